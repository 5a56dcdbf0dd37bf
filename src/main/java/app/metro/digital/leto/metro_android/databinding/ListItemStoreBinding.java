/*
 * Binds list_item_store: a ConstraintLayout root with address, distance and name text views, plus
 * a container field. The inflate overloads build the tree, attach it on request and call bind.
 * bind finds the three text views in order and throws, naming the first absent one.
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

public final class ListItemStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView address;

  /**
   * container refers to the same object as the root, not to a separate child view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView distance;

  @NonNull
  public final AppCompatTextView name;

  private ListItemStoreBinding(@NonNull ConstraintLayout rootView,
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
  public static ListItemStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root the parent's layout parameters without attaching it
    // yet.
    View root = inflater.inflate(R.layout.list_item_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemStoreBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // Each lookup sets id first, so a break leaves id naming the text view that came back null.
    missingId: {
      id = R.id.address;
      AppCompatTextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      // No lookup is needed for container: it is the root itself, cast to ConstraintLayout. It
      // cannot be missing, and id is left untouched.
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

      return new ListItemStoreBinding((ConstraintLayout) rootView, address, container, distance,
          name);
    }
    // For a missing distance view, the message would name package:id/distance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
