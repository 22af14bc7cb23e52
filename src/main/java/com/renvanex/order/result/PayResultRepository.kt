/*
 * Asks OrderApiInterface for the pay result of one order, sending the id under the key "order_id".
 * BaseRepository.loadData wraps the call so the caller receives a Flow of ResponseData<PayResult>.
 */
package com.renvanex.order.result

import com.renvanex.base.repository.BaseRepository
import com.renvanex.network.ApiService
import com.renvanex.network.ResponseData
import com.renvanex.order.OrderApiInterface
import com.renvanex.order.bean.PayResult
import kotlinx.coroutines.flow.Flow

class PayResultRepository : BaseRepository() {

    suspend fun getPayResult(orderId: Long): Flow<ResponseData<PayResult>> {
        return loadData {
            val apiService = ApiService.getInterface(OrderApiInterface::class)
            apiService.getPayResult(mapOf("order_id" to orderId))
        }
    }

}
