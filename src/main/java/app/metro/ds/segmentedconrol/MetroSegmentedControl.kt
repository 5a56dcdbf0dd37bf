/*
 * A horizontal toggle made of two TextViews of equal weight, with selectedSegment as its only
 * state. Both click handlers and setSelectedSegment change that state and then call render, which
 * restyles both segments from it. Only a click on the unselected segment reaches the listener, so
 * setSelectedSegment changes the selection without notifying it.
 */
package app.metro.ds.segmentedconrol

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Two segments side by side, one selected. A tap on the other segment selects it and tells the
 * listener; a tap on the selected one does nothing.
 */
class MetroSegmentedControl @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    enum class Segment { LEFT, RIGHT }

    fun interface OnSelectionChangedListener {
        fun onSelectionChanged(control: MetroSegmentedControl, segment: Segment)
    }

    var selectedSegment: Segment = Segment.LEFT
        private set

    private var onSelectionChangedListener: OnSelectionChangedListener? = null

    /**
     * These initialisers run before init, so both views exist when init adds and renders them.
     * Each click handler reads selectedSegment at click time, not at creation.
     */
    private val left = segmentView(Segment.LEFT)
    private val right = segmentView(Segment.RIGHT)

    init {
        orientation = HORIZONTAL
        addView(left, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(right, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        render()
    }

    fun setSelectedSegment(segment: Segment) {
        selectedSegment = segment
        render()
    }

    /**
     * Replaces any earlier listener. The wrapper drops the control argument and passes on only the
     * new segment.
     */
    fun setOnSegmentSelectedListener(listener: (Segment) -> Unit) {
        onSelectionChangedListener = OnSelectionChangedListener { _, segment -> listener(segment) }
    }

    private fun segmentView(segment: Segment) = TextView(context).apply {
        gravity = Gravity.CENTER
        // Converts 8 dp to pixels, truncating the result: at density 2.75 this gives 22 px on
        // every side.
        val padding = (8 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        setOnClickListener {
            if (selectedSegment != segment) {
                setSelectedSegment(segment)
                // Called after the state and styling are updated, so the listener already sees the
                // new selectedSegment.
                onSelectionChangedListener?.onSelectionChanged(this@MetroSegmentedControl, segment)
            }
        }
    }

    private fun render() {
        val density = resources.displayMetrics.density
        for ((view, segment) in listOf(left to Segment.LEFT, right to Segment.RIGHT)) {
            val selected = segment == selectedSegment
            view.background = GradientDrawable().apply {
                cornerRadius = 8 * density
                setColor(if (selected) Color.rgb(0x0B, 0x3B, 0x8C) else Color.rgb(0xE3, 0xEB, 0xF8))
            }
            view.setTextColor(if (selected) Color.WHITE else Color.rgb(0x0B, 0x3B, 0x8C))
        }
    }
}
