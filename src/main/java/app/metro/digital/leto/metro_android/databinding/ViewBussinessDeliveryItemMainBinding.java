/*
 * Holds references to the views of a delivery option row inside a ConstraintLayout root: a hide
 * image, an image button for the delivery type, a radio button, and type and description text
 * views. Both inflate overloads inflate a new root, optionally attach it, and call bind. bind
 * looks up five children by id and throws naming the first one that is missing. It does not look
 * up layoutInformation by id; it takes that from the root itself, so layoutInformation and getRoot
 * refer to the same view.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class ViewBussinessDeliveryItemMainBinding implements ViewBinding {
  /**
   * Also stored as layoutInformation; both fields hold one object, so changes through either
   * affect the same view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView hideItem;

  @NonNull
  public final AppCompatImageButton imageDeliveryTipe;

  /**
   * Filled with the root view cast to ConstraintLayout rather than with a child found by id, so it
   * can never be missing on its own.
   */
  @NonNull
  public final ConstraintLayout layoutInformation;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final AppCompatTextView textDescriptionDelivery;

  @NonNull
  public final AppCompatTextView textTypeDelivery;

  private ViewBussinessDeliveryItemMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView hideItem, @NonNull AppCompatImageButton imageDeliveryTipe,
      @NonNull ConstraintLayout layoutInformation, @NonNull RadioButton radioButton,
      @NonNull AppCompatTextView textDescriptionDelivery,
      @NonNull AppCompatTextView textTypeDelivery) {
    this.rootView = rootView;
    this.hideItem = hideItem;
    this.imageDeliveryTipe = imageDeliveryTipe;
    this.layoutInformation = layoutInformation;
    this.radioButton = radioButton;
    this.textDescriptionDelivery = textDescriptionDelivery;
    this.textTypeDelivery = textTypeDelivery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBussinessDeliveryItemMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: the parent is null and nothing is added, so the caller places getRoot
    // where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBussinessDeliveryItemMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means a non-null parent only shapes the root's layout params; adding the view
    // is done explicitly below.
    View root = inflater.inflate(R.layout.view_bussiness_delivery_item_main, parent, false);
    // Requires a non-null parent when true, because the next line calls addView on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBussinessDeliveryItemMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first null lookup exits the block with id set to that child's id; the root-derived
    // layoutInformation step sits between the second and third lookups without changing id.
    missingId: {
      id = R.id.hideItem;
      AppCompatImageView hideItem = ViewBindings.findChildViewById(rootView, id);
      if (hideItem == null) {
        break missingId;
      }

      id = R.id.imageDeliveryTipe;
      AppCompatImageButton imageDeliveryTipe = ViewBindings.findChildViewById(rootView, id);
      if (imageDeliveryTipe == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException here, after
      // hideItem and imageDeliveryTipe were found but before the remaining lookups run.
      ConstraintLayout layoutInformation = (ConstraintLayout) rootView;

      // Lookups resume after the root cast; for example, a missing radioButton is reported by its
      // own id, since the cast above did not touch id.
      id = R.id.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.textDescriptionDelivery;
      AppCompatTextView textDescriptionDelivery = ViewBindings.findChildViewById(rootView, id);
      if (textDescriptionDelivery == null) {
        break missingId;
      }

      id = R.id.textTypeDelivery;
      AppCompatTextView textTypeDelivery = ViewBindings.findChildViewById(rootView, id);
      if (textTypeDelivery == null) {
        break missingId;
      }

      // The same cast root is passed as both rootView and layoutInformation, so the two fields are
      // identical references.
      return new ViewBussinessDeliveryItemMainBinding((ConstraintLayout) rootView, hideItem,
          imageDeliveryTipe, layoutInformation, radioButton, textDescriptionDelivery,
          textTypeDelivery);
    }
    // Resolves the id of the missing child to its resource name for the exception message; a
    // failed root cast never reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
