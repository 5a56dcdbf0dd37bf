/*
 * Shows a bottom-sheet dialog with a title and rules text taken from the fragment arguments, and a
 * back button that dismisses it. onCreateView finds the four views and keeps them in a binding
 * that lives until onDestroyView, and later callbacks read the views through binding!!. Links in
 * the rules text are swapped for spans that open their URL with an ACTION_VIEW intent. The scroll
 * view's bottom padding follows the system bars inset.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.rulessignup.view

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings

import app.metro.digital.leto.metro_android.flow.prelogin.rulessignup.presenter.RulesSignUpPresenter

import com.google.android.material.bottomsheet.BottomSheetDialog

import moxy.MvpView
import moxy.presenter.InjectPresenter

import unnamed.BaseBottomSheetFragment
import unnamed.BottomSheetShowListener
import unnamed.ToStringHelper
import app.metro.digital.leto.metro_android.general.onClickWithDebounce

import www.metro.com.R

class RulesInfoDialogFragment : unnamed.BaseBottomSheetFragment(), MvpView {

    /**
     * Moxy's presenters binder sets this; because it is lateinit, reading it before binding
     * throws.
     */
    @InjectPresenter
    lateinit var presenter: RulesSignUpPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before onCreateDialog, which reads the theme through the theme property.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DefaultBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            setOnShowListener(
                unnamed.BottomSheetShowListener(this)
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.fragment_rules_sign_up, container, false)
        // missingId is moved to each id just before that id is looked up, so a lookup that returns
        // null leaves it naming that view. For example, a missing scrollView leaves missingId at
        // R.id.scrollView.
        var missingId = R.id.backButton
        val backButton = ViewBindings.findChildViewById<View>(rootView, R.id.backButton) as AppCompatImageView?
        if (backButton != null) {
            missingId = R.id.headerRules
            val headerRules = ViewBindings.findChildViewById<View>(rootView, R.id.headerRules) as AppCompatTextView?
            if (headerRules != null) {
                missingId = R.id.rulesText
                val rulesText = ViewBindings.findChildViewById<View>(rootView, R.id.rulesText) as AppCompatTextView?
                if (rulesText != null) {
                    missingId = R.id.scrollView
                    val scrollView = ViewBindings.findChildViewById<View>(rootView, R.id.scrollView) as NestedScrollView?
                    if (scrollView != null) {
                        // The layout's root must be a LinearLayout, or this cast throws.
                        val layout = rootView as LinearLayout
                        binding = RulesInfoBinding(layout, backButton, headerRules, rulesText, scrollView)
                        return layout
                    }
                }
            }
        }
        // This is reached only when a lookup failed. Returning null gives the fragment no view, so
        // onViewCreated is not called and binding stays null.
        ToStringHelper.fail("Missing required view with ID: " + rootView.resources.getResourceName(missingId))
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.backButton.onClickWithDebounce { dismiss() }
        // A null arguments bundle or a missing key sets null here, which shows as empty text.
        binding!!.headerRules.text = arguments?.getString(
            "extra_title"
        )
        (binding!!.rulesText as AppCompatTextView).text = arguments?.getString(
            "extra_description"
        )

        (binding!!.rulesText as AppCompatTextView).apply {
            // valueOf returns the text itself when it is already a SpannableString, and a copy
            // otherwise. The edits below go to that object and take effect through text = this.
            SpannableString.valueOf(text).apply {
                var clickableSpanFound = false
                // Text with no URLSpans gives an empty array, so the flag stays false and the view
                // is left unchanged.
                val urls = getSpans(0, length, URLSpan::class.java)
                urls.forEach { span ->
                    clickableSpanFound = true
                    val start = getSpanStart(span)
                    val end = getSpanEnd(span)
                    val flags = getSpanFlags(span)
                    val url = span.url

                    // Each span is replaced over the same range: a span on characters 10 to 20 is
                    // removed, and its replacement is set on 10 to 20 with the same flags.
                    removeSpan(span)

                    // Only onClick is overridden, so the link keeps URLSpan's look while a tap
                    // opens the saved url through launchBrowserIntent.
                    val customSpan = object : URLSpan(url) {
                        override fun onClick(widget: View) {
                            this@RulesInfoDialogFragment.launchBrowserIntent(
                                Uri.parse(
                                    url
                                )
                            )
                        }
                    }

                    setSpan(customSpan, start, end, flags)
                }

                if (clickableSpanFound) {
                    autoLinkMask = 0 // required to make data detectors not override our custom spans
                    text = this
                    // LinkMovementMethod is what routes taps on the text to the spans' onClick.
                    movementMethod = LinkMovementMethod.getInstance()
                }
            }
        }

        // The runnable is posted, so it runs after the current work on the view's thread. It then
        // copies the scroll view's end and bottom padding, as they are at that moment, into its
        // right and bottom margins.
        binding!!.root.post(
            Runnable {
                (binding!!.scrollView.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                    0,
                    0,
                    binding!!.scrollView.paddingEnd,
                    binding!!.scrollView.paddingBottom
                )
            }
        )

        // The back key closes the dialog.
        view.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                dismiss()
                true
            } else {
                false
            }
        }
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Only the bottom edge changes: with a system bars bottom inset of 48 px, left, top and
        // right padding stay as they were and bottom padding becomes 48.
        val navigationInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val paddingLeft = binding!!.scrollView.paddingLeft
        val paddingTop = binding!!.scrollView.paddingTop
        val paddingRight = binding!!.scrollView.paddingRight

        binding!!.scrollView.setPadding(
            paddingLeft, paddingTop, paddingRight,
            navigationInsets.bottom
        )

        // CONSUMED stops these insets from being passed on to child views.
        return WindowInsetsCompat.CONSUMED
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The views are released with the fragment's view, and any binding!! read after this
        // throws.
        binding = null
    }

    /**
     * Builds an ACTION_VIEW intent for the uri and leaves the choice of app to the system.
     */
    private fun Fragment.launchBrowserIntent(uri: Uri) {
        startActivity(
            Intent().apply {
                this.action = Intent.ACTION_VIEW
                this.data = uri
            }
        )
    }

    /**
     * This is non-null only between a successful onCreateView and onDestroyView.
     */
    private var binding: RulesInfoBinding? = null
}

/** The views of the rules dialog's layout, found by the dialog itself in onCreateView. */
private class RulesInfoBinding(
    val root: LinearLayout,
    val backButton: AppCompatImageView,
    val headerRules: AppCompatTextView,
    val rulesText: AppCompatTextView,
    val scrollView: NestedScrollView
)
