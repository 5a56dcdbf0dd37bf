/*
 * Holds a single typed reference, the titleDropdown text, for the
 * holder_cashback_type_dropdown_header layout, whose root is a ConstraintLayout. inflate builds
 * the view and calls bind, which throws if the title is missing.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class HolderCashbackTypeDropdownHeaderBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final AppCompatTextView titleDropdown;

    private HolderCashbackTypeDropdownHeaderBinding(ConstraintLayout rootView, AppCompatTextView titleDropdown) {
        this.rootView = rootView;
        this.titleDropdown = titleDropdown;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static HolderCashbackTypeDropdownHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is false so that the returned view is the header root; parent must be non-null
     * when attachToParent is true.
     */
    public static HolderCashbackTypeDropdownHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.holder_cashback_type_dropdown_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With only one required view, no id tracking is needed: the missing id can only be
     * R.id.titleDropdown. The lookup searches descendants only, and rootView must be a
     * ConstraintLayout for the cast.
     */
    public static HolderCashbackTypeDropdownHeaderBinding bind(View rootView) {
        AppCompatTextView titleDropdown = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.titleDropdown);
        if (titleDropdown == null) {
            String missingId = rootView.getResources().getResourceName(R.id.titleDropdown);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new HolderCashbackTypeDropdownHeaderBinding((ConstraintLayout) rootView, titleDropdown);
    }
}
