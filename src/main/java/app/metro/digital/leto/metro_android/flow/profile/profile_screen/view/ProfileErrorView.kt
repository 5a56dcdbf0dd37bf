package app.metro.digital.leto.metro_android.flow.profile.profile_screen.view

import android.content.Context
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import unnamed.ContextUtils
import unnamed.ProfileErrorBinding
import unnamed.ThrowHelper
import unnamed.ViewBindingUtils
import www.metro.com.R

class ProfileErrorView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    ConstraintLayout(context, attributeSet) {

    var onRefreshListener: (() -> Unit)? = null
    var onContactSupportClicked: (() -> Unit)? = null

    val binding: ProfileErrorBinding

    /**
     * Must stay declared before the init block, which reads it through
     * contactSupportClickableText; a delegate declared later would not exist yet.
     */
    private val clickableSpan: ContactSupportSpan by lazy { ContactSupportSpan() }

    init {
        // Inflated without attaching and then added, so the layout root becomes a child of this
        // view and is what the binding wraps.
        val view = LayoutInflater.from(context).inflate(R.layout.view_profile_error, this, false)
        addView(view)
        binding = run {
            // Updated before each lookup so the error names the first missing view. The guideline,
            // image and title are only checked for presence and are not kept.
            var missingId = R.id.btn_refresh
            val button = ViewBindingUtils.findChildViewById(R.id.btn_refresh, view) as Button?
            if (button != null) {
                missingId = R.id.guideline_top
                if ((ViewBindingUtils.findChildViewById(R.id.guideline_top, view) as Guideline?) != null) {
                    missingId = R.id.image_error
                    if ((ViewBindingUtils.findChildViewById(R.id.image_error, view) as ImageView?) != null) {
                        missingId = R.id.progress_bar
                        val progressBar = ViewBindingUtils.findChildViewById(R.id.progress_bar, view) as ProgressBar?
                        if (progressBar != null) {
                            missingId = R.id.text_contact_support
                            val contactSupportText =
                                ViewBindingUtils.findChildViewById(R.id.text_contact_support, view) as TextView?
                            if (contactSupportText != null) {
                                missingId = R.id.title_something_went_wrong
                                if ((ViewBindingUtils.findChildViewById(R.id.title_something_went_wrong, view) as TextView?) != null) {
                                    return@run ProfileErrorBinding(
                                        view as ConstraintLayout,
                                        button,
                                        progressBar,
                                        contactSupportText
                                    )
                                }
                            }
                        }
                    }
                }
            }
            ThrowHelper.throwNullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(missingId)
            )
            // Guarantees the block never completes without a binding.
            throw NullPointerException()
        }
        binding.run {
            // The listener is read at click time, so it may be assigned after construction.
            button.setOnClickListener { onRefreshListener?.invoke() }
            // Without this movement method the ClickableSpan never receives taps.
            contactSupportText.movementMethod = LinkMovementMethod.getInstance()
            contactSupportText.text = contactSupportClickableText
        }
    }

    private val contactSupportClickableText
        get() = SpannableString(ContextUtils.getString(R.string.contact_support_label, this)).apply {
            // The clickable range runs from the integer resource to the end of the label. For
            // example, a start of 18 on a 30-character label makes characters 18–29 tappable. A
            // start beyond the length makes setSpan throw.
            setSpan(
                clickableSpan,
                resources.getInteger(R.integer.contact_support_action_start),
                length,
                DEFAULT_FLAG
            )
        }

    // Shows the progress bar and hides the support text and refresh button
    fun showErrorState() {
        binding.run {
            progressBar.visibility = View.VISIBLE
            contactSupportText.visibility = View.GONE
            button.visibility = View.GONE
        }
    }

    inner class ContactSupportSpan : ClickableSpan() {

        override fun onClick(widget: View) {
            onContactSupportClicked?.invoke()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = context.getColor(R.color.colorSkyBlue)
            ds.isUnderlineText = false
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
