/*
 * Binds item_warning_empty_restaurants by wrapping its ConstraintLayout root. No child views are
 * looked up or exposed, so the binding serves to create the layout and hand back its root.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.metro.digital.leto.metro_android.R;

public final class ItemWarningEmptyRestaurantsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ItemWarningEmptyRestaurantsBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWarningEmptyRestaurantsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWarningEmptyRestaurantsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout parameters here. Attaching is left to
        // addView, so the returned view is always the layout's root.
        View root = inflater.inflate(R.layout.item_warning_empty_restaurants, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWarningEmptyRestaurantsBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast fails with ClassCastException when the view is not a ConstraintLayout, for
        // example a child of this layout passed by mistake.
        return new ItemWarningEmptyRestaurantsBinding((ConstraintLayout) rootView);
    }
}
