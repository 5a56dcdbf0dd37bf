/*
 * Binds the history item skeleton layout, a ConstraintLayout root with one placeholder card.
 * inflate loads R.layout.skeleton_holder_history_item and passes the root to bind. bind finds the
 * card by id and wraps it with the root. With only one lookup, bind uses a direct null check
 * instead of a labeled block.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class SkeletonHolderHistoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView title;

  private SkeletonHolderHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonHolderHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, because no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonHolderHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the view is added at most once, by the addView call below.
    View root = inflater.inflate(R.layout.skeleton_holder_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonHolderHistoryItemBinding bind(@NonNull View rootView) {
    // The id is used directly, with no id variable, because R.id.title is the only view this bind
    // can fail on.
    CardView title = ViewBindings.findChildViewById(rootView, R.id.title);
    if (title == null) {
      // The error names the same R.id.title resource that the lookup used.
      String missingId = rootView.getResources().getResourceName(R.id.title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root element that is not a ConstraintLayout throws ClassCastException here.
    return new SkeletonHolderHistoryItemBinding((ConstraintLayout) rootView, title);
  }
}
