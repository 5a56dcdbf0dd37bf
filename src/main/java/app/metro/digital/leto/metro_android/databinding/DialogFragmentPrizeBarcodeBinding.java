/*
 * Binds the prize-barcode dialog layout to typed view references. inflate expands the layout and
 * hands the root to bind, which finds a close image, a barcode image, a product image and three
 * texts by id. The holder is built only when all six are found and the root casts to
 * ConstraintLayout. A missing view makes bind throw a NullPointerException naming the first absent
 * id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class DialogFragmentPrizeBarcodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView buttonClose;

  /**
   * Typed as a plain ImageView, unlike the AppCompat image views beside it, so the lookup below
   * asks only for that type.
   */
  @NonNull
  public final ImageView imageBarCode;

  @NonNull
  public final AppCompatImageView imageProduct;

  @NonNull
  public final AppCompatTextView textDescription;

  @NonNull
  public final AppCompatTextView textExplanation;

  @NonNull
  public final AppCompatTextView textTitle;

  private DialogFragmentPrizeBarcodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView buttonClose, @NonNull ImageView imageBarCode,
      @NonNull AppCompatImageView imageProduct, @NonNull AppCompatTextView textDescription,
      @NonNull AppCompatTextView textExplanation, @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.imageBarCode = imageBarCode;
    this.imageProduct = imageProduct;
    this.textDescription = textDescription;
    this.textExplanation = textExplanation;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentPrizeBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentPrizeBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No attachment by the inflater; addView below does it when attachToParent is true, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.dialog_fragment_prize_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentPrizeBarcodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups run buttonClose, imageBarCode, imageProduct, textDescription, textExplanation,
    // textTitle. Each one runs only if every earlier one succeeded.
    missingId: {
      id = R.id.buttonClose;
      AppCompatImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.imageBarCode;
      ImageView imageBarCode = ViewBindings.findChildViewById(rootView, id);
      if (imageBarCode == null) {
        break missingId;
      }

      id = R.id.imageProduct;
      AppCompatImageView imageProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageProduct == null) {
        break missingId;
      }

      id = R.id.textDescription;
      AppCompatTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.textExplanation;
      AppCompatTextView textExplanation = ViewBindings.findChildViewById(rootView, id);
      if (textExplanation == null) {
        break missingId;
      }

      id = R.id.textTitle;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is the last check and happens after all six lookups; a
      // different root type throws ClassCastException, not the missing-view message.
      return new DialogFragmentPrizeBarcodeBinding((ConstraintLayout) rootView, buttonClose,
          imageBarCode, imageProduct, textDescription, textExplanation, textTitle);
    }
    // Example: if textExplanation is absent, four lookups pass, id becomes R.id.textExplanation,
    // and the message ends in id/textExplanation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
