/*
 * Binds item_time_interval, a ConstraintLayout holding one image view and five text views that
 * callers fill in through the public fields. inflate builds the view tree and passes its root to
 * bind. bind looks up each child by id in a fixed order, then either returns a binding with every
 * field set or throws an error naming the first id not found.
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

public final class ItemTimeIntervalBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imageAvailabilityProducts;

    @NonNull
    public final AppCompatTextView labelChangeShop;

    @NonNull
    public final AppCompatTextView textAvailabilityProducts;

    @NonNull
    public final AppCompatTextView textDeliveryPrice;

    @NonNull
    public final AppCompatTextView textDeliveryService;

    @NonNull
    public final AppCompatTextView textTime;

    private ItemTimeIntervalBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView imageAvailabilityProducts,
            @NonNull AppCompatTextView labelChangeShop,
            @NonNull AppCompatTextView textAvailabilityProducts,
            @NonNull AppCompatTextView textDeliveryPrice,
            @NonNull AppCompatTextView textDeliveryService, @NonNull AppCompatTextView textTime) {
        this.rootView = rootView;
        this.imageAvailabilityProducts = imageAvailabilityProducts;
        this.labelChangeShop = labelChangeShop;
        this.textAvailabilityProducts = textAvailabilityProducts;
        this.textDeliveryPrice = textDeliveryPrice;
        this.textDeliveryService = textDeliveryService;
        this.textTime = textTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTimeIntervalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTimeIntervalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached even when attachToParent is true, so the view returned
        // here is this layout's root, which bind needs. Inflating attached would return the parent
        // instead.
        View root = inflater.inflate(R.layout.item_time_interval, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTimeIntervalBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. After a break it still names the view that was
        // not found, which the error below reports.
        int id;
        // Any failed lookup breaks out of this labelled block, skipping the constructor and
        // falling through to the throw. Reaching the return means all six views were found.
        missingId: {
            id = R.id.imageAvailabilityProducts;
            // findChildViewById searches below rootView and returns null when no view has this id.
            // The declared type is not checked here, so a view of another class under this id
            // fails with ClassCastException on assignment.
            AppCompatImageView imageAvailabilityProducts = ViewBindings.findChildViewById(rootView, id);
            if (imageAvailabilityProducts == null) {
                break missingId;
            }

            id = R.id.labelChangeShop;
            AppCompatTextView labelChangeShop = ViewBindings.findChildViewById(rootView, id);
            if (labelChangeShop == null) {
                break missingId;
            }

            id = R.id.textAvailabilityProducts;
            AppCompatTextView textAvailabilityProducts = ViewBindings.findChildViewById(rootView, id);
            if (textAvailabilityProducts == null) {
                break missingId;
            }

            id = R.id.textDeliveryPrice;
            AppCompatTextView textDeliveryPrice = ViewBindings.findChildViewById(rootView, id);
            if (textDeliveryPrice == null) {
                break missingId;
            }

            id = R.id.textDeliveryService;
            AppCompatTextView textDeliveryService = ViewBindings.findChildViewById(rootView, id);
            if (textDeliveryService == null) {
                break missingId;
            }

            id = R.id.textTime;
            AppCompatTextView textTime = ViewBindings.findChildViewById(rootView, id);
            if (textTime == null) {
                break missingId;
            }

            return new ItemTimeIntervalBinding((ConstraintLayout) rootView,
                    imageAvailabilityProducts, labelChangeShop, textAvailabilityProducts,
                    textDeliveryPrice, textDeliveryService, textTime);
        }
        // Converts the numeric id to its resource name for a readable message. For example, if
        // textDeliveryPrice is absent, the lookups stop there and the message names
        // textDeliveryPrice; textDeliveryService and textTime are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
