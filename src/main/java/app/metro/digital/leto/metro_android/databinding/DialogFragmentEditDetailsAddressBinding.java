/*
 * Binds the address-details dialog layout, built on a FrameLayout root, to typed view references.
 * inflate expands the layout and hands the root to bind, which finds a save button, a card
 * container, apartment, block, floor and intercom-code header fields and a dismiss image by id.
 * The root fills rootView and containerMain, and the CardView found under it fills containerRoot.
 * Each lookup must succeed in turn; the first one that fails ends binding with an exception naming
 * that id.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;
import app.metro.digital.leto.metro_android.kt.presentation.views.HeaderField;

/**
 * Only bind can build an instance, so a holder always carries all eight views.
 */
public final class DialogFragmentEditDetailsAddressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonSave;

  /**
   * Same object as rootView, taken from the cast root rather than looked up.
   */
  @NonNull
  public final FrameLayout containerMain;

  /**
   * The CardView found by R.id.containerRoot below the root.
   */
  @NonNull
  public final CardView containerRoot;

  @NonNull
  public final HeaderField headerFieldApartment;

  @NonNull
  public final HeaderField headerFieldBlock;

  @NonNull
  public final HeaderField headerFieldFloor;

  @NonNull
  public final HeaderField headerFieldIntercomCode;

  @NonNull
  public final AppCompatImageView imageDismiss;

  private DialogFragmentEditDetailsAddressBinding(@NonNull FrameLayout rootView,
      @NonNull Button buttonSave, @NonNull FrameLayout containerMain,
      @NonNull CardView containerRoot, @NonNull HeaderField headerFieldApartment,
      @NonNull HeaderField headerFieldBlock, @NonNull HeaderField headerFieldFloor,
      @NonNull HeaderField headerFieldIntercomCode, @NonNull AppCompatImageView imageDismiss) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.containerMain = containerMain;
    this.containerRoot = containerRoot;
    this.headerFieldApartment = headerFieldApartment;
    this.headerFieldBlock = headerFieldBlock;
    this.headerFieldFloor = headerFieldFloor;
    this.headerFieldIntercomCode = headerFieldIntercomCode;
    this.imageDismiss = imageDismiss;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentEditDetailsAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentEditDetailsAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params because attaching is refused here and done by addView
    // below.
    View root = inflater.inflate(R.layout.dialog_fragment_edit_details_address, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentEditDetailsAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups run in this order: buttonSave, containerRoot, the four header fields, then
    // imageDismiss. With several views absent, only the earliest in this order is reported,
    // because the first break skips the rest.
    missingId: {
      id = R.id.buttonSave;
      Button buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      // The root cast to FrameLayout, later passed as containerMain. The CardView looked up next
      // is the one stored as containerRoot.
      FrameLayout containerRoot = (FrameLayout) rootView;

      id = R.id.containerRoot;
      CardView containerRoot_ = ViewBindings.findChildViewById(rootView, id);
      if (containerRoot_ == null) {
        break missingId;
      }

      id = R.id.headerFieldApartment;
      HeaderField headerFieldApartment = ViewBindings.findChildViewById(rootView, id);
      if (headerFieldApartment == null) {
        break missingId;
      }

      id = R.id.headerFieldBlock;
      HeaderField headerFieldBlock = ViewBindings.findChildViewById(rootView, id);
      if (headerFieldBlock == null) {
        break missingId;
      }

      id = R.id.headerFieldFloor;
      HeaderField headerFieldFloor = ViewBindings.findChildViewById(rootView, id);
      if (headerFieldFloor == null) {
        break missingId;
      }

      id = R.id.headerFieldIntercomCode;
      HeaderField headerFieldIntercomCode = ViewBindings.findChildViewById(rootView, id);
      if (headerFieldIntercomCode == null) {
        break missingId;
      }

      id = R.id.imageDismiss;
      AppCompatImageView imageDismiss = ViewBindings.findChildViewById(rootView, id);
      if (imageDismiss == null) {
        break missingId;
      }

      return new DialogFragmentEditDetailsAddressBinding((FrameLayout) rootView, buttonSave,
          containerRoot, containerRoot_, headerFieldApartment, headerFieldBlock, headerFieldFloor,
          headerFieldIntercomCode, imageDismiss);
    }
    // Example: if both headerFieldFloor and imageDismiss were absent, id is R.id.headerFieldFloor
    // when the break fires, so only id/headerFieldFloor appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
