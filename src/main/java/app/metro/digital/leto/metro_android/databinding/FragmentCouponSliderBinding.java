/*
 * Holds typed references to the views of the coupon slider layout, so callers reach them as fields
 * instead of looking them up by id. Both inflate overloads end in bind, which checks each required
 * child in a fixed order and builds the instance only when all are found. The private constructor
 * just stores what bind found. The toolbar child is wrapped in its own ToolbarBinding rather than
 * kept as a plain view.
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
import app.metro.digital.leto.metro_android.flow.stocks.couponslider.view.CustomSnappyRecyclerView;

import com.google.android.material.tabs.TabLayout;

public final class FragmentCouponSliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself rather than searching for a child, so no
   * id lookup can fail for it.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final CustomSnappyRecyclerView recyclerView;

  @NonNull
  public final TabLayout tabPageIndicator;

  @NonNull
  public final ToolbarBinding toolbarCouponSlider;

  private FragmentCouponSliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main, @NonNull CustomSnappyRecyclerView recyclerView,
      @NonNull TabLayout tabPageIndicator, @NonNull ToolbarBinding toolbarCouponSlider) {
    this.rootView = rootView;
    this.main = main;
    this.recyclerView = recyclerView;
    this.tabPageIndicator = tabPageIndicator;
    this.toolbarCouponSlider = toolbarCouponSlider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root comes back detached and the caller must add it
    // to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the inflated root is returned rather than parent,
    // while parent still supplies layout params. If attachToParent is true, parent must be
    // non-null or the addView call throws.
    View root = inflater.inflate(R.layout.fragment_coupon_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponSliderBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      CustomSnappyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      // Lookup order decides which id is reported. If both the recycler view and the tab indicator
      // are missing, id still holds R.id.recyclerView at the break, so only that one is named.
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tabPageIndicator;
      TabLayout tabPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabPageIndicator == null) {
        break missingId;
      }

      id = R.id.toolbarCouponSlider;
      View toolbarCouponSlider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCouponSlider == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarCouponSlider = ToolbarBinding.bind(toolbarCouponSlider);

      return new FragmentCouponSliderBinding((ConstraintLayout) rootView, main, recyclerView,
          tabPageIndicator, binding_toolbarCouponSlider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
