/*
 * Repository for the result screen that adds nothing to BaseRepository.
 */
package com.renvanex.home.search.result

import com.renvanex.base.repository.BaseRepository

class SearchResultRepository : BaseRepository()
