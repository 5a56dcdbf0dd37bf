/*
 * Builds the view binding for the coupons and Metropolis offers section. It inflates the section
 * layout, adds it to the parent when asked, and then looks up each required child by id in a fixed
 * chain. Every lookup must succeed before the binding is built. The first child that is not found
 * stops the chain, and an exception names it. The result is never null here even though the type
 * allows it, so callers get either a complete binding or an exception.
 */
package app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.promotions

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.legacy.widget.Space
import app.metro.digital.leto.metro_android.core.skeleton.SkeletonView
import unnamed.CouponsMetropolisSectionLayoutBinding
import unnamed.TriFunction
import unnamed.ViewFinder
import www.metro.com.R

internal object OffersSectionInflater :
    TriFunction<LayoutInflater, ViewGroup, Boolean, CouponsMetropolisSectionLayoutBinding?> {

    public override fun invoke(inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean): CouponsMetropolisSectionLayoutBinding? {
        // With attachToRoot set to false, inflate returns the layout's own root rather than the
        // parent. Attaching it separately below keeps root pointing at the section view whichever
        // way attachToParent is set.
        val root = inflater.inflate(R.layout.coupons_metropolis_section_layout, parent, false);
        // The view is added to the parent before any lookup, so when attachToParent is true it
        // stays attached even if a later lookup fails.
        if (attachToParent) {
            parent.addView(root);
        }

        // Id of the view currently looked up, reported if it is missing
        var missingId = R.id.badgeNew;
        // Each cast is to a nullable type. An absent id yields null and ends the chain, while a
        // view of another class throws ClassCastException instead.
        val badgeNew = ViewFinder.findChildViewById(R.id.badgeNew, root) as AppCompatTextView?;
        if (badgeNew != null) {
            // missingId is reassigned just before each lookup, so on failure it holds the id of
            // the first child not found. For example, if couponTitle is absent, the message names
            // couponTitle and the later ids are never tried.
            missingId = R.id.couponOfferContainer;
            val couponOfferContainer = ViewFinder.findChildViewById(R.id.couponOfferContainer, root) as LinearLayout?;
            if (couponOfferContainer != null) {
                missingId = R.id.couponOfferContainerShimmer;
                val couponOfferContainerShimmer = ViewFinder.findChildViewById(R.id.couponOfferContainerShimmer, root) as SkeletonView?;
                if (couponOfferContainerShimmer != null) {
                    missingId = R.id.couponOfferDivider;
                    val couponOfferDivider = ViewFinder.findChildViewById(R.id.couponOfferDivider, root) as FrameLayout?;
                    if (couponOfferDivider != null) {
                        missingId = R.id.couponTitle;
                        val couponTitle = ViewFinder.findChildViewById(R.id.couponTitle, root) as AppCompatTextView?;
                        if (couponTitle != null) {
                            missingId = R.id.couponsCount;
                            val couponsCount = ViewFinder.findChildViewById(R.id.couponsCount, root) as AppCompatTextView?;
                            if (couponsCount != null) {
                                missingId = R.id.couponsCountContainer;
                                // couponsCountContainer must exist, but no reference to it is kept
                                // and it is not passed to the binding.
                                if (ViewFinder.findChildViewById(R.id.couponsCountContainer, root) as LinearLayout? != null) {
                                    missingId = R.id.metropolisHintText;
                                    val metropolisHintText = ViewFinder.findChildViewById(R.id.metropolisHintText, root) as AppCompatTextView?;
                                    if (metropolisHintText != null) {
                                        missingId = R.id.metropolisInfoText;
                                        val metropolisInfoText = ViewFinder.findChildViewById(R.id.metropolisInfoText, root) as AppCompatTextView?;
                                        if (metropolisInfoText != null) {
                                            missingId = R.id.metropolisOfferContainer;
                                            val metropolisOfferContainer = ViewFinder.findChildViewById(R.id.metropolisOfferContainer, root) as LinearLayout?;
                                            if (metropolisOfferContainer != null) {
                                                missingId = R.id.metropolisOfferContainerShimmer;
                                                val metropolisOfferContainerShimmer = ViewFinder.findChildViewById(R.id.metropolisOfferContainerShimmer, root) as SkeletonView?;
                                                if (metropolisOfferContainerShimmer != null) {
                                                    missingId = R.id.metropolisSignInBtn;
                                                    val metropolisSignInBtn = ViewFinder.findChildViewById(R.id.metropolisSignInBtn, root) as AppCompatTextView?;
                                                    if (metropolisSignInBtn != null) {
                                                        missingId = R.id.offerSpacer;
                                                        // offerSpacer is likewise required only to be
                                                        // present and is not passed on.
                                                        if (ViewFinder.findChildViewById(R.id.offerSpacer, root) as Space? != null) {
                                                            missingId = R.id.signInBtn;
                                                            val signInBtn = ViewFinder.findChildViewById(R.id.signInBtn, root) as AppCompatTextView?;
                                                            if (signInBtn != null) {
                                                                // The root is cast to ConstraintLayout, so the
                                                                // layout's top-level element must be one. The twelve
                                                                // kept child views are passed in lookup order.
                                                                return CouponsMetropolisSectionLayoutBinding(root as ConstraintLayout, badgeNew,
                                                                    couponOfferContainer, couponOfferContainerShimmer, couponOfferDivider,
                                                                    couponTitle, couponsCount, metropolisHintText, metropolisInfoText,
                                                                    metropolisOfferContainer, metropolisOfferContainerShimmer,
                                                                    metropolisSignInBtn, signInBtn);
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
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the numeric id into
        // its full resource name, in package:id/entry form, for the message.
        throw NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(missingId));
    }
}
