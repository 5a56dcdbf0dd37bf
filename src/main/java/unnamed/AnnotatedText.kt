/*
 * Wraps a character sequence together with a selection, an optional composition, an optional
 * placeholder and optional annotation ranges, and passes every CharSequence call through to the
 * wrapped text. Each range is run through clampRange against the text length when the object is
 * built. Equality compares the ranges, the annotations and the text content.
 */
package unnamed

import androidx.compose.ui.text.AnnotatedString

class AnnotatedText(
    annotatedText: CharSequence,
    selection: kya,
    composition: kya? = null,
    placeholder: Pair<lxa, kya>? = null,
    val annotations: List<AnnotatedString.Range<AnnotatedString.Annotation>>? = null,
) : CharSequence {

    /**
     * When given another AnnotatedText, only its text is kept, so wrappers never nest; its
     * selection, composition, placeholder and annotations give way to the arguments.
     */
    val text: CharSequence = if (annotatedText is AnnotatedText) {
        annotatedText.text
    } else {
        annotatedText
    }

    val selection: kya = clampRange(annotatedText.length, selection)

    val composition: kya? = composition?.let {
        clampRange(annotatedText.length, it)
    }

    val placeholder: Pair<lxa, kya>? = placeholder?.let {
        it.first to clampRange(annotatedText.length, it.second)
    }

    override val length: Int get() = text.length

    override fun get(index: Int): Char = text[index]

    override fun subSequence(startIndex: Int, endIndex: Int): CharSequence {
        return text.subSequence(startIndex, endIndex)
    }

    override fun toString(): String {
        return text.toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnnotatedText) return false
        if (selection != other.selection) {
            return false
        }
        if (composition != other.composition) return false
        if (placeholder != other.placeholder) return false
        if (annotations != other.annotations) return false
        if (!(text.contentEquals(other.text))) return false
        return true
    }

    override fun hashCode(): Int {
        // Hashing the string form agrees with equals, which compares text by content, so a String
        // and a StringBuilder with the same characters hash alike.
        var result = text.toString().hashCode()
        result = 31 * result + selection.hashCode()
        result = 31 * result + (composition?.hashCode() ?: 0)
        result = 31 * result + (placeholder?.hashCode() ?: 0)
        result = 31 * result + (annotations?.hashCode() ?: 0)
        return result
    }
}
