/*
 * Binds the notifications slider layout to typed fields. These cover a header with back, read-all
 * and delete-all icons, the notification list, a progress bar and an empty-state block. inflate
 * inflates the layout and gives the root to bind. bind resolves each required id in order and
 * throws with the first missing id's name. The main field is the root view itself rather than a
 * looked-up child, so it and getRoot refer to one object.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

/**
 * Instances exist only through bind, and every field is a final reference fixed at construction.
 */
public final class FragmentNotificationsSliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final AppCompatImageView deleteAllNotification;

  @NonNull
  public final ConstraintLayout emptyNotificationConstraintLayout;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final AppCompatTextView headerLabel;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  /**
   * Same object as rootView; bind assigns it by cast, without a lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView notificationRecyclerView;

  @NonNull
  public final ProgressBar notificationSliderProgressBar;

  @NonNull
  public final AppCompatImageView readAllNotification;

  @NonNull
  public final AppCompatImageView toolbarBackButton;

  /**
   * Only assigns fields; the null checks have already run in bind, in the same order as these
   * parameters.
   */
  private FragmentNotificationsSliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressText, @NonNull AppCompatImageView deleteAllNotification,
      @NonNull ConstraintLayout emptyNotificationConstraintLayout, @NonNull ConstraintLayout header,
      @NonNull AppCompatTextView headerLabel, @NonNull ImageView imageView,
      @NonNull ImageView imageView2, @NonNull ConstraintLayout main,
      @NonNull RecyclerView notificationRecyclerView, @NonNull ProgressBar notificationSliderProgressBar,
      @NonNull AppCompatImageView readAllNotification, @NonNull AppCompatImageView toolbarBackButton) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.deleteAllNotification = deleteAllNotification;
    this.emptyNotificationConstraintLayout = emptyNotificationConstraintLayout;
    this.header = header;
    this.headerLabel = headerLabel;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.main = main;
    this.notificationRecyclerView = notificationRecyclerView;
    this.notificationSliderProgressBar = notificationSliderProgressBar;
    this.readAllNotification = readAllNotification;
    this.toolbarBackButton = toolbarBackButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no container layout params and is not attached.
   */
  @NonNull
  public static FragmentNotificationsSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root that bind needs;
    // parent is passed only so layout params can be created for that root.
    View root = inflater.inflate(R.layout.fragment_notifications_slider, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id must resolve under rootView, and the first absent one in the order below ends the
   * search. So if both header and toolbar_back_button were missing, only header would be named.
   */
  @NonNull
  public static FragmentNotificationsSliderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.address_text;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.deleteAllNotification;
      AppCompatImageView deleteAllNotification = ViewBindings.findChildViewById(rootView, id);
      if (deleteAllNotification == null) {
        break missingId;
      }

      id = R.id.emptyNotificationConstraintLayout;
      ConstraintLayout emptyNotificationConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyNotificationConstraintLayout == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headerLabel;
      AppCompatTextView headerLabel = ViewBindings.findChildViewById(rootView, id);
      if (headerLabel == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      // Taken from rootView by cast rather than lookup, so this step never reaches the missing-id
      // path; a non-ConstraintLayout root throws ClassCastException instead.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.notificationRecyclerView;
      RecyclerView notificationRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (notificationRecyclerView == null) {
        break missingId;
      }

      id = R.id.notification_slider_progress_bar;
      ProgressBar notificationSliderProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (notificationSliderProgressBar == null) {
        break missingId;
      }

      id = R.id.readAllNotification;
      AppCompatImageView readAllNotification = ViewBindings.findChildViewById(rootView, id);
      if (readAllNotification == null) {
        break missingId;
      }

      id = R.id.toolbar_back_button;
      AppCompatImageView toolbarBackButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackButton == null) {
        break missingId;
      }

      // Reached only once all lookups have succeeded; rootView is cast again for the root field,
      // so main and getRoot return the same instance.
      return new FragmentNotificationsSliderBinding((ConstraintLayout) rootView, addressText,
          deleteAllNotification, emptyNotificationConstraintLayout, header, headerLabel, imageView,
          imageView2, main, notificationRecyclerView, notificationSliderProgressBar,
          readAllNotification, toolbarBackButton);
    }
    // id still has the value set before the failed lookup, and getResourceName renders it as a
    // package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    // Naming the missing view makes a layout that lacks a required id fail at bind time rather
    // than later through a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
