/*
 * Plugs Flow return types into Retrofit: for each interface method, Retrofit asks its factories
 * through get. The adapter returned here reports the Flow's element type so the converters parse
 * the body into it, then wraps each Call in a flow.
 */
package com.renvanex.network.adapter

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Retrofit

/**
 * Call adapter for the app's Retrofit interfaces.
 *
 * suspend functions are served by Retrofit itself, so for them (and any other non-Flow return
 * type) this factory returns null. A method returning `Flow<T>` gets a cold flow: every collection
 * executes a fresh copy of the call on the collecting thread and emits the body once; a non-2xx
 * response throws [HttpException]. The emitted body is not closed here, so a streamed
 * ResponseBody stays readable for the collector, which must close it.
 */
class CoroutineCallAdapterFactory private constructor() : CallAdapter.Factory() {

    override fun get(
        returnType: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        if (getRawType(returnType) != Flow::class.java) {
            return null
        }
        // A raw Flow has no type argument to convert to, so this throws IllegalStateException when
        // Retrofit builds the method.
        check(returnType is ParameterizedType) {
            "Flow return type must be parameterized as Flow<Foo> or Flow<out Foo>"
        }
        // getParameterUpperBound turns Flow<out Foo> into Foo.
        return FlowCallAdapter<Any>(getParameterUpperBound(0, returnType))
    }

    private class FlowCallAdapter<T : Any>(private val responseType: Type) : CallAdapter<T, Flow<T>> {

        override fun responseType(): Type = responseType

        override fun adapt(call: Call<T>): Flow<T> = flow {
            // A Call can run only once, which is why each collection clones it.
            val response = call.clone().execute()
            val body = response.body()
            // A 2xx with no body, such as 204, also ends in HttpException.
            if (response.isSuccessful && body != null) {
                emit(body)
            } else {
                throw HttpException(response)
            }
        }
    }

    companion object {
        @JvmStatic
        fun create(): CoroutineCallAdapterFactory = CoroutineCallAdapterFactory()
    }
}
