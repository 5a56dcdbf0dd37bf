/*
 * Inflates the individual card fragment's layout and builds its binding by looking up each
 * required child view in a fixed order, returning null after a failure report if one is absent. A
 * single ID variable moves forward one step ahead of each lookup, so when the chain stops it holds
 * the ID of the first view not found. Only the root and six of the checked children go into the
 * binding; the rest are only checked for presence.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualcard.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView

import app.metro.digital.leto.metro_android.customview.cardnumberview.CardNumberView

import unnamed.ComposeUtils
import unnamed.FragmentIndividualCardBinding
import unnamed.ViewFinder

import www.metro.com.R

/**
 * As a function object with the same shape as a binding inflate method, this object can be passed
 * wherever such a function reference is expected.
 */
internal object IndividualCardBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentIndividualCardBinding? {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentIndividualCardBinding? {
        // Inflation always uses attachToRoot false, so the returned view is the layout root itself
        // rather than the parent. Passing the parent still lets its layout parameters be applied.
        val root = inflater.inflate(R.layout.fragment_individual_card, parent, false)
        if (attachToParent) {
            // Attaching is done by hand after inflation. A true flag with a null parent throws a
            // NullPointerException here, before any lookup.
            parent!!.addView(root)
        }
        // Id of the required child that is checked last, reported if it is missing
        var missingId = R.id.backButton
        // Each lookup searches under the inflated root. The nesting means a later view is looked
        // up only after every earlier one was found.
        val backButton = ViewFinder.findView<AppCompatImageView>(R.id.backButton, root)
        if (backButton != null) {
            missingId = R.id.barcodeBtn
            val barcodeBtn = ViewFinder.findView<AppCompatButton>(R.id.barcodeBtn, root)
            if (barcodeBtn != null) {
                missingId = R.id.bottomGuideline
                // This view and the other results that are not kept are needed only to prove the
                // view exists; they are not passed to the binding.
                if (ViewFinder.findView<Guideline>(R.id.bottomGuideline, root) != null) {
                    missingId = R.id.cardNumberView
                    val cardNumberView = ViewFinder.findView<CardNumberView>(R.id.cardNumberView, root)
                    if (cardNumberView != null) {
                        missingId = R.id.cardNumberViewContainer
                        if (ViewFinder.findView<ConstraintLayout>(R.id.cardNumberViewContainer, root) != null) {
                            missingId = R.id.codeLabel
                            if (ViewFinder.findView<AppCompatTextView>(R.id.codeLabel, root) != null) {
                                missingId = R.id.errorTextView
                                if (ViewFinder.findView<TextView>(R.id.errorTextView, root) != null) {
                                    missingId = R.id.headerContainer
                                    if (ViewFinder.findView<ConstraintLayout>(R.id.headerContainer, root) != null) {
                                        // The root is cast only after the header check passes, so
                                        // the layout's root must be a ConstraintLayout or this
                                        // line throws ClassCastException.
                                        val layout = root as ConstraintLayout
                                        missingId = R.id.nextButton
                                        val nextButton = ViewFinder.findView<AppCompatButton>(R.id.nextButton, root)
                                        if (nextButton != null) {
                                            missingId = R.id.scrollView
                                            if (ViewFinder.findView<NestedScrollView>(R.id.scrollView, root) != null) {
                                                missingId = R.id.shadow
                                                val shadow = ViewFinder.findView<View>(R.id.shadow, root)
                                                if (shadow != null) {
                                                    missingId = R.id.signUpButton
                                                    val signUpButton = ViewFinder.findView<AppCompatButton>(R.id.signUpButton, root)
                                                    if (signUpButton != null) {
                                                        // Reached only when all ten lookups succeeded.
                                                        // Example: if only shadow is absent, missingId is
                                                        // R.id.shadow and control falls through to the
                                                        // report below.
                                                        return FragmentIndividualCardBinding(
                                                            layout,
                                                            backButton,
                                                            barcodeBtn,
                                                            cardNumberView,
                                                            nextButton,
                                                            shadow,
                                                            signUpButton
                                                        )
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its full resource name for the message.
        ComposeUtils.fail("Missing required view with ID: " + root.resources.getResourceName(missingId))
        // Null is returned only if the fail call returns normally.
        return null
    }
}
