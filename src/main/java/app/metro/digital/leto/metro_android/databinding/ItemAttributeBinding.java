/*
 * Binds the item_attribute layout, a ConstraintLayout root holding a RecyclerView and two text
 * views, into one holder whose public fields give direct, typed access. Both inflate overloads end
 * in bind. bind checks the three children in field order and throws a NullPointerException naming
 * the first one absent, so a holder exists only when all three were found.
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

public final class ItemAttributeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewAttributes;

  @NonNull
  public final AppCompatTextView textAllAttributes;

  @NonNull
  public final AppCompatTextView textAttribute;

  private ItemAttributeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewAttributes,
      @NonNull AppCompatTextView textAllAttributes, @NonNull AppCompatTextView textAttribute) {
    this.rootView = rootView;
    this.recyclerViewAttributes = recyclerViewAttributes;
    this.textAllAttributes = textAllAttributes;
    this.textAttribute = textAttribute;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttributeBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent and no attaching, delegating to the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only shapes the layout params. The view is added afterwards when
    // attachToParent is true, and in that case parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_attribute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttributeBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, on break, it still holds the id that failed.
      id = R.id.recyclerViewAttributes;
      RecyclerView recyclerViewAttributes = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAttributes == null) {
        break missingId;
      }

      id = R.id.textAllAttributes;
      AppCompatTextView textAllAttributes = ViewBindings.findChildViewById(rootView, id);
      if (textAllAttributes == null) {
        break missingId;
      }

      id = R.id.textAttribute;
      AppCompatTextView textAttribute = ViewBindings.findChildViewById(rootView, id);
      if (textAttribute == null) {
        break missingId;
      }

      // The cast assumes the bound root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, and only after all children were found.
      return new ItemAttributeBinding((ConstraintLayout) rootView, recyclerViewAttributes,
          textAllAttributes, textAttribute);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
