/*
 * Declares the official-notification data source, adding nothing to BaseRepository.
 */
package com.renvanex.user.my.message.official

import com.renvanex.base.repository.BaseRepository

class OfficialNotificationRepository:BaseRepository() {
}
