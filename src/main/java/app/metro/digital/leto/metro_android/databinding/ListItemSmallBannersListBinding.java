/*
 * Binds list_item_small_banners_list, whose root is itself the RecyclerView. No child lookups are
 * needed, so bind cannot fail on a missing id. The inflate overloads create the view, attach it
 * when asked, and wrap it through bind.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.metro.digital.leto.metro_android.R;

public final class ListItemSmallBannersListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvBanners;

  private ListItemSmallBannersListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvBanners) {
    this.rootView = rootView;
    this.rvBanners = rvBanners;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSmallBannersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSmallBannersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_small_banners_list, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSmallBannersListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rvBanners and the root are the same object. A root that is not a RecyclerView throws
    // ClassCastException here.
    RecyclerView rvBanners = (RecyclerView) rootView;

    return new ListItemSmallBannersListBinding((RecyclerView) rootView, rvBanners);
  }
}
