/*
 * Holds typed references to a card item from holder_action_item: an image and two BlurView
 * containers inside a CardView root. bind resolves the three children in order and throws, naming
 * the first missing id; inflate feeds the inflated root to bind.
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

import eightbitlab.com.blurview.BlurView;

public final class HolderActionItemBinding implements ViewBinding {
    public final BlurView blurContainer;
    public final AppCompatImageView image;
    /**
     * The CardView the layout inflates into; bind casts rootView to this type, so binding a root
     * of any other type throws ClassCastException.
     */
    private final CardView rootView;
    public final BlurView titleContainer;

    private HolderActionItemBinding(CardView rootView, BlurView blurContainer, AppCompatImageView image, BlurView titleContainer) {
        this.rootView = rootView;
        this.blurContainer = blurContainer;
        this.image = image;
        this.titleContainer = titleContainer;
    }

    @Override // androidx.viewbinding.ViewBinding
    public CardView getRoot() {
        return this.rootView;
    }

    public static HolderActionItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is false so that the inflater returns the card rather than parent; parent must
     * be non-null when attachToParent is true, or addView throws.
     */
    public static HolderActionItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.holder_action_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HolderActionItemBinding bind(View rootView) {
        // id is updated before each lookup. For example, if title_container is missing, id is left
        // at R.id.title_container, and the exception message below names it.
        int id = R.id.blur_container;
        BlurView blurContainer = (BlurView) ViewBindings.findChildViewById(rootView, R.id.blur_container);
        if (blurContainer != null) {
            id = R.id.image;
            AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.image);
            if (image != null) {
                id = R.id.title_container;
                BlurView titleContainer = (BlurView) ViewBindings.findChildViewById(rootView, R.id.title_container);
                if (titleContainer != null) {
                    return new HolderActionItemBinding((CardView) rootView, blurContainer, image, titleContainer);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
