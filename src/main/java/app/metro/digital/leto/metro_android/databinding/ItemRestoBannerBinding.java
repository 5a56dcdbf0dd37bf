/*
 * Wraps the item_resto_banner layout. inflate builds the view tree and hands its root to bind,
 * which wraps it without any child lookups. getRoot and itemLayout expose the same root
 * ConstraintLayout.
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

public final class ItemRestoBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemLayout;

  private ItemRestoBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemLayout) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRestoBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRestoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the addView call, so the
    // view is never added twice. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_resto_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRestoBannerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // itemLayout is the root itself, so both fields hold one object. A root that is not a
    // ConstraintLayout throws ClassCastException here.
    ConstraintLayout itemLayout = (ConstraintLayout) rootView;

    return new ItemRestoBannerBinding((ConstraintLayout) rootView, itemLayout);
  }
}
