// Stand-in for the MaskedEditText library, which no registry serves: only the members this program calls.
package br.com.sapereaude.maskedEditText

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * An EditText that lays what is typed into a mask: each '#' of the mask takes one typed character,
 * and every other mask character is written as it stands. The literals are shown up to the first
 * '#' still open, so "+7 (###) ###-##-##" shows "+7 (9" after a 9; an empty field stays empty.
 * The mask comes from [setMask] or the layout's app:mask.
 */
open class MaskedEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle,
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private var mask: String = attrs?.getAttributeValue(APP, "mask").orEmpty()
    private var formatting = false

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable) = applyMask(s)
        })
    }

    fun setMask(mask: String) {
        this.mask = mask
        text?.let { applyMask(it) }
    }

    private fun applyMask(s: Editable) {
        if (formatting || mask.isEmpty()) return
        val masked = if (s.isEmpty()) "" else format(typed(s))
        if (masked == s.toString()) return
        formatting = true
        try {
            s.replace(0, s.length, masked)
        } finally {
            formatting = false
        }
        setSelection(length())
    }

    /** The characters of [text] that were typed, leaving out the mask literals found in place. */
    private fun typed(text: CharSequence): String {
        val raw = StringBuilder()
        var m = 0
        for (c in text) {
            if (m < mask.length && mask[m] != SLOT && c == mask[m]) {
                m++
                continue
            }
            if (c.isWhitespace()) continue
            raw.append(c)
            while (m < mask.length && mask[m] != SLOT) m++
            m++
        }
        return raw.toString()
    }

    private fun format(raw: String): String {
        val out = StringBuilder()
        var r = 0
        for (c in mask) {
            if (c == SLOT) {
                if (r == raw.length) break
                out.append(raw[r++])
            } else {
                out.append(c)
            }
        }
        return out.toString()
    }

    private companion object {
        const val SLOT = '#'
        const val APP = "http://schemas.android.com/apk/res-auto"
    }
}
