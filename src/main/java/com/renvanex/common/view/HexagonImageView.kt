/*
 * An ImageView that clips its drawing to a hexagon path; the path is rebuilt whenever the view
 * size changes, and onDraw clips the canvas to it before the normal image drawing runs.
 */
package com.renvanex.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * An image cut to a regular hexagon (pointed top and bottom) inscribed in the view, as the
 * bookstore check-in success screen shows the bookstore's cover.
 */
class HexagonImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatImageView(context, attrs, defStyleAttr) {

    private val hexagon = Path()

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        hexagon.reset()
        // The radius is half the shorter side, so in a 200×100 view the vertices lie 50 px from
        // the centre and the hexagon fits the height.
        val radius = min(w, h) / 2f
        for (i in 0 until 6) {
            // Screen y grows downward, so starting at 90° puts vertex 0 at the bottom centre and
            // vertex 3 at 270°, the top; the 30° and 330° vertices then form a vertical right
            // side.
            val angle = Math.toRadians(90.0 + 60.0 * i)
            val x = w / 2f + radius * cos(angle).toFloat()
            val y = h / 2f + radius * sin(angle).toFloat()
            if (i == 0) hexagon.moveTo(x, y) else hexagon.lineTo(x, y)
        }
        hexagon.close()
    }

    override fun onDraw(canvas: Canvas) {
        // save and restoreToCount limit the clip to this one draw call.
        val save = canvas.save()
        canvas.clipPath(hexagon)
        super.onDraw(canvas)
        canvas.restoreToCount(save)
    }
}
