/*
 * Wraps an inflated row whose root is a ConstraintLayout holding a RecyclerView and a text view,
 * and exposes both children as typed final fields. Both inflate overloads inflate the
 * item_mind_box layout and pass the result to bind. bind looks up each child by id and builds the
 * instance only when every child is found. Callers that already have an inflated view can call
 * bind directly.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class ItemGalveNorBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot. It is the same view object that was passed to
   * bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listGalveNorProducts;

  @NonNull
  public final AppCompatTextView textGalveNor;

  private ItemGalveNorBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listGalveNorProducts, @NonNull AppCompatTextView textGalveNor) {
    this.rootView = rootView;
    this.listGalveNorProducts = listGalveNorProducts;
    this.textGalveNor = textGalveNor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalveNorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalveNorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params while inflate
    // still returns the inflated view rather than the parent, which bind needs. The parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_mind_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalveNorBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // The list is checked first, so a layout missing both views reports listGalveNorProducts.
      id = R.id.listGalveNorProducts;
      RecyclerView listGalveNorProducts = ViewBindings.findChildViewById(rootView, id);
      if (listGalveNorProducts == null) {
        break missingId;
      }

      id = R.id.textGalveNor;
      AppCompatTextView textGalveNor = ViewBindings.findChildViewById(rootView, id);
      if (textGalveNor == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws
      // ClassCastException here.
      return new ItemGalveNorBinding((ConstraintLayout) rootView, listGalveNorProducts, textGalveNor);
    }
    // Reached only through a break, with id still holding the child that failed. getResourceName
    // turns that id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
