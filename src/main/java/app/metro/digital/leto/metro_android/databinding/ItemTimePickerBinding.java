/*
 * Binds item_time_picker, a layout that is just one AppCompatTextView, exposed both as the root
 * and as drumValueTitle. inflate creates the view, attaches it only on request, and hands it to
 * bind, which wraps that single view without any id lookups.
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

public final class ItemTimePickerBinding implements ViewBinding {
    private final AppCompatTextView rootView;

    @NonNull
    public final AppCompatTextView drumValueTitle;

    private ItemTimePickerBinding(@NonNull AppCompatTextView rootView,
            @NonNull AppCompatTextView drumValueTitle) {
        this.rootView = rootView;
        this.drumValueTitle = drumValueTitle;
    }

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTimePickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_time_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTimePickerBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No search by id is needed because the root is the title view. A root of any other class
        // makes this cast throw ClassCastException.
        AppCompatTextView drumValueTitle = (AppCompatTextView) rootView;

        return new ItemTimePickerBinding((AppCompatTextView) rootView, drumValueTitle);
    }
}
