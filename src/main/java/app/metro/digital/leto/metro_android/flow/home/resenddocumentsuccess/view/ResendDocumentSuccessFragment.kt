/*
 * Shows a fullscreen dialog screen whose two buttons both just close it. onCreateView inflates the
 * layout, looks up each required child in a fixed order, and only when all are present creates the
 * binding and returns the root. Otherwise it throws, naming the first child it could not find. The
 * binding exists only between onCreateView and onDestroyView, and onViewCreated relies on it
 * already being set when it wires the buttons.
 */
package app.metro.digital.leto.metro_android.flow.home.resenddocumentsuccess.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView

import app.metro.digital.leto.metro_android.core.fragment.AppDialogFragment
import app.metro.digital.leto.metro_android.databinding.FragmentResendDocumentSuccessBinding
import unnamed.ViewFinder

import www.metro.com.R

class ResendDocumentSuccessFragment : AppDialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; the !! uses in onViewCreated depend on
     * that order.
     */
    var binding: FragmentResendDocumentSuccessBinding? = null

    override fun getTheme(): Int = R.style.Theme_Dialog_Fullscreen

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_resend_document_success, container, false)
        // Id of the required child view that is checked last; reported if it is missing
        var missingId = R.id.backButton
        // Each lookup runs only if the previous one succeeded, so missingId ends up as the first
        // absent id in the order back, head, next, description, image container, title, scroll
        // view. For example, if nextButton is absent, missingId is R.id.nextButton when the throw
        // is reached.
        val backButton = ViewFinder.findChildViewById(R.id.backButton, view) as AppCompatImageView?
        if (backButton != null) {
            missingId = R.id.headLayout
            if ((ViewFinder.findChildViewById(R.id.headLayout, view) as ConstraintLayout?) != null) {
                // The root is cast directly, so a layout whose root is not a ConstraintLayout
                // fails here with ClassCastException rather than the message below.
                val root = view as ConstraintLayout
                missingId = R.id.nextButton
                val nextButton = ViewFinder.findChildViewById(R.id.nextButton, view) as AppCompatButton?
                if (nextButton != null) {
                    missingId = R.id.resendDescription
                    if ((ViewFinder.findChildViewById(R.id.resendDescription, view) as AppCompatTextView?) != null) {
                        missingId = R.id.resendImageContainer
                        if ((ViewFinder.findChildViewById(R.id.resendImageContainer, view) as FrameLayout?) != null) {
                            missingId = R.id.resendTitle
                            if ((ViewFinder.findChildViewById(R.id.resendTitle, view) as AppCompatTextView?) != null) {
                                missingId = R.id.scrollView
                                if ((ViewFinder.findChildViewById(R.id.scrollView, view) as NestedScrollView?) != null) {
                                    // Binding happens only after every required child has been
                                    // found.
                                    binding = FragmentResendDocumentSuccessBinding.bind(root)
                                    return root
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment from keeping destroyed views alive until it is
        // recreated.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both close the screen (the merged click classes' cases for this fragment).
        binding!!.backButton.setOnClickListener { dismiss() }
        binding!!.nextButton.setOnClickListener { dismiss() }
    }
}
