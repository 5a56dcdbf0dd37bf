/*
 * Binds item_warning_layout, whose LinearLayoutCompat root is exposed twice: as the private root
 * and as the public container field. It also exposes a WarningContainer child found by id. inflate
 * creates and optionally attaches the tree, and bind casts the root, looks up containerWarning and
 * throws if it is absent.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;
import app.metro.digital.leto.metro_android.customview.WarningContainer;

public final class ItemWarningLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final LinearLayoutCompat container;

    @NonNull
    public final WarningContainer containerWarning;

    private ItemWarningLayoutBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat container,
            @NonNull WarningContainer containerWarning) {
        this.rootView = rootView;
        this.container = container;
        this.containerWarning = containerWarning;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWarningLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWarningLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_warning_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWarningLayoutBinding bind(@NonNull View rootView) {
        // The cast comes before the lookup, so a root of the wrong class fails with
        // ClassCastException before any id search.
        LinearLayoutCompat container = (LinearLayoutCompat) rootView;

        int id = R.id.containerWarning;
        // Only one id is required here, so a single null check replaces the labelled block. When
        // the view is absent, the message names containerWarning through its resource name.
        WarningContainer containerWarning = ViewBindings.findChildViewById(rootView, id);
        if (containerWarning == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ItemWarningLayoutBinding((LinearLayoutCompat) rootView, container,
                containerWarning);
    }
}
