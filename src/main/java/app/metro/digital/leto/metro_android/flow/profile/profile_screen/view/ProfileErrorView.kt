/*
 * Profile error panel that inflates its own layout into itself, sends refresh-button taps to
 * onRefreshListener and makes the tail of the support label a tappable link that calls
 * onContactSupportClicked. showErrorState swaps the progress bar for the support text and refresh
 * button. Both callbacks are read at click time, so they may be assigned after construction.
 */
package app.metro.digital.leto.metro_android.flow.profile.profile_screen.view

import android.content.Context
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.metro.digital.leto.metro_android.databinding.ViewProfileErrorBinding
import www.metro.com.R

class ProfileErrorView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    ConstraintLayout(context, attributeSet) {

    var onRefreshListener: (() -> Unit)? = null
    var onContactSupportClicked: (() -> Unit)? = null

    val binding: ViewProfileErrorBinding

    /**
     * Declared above init so the lazy delegate already exists when init reads it through
     * contactSupportClickableText; every built string shares this one span.
     */
    private val clickableSpan: ContactSupportSpan by lazy { ContactSupportSpan() }

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_profile_error, this, false)
        addView(view)
        // bind names the first missing view of the layout in its NullPointerException.
        binding = ViewProfileErrorBinding.bind(view)
        binding.run {
            btnRefresh.setOnClickListener { onRefreshListener?.invoke() }
            // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpan.
            textContactSupport.movementMethod = LinkMovementMethod.getInstance()
            textContactSupport.text = contactSupportClickableText
        }
    }

    /**
     * Builds a new SpannableString on each read; the link runs from the
     * contact_support_action_start index to the end, e.g. a start of 10 in a 25-character label
     * makes characters 10 to 24 tappable. A start past the label length makes setSpan throw.
     */
    private val contactSupportClickableText
        get() = SpannableString(context.getString(R.string.contact_support_label)).apply {
            setSpan(
                clickableSpan,
                resources.getInteger(R.integer.contact_support_action_start),
                length,
                DEFAULT_FLAG
            )
        }

    // Hides the progress bar and shows the support text and refresh button
    fun showErrorState() {
        binding.run {
            progressBar.visibility = View.GONE
            textContactSupport.visibility = View.VISIBLE
            btnRefresh.visibility = View.VISIBLE
        }
    }

    inner class ContactSupportSpan : ClickableSpan() {

        override fun onClick(widget: View) {
            onContactSupportClicked?.invoke()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // Keeps the rest of the default link styling from super, but recolours the text and
            // removes the underline.
            ds.color = context.getColor(R.color.colorSkyBlue)
            ds.isUnderlineText = false
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
