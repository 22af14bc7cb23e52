/*
 * Wraps the club member endpoints of ClubApiInterface so each call comes back as a Flow of
 * ResponseData produced by the base repository's loadData. The two member-list requests send the
 * club id fixed when the repository is built.
 */
package com.renvanex.readingclub.member

import com.renvanex.base.repository.BaseRepository
import com.renvanex.network.ApiService
import com.renvanex.network.ResponseData
import com.renvanex.network.ResultData
import com.renvanex.network.page.PageData
import com.renvanex.readingclub.ClubApiInterface
import com.renvanex.readingclub.bean.ClubMemberResponse
import com.renvanex.readingclub.bean.MemberInfo
import kotlinx.coroutines.flow.Flow

class MemberManagerRepository(private val clubId: Int) : BaseRepository() {
    /**
     * keyword, orderBy and page default to null and reach the interface call unchanged, so callers
     * can leave out any filter, sort or page.
     */
    suspend fun requestClubMembers(
        keyword: String? = null, orderBy: Int? = null, page: Int? = null
    ): Flow<ResponseData<ClubMemberResponse>> = loadData {
        ApiService.getInterface(ClubApiInterface::class).requestClubMembers(clubId, keyword, orderBy, page)
    }

    suspend fun requestClubMembersWithoutManagers(
        keyword: String? = null, orderBy: Int? = null, page: Int? = null
    ): Flow<ResponseData<PageData<MemberInfo>>> = loadData {
        ApiService.getInterface(ClubApiInterface::class).requestClubMembersWithoutManagers(clubId, keyword, orderBy, page)
    }

    /**
     * Sends the club_id argument rather than the clubId field, so the target club comes from the
     * caller.
     */
    suspend fun clubSetMemberManager(
        club_id: Int, uid: Int
    ): Flow<ResponseData<Any>> = loadData{
        ApiService.getInterface(ClubApiInterface::class).clubSetMemberManager(club_id,uid)
    }
}
