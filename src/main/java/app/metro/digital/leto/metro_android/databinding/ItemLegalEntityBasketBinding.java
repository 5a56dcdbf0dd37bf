/*
 * Binds the item_legal_entity_basket layout: a ConstraintLayout root with an ImageView and three
 * TextView children. The fields use the plain platform widget types, so any subclass of those
 * widgets in the layout can be assigned to them. inflate builds the layout and hands the root to
 * bind. bind resolves the four children in a fixed order and stops at the first missing one with a
 * NullPointerException naming its id.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class ItemLegalEntityBasketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconCheckbox;

  @NonNull
  public final TextView textInn;

  @NonNull
  public final TextView textKpp;

  @NonNull
  public final TextView textLegalEntityName;

  private ItemLegalEntityBasketBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconCheckbox, @NonNull TextView textInn, @NonNull TextView textKpp,
      @NonNull TextView textLegalEntityName) {
    this.rootView = rootView;
    this.iconCheckbox = iconCheckbox;
    this.textInn = textInn;
    this.textKpp = textKpp;
    this.textLegalEntityName = textLegalEntityName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLegalEntityBasketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLegalEntityBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so the call returns the item root rather than parent.
    // A true attachToParent then adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.item_legal_entity_basket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLegalEntityBasketBinding bind(@NonNull View rootView) {
    // Remembers the id of each lookup so a missing view can be reported by name.
    int id;
    // After a break, id holds the first id that could not be found. For example, if textKpp is
    // absent, the message names textKpp, and textLegalEntityName is never searched.
    missingId: {
      id = R.id.iconCheckbox;
      // Returns null when no descendant of rootView has this id. A view that is not an ImageView
      // fails the implicit cast with a ClassCastException.
      ImageView iconCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (iconCheckbox == null) {
        break missingId;
      }

      id = R.id.textInn;
      TextView textInn = ViewBindings.findChildViewById(rootView, id);
      if (textInn == null) {
        break missingId;
      }

      id = R.id.textKpp;
      TextView textKpp = ViewBindings.findChildViewById(rootView, id);
      if (textKpp == null) {
        break missingId;
      }

      id = R.id.textLegalEntityName;
      TextView textLegalEntityName = ViewBindings.findChildViewById(rootView, id);
      if (textLegalEntityName == null) {
        break missingId;
      }

      // Only the root is cast to ConstraintLayout. A layout with a different root type throws a
      // ClassCastException here.
      return new ItemLegalEntityBasketBinding((ConstraintLayout) rootView, iconCheckbox, textInn,
          textKpp, textLegalEntityName);
    }
    // getResourceName turns the integer id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
