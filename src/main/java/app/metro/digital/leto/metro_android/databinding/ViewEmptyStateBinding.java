/*
 * Holds typed references to an empty-state layout, which has a LinearLayoutCompat root with an
 * image inside a FrameLayout and a label. inflate creates the tree, attaches it to parent on
 * request, and passes it to bind. bind finds the image, its container and the label by id, then
 * takes errorView from the root itself, so errorView and getRoot are one object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class ViewEmptyStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView errorImage;

  @NonNull
  public final FrameLayout errorImageContainer;

  @NonNull
  public final AppCompatTextView errorLabel;

  /**
   * Same object as rootView, assigned by bind from the root rather than found by id.
   */
  @NonNull
  public final LinearLayoutCompat errorView;

  private ViewEmptyStateBinding(@NonNull LinearLayoutCompat rootView,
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
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, and the inflater only uses parent for layout params. If
    // attachToParent is true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyStateBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups run errorImage, then errorImageContainer, then errorLabel. id holds whichever was
    // tried last, so the first one absent is the one named.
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

      // The cast happens only after all three children are found, so a missing child is reported
      // before a wrong root type. A wrong root type throws a ClassCastException here.
      LinearLayoutCompat errorView = (LinearLayoutCompat) rootView;

      return new ViewEmptyStateBinding((LinearLayoutCompat) rootView, errorImage, errorImageContainer,
          errorLabel, errorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
