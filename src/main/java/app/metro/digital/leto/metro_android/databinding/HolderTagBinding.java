/*
 * Binds the holder_tag layout: a ConstraintLayout root that also serves as tagBackground, and a
 * tagName text view found beneath it. Inflation flows through the inflate overloads into bind.
 * bind casts the root, looks up the one child, and either builds the binding or throws naming the
 * missing id.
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

@SuppressWarnings("UnusedDeclaration")
public final class HolderTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same view as rootView.
   */
  @NonNull
  public final ConstraintLayout tagBackground;

  @NonNull
  public final AppCompatTextView tagName;

  private HolderTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout tagBackground, @NonNull AppCompatTextView tagName) {
    this.rootView = rootView;
    this.tagBackground = tagBackground;
    this.tagName = tagName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTagBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true; attaching by hand keeps bind's input
    // the layout root.
    View root = inflater.inflate(R.layout.holder_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTagBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root itself is the background, so a root that is not a ConstraintLayout fails here
      // with ClassCastException before any lookup.
      ConstraintLayout tagBackground = (ConstraintLayout) rootView;

      // Looks only among descendants of the root; null means the id is absent.
      AppCompatTextView tagName = ViewBindings.findChildViewById(rootView, R.id.tagName);
      if (tagName == null) {
        id = R.id.tagName;
        break missingId;
      }

      // Only tagName can be missing, so reaching here means the binding is complete.
      return new HolderTagBinding((ConstraintLayout) rootView, tagBackground, tagName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
