/*
 * Binds the sceleton_holder_action_item layout, whose ConstraintLayout root holds one required
 * child, actionImageView, typed only as View. inflate creates the view and delegates to bind. bind
 * looks the child up by id and throws a NullPointerException naming that id when the child is
 * absent.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class SceletonHolderActionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so callers get no widget-specific methods through this field.
   */
  @NonNull
  public final View actionImageView;

  private SceletonHolderActionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View actionImageView) {
    this.rootView = rootView;
    this.actionImageView = actionImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SceletonHolderActionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SceletonHolderActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent to get layout params without attaching. When attachToParent is true
    // the view is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.sceleton_holder_action_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SceletonHolderActionItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      // With only one required child, id can only hold actionImageView when the break reaches the
      // throw.
      id = R.id.actionImageView;
      View actionImageView = ViewBindings.findChildViewById(rootView, id);
      if (actionImageView == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the layout's root is not a ConstraintLayout.
      return new SceletonHolderActionItemBinding((ConstraintLayout) rootView, actionImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
