/*
 * Holds references to the views of the holder_store layout: a ConstraintLayout root with address,
 * distance and name text views. bind finds those three by ID and takes the root itself as
 * container, so container and getRoot return the same object. It returns a binding when all are
 * present, or throws naming the first missing ID.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class HolderStoreBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView address;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView distance;

  @NonNull
  public final AppCompatTextView name;

  private HolderStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView address, @NonNull ConstraintLayout container,
      @NonNull AppCompatTextView distance, @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.address = address;
    this.container = container;
    this.distance = distance;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the ConstraintLayout root is returned; attachToParent true then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.holder_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderStoreBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is set before each search, so a break leaves the failing ID; e.g. address found but
    // distance missing leaves R.id.distance.
    missingId: {
      id = R.id.address;
      AppCompatTextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      // container is the root itself, not a looked-up child, so id is not changed and this step
      // cannot trigger a break; a root that is not a ConstraintLayout throws ClassCastException
      // here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.distance;
      AppCompatTextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Both the root and container arguments are the same view.
      return new HolderStoreBinding((ConstraintLayout) rootView, address, container, distance,
          name);
    }
    // id holds only address, distance or name here, because container is never searched by ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
