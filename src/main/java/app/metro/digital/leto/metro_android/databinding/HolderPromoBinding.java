/*
 * Binds the holder_promo layout: a ConstraintLayout root with a content container, a
 * RoundedImageView from the makeramen library, and title and validity texts. Inflate passes the
 * root to bind. Bind looks up all four children in order and returns a binding whose fields never
 * change, or throws, naming the first one it cannot find.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * {@link ViewBinding} for {@code holder_promo} layout.
 */
public final class HolderPromoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentView;

  /**
   * The RoundedImageView type comes from the roundedimageview library, so the layout must use that
   * class for this field's ID.
   */
  @NonNull
  public final RoundedImageView ivItemIcon;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView validityView;

  private HolderPromoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentView, @NonNull RoundedImageView ivItemIcon,
      @NonNull AppCompatTextView titleView, @NonNull AppCompatTextView validityView) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.ivItemIcon = ivItemIcon;
    this.titleView = titleView;
    this.validityView = validityView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives the layout root and not the parent. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderPromoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // A break here jumps past the return with id still holding the lookup that failed.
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

      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.validityView;
      AppCompatTextView validityView = ViewBindings.findChildViewById(rootView, id);
      if (validityView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for the cast to succeed.
      return new HolderPromoBinding((ConstraintLayout) rootView, contentView, ivItemIcon, titleView,
          validityView);
    }
    // For example, if validityView is absent, the message ends with the resource name of
    // R.id.validityView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
