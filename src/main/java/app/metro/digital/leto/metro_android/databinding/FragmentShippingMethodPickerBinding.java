/*
 * Binds the views of the fragment_shipping_method_picker layout, including a radio group of
 * shipping options, a list and an included loader, to typed fields. inflate leads to bind, which
 * resolves the children in a fixed order and wraps the loader's view in a LayoutLoaderBinding
 * before it checks the remaining ids. An object exists only after every lookup succeeds. Otherwise
 * bind throws a NullPointerException naming the first absent id, or passes on whatever
 * LayoutLoaderBinding.bind throws.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class FragmentShippingMethodPickerBinding implements ViewBinding {
  /**
   * Same object as main; both are set from the root passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatButton buttonAction;

  /**
   * A nested binding for the included loader layout rather than the loader's View; its children
   * are reached through this object.
   */
  @NonNull
  public final LayoutLoaderBinding loader;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final AppCompatImageView mainLogo;

  /**
   * The two radio buttons are looked up from the root independently of switchShippingMethod, so
   * bind does not check that they sit inside that group.
   */
  @NonNull
  public final RadioButton radioButtonDelivery;

  @NonNull
  public final RadioButton radioButtonPickup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatButton skipButton;

  @NonNull
  public final RadioGroup switchShippingMethod;

  @NonNull
  public final AppCompatTextView textDescription;

  @NonNull
  public final AppCompatTextView textEmptyList;

  @NonNull
  public final AppCompatTextView textListHint;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Only bind calls this, after each argument has passed its null check or come from a cast of the
   * root.
   */
  private FragmentShippingMethodPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backButton, @NonNull AppCompatButton buttonAction,
      @NonNull LayoutLoaderBinding loader, @NonNull ConstraintLayout main,
      @NonNull AppCompatImageView mainLogo, @NonNull RadioButton radioButtonDelivery,
      @NonNull RadioButton radioButtonPickup, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatButton skipButton, @NonNull RadioGroup switchShippingMethod,
      @NonNull AppCompatTextView textDescription, @NonNull AppCompatTextView textEmptyList,
      @NonNull AppCompatTextView textListHint, @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.buttonAction = buttonAction;
    this.loader = loader;
    this.main = main;
    this.mainLogo = mainLogo;
    this.radioButtonDelivery = radioButtonDelivery;
    this.radioButtonPickup = radioButtonPickup;
    this.recyclerView = recyclerView;
    this.skipButton = skipButton;
    this.switchShippingMethod = switchShippingMethod;
    this.textDescription = textDescription;
    this.textEmptyList = textEmptyList;
    this.textListHint = textListHint;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShippingMethodPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no container for layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShippingMethodPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params; attaching is done separately below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_shipping_method_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShippingMethodPickerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is reassigned just before each lookup, so the break carries the id of the view that was
    // null; reordering lookups without moving these assignments would name the wrong view.
    missingId: {
      id = R.id.backButton;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.buttonAction;
      AppCompatButton buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // The loader is bound before mainLogo and the later views are checked, so a missing view
      // inside the loader layout surfaces first even if a later id here is also absent.
      LayoutLoaderBinding binding_loader = LayoutLoaderBinding.bind(loader);

      // The root is reused as main without a lookup; a root that is not a ConstraintLayout fails
      // this cast with ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.mainLogo;
      AppCompatImageView mainLogo = ViewBindings.findChildViewById(rootView, id);
      if (mainLogo == null) {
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

      id = R.id.textDescription;
      AppCompatTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.textEmptyList;
      AppCompatTextView textEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (textEmptyList == null) {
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

      return new FragmentShippingMethodPickerBinding((ConstraintLayout) rootView, backButton,
          buttonAction, binding_loader, main, mainLogo, radioButtonDelivery, radioButtonPickup,
          recyclerView, skipButton, switchShippingMethod, textDescription, textEmptyList,
          textListHint, textTitle);
    }
    // Example: with every view up to recyclerView present but skipButton absent, id holds
    // R.id.skipButton and the message ends in id/skipButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
