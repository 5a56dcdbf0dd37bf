/*
 * Binds the shipping-method picker layout to typed fields. These cover the delivery and pickup
 * radio buttons, the list, the action and skip buttons, and two included sub-layouts. inflate
 * inflates the layout and passes the root to bind, which resolves each child id in order and
 * throws naming the first id it cannot find. The empty-addresses and loader views are fetched as
 * plain Views and wrapped by their own binding classes. The main field is not looked up: it is the
 * root itself, so main and getRoot return the same object.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Every field is final and set once by the private constructor, which only bind calls after all of
 * its lookups have passed.
 */
public final class FragmentNewShippingMethodPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout actionLayout;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final FloatingActionButton btnGoDown;

  @NonNull
  public final AppCompatButton buttonAction;

  /**
   * Nested binding for the empty-addresses view; its inner views are reached through this object,
   * not through fields here.
   */
  @NonNull
  public final LayoutEmptyAddressesBinding layoutEmptyAddresses;

  /**
   * Nested binding for the loader view, built the same way as layoutEmptyAddresses.
   */
  @NonNull
  public final LayoutLoaderBinding loader;

  /**
   * Same object as rootView, exposed as a public field so the root is reachable without calling
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RadioButton radioButtonDelivery;

  @NonNull
  public final RadioButton radioButtonPickup;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as plain View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View shadow;

  @NonNull
  public final AppCompatButton skipButton;

  @NonNull
  public final RadioGroup switchShippingMethod;

  @NonNull
  public final AppCompatTextView textListHint;

  @NonNull
  public final AppCompatTextView textTitle;

  private FragmentNewShippingMethodPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout actionLayout, @NonNull AppCompatImageView backButton,
      @NonNull FloatingActionButton btnGoDown, @NonNull AppCompatButton buttonAction,
      @NonNull LayoutEmptyAddressesBinding layoutEmptyAddresses, @NonNull LayoutLoaderBinding loader,
      @NonNull ConstraintLayout main, @NonNull NestedScrollView nestedScrollView,
      @NonNull RadioButton radioButtonDelivery, @NonNull RadioButton radioButtonPickup,
      @NonNull RecyclerView recyclerView, @NonNull View shadow, @NonNull AppCompatButton skipButton,
      @NonNull RadioGroup switchShippingMethod, @NonNull AppCompatTextView textListHint,
      @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.backButton = backButton;
    this.btnGoDown = btnGoDown;
    this.buttonAction = buttonAction;
    this.layoutEmptyAddresses = layoutEmptyAddresses;
    this.loader = loader;
    this.main = main;
    this.nestedScrollView = nestedScrollView;
    this.radioButtonDelivery = radioButtonDelivery;
    this.radioButtonPickup = radioButtonPickup;
    this.recyclerView = recyclerView;
    this.shadow = shadow;
    this.skipButton = skipButton;
    this.switchShippingMethod = switchShippingMethod;
    this.textListHint = textListHint;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no container layout params and stays detached.
   */
  @NonNull
  public static FragmentNewShippingMethodPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewShippingMethodPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root itself; attaching,
    // when requested, happens in the next step.
    View root = inflater.inflate(R.layout.fragment_new_shipping_method_picker, parent, false);
    // parent must not be null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every id is required. The lookups run in the order below and stop at the first absent one. For
   * example, if both btn_go_down and textTitle were absent, only btn_go_down would be reported.
   */
  @NonNull
  public static FragmentNewShippingMethodPickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.action_layout;
      FrameLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.backButton;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btn_go_down;
      FloatingActionButton btnGoDown = ViewBindings.findChildViewById(rootView, id);
      if (btnGoDown == null) {
        break missingId;
      }

      id = R.id.buttonAction;
      AppCompatButton buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      id = R.id.layout_empty_addresses;
      // Fetched as a generic View, since only the wrapping binding below needs it.
      View layoutEmptyAddresses = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyAddresses == null) {
        break missingId;
      }
      // Any checks on the views inside this view belong to LayoutEmptyAddressesBinding.bind, so a
      // failure there does not go through this method's message.
      LayoutEmptyAddressesBinding binding_layoutEmptyAddresses = LayoutEmptyAddressesBinding.bind(layoutEmptyAddresses);

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // Same pattern as the empty-addresses view: look up as a View, then wrap.
      LayoutLoaderBinding binding_loader = LayoutLoaderBinding.bind(loader);

      // There is no lookup and no id assignment here, because the root itself serves as main. This
      // step never reaches the missing-id path; a non-ConstraintLayout root throws
      // ClassCastException instead.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.radioButtonDelivery;
      RadioButton radioButtonDelivery = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonDelivery == null) {
        break missingId;
      }

      id = R.id.radioButtonPickup;
      RadioButton radioButtonPickup = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonPickup == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.skipButton;
      AppCompatButton skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.switchShippingMethod;
      RadioGroup switchShippingMethod = ViewBindings.findChildViewById(rootView, id);
      if (switchShippingMethod == null) {
        break missingId;
      }

      id = R.id.textListHint;
      AppCompatTextView textListHint = ViewBindings.findChildViewById(rootView, id);
      if (textListHint == null) {
        break missingId;
      }

      id = R.id.textTitle;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so main and rootView point at one object.
      return new FragmentNewShippingMethodPickerBinding((ConstraintLayout) rootView, actionLayout,
          backButton, btnGoDown, buttonAction, binding_layoutEmptyAddresses, binding_loader, main,
          nestedScrollView, radioButtonDelivery, radioButtonPickup, recyclerView, shadow,
          skipButton, switchShippingMethod, textListHint, textTitle);
    }
    // id holds the value assigned right before the failed lookup, and getResourceName renders it
    // as a package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    // Naming the missing view here makes a layout and binding mismatch show up at bind time rather
    // than as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
