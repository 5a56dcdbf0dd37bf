/*
 * Binds the business delivery dialog layout to typed fields. inflate builds the tree from
 * R.layout.dialog_business_delivery and hands the root to bind, which finds the select button, the
 * image, two text views and the recycler list by id and throws on the first one missing. main is
 * not a child lookup: it is the root cast to FrameLayout, so main and rootView refer to the same
 * view.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class DialogBusinessDeliveryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonSelect;

  @NonNull
  public final AppCompatImageView imageDelivery;

  /**
   * Always the same object as rootView; bind takes it from the root, so it has no id and is never
   * reported missing.
   */
  @NonNull
  public final FrameLayout main;

  @NonNull
  public final AppCompatTextView moreAboutDeliveryForBusiness;

  @NonNull
  public final RecyclerView recyclerDeliveryType;

  @NonNull
  public final AppCompatTextView textTypeDelivery;

  private DialogBusinessDeliveryBinding(@NonNull FrameLayout rootView,
      @NonNull Button buttonSelect, @NonNull AppCompatImageView imageDelivery,
      @NonNull FrameLayout main, @NonNull AppCompatTextView moreAboutDeliveryForBusiness,
      @NonNull RecyclerView recyclerDeliveryType, @NonNull AppCompatTextView textTypeDelivery) {
    this.rootView = rootView;
    this.buttonSelect = buttonSelect;
    this.imageDelivery = imageDelivery;
    this.main = main;
    this.moreAboutDeliveryForBusiness = moreAboutDeliveryForBusiness;
    this.recyclerDeliveryType = recyclerDeliveryType;
    this.textTypeDelivery = textTypeDelivery;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBusinessDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false in the inflater call, so the new root gets layout parameters from parent
   * without being added; addView attaches it only on request, and parent must then be non-null.
   */
  @NonNull
  public static DialogBusinessDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_business_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run top to bottom and id is reassigned before each one, which is what lets the code
   * after the labeled block name the view that was not found.
   */
  @NonNull
  public static DialogBusinessDeliveryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonSelect;
      Button buttonSelect = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelect == null) {
        break missingId;
      }

      id = R.id.imageDelivery;
      AppCompatImageView imageDelivery = ViewBindings.findChildViewById(rootView, id);
      if (imageDelivery == null) {
        break missingId;
      }

      // No id is set here because the root is always present; if the root is not a FrameLayout,
      // the cast throws ClassCastException before the last three lookups run.
      FrameLayout main = (FrameLayout) rootView;

      id = R.id.moreAboutDeliveryForBusiness;
      AppCompatTextView moreAboutDeliveryForBusiness = ViewBindings.findChildViewById(rootView, id);
      if (moreAboutDeliveryForBusiness == null) {
        break missingId;
      }

      id = R.id.recyclerDeliveryType;
      RecyclerView recyclerDeliveryType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDeliveryType == null) {
        break missingId;
      }

      id = R.id.textTypeDelivery;
      AppCompatTextView textTypeDelivery = ViewBindings.findChildViewById(rootView, id);
      if (textTypeDelivery == null) {
        break missingId;
      }

      return new DialogBusinessDeliveryBinding((FrameLayout) rootView, buttonSelect, imageDelivery,
          main, moreAboutDeliveryForBusiness, recyclerDeliveryType, textTypeDelivery);
    }
    // Only reached through break missingId; the message carries the resource name of the last id
    // assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
