/*
 * Binds the edit-address-details dialog layout to typed view references. inflate expands the
 * layout and hands its root to bind, which finds a save button, five header fields, an address
 * text and a toolbar by id, and builds the holder only if every lookup succeeds. The root must be
 * a ConstraintLayout, and it is exposed twice, through getRoot and through containerRoot. Callers
 * then read the public final fields directly, and the holder keeps no other state.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;
import app.metro.digital.leto.metro_android.customview.BottomSheetToolbar;
import app.metro.digital.leto.metro_android.kt.presentation.views.HeaderField;

/**
 * The constructor is private, so instances come only from bind, and every field of a holder that
 * exists is non-null.
 */
public final class DialogFragmentEditAddressDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonSave;

  /**
   * Same object as rootView: bind fills it by casting the root itself, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout containerRoot;

  @NonNull
  public final HeaderField headerFieldApartment;

  @NonNull
  public final HeaderField headerFieldBlock;

  @NonNull
  public final HeaderField headerFieldComments;

  @NonNull
  public final HeaderField headerFieldFloor;

  @NonNull
  public final HeaderField headerFieldIntercomCode;

  @NonNull
  public final AppCompatTextView textAddress;

  @NonNull
  public final BottomSheetToolbar toolbar;

  private DialogFragmentEditAddressDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonSave, @NonNull ConstraintLayout containerRoot,
      @NonNull HeaderField headerFieldApartment, @NonNull HeaderField headerFieldBlock,
      @NonNull HeaderField headerFieldComments, @NonNull HeaderField headerFieldFloor,
      @NonNull HeaderField headerFieldIntercomCode, @NonNull AppCompatTextView textAddress,
      @NonNull BottomSheetToolbar toolbar) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.containerRoot = containerRoot;
    this.headerFieldApartment = headerFieldApartment;
    this.headerFieldBlock = headerFieldBlock;
    this.headerFieldComments = headerFieldComments;
    this.headerFieldFloor = headerFieldFloor;
    this.headerFieldIntercomCode = headerFieldIntercomCode;
    this.textAddress = textAddress;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentEditAddressDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against a container and nothing is
    // attached, so the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentEditAddressDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means parent only supplies layout params. Attaching is left to addView below,
    // so root is always the layout's own root and never the parent.
    View root = inflater.inflate(R.layout.dialog_fragment_edit_address_details, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentEditAddressDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break on the first null lookup leaves this block and falls through to the throw below,
    // with id still holding that lookup's id. A complete set returns from inside the block.
    missingId: {
      id = R.id.buttonSave;
      Button buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      // The cast comes after the button lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException only once buttonSave has been found.
      ConstraintLayout containerRoot = (ConstraintLayout) rootView;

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

      id = R.id.headerFieldComments;
      HeaderField headerFieldComments = ViewBindings.findChildViewById(rootView, id);
      if (headerFieldComments == null) {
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

      id = R.id.textAddress;
      AppCompatTextView textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BottomSheetToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new DialogFragmentEditAddressDetailsBinding((ConstraintLayout) rootView, buttonSave,
          containerRoot, headerFieldApartment, headerFieldBlock, headerFieldComments, headerFieldFloor,
          headerFieldIntercomCode, textAddress, toolbar);
    }
    // Example: if the layout lacked headerFieldBlock, the buttonSave and headerFieldApartment
    // lookups pass, id becomes R.id.headerFieldBlock, and the message ends with a name of the form
    // package:id/headerFieldBlock.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
