/*
 * Binds a notification row with a ConstraintLayout root holding a delete button, three text views,
 * a CardView image holder and two image views. The inflate overloads inflate item_notification and
 * pass the root to bind. bind looks up seven children by id and takes itemLayout straight from the
 * root without a lookup. It constructs the binding only when all seven lookups succeed. A missing
 * child ends the process with a NullPointerException naming its id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class ItemNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonDelete;

  @NonNull
  public final TextView dateNotificationTextView;

  @NonNull
  public final TextView descriptionNotificationTextView;

  @NonNull
  public final CardView imageHolder;

  /**
   * Always the same object as rootView, since bind assigns it from the root rather than searching
   * for it.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final AppCompatImageView notificationImageView;

  @NonNull
  public final AppCompatImageView openLinkIconView;

  @NonNull
  public final TextView titleNotificationTextView;

  /**
   * Private; only bind calls it, after every lookup has produced a non-null view.
   */
  private ItemNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonDelete, @NonNull TextView dateNotificationTextView,
      @NonNull TextView descriptionNotificationTextView, @NonNull CardView imageHolder,
      @NonNull ConstraintLayout itemLayout, @NonNull AppCompatImageView notificationImageView,
      @NonNull AppCompatImageView openLinkIconView, @NonNull TextView titleNotificationTextView) {
    this.rootView = rootView;
    this.buttonDelete = buttonDelete;
    this.dateNotificationTextView = dateNotificationTextView;
    this.descriptionNotificationTextView = descriptionNotificationTextView;
    this.imageHolder = imageHolder;
    this.itemLayout = itemLayout;
    this.notificationImageView = notificationImageView;
    this.openLinkIconView = openLinkIconView;
    this.titleNotificationTextView = titleNotificationTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row has no container layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the row root that bind searches. The
    // addView call does the attaching when asked and needs a non-null parent for that.
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.buttonDelete;
      // Typed as plain ImageView, so the view only needs to be an ImageView subclass.
      ImageView buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.dateNotificationTextView;
      TextView dateNotificationTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateNotificationTextView == null) {
        break missingId;
      }

      id = R.id.descriptionNotificationTextView;
      TextView descriptionNotificationTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionNotificationTextView == null) {
        break missingId;
      }

      // The CardView holder is checked before the images, so a layout missing both reports
      // imageHolder.
      id = R.id.imageHolder;
      CardView imageHolder = ViewBindings.findChildViewById(rootView, id);
      if (imageHolder == null) {
        break missingId;
      }

      // The root is used directly because findChildViewById searches only under the root and would
      // not return the root itself. If the root is not a ConstraintLayout, this cast throws
      // ClassCastException before the remaining three children are checked.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = R.id.notificationImageView;
      AppCompatImageView notificationImageView = ViewBindings.findChildViewById(rootView, id);
      if (notificationImageView == null) {
        break missingId;
      }

      id = R.id.openLinkIconView;
      AppCompatImageView openLinkIconView = ViewBindings.findChildViewById(rootView, id);
      if (openLinkIconView == null) {
        break missingId;
      }

      // The title view is checked last, so it is reported only when every earlier child exists.
      id = R.id.titleNotificationTextView;
      TextView titleNotificationTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleNotificationTextView == null) {
        break missingId;
      }

      return new ItemNotificationBinding((ConstraintLayout) rootView, buttonDelete,
          dateNotificationTextView, descriptionNotificationTextView, imageHolder, itemLayout,
          notificationImageView, openLinkIconView, titleNotificationTextView);
    }
    // Runs only after a break. The message names the first missing id in lookup order, for example
    // buttonDelete when nothing is found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
