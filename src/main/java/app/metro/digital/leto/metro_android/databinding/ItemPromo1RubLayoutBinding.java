/*
 * Binds a promo row whose root ConstraintLayout holds a badge image and a description linear
 * layout. inflate builds the row from its layout and passes it to bind. bind takes the root itself
 * as the container, looks up the two children, and throws with the missing id's name if either is
 * absent.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class ItemPromo1RubLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout as rootView, since bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView promoBadge;

  @NonNull
  public final LinearLayout promoDescription;

  private ItemPromo1RubLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView promoBadge,
      @NonNull LinearLayout promoDescription) {
    this.rootView = rootView;
    this.container = container;
    this.promoBadge = promoBadge;
    this.promoDescription = promoDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromo1RubLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromo1RubLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_promo_1_rub_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromo1RubLayoutBinding bind(@NonNull View rootView) {
    // Records the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // The root is cast before the lookups, so a root of another class throws ClassCastException
      // before promo_badge is searched for.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.promo_badge;
      ImageView promoBadge = ViewBindings.findChildViewById(rootView, id);
      if (promoBadge == null) {
        break missingId;
      }

      // Reached only when promo_badge was found, so if both children are absent the error names
      // promo_badge.
      id = R.id.promo_description;
      LinearLayout promoDescription = ViewBindings.findChildViewById(rootView, id);
      if (promoDescription == null) {
        break missingId;
      }

      return new ItemPromo1RubLayoutBinding((ConstraintLayout) rootView, container, promoBadge,
          promoDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
