/*
 * Inflates view_hub_advent, or wraps a copy that is already inflated, and keeps its two image
 * views beside the FrameLayout root. inflate always ends in bind, so both paths share the same
 * lookup and the same failure rule. Because the constructor is private, bind is the only way to
 * get an instance.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

/**
 * Typed references into the view_hub_advent layout, rooted at a FrameLayout.
 */
public final class ViewHubAdventBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imgAdvent;

  @NonNull
  public final AppCompatImageView btnClose;

  private ViewHubAdventBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView imgAdvent, @NonNull AppCompatImageView btnClose) {
    this.rootView = rootView;
    this.imgAdvent = imgAdvent;
    this.btnClose = btnClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHubAdventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it. Passing false keeps the view
    // unattached, so root is the layout's own root. A true attachToParent then needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.view_hub_advent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHubAdventBinding bind(@NonNull View rootView) {
    // Each required child is looked up; a missing one ends in an exception naming its ID.
    int id;
    // On a break, id still holds the ID that failed. If imgAdvent is found but btnClose is not,
    // the message names btnClose.
    missingId: {
      id = R.id.imgAdvent;
      AppCompatImageView imgAdvent = ViewBindings.findChildViewById(rootView, id);
      if (imgAdvent == null) {
        break missingId;
      }
      id = R.id.btnClose;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }
      // The cast requires the inflated root to be a FrameLayout.
      return new ViewHubAdventBinding((FrameLayout) rootView, imgAdvent, btnClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
