/*
 * Builds the single banner item binding. It inflates the banner layout, adds it to the parent when
 * asked, and then looks up the image, the card and the title container in turn. All three must be
 * found before the binding is built around a FrameLayout root. Otherwise the missing id is
 * reported through fail.
 */
package app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.promotions

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import unnamed.ToStringHelper
import unnamed.TriFunction
import unnamed.ViewFinder
import app.metro.digital.leto.metro_android.databinding.ViewItemSingleBannerLayoutBinding
import www.metro.com.R

internal object SingleBannerInflater : TriFunction<LayoutInflater, ViewGroup, Boolean, ViewItemSingleBannerLayoutBinding?> {
    public override fun invoke(inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean): ViewItemSingleBannerLayoutBinding? {
        // Inflated unattached so that root is the banner layout itself, not the parent.
        val root = inflater.inflate(R.layout.view_item_single_banner_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        // Id of the view currently looked up, reported if it is missing
        var missingId = R.id.bannerImage;
        val bannerImage = ViewFinder.findChildViewById(R.id.bannerImage, root) as AppCompatImageView?;
        if (bannerImage != null) {
            // Set just before each lookup so that a failure reports the first missing child. For
            // example, singleBanner is reported when the image was found but the card was not.
            missingId = R.id.singleBanner;
            val singleBanner = ViewFinder.findChildViewById(R.id.singleBanner, root) as CardView?;
            if (singleBanner != null) {
                missingId = R.id.title_container;
                val titleContainer = ViewFinder.findChildViewById(R.id.title_container, root) as FrameLayout?;
                if (titleContainer != null) {
                    return ViewItemSingleBannerLayoutBinding(root as FrameLayout, bannerImage, singleBanner, titleContainer);
                }
            }
        }
        // Reports the missing view by resource name. The null return is only reached if fail
        // returns normally.
        ToStringHelper.fail("Missing required view with ID: " + root.getResources().getResourceName(missingId));
        return null;
    }
}
