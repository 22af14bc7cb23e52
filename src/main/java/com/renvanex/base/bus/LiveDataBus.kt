/*
 * Provides app-wide named channels built on MutableLiveData: with() returns the one channel for a
 * key, producers set or post on it, and subscribers choose between hearing only new values or also
 * the last sticky one. Each channel counts its sets in a version number. Every subscription wraps
 * its observer in a VersionObserver that compares versions to drop the replay LiveData gives a new
 * observer.
 */
package com.renvanex.base.bus

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.ConcurrentHashMap

/**
 * 事件总线: one [StickLiveData] per key (the keys are in [Event]); every holder of a key shares
 * the same channel.
 */
object LiveDataBus {

    /**
     * Kotlin's getOrPut on a ConcurrentMap stores a new channel only if the key is still absent,
     * so concurrent first calls for one key end up with the same channel.
     */
    private val channels = ConcurrentHashMap<String, StickLiveData<*>>()

    /**
     * The channel of [key], typed by the caller.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> with(key: String): StickLiveData<T> =
        channels.getOrPut(key) { StickLiveData<Any?>(key) } as StickLiveData<T>

    /**
     * The channel of [key] when the caller names no type: values are read as Any? and cast by
     * the observer.
     */
    @JvmName("withAny")
    fun with(key: String): StickLiveData<Any?> = with<Any?>(key)

    /**
     * A LiveData whose plain [observe] only hears values set after it subscribed, while
     * [observeStick] also hears the last sticky value ([postStickData] / [setStickData]) at once.
     * [value] always holds the latest value, sticky or not.
     */
    class StickLiveData<T>(val key: String) : MutableLiveData<T>() {

        /**
         * Incremented on every set (a post reaches setValue on the main thread), so an observer
         * can tell old values from new ones.
         */
        @Volatile
        private var version = 0

        @Volatile
        private var stickData: T? = null

        @Volatile
        private var hasStickData = false

        /**
         * The current value; assigning sets it on the main thread, like [setData].
         */
        var data: T?
            get() = value
            // Renamed so that the setter does not clash with setData(value) on the JVM.
            @JvmName("assignData")
            set(value) = setValue(value)

        override fun setValue(value: T?) {
            // setValue runs only on the main thread, so this unsynchronized increment has a single
            // writer; @Volatile lets other threads read the count.
            version++
            super.setValue(value)
        }

        /** Sets [value] (main thread), not sticky. */
        fun setData(value: T?) = setValue(value)

        /** Posts [value] from any thread, not sticky. */
        fun postData(value: T?) = postValue(value)

        /** Sets [value] (main thread) and keeps it for later [observeStick] observers. */
        fun setStickData(value: T?) {
            stickData = value
            hasStickData = true
            setValue(value)
        }

        /** Posts [value] from any thread and keeps it for later [observeStick] observers. */
        fun postStickData(value: T?) {
            stickData = value
            hasStickData = true
            postValue(value)
        }

        /** Hears only the values set after this call. */
        override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
            super.observe(owner, VersionObserver(observer, sticky = false))
        }

        /** Hears the last sticky value at once (if any), then every value set after this call. */
        fun observeStick(owner: LifecycleOwner, observer: Observer<in T>) {
            super.observe(owner, VersionObserver(observer, sticky = true))
        }

        /**
         * Passes on a value only when it is newer than the subscription; LiveData's replay of the
         * current value on subscription becomes, for a sticky observer, the last sticky value.
         */
        private inner class VersionObserver(
            private val observer: Observer<in T>,
            private var sticky: Boolean
        ) : Observer<T> {
            /**
             * Captured when observe or observeStick builds the wrapper. For example, subscribing
             * at version 3 turns the replay of the version-3 value into either nothing or the
             * sticky delivery, and the set that makes it 4 passes through.
             */
            private var lastVersion = version

            override fun onChanged(value: T) {
                if (lastVersion >= version) {
                    if (sticky && hasStickData) {
                        sticky = false
                        @Suppress("UNCHECKED_CAST")
                        observer.onChanged(stickData as T)
                    }
                    return
                }
                lastVersion = version
                sticky = false
                observer.onChanged(value)
            }
        }
    }
}
