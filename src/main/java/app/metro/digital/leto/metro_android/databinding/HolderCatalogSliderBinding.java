/*
 * Wraps a ConstraintLayout-rooted layout with one required child, a ZoomageView found under id
 * iv_item_icon. inflate loads R.layout.holder_catalog_slider and hands the root to bind, which
 * throws if that child is absent.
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

import com.jsibbold.zoomage.ZoomageView;

public final class HolderCatalogSliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZoomageView ivItemIcon;

  private HolderCatalogSliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZoomageView ivItemIcon) {
    this.rootView = rootView;
    this.ivItemIcon = ivItemIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderCatalogSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderCatalogSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_catalog_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderCatalogSliderBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // The field is named ivItemIcon but the resource id is iv_item_icon; the layout must use the
      // underscored id.
      id = R.id.iv_item_icon;
      ZoomageView ivItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemIcon == null) {
        break missingId;
      }

      // Requires the root itself to be a ConstraintLayout; any other root type fails this cast
      // with ClassCastException.
      return new HolderCatalogSliderBinding((ConstraintLayout) rootView, ivItemIcon);
    }
    // With a single lookup in the block, id here can only be iv_item_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
