/*
 * An empty repository subclass that the collection view model installs, adding no behavior.
 */
package com.renvanex.user.my.collection

import com.renvanex.base.repository.BaseRepository

class MyCollectionRepository : BaseRepository() {

}
