/*
 * Gives typed access to the shop map layout's inner container and floating action button. Both
 * inflate overloads parse the layout and pass its root to bind. bind looks up each required view
 * and builds the holder, or throws if one is absent; code that already has the view tree can call
 * bind directly.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentShopMapBinding implements ViewBinding {
  /**
   * Top of the inflated tree, handed back unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final FloatingActionButton shopMapFab;

  private FragmentShopMapBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout main,
                                 @NonNull FloatingActionButton shopMapFab) {
    this.rootView = rootView;
    this.main = main;
    this.shopMapFab = shopMapFab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopMapBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets parent supply layout params, but returns the inflated
    // view rather than the parent, and bind needs that view; attaching is then done by hand.
    View root = inflater.inflate(R.layout.fragment_shop_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopMapBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.main;
      // main is searched for among rootView's descendants here, not taken from the root itself as
      // in the sign-up layouts.
      ConstraintLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.shopMapFab;
      FloatingActionButton shopMapFab = ViewBindings.findChildViewById(rootView, id);
      if (shopMapFab == null) {
        break missingId;
      }

      return new FragmentShopMapBinding((ConstraintLayout) rootView, main, shopMapFab);
    }
    // id still holds the lookup that failed, e.g. R.id.shopMapFab when only the button is absent,
    // so the message names that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
