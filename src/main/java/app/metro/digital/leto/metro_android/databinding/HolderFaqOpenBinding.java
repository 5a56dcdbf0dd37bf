/*
 * Binds the holder_faq_open layout: a ConstraintLayout root containing a nested ConstraintLayout,
 * a constraint Group, text views, two dividers and two icons. The inflate overloads create the
 * tree and pass its root to bind. bind looks up all ten children by ID and throws naming the first
 * missing one, so a returned binding has every field set.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class HolderFaqOpenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies visibility and elevation changes to all the views it
   * references at once, so showing or hiding this group affects each member view.
   */
  @NonNull
  public final Group addressGroup;

  @NonNull
  public final AppCompatTextView addressText;

  @NonNull
  public final AppCompatTextView answerText;

  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final AppCompatTextView dateText;

  /**
   * Both dividers are typed as plain View, so the lookup accepts a view of any class with these
   * IDs.
   */
  @NonNull
  public final View internalDivider1;

  @NonNull
  public final View internalDivider2;

  /**
   * A descendant with its own ID, distinct from the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final AppCompatTextView shopName;

  private HolderFaqOpenBinding(@NonNull ConstraintLayout rootView, @NonNull Group addressGroup,
      @NonNull AppCompatTextView addressText, @NonNull AppCompatTextView answerText,
      @NonNull AppCompatImageView closeBtn, @NonNull AppCompatTextView dateText,
      @NonNull View internalDivider1, @NonNull View internalDivider2,
      @NonNull ConstraintLayout itemView, @NonNull ImageView locationIcon,
      @NonNull AppCompatTextView shopName) {
    this.rootView = rootView;
    this.addressGroup = addressGroup;
    this.addressText = addressText;
    this.answerText = answerText;
    this.closeBtn = closeBtn;
    this.dateText = dateText;
    this.internalDivider1 = internalDivider1;
    this.internalDivider2 = internalDivider2;
    this.itemView = itemView;
    this.locationIcon = locationIcon;
    this.shopName = shopName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderFaqOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderFaqOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, comes back; attaching is done by
    // addView below when requested.
    View root = inflater.inflate(R.layout.holder_faq_open, parent, false);
    // parent must be non-null if attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderFaqOpenBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so that, after a break, it identifies the view that was
    // not found.
    int id;
    missingId: {
      // Layout IDs written with underscores, such as address_group, map to camel-case fields such
      // as addressGroup. The lookup itself uses the ID as written in the layout.
      id = R.id.address_group;
      Group addressGroup = ViewBindings.findChildViewById(rootView, id);
      if (addressGroup == null) {
        break missingId;
      }

      id = R.id.address_text;
      AppCompatTextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.answer_text;
      AppCompatTextView answerText = ViewBindings.findChildViewById(rootView, id);
      if (answerText == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      AppCompatImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.date_text;
      AppCompatTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.internal_divider_1;
      View internalDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (internalDivider1 == null) {
        break missingId;
      }

      id = R.id.internal_divider_2;
      View internalDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (internalDivider2 == null) {
        break missingId;
      }

      id = R.id.itemView;
      ConstraintLayout itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.location_icon;
      ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.shop_name;
      AppCompatTextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null views.
      return new HolderFaqOpenBinding((ConstraintLayout) rootView, addressGroup, addressText,
          answerText, closeBtn, dateText, internalDivider1, internalDivider2, itemView,
          locationIcon, shopName);
    }
    // Converts the integer ID into its resource name for the exception, for example
    // package:id/shop_name when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
