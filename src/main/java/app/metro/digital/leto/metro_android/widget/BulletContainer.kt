/*
 * Builds bullet lists inside the span tree: each line wraps its block in a fresh bullet span, and
 * render joins the children with newlines so that each one becomes a separate paragraph.
 */
package app.metro.digital.leto.metro_android.widget

import android.os.Build
import android.text.SpannableStringBuilder
import android.text.style.BulletSpan
import android.text.style.LeadingMarginSpan
import androidx.annotation.ColorInt

class BulletContainer(
    private val color: Int,
    private val gapWidth: Int,
    private val bulletRadius: Int
): SpannableContainer() {

    fun line(init: SpannableContainer.() -> Unit) = span(createBulletSpan(gapWidth, color, bulletRadius), init)

    override fun render(builder: SpannableStringBuilder) {
        val lastIndex = children.lastIndex
        children.forEachIndexed { index, item ->
            item.render(builder)
            // The newline goes between items only, so lines a and b render as a, newline, b, and
            // an empty list adds nothing.
            if (index != lastIndex) builder.append('\n')
        }
    }

    companion object {

        fun createBulletSpan(gapWidth: Int, @ColorInt color: Int, bulletRadius: Int) : LeadingMarginSpan {
            // The three-argument BulletSpan constructor exists from API 28, so older devices get
            // BulletSpanCompat with the same arguments.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                BulletSpan(gapWidth, color, bulletRadius)
            } else {
                BulletSpanCompat(gapWidth, color, bulletRadius)
            }
        }
    }
}
