/*
 * Wraps each AddressInterface call in BaseRepository.loadData, which returns a Flow of
 * ResponseData as updateOrderAddress's declared type shows. Methods that take plain values first
 * build the map that becomes the request body.
 */
package com.renvanex.address

import com.renvanex.base.repository.BaseRepository
import com.renvanex.network.ApiService
import com.renvanex.network.ResponseData
import com.renvanex.router.bean.Address
import kotlinx.coroutines.flow.Flow

class AddressRepository : BaseRepository() {

    //保存地址
    suspend fun addAndEditAddress(address: Address) = loadData {
        ApiService.getInterface(AddressInterface::class).addAndEditAddress(address)
    }

    //获取地址列表
    suspend fun requestAddressList() = loadData {
        ApiService.getInterface(AddressInterface::class).requestAddressList()
    }

    //删除地址
    suspend fun deleteAddress(addressId: Int) = loadData {
        // Produces a body such as {"address_id": 7}, matching the Map<String, Int> that
        // deleteAddress expects.
        val jsonParams = mapOf(
            "address_id" to addressId
        )
        ApiService.getInterface(AddressInterface::class).deleteAddress(jsonParams)
    }

    //更新订单地址
    suspend fun updateOrderAddress(orderId: Long, address: Address): Flow<ResponseData<Any>> {
        // Copies the address's name, phone and text into receive_* keys and adds the order id, so
        // the order endpoint gets the full delivery details in one body. Values may be null, as
        // the Map<String, Any?> parameter allows.
        val jsonParams = mapOf(
            "receive_name" to address.name,
            "receive_phone" to address.phone,
            "receive_address" to address.address,
            "order_id" to orderId,
            "address_id" to address.address_id
        )
        return loadData {
            ApiService.getInterface(AddressInterface::class).updateOrderAddress(jsonParams)
        }
    }

}
