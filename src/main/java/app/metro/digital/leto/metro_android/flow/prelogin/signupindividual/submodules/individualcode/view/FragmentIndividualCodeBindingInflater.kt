/*
 * Builds the code-step view binding by hand. It inflates the layout, attaches it to the parent if
 * asked, then looks up each child by ID and throws as soon as a required one is missing. The
 * object is itself the inflate function, so it can be passed wherever a (LayoutInflater,
 * ViewGroup?, Boolean) factory is expected. Only some of the found views go into the binding; the
 * rest are looked up only to check that the layout still has them.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualcode.view

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView

import unnamed.FragmentIndividualCodeBinding
import unnamed.ViewFinder

import www.metro.com.R

object FragmentIndividualCodeBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentIndividualCodeBinding {
    override operator fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attach: Boolean
    ): FragmentIndividualCodeBinding {
        // Inflating with attachToRoot false and then calling addView keeps the returned view as
        // the inflated root; with true, inflate would return the parent, and the cast to
        // ConstraintLayout below would act on the wrong view.
        val root = inflater.inflate(R.layout.fragment_individual_code, parent, false)
        if (attach) {
            // An attach of true with a null parent throws a NullPointerException here, before any
            // lookup.
            parent!!.addView(root)
        }
        // A missing required ID fails with IllegalStateException naming the full resource name,
        // instead of producing a binding with a null field.
        val backButton = ViewFinder.findChildViewById(R.id.backButton, root) as AppCompatImageView?
            ?: throw IllegalStateException("Missing required view with ID: " + root.resources.getResourceName(R.id.backButton))
        // The result is not kept: the lookup only confirms the view exists, and a view of another
        // type makes the cast throw ClassCastException.
        ViewFinder.findChildViewById(R.id.codeContainer, root) as LinearLayoutCompat? ?: throw IllegalStateException("Missing required view with ID: " + root.resources.getResourceName(R.id.codeContainer))
        ViewFinder.findChildViewById(R.id.codeDescription, root) as AppCompatTextView? ?: throw IllegalStateException("Missing required view with ID: " + root.resources.getResourceName(R.id.codeDescription))
        val codeEditText = ViewFinder.findChildViewById(R.id.codeEditText, root) as AppCompatEditText?
            ?: throw IllegalStateException("Missing required view with ID: " + root.resources.getResourceName(R.id.codeEditText))
        ViewFinder.findChildViewById(R.id.codeLabel, root) as AppCompatTextView? ?: throw IllegalStateException("Missing required view with ID: " + root.resources.getResourceName(R.id.codeLabel))
        ViewFinder.findChildViewById(R.id.headerContainer, root) as ConstraintLayout? ?: throw IllegalStateException("Missing required view with ID: " + root.resources.getResourceName(R.id.headerContainer))
        // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
        val rootLayout = root as ConstraintLayout
        val nextButton = ViewFinder.findChildViewById(R.id.nextButton, root) as AppCompatButton?
            ?: throw IllegalStateException("Missing required view with ID: " + root.resources.getResourceName(R.id.nextButton))
        val resendCodeButton = ViewFinder.findChildViewById(R.id.resendCodeButton, root) as AppCompatTextView?
            ?: throw IllegalStateException("Missing required view with ID: " + root.resources.getResourceName(R.id.resendCodeButton))
        ViewFinder.findChildViewById(R.id.resendCodeContainer, root) as LinearLayoutCompat? ?: throw IllegalStateException("Missing required view with ID: " + root.resources.getResourceName(R.id.resendCodeContainer))
        val codeScrollView = ViewFinder.findChildViewById(R.id.scrollView, root) as NestedScrollView?
        val secondTime = ViewFinder.findChildViewById(R.id.secondTime, root) as AppCompatTextView?
            ?: throw IllegalStateException("Missing required view with ID: " + root.resources.getResourceName(R.id.secondTime))
        val wrongCodeTextView = ViewFinder.findChildViewById(R.id.wrongCodeTextView, root) as AppCompatTextView?
            ?: throw IllegalStateException("Missing required view with ID: " + root.resources.getResourceName(R.id.wrongCodeTextView))
        // rootLayout fills two constructor positions, so both of those binding properties refer to
        // the same view.
        return FragmentIndividualCodeBinding(
            rootLayout, backButton, codeEditText, rootLayout, nextButton, resendCodeButton, secondTime,
            wrongCodeTextView
        )
    }
}
