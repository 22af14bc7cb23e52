/*
 * Runs a suspending flow of ResponseData in the owner's lifecycleScope and turns its start, each
 * emission and any failure into STARTING, SUCCESS or ERROR callbacks; upstream emission runs on
 * IO.
 */
package com.renvanex.base.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.renvanex.network.ResponseData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * 具体请求状态处理
 */

inline fun <reified T> LifecycleOwner.doRequest(
    noinline resultFlow: (suspend () -> Flow<ResponseData<T>>),
    noinline onStarting: (ResultStateData.STARTING) -> Unit = {},
    noinline onError: (ResultStateData.ERROR) -> Unit = {},
    noinline onSuccess: (ResultStateData.SUCCESS<T>) -> Unit = {}
) {

    // The job is cancelled when the owner is destroyed, so no callback fires after that.
    lifecycleScope.launch {
        resultFlow()
            .flowOn(Dispatchers.IO)//flow线程流转
            .onStart {
                onStarting(ResultStateData.STARTING)
            }.catch {
                // Catches only upstream exceptions, not those thrown by the callbacks in collect;
                // a null message becomes the text "null".
                onError(ResultStateData.ERROR(it.message.toString()))
            }
            .collect {
                if (it.isSuccess()) {
                    // Every emission triggers exactly one callback, chosen by isSuccess.
                    onSuccess(ResultStateData.SUCCESS(it.data as T))
                } else {
                    // A null message reaches onError as an empty string here.
                    onError(ResultStateData.ERROR(it.message ?: ""))
                }
            }
    }
}
