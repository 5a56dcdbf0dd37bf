/*
 * Shows a clickable row whose title comes from a layout attribute, and forwards taps on its root
 * container to one listener set through subscribe.
 */
package app.metro.digital.leto.metro_android.kt.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.databinding.ViewSimpleActionBinding
import app.metro.digital.leto.metro_android.helpers.TranslateUtils

class SimpleActionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding: ViewSimpleActionBinding

    private var listener: (() -> Unit)? = null

    /**
     * The setter passes the text through TranslateUtils and shows whatever its callback delivers.
     * The getter reads the text currently on screen.
     */
    var title: String
        get() = binding.simpleActionTitle.text.toString()
        set(data) {
            TranslateUtils.Companion.saveTranslate(data) {
                binding.simpleActionTitle.text = it
            }
        }

    init {
        binding = ViewSimpleActionBinding.inflate(LayoutInflater.from(context), this, true)
        context.theme
            .obtainStyledAttributes(attrs, R.styleable.SimpleActionView, 0, 0)
            .apply {
                // Index 0 of the SimpleActionView styleable holds the title text
                title = getString(0) ?: ""
            }
        // The listener is looked up at tap time, so subscribe may be called after inflation; until
        // then taps are ignored.
        binding.simpleActionRootContainer.setOnClickListener { listener?.invoke() }
    }

    /**
     * Replaces any listener set earlier.
     */
    fun subscribe(clickListener: () -> Unit) {
        listener = clickListener
    }
}
