/*
 * Binds one inbox list row: a LinearLayout root holding a container, title, content, received
 * time, read flag, an image inside a card, and a separator. A new row comes from inflate, and an
 * existing row view can be wrapped with bind. Both paths run the same eight lookups in order and
 * build the binding only when all eight are found. Its fields are final and point at the views of
 * one row tree.
 */
package com.dorsalin.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.dorsalin.sdk.R;

import unnamed.ToStringHelper;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewFinder;

public final class MessageInboxListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout messageItemContainer;

  @NonNull
  public final TextView messageItemContent;

  @NonNull
  public final AppCompatImageView messageItemImage;

  @NonNull
  public final CardView messageItemImageContainer;

  @NonNull
  public final ImageView messageItemReadFlag;

  @NonNull
  public final TextView messageItemReceivedTime;

  @NonNull
  public final TextView messageItemTitle;

  /**
   * Held as a plain View, so bind does no cast for it, and any view type with this ID is accepted.
   */
  @NonNull
  public final View messageSeparator;

  private MessageInboxListItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout messageItemContainer, @NonNull TextView messageItemContent,
      @NonNull AppCompatImageView messageItemImage,
      @NonNull CardView messageItemImageContainer, @NonNull ImageView messageItemReadFlag,
      @NonNull TextView messageItemReceivedTime, @NonNull TextView messageItemTitle,
      @NonNull View messageSeparator) {
    this.rootView = rootView;
    this.messageItemContainer = messageItemContainer;
    this.messageItemContent = messageItemContent;
    this.messageItemImage = messageItemImage;
    this.messageItemImageContainer = messageItemImageContainer;
    this.messageItemReadFlag = messageItemReadFlag;
    this.messageItemReceivedTime = messageItemReceivedTime;
    this.messageItemTitle = messageItemTitle;
    this.messageSeparator = messageSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageInboxListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageInboxListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the row root rather than parent, and bind needs that
    // root. A true attachToParent requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.message_inbox_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageInboxListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view. For
    // example, if every view up to the received time is found but the title is not, id ends as
    // R.id.message_item_title and the separator is never searched.
    missingId: {
      id = R.id.message_item_container;
      RelativeLayout messageItemContainer = (RelativeLayout) ViewFinder.targetView(id, rootView);
      if (messageItemContainer == null) {
        break missingId;
      }

      id = R.id.message_item_content;
      TextView messageItemContent = (TextView) ViewFinder.targetView(id, rootView);
      if (messageItemContent == null) {
        break missingId;
      }

      id = R.id.message_item_image;
      // This cast requires an AppCompatImageView, while the read flag below accepts any ImageView.
      // A plain ImageView under this ID throws ClassCastException.
      AppCompatImageView messageItemImage = (AppCompatImageView) ViewFinder.targetView(id, rootView);
      if (messageItemImage == null) {
        break missingId;
      }

      id = R.id.message_item_image_container;
      CardView messageItemImageContainer = (CardView) ViewFinder.targetView(id, rootView);
      if (messageItemImageContainer == null) {
        break missingId;
      }

      id = R.id.message_item_read_flag;
      ImageView messageItemReadFlag = (ImageView) ViewFinder.targetView(id, rootView);
      if (messageItemReadFlag == null) {
        break missingId;
      }

      id = R.id.message_item_received_time;
      TextView messageItemReceivedTime = (TextView) ViewFinder.targetView(id, rootView);
      if (messageItemReceivedTime == null) {
        break missingId;
      }

      id = R.id.message_item_title;
      TextView messageItemTitle = (TextView) ViewFinder.targetView(id, rootView);
      if (messageItemTitle == null) {
        break missingId;
      }

      id = R.id.message_separator;
      // No cast, matching the field's plain View type.
      View messageSeparator = ViewFinder.targetView(id, rootView);
      if (messageSeparator == null) {
        break missingId;
      }

      // The row root must be a LinearLayout, or this cast throws ClassCastException.
      return new MessageInboxListItemBinding((LinearLayout) rootView, messageItemContainer,
          messageItemContent, messageItemImage, messageItemImageContainer, messageItemReadFlag,
          messageItemReceivedTime, messageItemTitle, messageSeparator);
    }
    // The resource name of the recorded ID makes the failure text name the missing layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    ToStringHelper.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
