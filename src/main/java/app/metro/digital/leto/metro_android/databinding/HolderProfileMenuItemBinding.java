/*
 * Binds the holder_profile_menu_item layout: a ConstraintLayout root with six child views found by
 * ID. The sendMessageContainer field is the root itself, not a separate child. Inflate passes the
 * built tree to bind. Bind checks the children in order and builds a binding whose fields never
 * change, or throws, naming the first missing ID.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

/**
 * {@link ViewBinding} for {@code holder_profile_menu_item} layout.
 */
public final class HolderProfileMenuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like the other children, count_card is required: bind throws if the layout lacks it.
   */
  @NonNull
  public final AppCompatTextView countCard;

  /**
   * Typed as plain View, so any widget carrying the divider ID is accepted without a narrower
   * cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView icAlert;

  @NonNull
  public final AppCompatImageView icMenu;

  @NonNull
  public final AppCompatImageView sendMessageArrow;

  @NonNull
  public final ConstraintLayout sendMessageContainer;

  @NonNull
  public final AppCompatTextView titleMenu;

  private HolderProfileMenuItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView countCard, @NonNull View divider,
      @NonNull AppCompatImageView icAlert, @NonNull AppCompatImageView icMenu,
      @NonNull AppCompatImageView sendMessageArrow,
      @NonNull ConstraintLayout sendMessageContainer, @NonNull AppCompatTextView titleMenu) {
    this.rootView = rootView;
    this.countCard = countCard;
    this.divider = divider;
    this.icAlert = icAlert;
    this.icMenu = icMenu;
    this.sendMessageArrow = sendMessageArrow;
    this.sendMessageContainer = sendMessageContainer;
    this.titleMenu = titleMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderProfileMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderProfileMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root that bind expects. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_profile_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderProfileMenuItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Each break leaves id at the lookup that failed. The code after the block turns that id into
    // a name for the error.
    missingId: {
      id = R.id.count_card;
      AppCompatTextView countCard = ViewBindings.findChildViewById(rootView, id);
      if (countCard == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ic_alert;
      AppCompatImageView icAlert = ViewBindings.findChildViewById(rootView, id);
      if (icAlert == null) {
        break missingId;
      }

      id = R.id.ic_menu;
      AppCompatImageView icMenu = ViewBindings.findChildViewById(rootView, id);
      if (icMenu == null) {
        break missingId;
      }

      id = R.id.sendMessageArrow;
      AppCompatImageView sendMessageArrow = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageArrow == null) {
        break missingId;
      }

      // The root itself serves as sendMessageContainer, so this step never fails and id is left
      // unchanged. Both this field and getRoot return the same ConstraintLayout.
      ConstraintLayout sendMessageContainer = (ConstraintLayout) rootView;

      id = R.id.title_menu;
      AppCompatTextView titleMenu = ViewBindings.findChildViewById(rootView, id);
      if (titleMenu == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. A different type fails with a ClassCastException,
      // both here and on the earlier sendMessageContainer cast.
      return new HolderProfileMenuItemBinding((ConstraintLayout) rootView, countCard, divider,
          icAlert, icMenu, sendMessageArrow, sendMessageContainer, titleMenu);
    }
    // For example, a missing ic_alert gives a message ending with the full resource name of
    // R.id.ic_alert.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
