package unnamed

import android.text.InputFilter
import android.text.Spanned

/** Drops the line breaks of typed or pasted text. */
class NewlineFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val text = source.subSequence(start, end)
        return if (text.contains('\n')) text.toString().replace("\n", "") else null
    }
}
