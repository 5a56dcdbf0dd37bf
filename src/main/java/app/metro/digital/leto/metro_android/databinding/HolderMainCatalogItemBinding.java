/*
 * Binds the holder_main_catalog_item layout: inflate creates the view tree and bind finds
 * contentView and the RoundedImageView icon among the root's descendants, then builds an immutable
 * holder. The root is exposed twice, through getRoot() and through the field main, and both refer
 * to the same ConstraintLayout.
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

import com.makeramen.roundedimageview.RoundedImageView;

public final class HolderMainCatalogItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final RoundedImageView ivItemIcon;

  /**
   * Same object as rootView; bind takes it from the root by a cast, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  private HolderMainCatalogItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentView, @NonNull RoundedImageView ivItemIcon,
      @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.ivItemIcon = ivItemIcon;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderMainCatalogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderMainCatalogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens in the next step, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.holder_main_catalog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderMainCatalogItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.contentView;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.iv_item_icon;
      RoundedImageView ivItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemIcon == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById skips the view it starts from, so the root's own view
      // cannot be found that way and is cast instead.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new HolderMainCatalogItemBinding((ConstraintLayout) rootView, contentView, ivItemIcon,
          main);
    }
    // Reached only through a break, so id names the first missing view, e.g. iv_item_icon when
    // contentView is present but the icon is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
