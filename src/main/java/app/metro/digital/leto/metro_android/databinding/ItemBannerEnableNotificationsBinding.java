/*
 * Keeps typed references to the five views of the item_banner_enable_notifications layout under a
 * CardView root: a button, two images and two text views. inflate always calls bind. bind looks
 * the children up one by one in field order and stops at the first absent id, throwing a
 * NullPointerException with that id's resource name. Only when all five are found is the holder
 * built. The root stays in a private field reached through getRoot.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class ItemBannerEnableNotificationsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton buttonEnable;

  @NonNull
  public final AppCompatImageView iconClose;

  @NonNull
  public final AppCompatImageView imageNotification;

  @NonNull
  public final AppCompatTextView textEnablePush;

  @NonNull
  public final AppCompatTextView textInformation;

  private ItemBannerEnableNotificationsBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton buttonEnable, @NonNull AppCompatImageView iconClose,
      @NonNull AppCompatImageView imageNotification, @NonNull AppCompatTextView textEnablePush,
      @NonNull AppCompatTextView textInformation) {
    this.rootView = rootView;
    this.buttonEnable = buttonEnable;
    this.iconClose = iconClose;
    this.imageNotification = imageNotification;
    this.textEnablePush = textEnablePush;
    this.textInformation = textInformation;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerEnableNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: inflates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerEnableNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches manually afterwards, so the value
    // handed to bind is the CardView root and never the parent.
    View root = inflater.inflate(R.layout.item_banner_enable_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerEnableNotificationsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup is typed by its assignment. A view with this id that is not an AppCompatButton
      // throws ClassCastException here, not the missing-view error below.
      id = R.id.buttonEnable;
      AppCompatButton buttonEnable = ViewBindings.findChildViewById(rootView, id);
      if (buttonEnable == null) {
        break missingId;
      }

      id = R.id.iconClose;
      AppCompatImageView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.imageNotification;
      AppCompatImageView imageNotification = ViewBindings.findChildViewById(rootView, id);
      if (imageNotification == null) {
        break missingId;
      }

      id = R.id.textEnablePush;
      AppCompatTextView textEnablePush = ViewBindings.findChildViewById(rootView, id);
      if (textEnablePush == null) {
        break missingId;
      }

      id = R.id.textInformation;
      AppCompatTextView textInformation = ViewBindings.findChildViewById(rootView, id);
      if (textInformation == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null, so every field of the holder is
      // set.
      return new ItemBannerEnableNotificationsBinding((CardView) rootView, buttonEnable, iconClose,
          imageNotification, textEnablePush, textInformation);
    }
    // Reached only through a break. id then holds whichever of the five ids failed first, e.g.
    // iconClose when the button exists but the close icon does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
