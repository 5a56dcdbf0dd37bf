/*
 * Binds the shop_details_content layout. inflate creates the layout and hands its root to bind,
 * which checks for four children by id before it builds the object. If any of them is absent, bind
 * throws a NullPointerException naming the first missing id. The shopDetailsContent field is never
 * looked up, because bind takes it from the root itself.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class ShopDetailsContentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Guideline guideline;

  public final AppCompatImageView ivItemIcon;

  public final ConstraintLayout layoutSliding;

  public final AppCompatImageView necklineView;

  /**
   * The same object as rootView: bind casts the root once for each, so this view can never be the
   * missing one.
   */
  public final ConstraintLayout shopDetailsContent;

  private ShopDetailsContentBinding(ConstraintLayout rootView, Guideline guideline,
      AppCompatImageView ivItemIcon, ConstraintLayout layoutSliding,
      AppCompatImageView necklineView, ConstraintLayout shopDetailsContent) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivItemIcon = ivItemIcon;
    this.layoutSliding = layoutSliding;
    this.necklineView = necklineView;
    this.shopDetailsContent = shopDetailsContent;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ShopDetailsContentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attach set to false, inflate uses the parent only for layout params. When attachToParent
   * is true the parent must be non-null for addView.
   */
  public static ShopDetailsContentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.shop_details_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ShopDetailsContentBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // On a failed lookup, id still holds the id just tried. For example, if layoutSliding is
    // absent, guideline and ivItemIcon were already found, necklineView is never checked, and the
    // message names layoutSliding.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_item_icon;
      AppCompatImageView ivItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemIcon == null) {
        break missingId;
      }

      id = R.id.layoutSliding;
      ConstraintLayout layoutSliding = ViewBindings.findChildViewById(rootView, id);
      if (layoutSliding == null) {
        break missingId;
      }

      id = R.id.necklineView;
      AppCompatImageView necklineView = ViewBindings.findChildViewById(rootView, id);
      if (necklineView == null) {
        break missingId;
      }

      // This cast comes after the four lookups, so a missing child is reported before a root that
      // is not a ConstraintLayout can raise ClassCastException.
      ConstraintLayout shopDetailsContent = (ConstraintLayout) rootView;

      return new ShopDetailsContentBinding((ConstraintLayout) rootView, guideline, ivItemIcon,
          layoutSliding, necklineView, shopDetailsContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
