// Stand-in for the PhotoView library, which no registry serves: only the members this program calls.
package com.github.chrisbanes.photoview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * An ImageView whose picture is fitted to the view and can be zoomed (pinch, or double tap to
 * toggle) between 1x and [MAX_SCALE] and moved while zoomed, never past its edges.
 */
open class PhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val base = Matrix()
    private val zoom = Matrix()
    private val shown = Matrix()
    private val values = FloatArray(9)

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            zoomBy(detector.scaleFactor, detector.focusX, detector.focusY)
            return true
        }
    })

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, dx: Float, dy: Float): Boolean {
            if (currentScale() <= 1f) return false
            zoom.postTranslate(-dx, -dy)
            apply()
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            if (currentScale() > 1f) zoom.reset() else zoom.postScale(DOUBLE_TAP_SCALE, DOUBLE_TAP_SCALE, e.x, e.y)
            apply()
            return true
        }
    })

    // False while the ImageView constructor runs (it may set a drawable before these fields exist).
    private val ready = true

    init {
        super.setScaleType(ScaleType.MATRIX)
        fit()
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        if (!ready) return
        zoom.reset()
        fit()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        fit()
    }

    /** Fits the picture inside the view, centred, as FIT_CENTER would. */
    private fun fit() {
        val d = drawable ?: return
        val dw = d.intrinsicWidth.toFloat()
        val dh = d.intrinsicHeight.toFloat()
        base.reset()
        if (dw > 0 && dh > 0 && width > 0 && height > 0) {
            val scale = minOf(width / dw, height / dh)
            base.setScale(scale, scale)
            base.postTranslate((width - dw * scale) / 2, (height - dh * scale) / 2)
        }
        apply()
    }

    private fun currentScale(): Float {
        zoom.getValues(values)
        return values[Matrix.MSCALE_X]
    }

    private fun zoomBy(factor: Float, x: Float, y: Float) {
        val target = (currentScale() * factor).coerceIn(1f, MAX_SCALE)
        val f = target / currentScale()
        zoom.postScale(f, f, x, y)
        apply()
    }

    /** Shows base then zoom, keeping the zoomed picture over the whole view where it can. */
    private fun apply() {
        zoom.getValues(values)
        val s = values[Matrix.MSCALE_X]
        values[Matrix.MTRANS_X] = values[Matrix.MTRANS_X].coerceIn(width * (1 - s), 0f)
        values[Matrix.MTRANS_Y] = values[Matrix.MTRANS_Y].coerceIn(height * (1 - s), 0f)
        zoom.setValues(values)
        shown.set(base)
        shown.postConcat(zoom)
        imageMatrix = shown
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)
        if (currentScale() > 1f) parent?.requestDisallowInterceptTouchEvent(true)
        return true
    }

    private companion object {
        const val MAX_SCALE = 3f
        const val DOUBLE_TAP_SCALE = 2.5f
    }
}
