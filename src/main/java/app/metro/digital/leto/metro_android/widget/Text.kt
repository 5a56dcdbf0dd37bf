/*
 * Leaf of the text tree: render appends content and sets no span.
 */
package app.metro.digital.leto.metro_android.widget

import android.text.SpannableStringBuilder

class Text(val content: CharSequence) : Span() {

	override fun render(builder: SpannableStringBuilder) {
		builder.append(content)
	}
}
