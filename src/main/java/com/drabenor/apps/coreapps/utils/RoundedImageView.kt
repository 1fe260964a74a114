/*
 * Draws the image through a rounded-rectangle clip that is rebuilt on every draw from the view's
 * current size and cornerRadius.
 */
package com.drabenor.apps.coreapps.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** An ImageView that clips its content to rounded corners. */
class RoundedImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Defaults to 8 dp in pixels, for example 24 px at density 3; the setter redraws so a new
     * radius shows at once.
     */
    var cornerRadius: Float = 8 * resources.displayMetrics.density
        set(value) {
            field = value
            invalidate()
        }

    private val clipPath = Path()
    private val bounds = RectF()

    override fun onDraw(canvas: Canvas) {
        bounds.set(0f, 0f, width.toFloat(), height.toFloat())
        clipPath.reset()
        clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW)
        // Saving and restoring around the clip keeps it from affecting anything drawn after
        // super.onDraw.
        val save = canvas.save()
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
        canvas.restoreToCount(save)
    }
}
