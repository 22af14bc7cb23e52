/*
 * Wraps each tag call of TagApiInterface in loadData from the base repository and returns its
 * result as a Flow of ResponseData. Each method gets the interface from ApiService inside the
 * block it passes to loadData.
 */
package com.renvanex.readingclub.tag

import com.renvanex.base.repository.BaseRepository
import com.renvanex.network.ApiService
import com.renvanex.network.ResponseData
import com.renvanex.readingclub.bean.TagBean
import com.renvanex.readingclub.bean.TagListParent
import kotlinx.coroutines.flow.Flow

class TagRepository : BaseRepository() {
    suspend fun requestTagList(clubId: Int) : Flow<ResponseData<TagListParent>> {
        return loadData {
            // The club id is sent as a one-entry body under the key club_id.
            ApiService.getInterface(TagApiInterface::class).requestTagList(mapOf("club_id" to clubId))
        }
    }

    suspend fun deleteTag(tag: TagBean) : Flow<ResponseData<Any>>
    {
        return loadData {
            // A delete names only the tag: without tag_name the shared endpoint tells it from an edit.
            ApiService.getInterface(TagApiInterface::class).deleteTag(tag.copy(tag_name = null))
        }
    }

    suspend fun addTag(tagBean: TagBean): Flow<ResponseData<TagBean>>
    {
        return loadData {
            // Unlike deleteTag, the bean is posted as given, with tag_name included.
            ApiService.getInterface(TagApiInterface::class).addTag(tagBean)
        }
    }

    suspend fun editTag(tagBean: TagBean): Flow<ResponseData<TagBean>>
    {
        return loadData {
            ApiService.getInterface(TagApiInterface::class).updateTag(tagBean)
        }
    }
}
