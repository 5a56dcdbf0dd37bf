/*
 * Binds the holder_no_item_view layout: a ConstraintLayout root with four required children
 * (errorImage, errorImageContainer, errorLabel, errorView). Inflate creates the tree and calls
 * bind, which finds each child by ID and builds the immutable instance, or throws naming the first
 * missing ID.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

/**
 * {@link ViewBinding} for {@code holder_no_item_view} layout.
 */
public final class HolderNoItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView errorImage;

  @NonNull
  public final FrameLayout errorImageContainer;

  @NonNull
  public final AppCompatTextView errorLabel;

  @NonNull
  public final LinearLayoutCompat errorView;

  private HolderNoItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView errorImage, @NonNull FrameLayout errorImageContainer,
      @NonNull AppCompatTextView errorLabel, @NonNull LinearLayoutCompat errorView) {
    this.rootView = rootView;
    this.errorImage = errorImage;
    this.errorImageContainer = errorImageContainer;
    this.errorLabel = errorLabel;
    this.errorView = errorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderNoItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderNoItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the layout root itself, which bind needs.
    // Attaching is done separately below, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.holder_no_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderNoItemViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // A failed lookup breaks out of this block with id still set. Lookups run in the listed order,
    // so the first missing ID is the one reported.
    missingId: {
      id = R.id.errorImage;
      AppCompatImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.errorImageContainer;
      FrameLayout errorImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorImageContainer == null) {
        break missingId;
      }

      id = R.id.errorLabel;
      AppCompatTextView errorLabel = ViewBindings.findChildViewById(rootView, id);
      if (errorLabel == null) {
        break missingId;
      }

      id = R.id.errorView;
      LinearLayoutCompat errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout at the top of the layout, otherwise a
      // ClassCastException is thrown.
      return new HolderNoItemViewBinding((ConstraintLayout) rootView, errorImage, errorImageContainer, errorLabel, errorView);
    }
    // For example, if errorLabel is missing, the message ends with the full resource name of
    // R.id.errorLabel in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
