// Stand-in for the ScaleRatingBar library, which no registry serves: only the members this program calls.
package com.willy.ratingbar

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * A row of stars drawn as plain five-pointed shapes: the filled part in gold, the rest in grey. It
 * holds a rating between 0 and the number of stars, and a touch sets it (in steps of one star)
 * unless the bar is an indicator. The layout may give android:numStars, android:rating,
 * android:stepSize and android:isIndicator.
 */
open class BaseRatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    /** Told of each change of the rating; fromUser is true when a touch made it. */
    fun interface OnRatingChangeListener {
        fun onRatingChange(ratingBar: BaseRatingBar, rating: Float, fromUser: Boolean)
    }

    /**
     * This stub reads numStars, stepSize, isIndicator and rating from the android namespace. The
     * ScaleRatingBar library reads its own srb_numStars, srb_stepSize, srb_isIndicator and
     * srb_rating attributes, so a layout that sets only those gets the defaults here.
     */
    private val numStars: Int = attrs?.getAttributeIntValue(ANDROID, "numStars", 5) ?: 5
    private val stepSize: Float = attrs?.getAttributeFloatValue(ANDROID, "stepSize", 1f) ?: 1f
    private var indicator: Boolean = attrs?.getAttributeBooleanValue(ANDROID, "isIndicator", false) ?: false
    private var listener: OnRatingChangeListener? = null
    /**
     * The library draws its empty and filled drawables (srb_drawableEmpty, srb_drawableFilled).
     * This stub paints drawn star paths in two fixed colours instead.
     */
    private val filledPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(0xFF, 0xB4, 0x00) }
    private val emptyPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(0xD0, 0xD0, 0xD0) }
    private val star = Path()

    private var current: Float = attrs?.getAttributeFloatValue(ANDROID, "rating", 0f) ?: 0f

    var rating: Float
        get() = current
        set(value) = updateRating(value, false)

    fun setIsIndicator(isIndicator: Boolean) {
        indicator = isIndicator
    }

    fun setOnRatingChangeListener(listener: OnRatingChangeListener?) {
        this.listener = listener
    }

    private fun updateRating(value: Float, fromUser: Boolean) {
        val clamped = value.coerceIn(0f, numStars.toFloat())
        if (clamped == current) return
        current = clamped
        invalidate()
        listener?.onRatingChange(this, clamped, fromUser)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val starSize = (DEFAULT_STAR_DP * resources.displayMetrics.density).toInt()
        setMeasuredDimension(
            resolveSize(starSize * numStars + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(starSize + paddingTop + paddingBottom, heightMeasureSpec),
        )
    }

    override fun onDraw(canvas: Canvas) {
        val cell = (width - paddingLeft - paddingRight).toFloat() / numStars
        val size = min(cell, (height - paddingTop - paddingBottom).toFloat())
        val top = paddingTop.toFloat()
        for (i in 0 until numStars) {
            val left = paddingLeft + i * cell + (cell - size) / 2
            starPath(left + size / 2, top + size / 2, size / 2)
            canvas.drawPath(star, emptyPaint)
            val fill = (rating - i).coerceIn(0f, 1f)
            if (fill > 0f) {
                canvas.save()
                canvas.clipRect(left, top, left + size * fill, top + size)
                canvas.drawPath(star, filledPaint)
                canvas.restore()
            }
        }
    }

    private fun starPath(cx: Float, cy: Float, outer: Float) {
        star.reset()
        for (k in 0 until 10) {
            val r = if (k % 2 == 0) outer else outer * 0.4f
            val angle = Math.PI / 5 * k - Math.PI / 2
            val x = cx + (r * cos(angle)).toFloat()
            val y = cy + (r * sin(angle)).toFloat()
            if (k == 0) star.moveTo(x, y) else star.lineTo(x, y)
        }
        star.close()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (indicator || !isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                val cell = (width - paddingLeft - paddingRight).toFloat() / numStars
                if (cell <= 0f) return true
                val stars = (event.x - paddingLeft) / cell
                updateRating(ceil(stars / stepSize) * stepSize, true)
                if (event.actionMasked == MotionEvent.ACTION_UP) performClick()
            }
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    private companion object {
        const val ANDROID = "http://schemas.android.com/apk/res/android"
        const val DEFAULT_STAR_DP = 24
    }
}
