/*
 * Binds item_text_information, whose whole layout is one AppCompatTextView. The same view is
 * stored as the root and as the textInformation field, so setting text on the field and adding
 * getRoot to a parent act on one object. inflate and bind are the only ways to build the binding.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import app.metro.digital.leto.metro_android.R;

public final class ItemTextInformationBinding implements ViewBinding {
    @NonNull
    private final AppCompatTextView rootView;

    @NonNull
    public final AppCompatTextView textInformation;

    private ItemTextInformationBinding(@NonNull AppCompatTextView rootView,
            @NonNull AppCompatTextView textInformation) {
        this.rootView = rootView;
        this.textInformation = textInformation;
    }

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTextInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTextInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_text_information, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTextInformationBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root itself is the text view, so no id search is done and no missing-view error can
        // arise. A root of another type fails this cast with ClassCastException.
        AppCompatTextView textInformation = (AppCompatTextView) rootView;

        return new ItemTextInformationBinding((AppCompatTextView) rootView, textInformation);
    }
}
