/*
 * Wraps the club API for a single club id fixed at construction. It can fetch the club's details
 * or update its name, profile or cover image. Each request goes through BaseRepository.loadData,
 * which turns the API call into a Flow of ResponseData.
 */
package com.renvanex.readingclub.manager

import com.renvanex.base.repository.BaseRepository
import com.renvanex.network.ApiService
import com.renvanex.network.ResponseData
import com.renvanex.readingclub.ClubApiInterface
import com.renvanex.router.bean.ReadingClub
import kotlinx.coroutines.flow.Flow

class ClubManagerRepository(private val clubId: Int) : BaseRepository() {

    /**
     * 请求俱乐部详情
     */
    suspend fun requestClubDetail(): Flow<ResponseData<ReadingClub>> =
        loadData {
            ApiService.getInterface(ClubApiInterface::class)
                .requestClubDetail(
                    mapOf(
                        "club_id" to clubId,
                    )
                )
        }

    /**
     * 更新俱乐部信息
     */
    suspend fun updateClubInfo(
        name: String? = null,
        profile: String? = null,
        coverImage: String? = null
    ): Flow<ResponseData<Any>> {
        // Only non-null arguments are added. A call with just profile sends {club_id, profile},
        // and a call with every argument null sends only club_id.
        val map = hashMapOf<String, Any>("club_id" to clubId)
        if (name != null) {
            map["name"] = name
        }
        if (profile != null) {
            map["profile"] = profile
        }
        if (coverImage != null) {
            map["cover_img"] = coverImage
        }
        return loadData {
            ApiService.getInterface(ClubApiInterface::class)
                .updateClubInfo(map)
        }
    }
}
