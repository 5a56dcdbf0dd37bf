/*
 * Binds the sceleton_holder_mini_list_second_block_item layout, pairing its ShimmerFrameLayout
 * root with a required CardView child under R.id.title. It has the same shape as the mini list
 * item binding: inflate inflates the layout and calls bind. bind either returns a binding holding
 * both views or throws a NullPointerException naming the missing id.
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

public final class SceletonHolderMiniListSecondBlockItemBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Filled only by bind from the child lookup, so it is never null once a binding exists.
   */
  @NonNull
  public final CardView title;

  private SceletonHolderMiniListSecondBlockItemBinding(@NonNull ShimmerFrameLayout rootView,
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
  public static SceletonHolderMiniListSecondBlockItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SceletonHolderMiniListSecondBlockItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only shapes the layout params. With attachToParent
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.sceleton_holder_mini_list_second_block_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SceletonHolderMiniListSecondBlockItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.title;
      CardView title = ViewBindings.findChildViewById(rootView, id);
      // A null lookup means the layout lacks this id. The break jumps to the error path with id
      // still set to R.id.title.
      if (title == null) {
        break missingId;
      }

      return new SceletonHolderMiniListSecondBlockItemBinding((ShimmerFrameLayout) rootView, title);
    }
    // Resolves the numeric id to its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
