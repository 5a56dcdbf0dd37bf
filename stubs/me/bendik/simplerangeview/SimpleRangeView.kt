// Stand-in for the SimpleRangeView library, which no registry serves: only the members this program calls.
package me.bendik.simplerangeview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * A track of [count] positions (0 to count - 1) with two thumbs, start and end, start never past
 * end. Dragging a thumb reports each new position to the track listener; letting go reports the
 * range to the change listener. Drawn as a grey line, a blue line between the thumbs and two
 * blue circles.
 */
open class SimpleRangeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    interface OnTrackRangeListener {
        fun onStartRangeChanged(rangeView: SimpleRangeView, start: Int)

        fun onEndRangeChanged(rangeView: SimpleRangeView, end: Int)
    }

    interface OnChangeRangeListener {
        fun onRangeChanged(rangeView: SimpleRangeView, start: Int, end: Int)
    }

    private var count = 10
    private var start = 0
    private var end = count - 1
    private var trackListener: OnTrackRangeListener? = null
    private var changeListener: OnChangeRangeListener? = null
    private var dragging: Boolean? = null // true: start thumb, false: end thumb
    private val density = resources.displayMetrics.density
    private val thumbRadius = 10 * density
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.rgb(0xC8, 0xC8, 0xC8)
        strokeWidth = 4 * density
    }
    private val activePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.rgb(0x00, 0x5B, 0xBB)
        strokeWidth = 4 * density
    }

    fun setCount(count: Int) {
        this.count = count.coerceAtLeast(1)
        start = start.coerceIn(0, this.count - 1)
        end = end.coerceIn(start, this.count - 1)
        invalidate()
    }

    fun getCount(): Int = count

    fun setStart(start: Int) {
        this.start = start.coerceIn(0, end)
        invalidate()
    }

    fun getStart(): Int = start

    fun setEnd(end: Int) {
        this.end = end.coerceIn(start, count - 1)
        invalidate()
    }

    fun getEnd(): Int = end

    fun setOnTrackRangeListener(listener: OnTrackRangeListener?) {
        trackListener = listener
    }

    fun setOnChangeRangeListener(listener: OnChangeRangeListener?) {
        changeListener = listener
    }

    private val trackLeft get() = paddingLeft + thumbRadius
    private val trackWidth get() = (width - paddingLeft - paddingRight - 2 * thumbRadius).coerceAtLeast(1f)

    private fun xOf(position: Int): Float =
        trackLeft + if (count > 1) trackWidth * position / (count - 1) else 0f

    private fun positionAt(x: Float): Int =
        if (count > 1) ((x - trackLeft) / trackWidth * (count - 1)).roundToInt().coerceIn(0, count - 1) else 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = (2 * thumbRadius).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(height, heightMeasureSpec),
        )
    }

    override fun onDraw(canvas: Canvas) {
        val y = paddingTop + (height - paddingTop - paddingBottom) / 2f
        canvas.drawLine(trackLeft, y, trackLeft + trackWidth, y, trackPaint)
        canvas.drawLine(xOf(start), y, xOf(end), y, activePaint)
        canvas.drawCircle(xOf(start), y, thumbRadius, activePaint)
        canvas.drawCircle(xOf(end), y, thumbRadius, activePaint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        val position = positionAt(event.x)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // The nearer thumb follows the finger; on a tie the one on the finger's side does.
                val toStart = abs(event.x - xOf(start))
                val toEnd = abs(event.x - xOf(end))
                dragging = toStart < toEnd || (toStart == toEnd && position <= start)
                parent?.requestDisallowInterceptTouchEvent(true)
                moveThumb(position)
            }
            MotionEvent.ACTION_MOVE -> moveThumb(position)
            MotionEvent.ACTION_UP -> {
                moveThumb(position)
                dragging = null
                changeListener?.onRangeChanged(this, start, end)
                performClick()
            }
            MotionEvent.ACTION_CANCEL -> dragging = null
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    private fun moveThumb(position: Int) {
        when (dragging) {
            true -> {
                val value = position.coerceAtMost(end)
                if (value != start) {
                    start = value
                    trackListener?.onStartRangeChanged(this, start)
                    invalidate()
                }
            }
            false -> {
                val value = position.coerceAtLeast(start)
                if (value != end) {
                    end = value
                    trackListener?.onEndRangeChanged(this, end)
                    invalidate()
                }
            }
            null -> Unit
        }
    }
}
