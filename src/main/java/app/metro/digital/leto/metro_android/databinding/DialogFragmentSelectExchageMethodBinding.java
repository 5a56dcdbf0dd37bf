/*
 * Wraps the dialog_fragment_select_exchage_method layout in an object whose fields point at its
 * seven required children. These are three image views, one button and three text views under a
 * ConstraintLayout root. Callers reach an instance only through the two inflate methods or bind.
 * bind is the single place that resolves ids, so any change to the set of fields must be made in
 * the constructor, the field list and the lookup chain together. A layout lacking any of the seven
 * views makes bind throw rather than return.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class DialogFragmentSelectExchageMethodBinding implements ViewBinding {
  /**
   * Not public; getRoot returns it with its concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView buttonClose;

  @NonNull
  public final AppCompatButton buttonContinue;

  @NonNull
  public final AppCompatImageView imageButtonBarcode;

  @NonNull
  public final AppCompatImageView imageButtonPromocode;

  @NonNull
  public final AppCompatTextView textBarcodeSelect;

  @NonNull
  public final AppCompatTextView textPromocodeSelect;

  @NonNull
  public final AppCompatTextView textTitle;

  private DialogFragmentSelectExchageMethodBinding(@NonNull ConstraintLayout rootView,
                                                   @NonNull AppCompatImageView buttonClose, @NonNull AppCompatButton buttonContinue,
                                                   @NonNull AppCompatImageView imageButtonBarcode,
                                                   @NonNull AppCompatImageView imageButtonPromocode,
                                                   @NonNull AppCompatTextView textBarcodeSelect,
                                                   @NonNull AppCompatTextView textPromocodeSelect, @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonContinue = buttonContinue;
    this.imageButtonBarcode = imageButtonBarcode;
    this.imageButtonPromocode = imageButtonPromocode;
    this.textBarcodeSelect = textBarcodeSelect;
    this.textPromocodeSelect = textPromocodeSelect;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentSelectExchageMethodBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so the root gets no parent-derived layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentSelectExchageMethodBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded to the inflater; the root is added manually
    // afterwards, and a null parent with attachToParent true would fail in addView.
    View root = inflater.inflate(R.layout.dialog_fragment_select_exchage_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentSelectExchageMethodBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Seven lookups in field order, each ending the block on a miss. For example, with
    // buttonClose, buttonContinue and imageButtonBarcode present but imageButtonPromocode absent,
    // id is R.id.imageButtonPromocode when the block ends. The three text views are then never
    // searched, and the message names only that one id.
    missingId: {
      id = R.id.buttonClose;
      AppCompatImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.buttonContinue;
      AppCompatButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.imageButtonBarcode;
      AppCompatImageView imageButtonBarcode = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonBarcode == null) {
        break missingId;
      }

      id = R.id.imageButtonPromocode;
      AppCompatImageView imageButtonPromocode = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonPromocode == null) {
        break missingId;
      }

      id = R.id.textBarcodeSelect;
      AppCompatTextView textBarcodeSelect = ViewBindings.findChildViewById(rootView, id);
      if (textBarcodeSelect == null) {
        break missingId;
      }

      id = R.id.textPromocodeSelect;
      AppCompatTextView textPromocodeSelect = ViewBindings.findChildViewById(rootView, id);
      if (textPromocodeSelect == null) {
        break missingId;
      }

      id = R.id.textTitle;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // All seven views were found by this point; the root cast fails with ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new DialogFragmentSelectExchageMethodBinding((ConstraintLayout) rootView, buttonClose,
          buttonContinue, imageButtonBarcode, imageButtonPromocode, textBarcodeSelect,
          textPromocodeSelect, textTitle);
    }
    // Turns the numeric id left by the failed step into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
