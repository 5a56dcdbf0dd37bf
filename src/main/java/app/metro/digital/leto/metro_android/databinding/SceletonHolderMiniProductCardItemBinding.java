/*
 * Binds the sceleton_holder_mini_product_card_item layout and exposes only its ConstraintLayout
 * root. inflate creates the view and hands it to bind, which checks it for null and casts it,
 * since there are no children to look up.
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

public final class SceletonHolderMiniProductCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private SceletonHolderMiniProductCardItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SceletonHolderMiniProductCardItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SceletonHolderMiniProductCardItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets parent supply layout params without adding the view. The explicit
    // addView when attachToParent is true needs a non-null parent.
    View root = inflater.inflate(R.layout.sceleton_holder_mini_product_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SceletonHolderMiniProductCardItemBinding bind(@NonNull View rootView) {
    // Rejects a null root up front, using the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the inflated root is not a ConstraintLayout.
    return new SceletonHolderMiniProductCardItemBinding((ConstraintLayout) rootView);
  }
}
