/*
 * Rewrites DisplayMetrics in place so that dp and sp values are laid out against a fixed 375dp
 * screen width. setup captures the untouched system metrics once. match overwrites the activity's
 * and the application's metrics with values derived from the current pixel width, and cancelMatch
 * writes the captured values back. If setup was never called, match calls it itself.
 */
package com.renvanex.base.adapter

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks
import android.content.res.Configuration
import android.util.DisplayMetrics

/**
 * 屏幕适配: while a screen is matched, its density is scaled so that the screen is 375dp wide
 * (the design width), whatever the device; cancelMatch gives back the system density.
 */
@Suppress("DEPRECATION")
object ScreenAutoAdapter {

    private const val DESIGN_WIDTH_DP = 375f

    private var application: Application? = null

    /** The system values, read once at setup; a font-size change updates the scaled density. */
    private var systemDensity = 0f
    private var systemScaledDensity = 0f
    private var systemDensityDpi = 0

    fun setup(application: Application) {
        // Only the first call records the metrics; a later call could otherwise capture values
        // that match has already scaled.
        if (this.application != null) return
        this.application = application
        val metrics = application.resources.displayMetrics
        systemDensity = metrics.density
        systemScaledDensity = metrics.scaledDensity
        systemDensityDpi = metrics.densityDpi
        application.registerComponentCallbacks(object : ComponentCallbacks {
            override fun onConfigurationChanged(newConfig: Configuration) {
                if (newConfig.fontScale > 0) {
                    // Keeps the user's font scale on top of the system density: for example,
                    // density 3.0 with fontScale 1.15 gives 3.45.
                    systemScaledDensity = newConfig.fontScale * systemDensity
                }
            }

            override fun onLowMemory() {}
        })
    }

    /**
     * Scales the density of [activity] (and of the application, which inflation may read) to the
     * design width.
     */
    fun match(activity: Activity) {
        val app = application ?: activity.application.also { setup(it) }
        val widthPixels = activity.resources.displayMetrics.widthPixels
        // Worked example: 1080 pixels wide gives density 2.88 and densityDpi 460 (160 × 2.88 =
        // 460.8, truncated). With a system ratio of 3.3 / 3.0 the scaled density is 3.168, so the
        // font scale survives the rescaling.
        val targetDensity = widthPixels / DESIGN_WIDTH_DP
        val targetScaledDensity = targetDensity * (systemScaledDensity / systemDensity)
        val targetDensityDpi = (DisplayMetrics.DENSITY_DEFAULT * targetDensity).toInt()
        apply(activity.resources.displayMetrics, targetDensity, targetScaledDensity, targetDensityDpi)
        apply(app.resources.displayMetrics, targetDensity, targetScaledDensity, targetDensityDpi)
    }

    /**
     * Gives [activity] and the application back the system density.
     */
    fun cancelMatch(activity: Activity) {
        // Without setup there are no captured values to restore, so nothing is written.
        val app = application ?: return
        apply(activity.resources.displayMetrics, systemDensity, systemScaledDensity, systemDensityDpi)
        apply(app.resources.displayMetrics, systemDensity, systemScaledDensity, systemDensityDpi)
    }

    private fun apply(metrics: DisplayMetrics, density: Float, scaledDensity: Float, densityDpi: Int) {
        metrics.density = density
        metrics.scaledDensity = scaledDensity
        metrics.densityDpi = densityDpi
    }
}
