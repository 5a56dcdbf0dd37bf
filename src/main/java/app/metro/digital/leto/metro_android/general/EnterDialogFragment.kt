/*
 * Shows an uncancelable dialog with an HTML title and up to two HTML buttons; each button
 * dismisses the dialog and then runs its callback. When a non-blank link is given, the first
 * occurrence of that text in the rendered title is underlined, colored blue and made clickable,
 * handing the link string to linkCallback. The window has no title bar and a transparent
 * background, so the layout draws its own shape. The binding comes from
 * UniversalDialogLayoutBinding::inflate passed to the base class.
 */
package app.metro.digital.leto.metro_android.general

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.Spanned
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.view.Window
import androidx.core.content.ContextCompat
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.databinding.UniversalDialogLayoutBinding

@Deprecated(
    message = "Do not use it. It will be deleted soon",
    replaceWith = ReplaceWith("Use InfoDialogFragment")
)
/**
 * Title and button texts are parsed as HTML. A null button text hides that button and the divider.
 * With every parameter defaulted, the framework can recreate it through a no-argument constructor.
 */
class EnterDialogFragment(
    private var titleText: String? = null,
    private var rightButtonText: String? = null,
    private var leftButtonText: String? = null,
    private var rightCallback: () -> Unit = {},
    private var leftCallback: () -> Unit = {},
    private val link: String = "",
    private val linkCallback: ((String) -> Unit)? = null,
) : BaseDialogFragment<UniversalDialogLayoutBinding>(
    UniversalDialogLayoutBinding::inflate
) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog the framework recreates (rotation, process restore) has lost its texts and its
        // callbacks (no Bundle holds a lambda), so it closes instead of staying up, uncancelable,
        // with no buttons.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = super.onCreateDialog(savedInstanceState)
        // The no-title feature has to be requested before the dialog gets content, so it is set
        // right after the dialog is created.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    // API 24 and later use the flag-taking fromHtml, and older versions use the single-argument
    // form; both render in legacy mode.
    private fun convertHtml(text: String): Spanned {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(text)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Back presses and outside taps do not close it, so the user closes it only through a
        // button.
        isCancelable = false
        if (link.isNotBlank()) {
            // A null title becomes the text "null" through toString.
            val spannableText = SpannableString(
                convertHtml(titleText.toString())
            )
            // All three spans cover the same range: the first match of link in the plain text left
            // after HTML tags are stripped. For example, the link "terms" found at index 10 spans
            // 10 to 15.
            spannableText.setSpan(
                UnderlineSpan(),
                spannableText.indexOf(link),
                spannableText.indexOf(link) + link.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableText.setSpan(
                object : ClickableSpan() {
                    // Passes the link text itself, not a URL; when linkCallback is null, a tap
                    // does nothing.
                    override fun onClick(widget: View) {
                        linkCallback?.invoke(link)
                    }
                },
                spannableText.indexOf(link),
                spannableText.indexOf(link) + link.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableText.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.colorBlue)),
                spannableText.indexOf(link),
                spannableText.indexOf(link) + link.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Without LinkMovementMethod the TextView would not deliver taps to the ClickableSpan.
            binding.titleText.movementMethod = LinkMovementMethod.getInstance()
            binding.titleText.text = spannableText
        } else {
            binding.titleText.text = convertHtml(titleText.toString())
        }

        // A null right text hides the enter button and also the shared divider between the
        // buttons.
        rightButtonText.let {
            if (it != null) {
                binding.enterButton.text = convertHtml(it.toString())
                binding.enterButton.onClickWithDebounce {
                    // Dismiss runs before the callback, so the dialog is already closing when the
                    // callback runs.
                    dismiss()
                    rightCallback()
                }
            } else {
                binding.enterButton.visibility = View.GONE
                binding.verticalDivider.visibility = View.GONE
            }
        }

        // Mirrors the right button; if either text is null, the divider is hidden.
        leftButtonText.let {
            if (it != null) {
                binding.cancelButton.text = convertHtml(it.toString())
                binding.cancelButton.onClickWithDebounce {
                    dismiss()
                    leftCallback()
                }
            } else {
                binding.cancelButton.visibility = View.GONE
                binding.verticalDivider.visibility = View.GONE
            }
        }
    }

    companion object {
        const val TAG = "BasketEnterDialogFragment"
    }
}
