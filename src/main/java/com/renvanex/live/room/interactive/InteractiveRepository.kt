/*
 * Empty repository that the view model installs in initRepository.
 */
package com.renvanex.live.room.interactive

import com.renvanex.base.repository.BaseRepository

class InteractiveRepository : BaseRepository() {

}
