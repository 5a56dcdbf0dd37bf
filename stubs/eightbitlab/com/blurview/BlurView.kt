// Stand-in for the BlurView library, which no registry serves: only the members this program calls.
package eightbitlab.com.blurview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout

/**
 * A container that draws, behind its children, the part of its target that lies under it, drawn at
 * a lower resolution and box-blurred, then tinted with the overlay colour.
 */
open class BlurView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), BlurViewFacade {

    private var target: ViewGroup? = null
    private var radius = 16f
    private var autoUpdate = false
    private var blurEnabled = true
    private var overlayColor = 0
    private var blurred: Bitmap? = null
    private var rendering = false
    private val paint = Paint(Paint.FILTER_BITMAP_FLAG)

    private val preDrawListener = ViewTreeObserver.OnPreDrawListener {
        if (autoUpdate && target?.isDirty == true) {
            blurred = null
            invalidate()
        }
        true
    }

    init {
        setWillNotDraw(false)
    }

    /** Blurs what [target] draws under this view from now on. */
    fun setupWith(target: ViewGroup): BlurViewFacade {
        this.target?.viewTreeObserver?.removeOnPreDrawListener(preDrawListener)
        this.target = target
        blurred = null
        if (isAttachedToWindow) target.viewTreeObserver.addOnPreDrawListener(preDrawListener)
        invalidate()
        return this
    }

    override fun setBlurRadius(radius: Float): BlurViewFacade {
        this.radius = radius
        blurred = null
        invalidate()
        return this
    }

    override fun setBlurAutoUpdate(enabled: Boolean): BlurViewFacade {
        autoUpdate = enabled
        return this
    }

    override fun setOverlayColor(color: Int): BlurViewFacade {
        overlayColor = color
        invalidate()
        return this
    }

    /** With blur off, only the overlay colour is drawn behind the children. */
    override fun setBlurEnabled(enabled: Boolean): BlurViewFacade {
        blurEnabled = enabled
        invalidate()
        return this
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        target?.viewTreeObserver?.addOnPreDrawListener(preDrawListener)
    }

    override fun onDetachedFromWindow() {
        target?.viewTreeObserver?.removeOnPreDrawListener(preDrawListener)
        super.onDetachedFromWindow()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        blurred = null
    }

    override fun draw(canvas: Canvas) {
        // The target may hold this view: while it is drawn into the bitmap, this view draws nothing.
        if (rendering) return
        val bitmap = if (blurEnabled) blurred ?: renderBlurred()?.also { blurred = it } else null
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, null, Rect(0, 0, width, height), paint)
        }
        if (overlayColor != 0) canvas.drawColor(overlayColor)
        super.draw(canvas)
    }

    private fun renderBlurred(): Bitmap? {
        val source = target ?: return null
        if (width == 0 || height == 0) return null
        val w = (width / SCALE).coerceAtLeast(1)
        val h = (height / SCALE).coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val here = IntArray(2).also { getLocationInWindow(it) }
        val there = IntArray(2).also { source.getLocationInWindow(it) }
        val canvas = Canvas(bitmap)
        canvas.scale(w.toFloat() / width, h.toFloat() / height)
        canvas.translate((there[0] - here[0]).toFloat(), (there[1] - here[1]).toFloat())
        rendering = true
        try {
            source.draw(canvas)
        } finally {
            rendering = false
        }
        boxBlur(bitmap, (radius / SCALE).toInt().coerceAtLeast(1))
        return bitmap
    }

    private fun boxBlur(bitmap: Bitmap, r: Int) {
        val w = bitmap.width
        val h = bitmap.height
        val pixels = IntArray(w * h)
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h)
        val temp = IntArray(w * h)
        blurPass(pixels, temp, w, h, r, 1, w)
        blurPass(temp, pixels, h, w, r, w, 1)
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h)
    }

    /** Averages each pixel with its r neighbours on either side along lines of [len] pixels. */
    private fun blurPass(src: IntArray, dst: IntArray, len: Int, lines: Int, r: Int, step: Int, lineStep: Int) {
        for (line in 0 until lines) {
            val base = line * lineStep
            for (i in 0 until len) {
                var a = 0
                var red = 0
                var g = 0
                var b = 0
                var n = 0
                for (k in maxOf(0, i - r)..minOf(len - 1, i + r)) {
                    val c = src[base + k * step]
                    a += c ushr 24
                    red += (c shr 16) and 0xff
                    g += (c shr 8) and 0xff
                    b += c and 0xff
                    n++
                }
                dst[base + i * step] = ((a / n) shl 24) or ((red / n) shl 16) or ((g / n) shl 8) or (b / n)
            }
        }
    }

    private companion object {
        const val SCALE = 4
    }
}
