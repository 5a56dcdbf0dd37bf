/*
 * Hosts a password field that accepts only ASCII letters, digits and spaces. The constructor
 * inflates nothing, and init must be called first. Until then the binding is null, so
 * addTextChangedListener does nothing. init attaches AlphanumericInputFilter to the field and
 * registers this view as the click listener of showPass, whose clicks flip passwordVisible.
 */
package app.metro.digital.leto.metro_android.customview

import android.content.Context
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.metro.digital.leto.metro_android.databinding.ItemPasswordEditTextBinding

import java.util.regex.Matcher
import java.util.regex.Pattern

class EditTextForPassword : FrameLayout, View.OnClickListener {

    private var passwordVisible = false
    private var binding: ItemPasswordEditTextBinding? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /** The typed password; "" before [init] has put the field in. */
    val passwordString: String
        get() = binding?.passwordEditText?.text?.toString().orEmpty()

    /** Puts the password field (item_password_edit_text) in this view, its input filtered. */
    fun init(context: Context) {
        // attachToRoot is true, so the inflated field becomes a child of this FrameLayout.
        val binding = ItemPasswordEditTextBinding.inflate(LayoutInflater.from(context), this, true)
        // Replaces any filters the layout set on the field.
        binding.passwordEditText.filters = arrayOf(editTextFilter)
        binding.showPass.setOnClickListener(this)
        this.binding = binding
    }

    fun addTextChangedListener(watcher: TextWatcher) {
        binding?.passwordEditText?.addTextChangedListener(watcher)
    }

    override fun onClick(v: View) {
        if (passwordVisible) {
            this.passwordVisible = false

        } else {
            this.passwordVisible = true
        }

    }

    private val editTextFilter: InputFilter
        get() = AlphanumericInputFilter()

    public class AlphanumericInputFilter : InputFilter {
        override fun filter(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            // Returns null when every char in start..end passes, which keeps the source unchanged.
            // Otherwise it returns only the allowed chars; for example, pasting "ab!c" inserts
            // "abc".
            var keepOriginal = true
            val sb = StringBuilder(end - start)
            for (i in start until end) {
                val c = source[i]
                if (isCharAllowed(c)) sb.append(c) else keepOriginal = false
            }
            if (keepOriginal) return null
            else {
                if (source is Spanned) {
                    val sp = SpannableString(sb)
                    TextUtils.copySpansFrom(source, start, sb.length, null, sp, 0)
                    return sp
                } else {
                    return sb
                }
            }
        }

        // Tests one char at a time against the pattern, so a letter outside a-z and A-Z, such as
        // an accented one, is rejected.
        private fun isCharAllowed(c: Char): Boolean {
            val ps: Pattern = Pattern.compile("^[a-zA-Z0-9 ]+$")
            val ms: Matcher = ps.matcher(c.toString())
            return ms.matches()
        }
    }
}
