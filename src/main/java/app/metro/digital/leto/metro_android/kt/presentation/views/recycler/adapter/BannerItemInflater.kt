/*
 * Inflates the promotions banner item and wraps it in an ItemPromotionsBannerBinding, checking by
 * hand that the layout holds the views the code needs. As a TriFunction it takes an inflater, a
 * parent and an attach flag and returns a ready binding. Every required child is looked up on the
 * freshly inflated root before the binding is built. A mismatch between layout and code therefore
 * surfaces as an exception at inflation time, not later when the views are used.
 */
package app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import com.airbnb.lottie.LottieAnimationView
import app.metro.digital.leto.metro_android.databinding.ItemPromotionsBannerBinding
import unnamed.TriFunction
import unnamed.ViewFinder

private object BannerItemInflater : TriFunction<LayoutInflater, ViewGroup, Boolean, ItemPromotionsBannerBinding> {

    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup,
        attachToParent: Boolean
    ): ItemPromotionsBannerBinding {
        // With attachToRoot false, inflate still takes layout params from the container but
        // returns the inflated root instead of the container, which is the view the binding needs;
        // attaching is then done by hand below only when the caller asks.
        val view = inflater.inflate(www.metro.com.R.layout.item_promotions_banner, container, false)
        if (attachToParent) {
            container.addView(view)
        }

        // A null lookup throws NullPointerException carrying the full resource name from
        // getResourceName, so the message names the missing id; a found view of another class
        // fails the nullable cast with ClassCastException instead.
        val bannerAnimationView =
            ViewFinder.findChildViewById(www.metro.com.R.id.bannerAnimationView, view) as LottieAnimationView?
                ?: run {
                    throw java.lang.NullPointerException(
                        "Missing required view with ID: ".plus(
                            view.resources.getResourceName(
                                www.metro.com.R.id.bannerAnimationView
                            )
                        )
                    )
                }

        val bannerImageView =
            ViewFinder.findChildViewById(www.metro.com.R.id.bannerImageView, view) as AppCompatImageView?
                ?: run {
                    throw java.lang.NullPointerException(
                        "Missing required view with ID: ".plus(
                            view.resources.getResourceName(
                                www.metro.com.R.id.bannerImageView
                            )
                        )
                    )
                }

        val titleContainer =
            ViewFinder.findChildViewById(
                www.metro.com.R.id.title_container,
                view
            ) as FrameLayout?
                ?: run {
                    throw java.lang.NullPointerException(
                        "Missing required view with ID: ".plus(
                            view.resources.getResourceName(
                                www.metro.com.R.id.title_container
                            )
                        )
                    )
                }

        // The layout's top element must be a CardView or this cast throws.
        return ItemPromotionsBannerBinding(
            view as CardView,
            bannerImageView,
            titleContainer
        )
    }
}
