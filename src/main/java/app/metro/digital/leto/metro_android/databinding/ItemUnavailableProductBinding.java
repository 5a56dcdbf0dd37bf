/*
 * Binds item_unavailable_product, a ConstraintLayout with two image views and a text view reached
 * through the public fields. The inflate methods build the tree and hand its root to bind. bind
 * resolves imageDelete, imageProduct and textInterval by id in that order and builds the binding
 * only if all three exist. The first missing id stops the search and becomes the message of a
 * NullPointerException.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class ItemUnavailableProductBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imageDelete;

    @NonNull
    public final AppCompatImageView imageProduct;

    @NonNull
    public final AppCompatTextView textInterval;

    private ItemUnavailableProductBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView imageDelete, @NonNull AppCompatImageView imageProduct,
            @NonNull AppCompatTextView textInterval) {
        this.rootView = rootView;
        this.imageDelete = imageDelete;
        this.imageProduct = imageProduct;
        this.textInterval = textInterval;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUnavailableProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUnavailableProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_unavailable_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUnavailableProductBinding bind(@NonNull View rootView) {
        int id;
        // Each break jumps past the constructor to the error code after this block, with id still
        // set to the view that was not found.
        missingId: {
            id = R.id.imageDelete;
            // Returns null when nothing under rootView carries this id. A match of another class
            // fails with ClassCastException on assignment instead.
            AppCompatImageView imageDelete = ViewBindings.findChildViewById(rootView, id);
            if (imageDelete == null) {
                break missingId;
            }

            id = R.id.imageProduct;
            AppCompatImageView imageProduct = ViewBindings.findChildViewById(rootView, id);
            if (imageProduct == null) {
                break missingId;
            }

            id = R.id.textInterval;
            AppCompatTextView textInterval = ViewBindings.findChildViewById(rootView, id);
            if (textInterval == null) {
                break missingId;
            }

            return new ItemUnavailableProductBinding((ConstraintLayout) rootView, imageDelete,
                    imageProduct, textInterval);
        }
        // For example, with imageDelete present but imageProduct absent, id equals
        // R.id.imageProduct here. The message reports that name, and textInterval is never
        // searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
