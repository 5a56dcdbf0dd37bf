/*
 * Binds the profile menu skeleton layout, a ConstraintLayout root with two placeholder cards.
 * inflate loads R.layout.skeleton_holder_menu_profile_item and passes the root to bind. bind finds
 * firstItem and secondItem by id and returns an immutable binding that holds them and the root. If
 * either id cannot be found, bind throws a NullPointerException that names it.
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

public final class SkeletonHolderMenuProfileItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView firstItem;

  @NonNull
  public final CardView secondItem;

  private SkeletonHolderMenuProfileItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView firstItem, @NonNull CardView secondItem) {
    this.rootView = rootView;
    this.firstItem = firstItem;
    this.secondItem = secondItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonHolderMenuProfileItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload returns a root that is not yet in any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonHolderMenuProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so attachment happens only through the
    // addView call below.
    View root = inflater.inflate(R.layout.skeleton_holder_menu_profile_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonHolderMenuProfileItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the error.
    int id;
    // Two lookups; if firstItem is absent, bind breaks at once and never searches for secondItem.
    missingId: {
      id = R.id.firstItem;
      CardView firstItem = ViewBindings.findChildViewById(rootView, id);
      if (firstItem == null) {
        break missingId;
      }

      id = R.id.secondItem;
      CardView secondItem = ViewBindings.findChildViewById(rootView, id);
      if (secondItem == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other type throws ClassCastException.
      return new SkeletonHolderMenuProfileItemBinding((ConstraintLayout) rootView, firstItem,
          secondItem);
    }
    // Converts the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
