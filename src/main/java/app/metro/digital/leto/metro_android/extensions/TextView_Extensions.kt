/*
 * Adds TextView helpers: uniform auto-size set-up across API levels, a one-time shrink-to-fit of
 * text size before the first draw, and turning substrings into clickable links.
 */
package app.metro.digital.leto.metro_android.extensions

import android.graphics.Paint
import android.os.Build
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.core.widget.AutoSizeableTextView

/**
 * The width is 0 before layout, so this guard makes the shrink loop do nothing until the view has
 * been measured.
 */
private const val ZERO_WIDTH = 0
/**
 * Text size is reduced by one pixel per loop pass.
 */
private const val STEP = 1f
/**
 * Converted from sp at run time into the pixel floor for shrinking.
 */
private const val VALUE = 5f

fun TextView.autoSizeTextTypeUniformWithConfiguration(
    autoSizeMinTextSize: Int,
    autoSizeMaxTextSize: Int,
    autoSizeStepGranularity: Int,
    unit: Int
) {
    // Level 27 and above use the platform method. Below that, only AutoSizeableTextView instances
    // (such as AppCompat views) are configured, and any other TextView is left unchanged.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
        setAutoSizeTextTypeUniformWithConfiguration(
            autoSizeMinTextSize,
            autoSizeMaxTextSize,
            autoSizeStepGranularity,
            unit
        )
    } else if (this is AutoSizeableTextView) {
        (this as AutoSizeableTextView).setAutoSizeTextTypeUniformWithConfiguration(
            autoSizeMinTextSize,
            autoSizeMaxTextSize,
            autoSizeStepGranularity,
            unit
        )
    }
}

/**
 * Runs once, just before the next draw, when the view's width is known. It shrinks the text until
 * its single-line width spread over maxLines fits the width.
 */
fun TextView.autoSizeTextVew() {
    viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
            // The listener removes itself first so later draws do not shrink the text again; a
            // dead observer is not touched.
            if (viewTreeObserver.isAlive) {
                viewTreeObserver.removeOnPreDrawListener(this)
            }

            val availableWidth = width
            // With no line limit, maxLines is very large, so the width per line is tiny and no
            // shrinking happens.
            var lineCount = maxLines

            // Measures on a copy so trial sizes never change the view's own paint.
            val textPaint = Paint(paint)
            var textWidth = textPaint.measureText(text.toString())

            // Shrink the text step by step until it fits into the available lines or reaches the minimum size
            while (availableWidth > ZERO_WIDTH && textWidth / lineCount > availableWidth) {
                val currentTextSize = textPaint.textSize
                textPaint.textSize = currentTextSize - STEP

                textWidth = textPaint.measureText(text.toString())
                val compatBottom = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP,
                    VALUE,
                    context.resources.displayMetrics
                )
                // The size before the decrement is compared, so the result can end one pixel below
                // the floor; with a 15px floor, 15 becomes 14 and the loop stops.
                if (currentTextSize <= compatBottom) {
                    break
                }
            }

            // Applied in pixels because the paint size is in pixels; if the loop never ran, this
            // reapplies the current size.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textPaint.textSize)

            // Returning true lets the pending draw go ahead with the new size.
            return true
        }
    })
}

/**
 * Each pair is a substring of the current text and the action to run when that substring is
 * tapped.
 */
fun TextView.makeLinks(
    vararg links: Pair<String, () -> Unit>,
    isUnderlineText: Boolean = true
) {
    val spannableString = SpannableString(this.text)
    // Each search starts one character after the previous match, so links must be given in the
    // order they appear. A repeated substring maps to its next occurrence.
    var startIndexOfLink = -1
    for (link in links) {
        val clickableSpan = object : ClickableSpan() {
            // Draws the span in the TextView's link colour, with the underline set by
            // isUnderlineText.
            override fun updateDrawState(textPaint: TextPaint) {
                textPaint.isUnderlineText = isUnderlineText
                textPaint.color = textPaint.linkColor
            }

            override fun onClick(view: View) {
                // Moves the selection to the start so the tapped link is not left highlighted.
                Selection.setSelection((view as TextView).text as Spannable, 0)
                view.invalidate()
                link.second()
            }
        }
        // The search is case-sensitive and uses the original text, not the spannable copy.
        startIndexOfLink = this.text.toString().indexOf(link.first, startIndexOfLink + 1, false)

        spannableString.setSpan(
            clickableSpan,
            startIndexOfLink,
            startIndexOfLink + link.first.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    // The link movement method is what routes taps to the ClickableSpans; without it, onClick
    // never fires.
    this.movementMethod = LinkMovementMethod.getInstance()
    // The SPANNABLE buffer type keeps the text Spannable, which the cast in onClick relies on.
    this.setText(spannableString, TextView.BufferType.SPANNABLE)
}
