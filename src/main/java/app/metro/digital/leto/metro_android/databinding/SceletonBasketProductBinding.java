/*
 * Binds the sceleton_basket_product layout, whose root is a ShimmerFrameLayout with no child views
 * exposed. inflate builds the view and hands it to bind, which only null-checks and casts the
 * root.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.metro.digital.leto.metro_android.R;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class SceletonBasketProductBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  private SceletonBasketProductBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SceletonBasketProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SceletonBasketProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. When attachToParent is true
    // the view is added explicitly, which requires a non-null parent.
    View root = inflater.inflate(R.layout.sceleton_basket_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SceletonBasketProductBinding bind(@NonNull View rootView) {
    // Rejects a null root even though the parameter is annotated, and there are no child ids to
    // check after it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the root is not a ShimmerFrameLayout.
    return new SceletonBasketProductBinding((ShimmerFrameLayout) rootView);
  }
}
