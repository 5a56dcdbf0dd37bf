/*
 * Binds the holder_user_info_bar_item layout: a CardView root holding three image views and two
 * text views for a label and a value. Inflation through either overload ends in bind. bind looks
 * up the five children in a fixed order, stops at the first missing one and throws with its
 * resource name. A returned binding therefore has every field set, and the private constructor
 * leaves bind as the only way to build one.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

@SuppressWarnings("UnusedDeclaration")
public final class HolderUserInfoBarItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView additionalIcon;

  /**
   * Typed as AppCompatImageView while the other two icons are plain ImageView, so the view under
   * ic_alert must be that class or a subclass.
   */
  @NonNull
  public final AppCompatImageView icAlert;

  @NonNull
  public final ImageView iconArrow;

  /**
   * Plain TextView, so any TextView subclass in the layout satisfies the cast.
   */
  @NonNull
  public final TextView label;

  @NonNull
  public final TextView value;

  private HolderUserInfoBarItemBinding(@NonNull CardView rootView,
      @NonNull ImageView additionalIcon, @NonNull AppCompatImageView icAlert,
      @NonNull ImageView iconArrow, @NonNull TextView label, @NonNull TextView value) {
    this.rootView = rootView;
    this.additionalIcon = additionalIcon;
    this.icAlert = icAlert;
    this.iconArrow = iconArrow;
    this.label = label;
    this.value = value;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderUserInfoBarItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the card is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderUserInfoBarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true; the layout is inflated detached first
    // so bind gets the CardView, not the parent.
    View root = inflater.inflate(R.layout.holder_user_info_bar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderUserInfoBarItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The field names differ from the snake_case resource ids, as with additionalIcon for
      // R.id.additional_icon; the lookup uses the id constant.
      ImageView additionalIcon = ViewBindings.findChildViewById(rootView, R.id.additional_icon);
      if (additionalIcon == null) {
        id = R.id.additional_icon;
        break missingId;
      }

      // Each check runs only after the previous ones passed, so with several views absent only the
      // first in order is reported.
      AppCompatImageView icAlert = ViewBindings.findChildViewById(rootView, R.id.ic_alert);
      if (icAlert == null) {
        id = R.id.ic_alert;
        break missingId;
      }

      ImageView iconArrow = ViewBindings.findChildViewById(rootView, R.id.icon_arrow);
      if (iconArrow == null) {
        id = R.id.icon_arrow;
        break missingId;
      }

      TextView label = ViewBindings.findChildViewById(rootView, R.id.label);
      if (label == null) {
        id = R.id.label;
        break missingId;
      }

      // Last lookup, so reaching the constructor means all five views exist.
      TextView value = ViewBindings.findChildViewById(rootView, R.id.value);
      if (value == null) {
        id = R.id.value;
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView.
      return new HolderUserInfoBarItemBinding((CardView) rootView, additionalIcon, icAlert,
          iconArrow, label, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException whose message ends in the full resource name, of the form
    // package:id/value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
