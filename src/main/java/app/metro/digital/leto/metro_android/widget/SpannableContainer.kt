/*
 * Builds styled text as a tree. Each styling method makes a child container that holds one span
 * object, runs the init block on it and adds it, while append adds plain text leaves. Rendering
 * walks the tree depth-first and writes all the text. It then attaches each container's span over
 * the range that container's own children produced, so nested calls stack several spans on the
 * same characters.
 */
package app.metro.digital.leto.metro_android.widget

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.SuperscriptSpan
import android.text.style.TextAppearanceSpan
import android.text.style.TypefaceSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.view.View

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.annotation.StyleRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat

/**
 * A null what gives a grouping node that renders its children without setting any span, as the
 * root container does.
 */
open class SpannableContainer(private val what: Any? = null) : Span() {

	protected val children = ArrayList<Span>()

	/**
	 * The bullet container is added as it is rather than through span, so only its lines carry
	 * spans.
	 */
	fun bullet(color: Int, gapWidth: Int, bulletRadius: Int, init: BulletContainer.() -> Unit) = children.add(BulletContainer(color, gapWidth, bulletRadius).apply(init))

	fun bold(init: SpannableContainer.() -> Unit) = span(StyleSpan(Typeface.BOLD), init)

	fun underline(init: SpannableContainer.() -> Unit) = span(UnderlineSpan(), init)

	fun background(@ColorInt color: Int, init: SpannableContainer.() -> Unit) = span(BackgroundColorSpan(color), init)

	fun color(@ColorInt color: Int, init: SpannableContainer.() -> Unit) = span(ForegroundColorSpan(color), init)

	fun style(typeface: Int, init: SpannableContainer.() -> Unit) = span(StyleSpan(typeface), init)

	/**
	 * The !! throws a NullPointerException if the font resource cannot be loaded.
	 */
	fun typeface(context: Context, @FontRes fontRes: Int, init: SpannableContainer.() -> Unit) = span(TypefaceSpan(ResourcesCompat.getFont(context, fontRes)!!), init)

	fun typeface(typeface: Typeface, init: SpannableContainer.() -> Unit) = span(TypefaceSpan(typeface), init)

	fun textAppearance(context: Context, @StyleRes styleRes: Int, init: SpannableContainer.() -> Unit) = span(TextAppearanceSpan(context, styleRes), init)

	fun relativeSize(proportion: Float, init: SpannableContainer.() -> Unit) = span(RelativeSizeSpan(proportion), init)

	fun absoluteSize(size: Int, init: SpannableContainer.() -> Unit) = span(AbsoluteSizeSpan(size), init)

	/**
	 * Nests a 0.7 relative size inside the superscript, so the text is both raised and shrunk to
	 * 70%.
	 */
	fun superscript(init: SpannableContainer.() -> Unit) = span(SuperscriptSpan()) { span(RelativeSizeSpan(0.7f), init) }

	fun clickable(onClick: (View) -> Unit, init: SpannableContainer.() -> Unit) = span(AppCompatClickableSpan { onClick(it) }, init)

	fun url(url: String, init: SpannableContainer.() -> Unit) = span(URLSpan(url), init)

	// the default content is a non-breaking space for the image to be drawn over
	@JvmOverloads
	fun drawable(context: Context, @DrawableRes drawableRes: Int, verticalAlignment: Int = ImageSpan.ALIGN_BOTTOM, init: SpannableContainer.() -> Unit = { append("\u00A0") }) = drawable(AppCompatResources.getDrawable(context, drawableRes)!!, verticalAlignment, init)

	/**
	 * Both drawable overloads end here. The image span covers exactly the characters that init
	 * appends.
	 */
	@JvmOverloads
	fun drawable(drawable: Drawable, verticalAlignment: Int = ImageSpan.ALIGN_BOTTOM, init: SpannableContainer.() -> Unit = { append("\u00A0") }) = span(AppCompatImageSpan(drawable, 0, verticalAlignment), init)

	fun roundedBackground(@ColorInt backgroundColor: Int, @ColorInt textColor: Int, init: SpannableContainer.() -> Unit) = span(RoundedBackgroundSpan(backgroundColor, textColor), init)

	/**
	 * Init fully builds the child before it is added, and apply returns this container, so every
	 * builder that delegates here returns the receiver.
	 */
	fun span(what: Any, init: SpannableContainer.() -> Unit = {}) = apply {
		children.add(SpannableContainer(what).apply(init))
	}

	fun append(charSequence: CharSequence) = children.add(Text(charSequence))

	override fun render(builder: SpannableStringBuilder) {
		// Recorded before the children render: if the builder holds ab and the children add cd,
		// the span covers 2 to 4.
		val spanStart = builder.length
		children.forEach {
			it.render(builder)
		}
		if (what != null) {
			// Inclusive-exclusive means text later inserted at the span start joins the span,
			// while text inserted at its end does not.
			builder.setSpan(what, spanStart, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
		}
	}
}
