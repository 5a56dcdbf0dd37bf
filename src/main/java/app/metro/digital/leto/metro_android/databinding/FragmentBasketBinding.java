/*
 * Binds the basket screen's layout to typed fields, including the content list, checkout and
 * warning containers, total and discount texts, a custom progress view and an included toolbar.
 * inflate builds the tree and passes its root to bind. bind checks fourteen IDs in a fixed order,
 * throws on the first one absent, and constructs the binding only when every one is present. The
 * toolbar is the only child stored as a nested binding rather than as a view, so its own children
 * are reached through that object.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;
import app.metro.digital.leto.metro_android.basket.presentation.BasketProgressView;

public final class FragmentBasketBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView basketMessageText;

  @NonNull
  public final LinearLayoutCompat buttonCheckout;

  @NonNull
  public final ConstraintLayout containerCheckout;

  @NonNull
  public final LinearLayoutCompat containerWarning;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final LinearLayout layoutDiscount;

  @NonNull
  public final BasketProgressView progressBar;

  @NonNull
  public final RecyclerView recyclerViewContent;

  @NonNull
  public final AppCompatTextView textCreateOrder;

  @NonNull
  public final AppCompatTextView textDeliveryTime;

  @NonNull
  public final AppCompatTextView textTotalCost;

  @NonNull
  public final AppCompatTextView textTotalDiscount;

  @NonNull
  public final AppCompatTextView textWarningInterval;

  /**
   * Held as a ToolbarBinding instead of a View, so callers use that binding's fields for the
   * toolbar's contents rather than searching the tree again.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Private, so only bind creates instances, once every lookup has returned a non-null view.
   */
  private FragmentBasketBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView basketMessageText,
      @NonNull LinearLayoutCompat buttonCheckout,
      @NonNull ConstraintLayout containerCheckout,
      @NonNull LinearLayoutCompat containerWarning, @NonNull ImageView ivInfo,
      @NonNull LinearLayout layoutDiscount, @NonNull BasketProgressView progressBar,
      @NonNull RecyclerView recyclerViewContent, @NonNull AppCompatTextView textCreateOrder,
      @NonNull AppCompatTextView textDeliveryTime, @NonNull AppCompatTextView textTotalCost,
      @NonNull AppCompatTextView textTotalDiscount,
      @NonNull AppCompatTextView textWarningInterval, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.basketMessageText = basketMessageText;
    this.buttonCheckout = buttonCheckout;
    this.containerCheckout = containerCheckout;
    this.containerWarning = containerWarning;
    this.ivInfo = ivInfo;
    this.layoutDiscount = layoutDiscount;
    this.progressBar = progressBar;
    this.recyclerViewContent = recyclerViewContent;
    this.textCreateOrder = textCreateOrder;
    this.textDeliveryTime = textDeliveryTime;
    this.textTotalCost = textTotalCost;
    this.textTotalDiscount = textTotalDiscount;
    this.textWarningInterval = textWarningInterval;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root receives no layout parameters from any container and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters that fit it; attaching is done
    // by hand below. When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_basket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasketBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block to the error path. id is reassigned before
    // every lookup, so after a break it names the view that was missing.
    missingId: {
      // The layout ID here uses underscores while the field is basketMessageText; the lookup
      // depends on the ID, so renaming it in the layout also requires changing this line.
      id = R.id.basket_message_text;
      AppCompatTextView basketMessageText = ViewBindings.findChildViewById(rootView, id);
      if (basketMessageText == null) {
        break missingId;
      }

      id = R.id.buttonCheckout;
      LinearLayoutCompat buttonCheckout = ViewBindings.findChildViewById(rootView, id);
      if (buttonCheckout == null) {
        break missingId;
      }

      id = R.id.containerCheckout;
      ConstraintLayout containerCheckout = ViewBindings.findChildViewById(rootView, id);
      if (containerCheckout == null) {
        break missingId;
      }

      id = R.id.containerWarning;
      LinearLayoutCompat containerWarning = ViewBindings.findChildViewById(rootView, id);
      if (containerWarning == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.layoutDiscount;
      LinearLayout layoutDiscount = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiscount == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // The result is cast to the custom BasketProgressView; a view with this ID of any other
      // class throws ClassCastException here rather than returning null.
      BasketProgressView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerViewContent;
      RecyclerView recyclerViewContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewContent == null) {
        break missingId;
      }

      id = R.id.textCreateOrder;
      AppCompatTextView textCreateOrder = ViewBindings.findChildViewById(rootView, id);
      if (textCreateOrder == null) {
        break missingId;
      }

      id = R.id.textDeliveryTime;
      AppCompatTextView textDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (textDeliveryTime == null) {
        break missingId;
      }

      id = R.id.textTotalCost;
      AppCompatTextView textTotalCost = ViewBindings.findChildViewById(rootView, id);
      if (textTotalCost == null) {
        break missingId;
      }

      id = R.id.textTotalDiscount;
      AppCompatTextView textTotalDiscount = ViewBindings.findChildViewById(rootView, id);
      if (textTotalDiscount == null) {
        break missingId;
      }

      id = R.id.textWarningInterval;
      AppCompatTextView textWarningInterval = ViewBindings.findChildViewById(rootView, id);
      if (textWarningInterval == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View and then handed to ToolbarBinding.bind, so the stored field is
      // that binding, not the raw view.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Built only after all fourteen lookups succeed; the root cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new FragmentBasketBinding((ConstraintLayout) rootView, basketMessageText,
          buttonCheckout, containerCheckout, containerWarning, ivInfo, layoutDiscount, progressBar,
          recyclerViewContent, textCreateOrder, textDeliveryTime, textTotalCost, textTotalDiscount,
          textWarningInterval, binding_toolbar);
    }
    // Turns the failing numeric ID into a name of the form package:id/entry, so a missing info
    // icon gives a message ending in ":id/iv_info".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
