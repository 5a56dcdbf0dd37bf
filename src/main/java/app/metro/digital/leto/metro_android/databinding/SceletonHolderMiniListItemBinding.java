/*
 * Binds the sceleton_holder_mini_list_item layout, made of a ShimmerFrameLayout root and one
 * required CardView child with id title. inflate creates the view and passes it to bind. bind
 * finds the child and builds the binding, or throws a NullPointerException carrying the child's
 * resource name.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class SceletonHolderMiniListItemBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Holds the CardView found under R.id.title, set only through bind's lookup.
   */
  @NonNull
  public final CardView title;

  private SceletonHolderMiniListItemBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull CardView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SceletonHolderMiniListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SceletonHolderMiniListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here. When attachToParent is true the view is added
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.sceleton_holder_mini_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SceletonHolderMiniListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      // findChildViewById searches below rootView. If it returns null, the break skips the
      // constructor and R.id.title is reported.
      id = R.id.title;
      CardView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if the layout root is not a ShimmerFrameLayout.
      return new SceletonHolderMiniListItemBinding((ShimmerFrameLayout) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
