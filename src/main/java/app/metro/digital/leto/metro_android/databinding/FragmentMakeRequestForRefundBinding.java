/*
 * Holds typed, non-null references to the views of the fragment_make_request_for_refund layout:
 * buttons, spinners, text views, image views, a nested ConstraintLayout, a ConstraintLayout Group
 * and a nested toolbar binding. The inflate overloads build the tree and hand it to bind. bind
 * looks up each child in the order of the fields and throws a NullPointerException naming the
 * first absent one. The included toolbar view is not kept itself; it is wrapped by
 * ToolbarBinding.bind and stored as that binding. There is no main field, so the root is reachable
 * only through getRoot.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class FragmentMakeRequestForRefundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonSendRequest;

  /**
   * A ConstraintLayout Group. Setting its visibility applies to every view it references, so those
   * views can be shown or hidden together through this one field.
   */
  @NonNull
  public final Group groupMetroEmployer;

  @NonNull
  public final AppCompatImageView iconAdditionInfoPriceTag;

  @NonNull
  public final AppCompatImageView iconAdditionInfoProductBarcode;

  @NonNull
  public final AppCompatImageView iconTakePhotoBarcode;

  @NonNull
  public final AppCompatImageView iconTakePhotoPriceTag;

  @NonNull
  public final ConstraintLayout layoutPriceGuarantee;

  @NonNull
  public final AppCompatImageView priceGuaranteeTitle;

  @NonNull
  public final Spinner spinnerCity;

  @NonNull
  public final Spinner spinnerPlaceWork;

  @NonNull
  public final Spinner spinnerShop;

  @NonNull
  public final AppCompatTextView textCity;

  @NonNull
  public final AppCompatTextView textErrorBarcodePhoto;

  @NonNull
  public final AppCompatTextView textErrorPriceTagPhoto;

  @NonNull
  public final AppCompatTextView textPlaceWork;

  @NonNull
  public final AppCompatTextView textProductBarcode;

  @NonNull
  public final AppCompatTextView textProductPriceTag;

  @NonNull
  public final AppCompatTextView textShop;

  @NonNull
  public final AppCompatTextView textSpecifyStore;

  @NonNull
  public final AppCompatTextView textTitlePlaceWork;

  @NonNull
  public final AppCompatTextView textYouAreEmployee;

  /**
   * A nested binding rather than a view, built in bind by ToolbarBinding.bind from the view found
   * under R.id.toolbarSettings.
   */
  @NonNull
  public final ToolbarBinding toolbarSettings;

  private FragmentMakeRequestForRefundBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonSendRequest, @NonNull Group groupMetroEmployer,
      @NonNull AppCompatImageView iconAdditionInfoPriceTag,
      @NonNull AppCompatImageView iconAdditionInfoProductBarcode,
      @NonNull AppCompatImageView iconTakePhotoBarcode,
      @NonNull AppCompatImageView iconTakePhotoPriceTag,
      @NonNull ConstraintLayout layoutPriceGuarantee,
      @NonNull AppCompatImageView priceGuaranteeTitle, @NonNull Spinner spinnerCity,
      @NonNull Spinner spinnerPlaceWork, @NonNull Spinner spinnerShop,
      @NonNull AppCompatTextView textCity, @NonNull AppCompatTextView textErrorBarcodePhoto,
      @NonNull AppCompatTextView textErrorPriceTagPhoto, @NonNull AppCompatTextView textPlaceWork,
      @NonNull AppCompatTextView textProductBarcode, @NonNull AppCompatTextView textProductPriceTag,
      @NonNull AppCompatTextView textShop, @NonNull AppCompatTextView textSpecifyStore,
      @NonNull AppCompatTextView textTitlePlaceWork, @NonNull AppCompatTextView textYouAreEmployee,
      @NonNull ToolbarBinding toolbarSettings) {
    // Only bind calls this private constructor, after every lookup has succeeded, so no field is
    // ever null.
    this.rootView = rootView;
    this.buttonSendRequest = buttonSendRequest;
    this.groupMetroEmployer = groupMetroEmployer;
    this.iconAdditionInfoPriceTag = iconAdditionInfoPriceTag;
    this.iconAdditionInfoProductBarcode = iconAdditionInfoProductBarcode;
    this.iconTakePhotoBarcode = iconTakePhotoBarcode;
    this.iconTakePhotoPriceTag = iconTakePhotoPriceTag;
    this.layoutPriceGuarantee = layoutPriceGuarantee;
    this.priceGuaranteeTitle = priceGuaranteeTitle;
    this.spinnerCity = spinnerCity;
    this.spinnerPlaceWork = spinnerPlaceWork;
    this.spinnerShop = spinnerShop;
    this.textCity = textCity;
    this.textErrorBarcodePhoto = textErrorBarcodePhoto;
    this.textErrorPriceTagPhoto = textErrorPriceTagPhoto;
    this.textPlaceWork = textPlaceWork;
    this.textProductBarcode = textProductBarcode;
    this.textProductPriceTag = textProductPriceTag;
    this.textShop = textShop;
    this.textSpecifyStore = textSpecifyStore;
    this.textTitlePlaceWork = textTitlePlaceWork;
    this.textYouAreEmployee = textYouAreEmployee;
    this.toolbarSettings = toolbarSettings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMakeRequestForRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMakeRequestForRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. A given parent only supplies the layout parameters, and attaching
    // happens below.
    View root = inflater.inflate(R.layout.fragment_make_request_for_refund, parent, false);
    // When attachToParent is true, parent must be non-null, as addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If a child is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMakeRequestForRefundBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id set to that view's id.
    int id;
    missingId: {
      // Children are checked in the order of the fields. The first absent one ends the block, and
      // later ones are not searched.
      id = R.id.buttonSendRequest;
      AppCompatButton buttonSendRequest = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendRequest == null) {
        break missingId;
      }

      id = R.id.groupMetroEmployer;
      // Group is a View subclass, so it is found by id like the widgets around it.
      Group groupMetroEmployer = ViewBindings.findChildViewById(rootView, id);
      if (groupMetroEmployer == null) {
        break missingId;
      }

      id = R.id.iconAdditionInfoPriceTag;
      AppCompatImageView iconAdditionInfoPriceTag = ViewBindings.findChildViewById(rootView, id);
      if (iconAdditionInfoPriceTag == null) {
        break missingId;
      }

      id = R.id.iconAdditionInfoProductBarcode;
      AppCompatImageView iconAdditionInfoProductBarcode = ViewBindings.findChildViewById(rootView, id);
      if (iconAdditionInfoProductBarcode == null) {
        break missingId;
      }

      id = R.id.iconTakePhotoBarcode;
      AppCompatImageView iconTakePhotoBarcode = ViewBindings.findChildViewById(rootView, id);
      if (iconTakePhotoBarcode == null) {
        break missingId;
      }

      id = R.id.iconTakePhotoPriceTag;
      AppCompatImageView iconTakePhotoPriceTag = ViewBindings.findChildViewById(rootView, id);
      if (iconTakePhotoPriceTag == null) {
        break missingId;
      }

      id = R.id.layoutPriceGuarantee;
      // This nested ConstraintLayout is a plain child found by id. Only the outer root is cast to
      // ConstraintLayout, and that happens in the constructor call.
      ConstraintLayout layoutPriceGuarantee = ViewBindings.findChildViewById(rootView, id);
      if (layoutPriceGuarantee == null) {
        break missingId;
      }

      id = R.id.priceGuaranteeTitle;
      AppCompatImageView priceGuaranteeTitle = ViewBindings.findChildViewById(rootView, id);
      if (priceGuaranteeTitle == null) {
        break missingId;
      }

      id = R.id.spinnerCity;
      // A found view of another class fails the assignment cast with ClassCastException, not the
      // missing-view message.
      Spinner spinnerCity = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCity == null) {
        break missingId;
      }

      id = R.id.spinnerPlaceWork;
      Spinner spinnerPlaceWork = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPlaceWork == null) {
        break missingId;
      }

      id = R.id.spinnerShop;
      Spinner spinnerShop = ViewBindings.findChildViewById(rootView, id);
      if (spinnerShop == null) {
        break missingId;
      }

      id = R.id.textCity;
      AppCompatTextView textCity = ViewBindings.findChildViewById(rootView, id);
      if (textCity == null) {
        break missingId;
      }

      id = R.id.textErrorBarcodePhoto;
      AppCompatTextView textErrorBarcodePhoto = ViewBindings.findChildViewById(rootView, id);
      if (textErrorBarcodePhoto == null) {
        break missingId;
      }

      id = R.id.textErrorPriceTagPhoto;
      AppCompatTextView textErrorPriceTagPhoto = ViewBindings.findChildViewById(rootView, id);
      if (textErrorPriceTagPhoto == null) {
        break missingId;
      }

      id = R.id.textPlaceWork;
      AppCompatTextView textPlaceWork = ViewBindings.findChildViewById(rootView, id);
      if (textPlaceWork == null) {
        break missingId;
      }

      id = R.id.textProductBarcode;
      AppCompatTextView textProductBarcode = ViewBindings.findChildViewById(rootView, id);
      if (textProductBarcode == null) {
        break missingId;
      }

      id = R.id.textProductPriceTag;
      AppCompatTextView textProductPriceTag = ViewBindings.findChildViewById(rootView, id);
      if (textProductPriceTag == null) {
        break missingId;
      }

      id = R.id.textShop;
      AppCompatTextView textShop = ViewBindings.findChildViewById(rootView, id);
      if (textShop == null) {
        break missingId;
      }

      id = R.id.textSpecifyStore;
      AppCompatTextView textSpecifyStore = ViewBindings.findChildViewById(rootView, id);
      if (textSpecifyStore == null) {
        break missingId;
      }

      id = R.id.textTitlePlaceWork;
      AppCompatTextView textTitlePlaceWork = ViewBindings.findChildViewById(rootView, id);
      if (textTitlePlaceWork == null) {
        break missingId;
      }

      id = R.id.textYouAreEmployee;
      AppCompatTextView textYouAreEmployee = ViewBindings.findChildViewById(rootView, id);
      if (textYouAreEmployee == null) {
        break missingId;
      }

      id = R.id.toolbarSettings;
      // Held as a plain View because the field stores a binding, not this view. Any view class
      // with this id passes the lookup.
      View toolbarSettings = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSettings == null) {
        break missingId;
      }
      // An exception thrown inside ToolbarBinding.bind propagates straight out of this method and
      // is not reported through the missing-view path below.
      ToolbarBinding binding_toolbarSettings = ToolbarBinding.bind(toolbarSettings);

      // The root is cast only here, after all lookups. A root that is not a ConstraintLayout
      // therefore fails with ClassCastException only once every child has been found.
      return new FragmentMakeRequestForRefundBinding((ConstraintLayout) rootView,
          buttonSendRequest, groupMetroEmployer, iconAdditionInfoPriceTag,
          iconAdditionInfoProductBarcode, iconTakePhotoBarcode, iconTakePhotoPriceTag,
          layoutPriceGuarantee, priceGuaranteeTitle, spinnerCity, spinnerPlaceWork, spinnerShop,
          textCity, textErrorBarcodePhoto, textErrorPriceTagPhoto, textPlaceWork,
          textProductBarcode, textProductPriceTag, textShop, textSpecifyStore, textTitlePlaceWork,
          textYouAreEmployee, binding_toolbarSettings);
    }
    // Example: with textShop and toolbarSettings both absent, id still holds R.id.textShop. The
    // message names textShop, and the toolbar is never bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
