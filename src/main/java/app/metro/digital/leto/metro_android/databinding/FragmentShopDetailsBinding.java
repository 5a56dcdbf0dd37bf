/*
 * Binds the fragment_shop_details layout, whose root is a ConstraintLayout holding a map container
 * and a sliding-up panel from the slidinguppanel library. bind checks only those two children. If
 * either is absent it throws a NullPointerException naming its id; otherwise it wraps them
 * together with the root.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public final class FragmentShopDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final FrameLayout mapLayout;

  /**
   * Comes from the com.sothree slidinguppanel library, yet it is found by id in the same way as
   * the framework views.
   */
  @NonNull
  public final SlidingUpPanelLayout slidingUpPanel;

  private FragmentShopDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main, @NonNull FrameLayout mapLayout,
      @NonNull SlidingUpPanelLayout slidingUpPanel) {
    this.rootView = rootView;
    this.main = main;
    this.mapLayout = mapLayout;
    this.slidingUpPanel = slidingUpPanel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_shop_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopDetailsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // before id is read; id is assigned by the next step, which is what lets the error path
      // below use it.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.mapLayout;
      FrameLayout mapLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapLayout == null) {
        break missingId;
      }

      id = R.id.slidingUpPanel;
      SlidingUpPanelLayout slidingUpPanel = ViewBindings.findChildViewById(rootView, id);
      if (slidingUpPanel == null) {
        break missingId;
      }

      // main and rootView receive the same cast root.
      return new FragmentShopDetailsBinding((ConstraintLayout) rootView, main, mapLayout,
          slidingUpPanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
