/*
 * Holds the four child views of banner_item_view_holder under its CardView root: the Lottie
 * animation, the image and the two blur views. inflate always inflates without attaching, adds the
 * root to the parent when asked, and then calls bind. bind looks the views up one at a time and
 * throws a NullPointerException with the full resource name of the first id it can't find, so a
 * binding that is returned has every field set.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

import com.airbnb.lottie.LottieAnimationView;

import eightbitlab.com.blurview.BlurView;

/**
 * Binding for banner_item_view_holder, rooted at a CardView: the banner's image, its animation, and
 * the two blur overlays (title and token info) the banner adapters set up.
 */
public final class BannerItemViewHolderBinding implements ViewBinding {
    public final LottieAnimationView bannerAnimationView;
    public final AppCompatImageView bannerImageView;
    public final BlurView blurContainer;
    private final CardView rootView;
    public final BlurView titleContainer;

    private BannerItemViewHolderBinding(CardView rootView, LottieAnimationView bannerAnimationView,
            AppCompatImageView bannerImageView, BlurView blurContainer, BlurView titleContainer) {
        this.rootView = rootView;
        this.bannerAnimationView = bannerAnimationView;
        this.bannerImageView = bannerImageView;
        this.blurContainer = blurContainer;
        this.titleContainer = titleContainer;
    }

    @Override // androidx.viewbinding.ViewBinding
    public CardView getRoot() {
        return this.rootView;
    }

    /**
     * parent may be null only when attachToParent is false, because it is then never used.
     */
    public static BannerItemViewHolderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.banner_item_view_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BannerItemViewHolderBinding bind(View rootView) {
        // id is reassigned before each lookup, so when the chain stops it still holds the id that
        // failed.
        int id = R.id.banner_animation_view;
        LottieAnimationView bannerAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
        // Each lookup runs only after the previous one succeeded, in the order animation, image,
        // blur container, title container.
        if (bannerAnimationView != null) {
            id = R.id.banner_image_view;
            AppCompatImageView bannerImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (bannerImageView != null) {
                id = R.id.blur_container;
                BlurView blurContainer = (BlurView) ViewBindings.findChildViewById(rootView, id);
                if (blurContainer != null) {
                    id = R.id.title_container;
                    BlurView titleContainer = (BlurView) ViewBindings.findChildViewById(rootView, id);
                    if (titleContainer != null) {
                        // The root must be the CardView itself, or this cast throws.
                        return new BannerItemViewHolderBinding((CardView) rootView, bannerAnimationView,
                                bannerImageView, blurContainer, titleContainer);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
