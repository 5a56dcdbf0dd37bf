/*
 * Binds the express delivery dialog layout to typed fields. inflate builds the tree from
 * R.layout.dialog_express_delivery and hands the root to bind. bind finds the shopping button, the
 * image, the recycler list and three text views by id, stopping at the first one absent. The main
 * field is the root itself cast to FrameLayout, so it and rootView hold one object and main needs
 * no lookup.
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

public final class DialogExpressDeliveryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonToShopping;

  @NonNull
  public final AppCompatImageView imageDelivery;

  /**
   * Same view as rootView, taken from the root in bind rather than searched for.
   */
  @NonNull
  public final FrameLayout main;

  @NonNull
  public final RecyclerView recyclerDeliveryType;

  @NonNull
  public final AppCompatTextView textConditionTimeDelivery;

  @NonNull
  public final AppCompatTextView textTimeDelivery;

  @NonNull
  public final AppCompatTextView textTypeDelivery;

  /**
   * Receives the root twice, once as rootView and once as main, since bind passes the same cast
   * view for both.
   */
  private DialogExpressDeliveryBinding(@NonNull FrameLayout rootView,
      @NonNull Button buttonToShopping, @NonNull AppCompatImageView imageDelivery,
      @NonNull FrameLayout main, @NonNull RecyclerView recyclerDeliveryType,
      @NonNull AppCompatTextView textConditionTimeDelivery,
      @NonNull AppCompatTextView textTimeDelivery, @NonNull AppCompatTextView textTypeDelivery) {
    this.rootView = rootView;
    this.buttonToShopping = buttonToShopping;
    this.imageDelivery = imageDelivery;
    this.main = main;
    this.recyclerDeliveryType = recyclerDeliveryType;
    this.textConditionTimeDelivery = textConditionTimeDelivery;
    this.textTimeDelivery = textTimeDelivery;
    this.textTypeDelivery = textTypeDelivery;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExpressDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters because the inflater is never asked to attach.
   * Attaching happens through addView when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static DialogExpressDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_express_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Six lookups, each preceded by setting id, so after a break the code below the block knows
   * which view the layout lacked; views after the missing one are not searched.
   */
  @NonNull
  public static DialogExpressDeliveryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonToShopping;
      Button buttonToShopping = ViewBindings.findChildViewById(rootView, id);
      if (buttonToShopping == null) {
        break missingId;
      }

      id = R.id.imageDelivery;
      AppCompatImageView imageDelivery = ViewBindings.findChildViewById(rootView, id);
      if (imageDelivery == null) {
        break missingId;
      }

      // The cast happens between lookups, so a root other than FrameLayout throws
      // ClassCastException here, before recyclerDeliveryType is searched.
      FrameLayout main = (FrameLayout) rootView;

      id = R.id.recyclerDeliveryType;
      RecyclerView recyclerDeliveryType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDeliveryType == null) {
        break missingId;
      }

      id = R.id.textConditionTimeDelivery;
      AppCompatTextView textConditionTimeDelivery = ViewBindings.findChildViewById(rootView, id);
      if (textConditionTimeDelivery == null) {
        break missingId;
      }

      id = R.id.textTimeDelivery;
      AppCompatTextView textTimeDelivery = ViewBindings.findChildViewById(rootView, id);
      if (textTimeDelivery == null) {
        break missingId;
      }

      id = R.id.textTypeDelivery;
      AppCompatTextView textTypeDelivery = ViewBindings.findChildViewById(rootView, id);
      if (textTypeDelivery == null) {
        break missingId;
      }

      return new DialogExpressDeliveryBinding((FrameLayout) rootView, buttonToShopping,
          imageDelivery, main, recyclerDeliveryType, textConditionTimeDelivery, textTimeDelivery,
          textTypeDelivery);
    }
    // Reached only via break. For example, if textTimeDelivery is absent, id still holds
    // R.id.textTimeDelivery and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
