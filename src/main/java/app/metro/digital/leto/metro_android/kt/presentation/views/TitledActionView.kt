/*
 * Shows a clickable block with a title and a subtitle, both read from layout attributes at
 * inflation. Taps on its root container go to one listener set through subscribe.
 */
package app.metro.digital.leto.metro_android.kt.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.databinding.ViewTitledActionBinding
import java.util.Locale

class TitledActionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: ViewTitledActionBinding

    private var listener: (() -> Unit)? = null

    var title: String
        get() = binding.titledActionTitle.text.toString()
        set(data) {
            // Only the first character changes, and only if it is lowercase: "orders" becomes
            // "Orders", while "9 items" and "Orders" stay as they are. The default locale decides
            // the titlecase form, and the getter returns the changed text.
            binding.titledActionTitle.text =
                if (data.isNotEmpty()) {
                    "${data[0].takeIf { it.isLowerCase() }?.titlecase(Locale.getDefault()) ?: data[0]}${
                        data.substring(
                            1
                        )
                    }"
                } else {
                    // Empty input is shown as is, because it has no first character to change.
                    data
                }
        }

    var subtitle: String
        get() = binding.titledActionSubtitle.text.toString()
        set(data) {
            binding.titledActionSubtitle.text = data
        }

    init {
        binding = ViewTitledActionBinding.inflate(LayoutInflater.from(context), this, true)
        context.theme
            .obtainStyledAttributes(attrs, R.styleable.TitledActionView, 0, 0)
            .apply {
                // Styleable indices: 1 is the title, 0 is the subtitle
                title = getString(1) ?: ""
                subtitle = getString(0) ?: ""
            }
        // Taps are ignored until subscribe sets a listener, and a later subscribe replaces it.
        binding.titledActionRootContainer.setOnClickListener { listener?.invoke() }
    }

    fun subscribe(clickListener: () -> Unit) {
        listener = clickListener
    }
}
