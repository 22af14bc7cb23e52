/*
 * Builds query maps for bookstore endpoints and wraps each BookstoreApiInterface call in the base
 * class's loadData, returning a Flow of ResponseData. Most methods read coordinates from
 * LocationManager inside the loadData block, so the values sent are those current when the block
 * runs. The paged requests always send a size of 20.
 */
package com.renvanex.bookstore.clock

import com.renvanex.base.repository.BasePageRepository
import com.renvanex.bookstore.BookstoreApiInterface
import com.renvanex.bookstore.LocationManager
import com.renvanex.bookstore.bean.Bookstore
import com.renvanex.bookstore.bean.MarkPageBean
import com.renvanex.network.ApiService
import com.renvanex.network.ResponseData
import com.renvanex.network.page.Page
import com.renvanex.network.page.PageData
import kotlinx.coroutines.flow.Flow

class ClockRepository:BasePageRepository<Bookstore>() {

    suspend fun requestMarkPageData(lat:Double?,lng:Double?):Flow<ResponseData<MarkPageBean>> {
        //如果经纬度有一个为null，或者小于等于0，那么url就传空
        var map = emptyMap<String, Double>()
        // Both values must be strictly positive; for example, lat 31.2 with lng 0.0 leaves the map
        // empty, so no coordinates are sent.
        if (lat != null && lng != null && lat>0 && lng>0){
            map = mapOf("lat" to lat,"lng" to lng)
        }
        return loadData {
            ApiService.getInterface(BookstoreApiInterface::class).requestMarkPageData(map)
        }
    }
    suspend fun requestMarkBookstoreList(page:Int):Flow<ResponseData<PageData<Bookstore>>>{
        return loadData {
            // Every value is converted to a string, with page size fixed at 20.
            val map = mapOf(
                "page" to page.toString(),
                "size" to "20",
                "lng" to LocationManager.longitude.toString(),
                "lat" to LocationManager.latitude.toString()
            )
            ApiService.getInterface(BookstoreApiInterface::class).requestMarkBookstoreList(map)
        }
    }
    /**
     * Paging hook of BasePageRepository; it calls the same endpoint with the same size and
     * location fields as requestMarkBookstoreList.
     */
    override suspend fun loadPageData(page: Page): Flow<ResponseData<PageData<Bookstore>>> = loadData(){
        val map = mapOf(
            "page" to page.toString(),
            "size" to "20",
            "lng" to LocationManager.longitude.toString(),
            "lat" to LocationManager.latitude.toString()
        )
        ApiService.getInterface(BookstoreApiInterface::class).requestMarkBookstoreList(map)
    }

    suspend fun markBookstore(shop_id: Int): Flow<ResponseData<Any>> {
        return loadData {
            // The mark request carries the current coordinates along with the shop id.
            val map = mapOf(
                "shop_id" to shop_id.toString(),
                "lng" to LocationManager.longitude.toString(),
                "lat" to LocationManager.latitude.toString()
            )
            ApiService.getInterface(BookstoreApiInterface::class).markBookstore(map)
        }
    }

    suspend fun bookstoreDetail(shop_id: Int): Flow<ResponseData<Bookstore>> {
        return loadData {
            // Unlike the other maps, shop_id is passed as an Int rather than a string.
            val map = mapOf(
                "shop_id" to shop_id
            )
            ApiService.getInterface(BookstoreApiInterface::class).bookstoreDetail(map)
        }
    }

    suspend fun requestUserMarkShops(page: Int): Flow<ResponseData<PageData<Bookstore>>> {
        return loadData {
            // Same paging and location fields as the bookstore list, sent to the user's
            // marked-shops endpoint.
            val map = mapOf(
                "page" to page.toString(),
                "size" to "20",
                "lng" to LocationManager.longitude.toString(),
                "lat" to LocationManager.latitude.toString()
            )
            ApiService.getInterface(BookstoreApiInterface::class).requestUserMarkShops(map)
        }
    }
}
