/*
 * Binds item_unavailable_products_layout, a ConstraintLayout holding a caption text view, a
 * RecyclerView list and an update button. Callers inflate it or bind an existing root. bind looks
 * up buttonUpdateList, listUnavailableProducts and textUnavailableProducts in that order, then
 * returns a binding with all three set or throws for the first one absent. The binding only holds
 * references; filling the RecyclerView with an adapter and handling the button are left to whoever
 * uses the fields.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class ItemUnavailableProductsLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton buttonUpdateList;

    @NonNull
    public final RecyclerView listUnavailableProducts;

    @NonNull
    public final AppCompatTextView textUnavailableProducts;

    private ItemUnavailableProductsLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton buttonUpdateList,
            @NonNull RecyclerView listUnavailableProducts,
            @NonNull AppCompatTextView textUnavailableProducts) {
        this.rootView = rootView;
        this.buttonUpdateList = buttonUpdateList;
        this.listUnavailableProducts = listUnavailableProducts;
        this.textUnavailableProducts = textUnavailableProducts;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUnavailableProductsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUnavailableProductsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false keeps the returned view the layout's root, which is
        // what bind casts to ConstraintLayout. The parent still supplies layout parameters.
        View root = inflater.inflate(R.layout.item_unavailable_products_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUnavailableProductsLayoutBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup leaves this block by break with id pointing at the missing view. The
        // return inside runs only when all three views are found.
        missingId: {
            id = R.id.buttonUpdateList;
            AppCompatButton buttonUpdateList = ViewBindings.findChildViewById(rootView, id);
            if (buttonUpdateList == null) {
                break missingId;
            }

            id = R.id.listUnavailableProducts;
            RecyclerView listUnavailableProducts = ViewBindings.findChildViewById(rootView, id);
            if (listUnavailableProducts == null) {
                break missingId;
            }

            id = R.id.textUnavailableProducts;
            AppCompatTextView textUnavailableProducts = ViewBindings.findChildViewById(rootView, id);
            if (textUnavailableProducts == null) {
                break missingId;
            }

            return new ItemUnavailableProductsLayoutBinding((ConstraintLayout) rootView,
                    buttonUpdateList, listUnavailableProducts, textUnavailableProducts);
        }
        // Resolves the id to its resource name for the message. For example, a tree without
        // listUnavailableProducts stops after the button lookup and reports
        // listUnavailableProducts; textUnavailableProducts is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
