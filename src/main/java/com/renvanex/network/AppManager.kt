package com.renvanex.network

import android.app.Activity
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import java.util.LinkedHashMap

/**
 * Keyed by simple class name, so a second instance of the same Activity class replaces the first,
 * and same-named classes in different packages collide.
 */
object AppManager {
    private val mActivityMap:LinkedHashMap<String, Activity> = linkedMapOf()

    /**
     * 添加 Activity
     * @param activity Activity
     */
    fun addActivity(activity: Activity){
        mActivityMap.put(activity::class.java.simpleName, activity)
    }

    /**
     * 移除 Activity
     * @param activity Activity
     */
    fun removeActivity(activity: Activity){
        // Removes by class name only while the entry still holds this instance, so a newer one
        // registered under that name is kept.
        val key = activity::class.java.simpleName
        if (mActivityMap[key] === activity) {
            mActivityMap.remove(key)
        }
    }

    //返回首页 清除中间Activity
    fun returnHomeAndClearMiddleActivity(){
        // finish() may trigger removeActivity later, not while iterating here; a synchronous
        // removal would break the iteration.
        mActivityMap.values.forEach {
            if(it !is HomeActivity){
                it.finish()
            }
        }
    }

    /**
     * 关闭 指定 Activity
     * @param clazz Class<Activity>
     */
    fun finish(clazz:Class<in Activity>){
        if(mActivityMap.containsKey(clazz.simpleName)){
            mActivityMap.get(clazz.simpleName)?.finish()
        }
    }

    /**
     * 关闭 指定的多个 Activity
     * @param clazzArray Class<Activity>
     */
    fun finish(vararg clazzArray:Class<in Activity>){
        clazzArray.forEach { finish(it) }
    }

    /**
     * 关闭 路由路径对应的 Activity
     * @param routePath String
     */
    fun finish(routePath:String){
        // completion resolves the route so destination holds the Activity class; an unknown path
        // leaves it unresolved.
        val card: Postcard = ARouter.getInstance().build(routePath)
        LogisticsCenter.completion(card)
        finish(card.destination as Class<Activity>)
    }

    /**
     * 关闭 多个路由路径对应的 Activity
     * @param routePathArray String
     */
    fun finish(vararg routePathArray:String){
        routePathArray.forEach { finish(it) }
    }

    /**
     * 关闭所有 Activity
     */
    fun finishAll(){
        mActivityMap.values.forEach {
            it.finish()
        }
    }
}
