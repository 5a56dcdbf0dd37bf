/*
 * Binds the stories item skeleton layout, which exposes only its ConstraintLayout root. inflate
 * loads R.layout.skeleton_holder_stories_item and passes the root to bind. bind performs no child
 * lookups, so its only checks are a null test and the cast.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.metro.digital.leto.metro_android.R;

public final class SkeletonHolderStoriesItemBinding implements ViewBinding {
  /**
   * The only field; no child views are kept, so callers reach the tree through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  private SkeletonHolderStoriesItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonHolderStoriesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, because there is no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonHolderStoriesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the addView call below is the only attachment.
    View root = inflater.inflate(R.layout.skeleton_holder_stories_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonHolderStoriesItemBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this null test is the only place bind throws a
    // NullPointerException. The message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root element that is not a ConstraintLayout throws ClassCastException here.
    return new SkeletonHolderStoriesItemBinding((ConstraintLayout) rootView);
  }
}
