/*
 * Root of the text tree: build renders a node into a new builder and returns it.
 */
package app.metro.digital.leto.metro_android.widget

import android.text.SpannableStringBuilder

@SpanMarker
abstract class Span {

	fun build(): SpannableStringBuilder {
		return SpannableStringBuilder().also {
			render(it)
		}
	}

	abstract fun render(builder: SpannableStringBuilder)

}
