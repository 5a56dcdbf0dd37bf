/*
 * Binds the dialog_select_favorites_products layout: three product selection text views, a dismiss
 * text view and a LinearLayout, all below a ConstraintLayout root. inflate builds the tree and
 * delegates to bind, which resolves the five IDs one by one and returns an instance only when
 * every one is found. Callers holding an existing tree can call bind directly. Either way, a
 * missing ID ends in an exception naming it rather than in a null field.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class DialogSelectFavoritesProductsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView allProductsSelectedBtn;

  @NonNull
  public final AppCompatTextView availableProductsSelectedBtn;

  @NonNull
  public final AppCompatTextView dismissBtn;

  @NonNull
  public final LinearLayout selectorLayout;

  @NonNull
  public final AppCompatTextView unavailableProductsSelectedBtn;

  private DialogSelectFavoritesProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView allProductsSelectedBtn,
      @NonNull AppCompatTextView availableProductsSelectedBtn,
      @NonNull AppCompatTextView dismissBtn, @NonNull LinearLayout selectorLayout,
      @NonNull AppCompatTextView unavailableProductsSelectedBtn) {
    this.rootView = rootView;
    this.allProductsSelectedBtn = allProductsSelectedBtn;
    this.availableProductsSelectedBtn = availableProductsSelectedBtn;
    this.dismissBtn = dismissBtn;
    this.selectorLayout = selectorLayout;
    this.unavailableProductsSelectedBtn = unavailableProductsSelectedBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectFavoritesProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectFavoritesProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so it returns the layout root; with attachToRoot true it would
    // return parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.dialog_select_favorites_products, parent, false);
    // attachToParent true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectFavoritesProductsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // The first ID not found ends the block; e.g. if only dismissBtn is missing,
    // allProductsSelectedBtn and availableProductsSelectedBtn are found, id becomes
    // R.id.dismissBtn, and selectorLayout is not checked.
    missingId: {
      id = R.id.allProductsSelectedBtn;
      AppCompatTextView allProductsSelectedBtn = ViewBindings.findChildViewById(rootView, id);
      if (allProductsSelectedBtn == null) {
        break missingId;
      }

      id = R.id.availableProductsSelectedBtn;
      AppCompatTextView availableProductsSelectedBtn = ViewBindings.findChildViewById(rootView, id);
      if (availableProductsSelectedBtn == null) {
        break missingId;
      }

      id = R.id.dismissBtn;
      AppCompatTextView dismissBtn = ViewBindings.findChildViewById(rootView, id);
      if (dismissBtn == null) {
        break missingId;
      }

      id = R.id.selectorLayout;
      LinearLayout selectorLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectorLayout == null) {
        break missingId;
      }

      id = R.id.unavailableProductsSelectedBtn;
      AppCompatTextView unavailableProductsSelectedBtn = ViewBindings.findChildViewById(rootView, id);
      if (unavailableProductsSelectedBtn == null) {
        break missingId;
      }

      return new DialogSelectFavoritesProductsBinding((ConstraintLayout) rootView,
          allProductsSelectedBtn, availableProductsSelectedBtn, dismissBtn, selectorLayout,
          unavailableProductsSelectedBtn);
    }
    // getResourceName gives the package:type/entry form of the missing ID, which the message
    // appends after its fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
