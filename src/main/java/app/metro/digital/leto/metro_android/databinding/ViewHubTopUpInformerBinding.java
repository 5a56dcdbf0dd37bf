/*
 * Inflates view_hub_top_up_informer, or wraps a copy that is already inflated, and keeps its
 * single button beside the FrameLayout root. Both inflate and bind reach the private constructor
 * through bind, so every instance has passed the same lookup.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

/**
 * Typed references into the view_hub_top_up_informer layout, rooted at a FrameLayout.
 */
public final class ViewHubTopUpInformerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton topUpButton;

  private ViewHubTopUpInformerBinding(@NonNull FrameLayout rootView, @NonNull AppCompatButton topUpButton) {
    this.rootView = rootView;
    this.topUpButton = topUpButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHubTopUpInformerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params without attaching the view. Attaching happens below, so a
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.view_hub_top_up_informer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHubTopUpInformerBinding bind(@NonNull View rootView) {
    // Each required child is looked up; a missing one ends in an exception naming its ID.
    int id;
    // With only one child, the block exits early only when topUpButton is missing, so the message
    // always names that ID.
    missingId: {
      id = R.id.topUpButton;
      AppCompatButton topUpButton = ViewBindings.findChildViewById(rootView, id);
      if (topUpButton == null) {
        break missingId;
      }
      // The cast requires the root to be a FrameLayout.
      return new ViewHubTopUpInformerBinding((FrameLayout) rootView, topUpButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
