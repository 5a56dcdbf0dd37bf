/*
 * Binds the delivery address picker layout: two buttons, a container, a list and an included
 * toolbar, all reached as fields once bind succeeds. Both inflate paths call bind, which resolves
 * each child by id in order and wraps the toolbar in a ToolbarBinding. It builds the instance only
 * when nothing is missing. A missing child ends bind with an exception naming that id, instead of
 * yielding a partly filled object.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class FragmentDeliveryAddressPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonAdd;

  @NonNull
  public final AppCompatButton buttonApply;

  @NonNull
  public final FrameLayout containerSpinner;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A nested binding rather than a View; the toolbar's own children are reached through the
   * ToolbarBinding object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private FragmentDeliveryAddressPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonAdd, @NonNull AppCompatButton buttonApply,
      @NonNull FrameLayout containerSpinner, @NonNull RecyclerView recyclerView,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.buttonAdd = buttonAdd;
    this.buttonApply = buttonApply;
    this.containerSpinner = containerSpinner;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryAddressPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for a detached root: no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryAddressPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for that parent,
    // while still returning the root view that bind needs.
    View root = inflater.inflate(R.layout.fragment_delivery_address_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryAddressPickerBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.buttonAdd;
      AppCompatButton buttonAdd = ViewBindings.findChildViewById(rootView, id);
      if (buttonAdd == null) {
        break missingId;
      }

      id = R.id.buttonApply;
      AppCompatButton buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.containerSpinner;
      FrameLayout containerSpinner = ViewBindings.findChildViewById(rootView, id);
      if (containerSpinner == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Checked last, so it is named in the error only when all four views before it were found.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new FragmentDeliveryAddressPickerBinding((ConstraintLayout) rootView, buttonAdd,
          buttonApply, containerSpinner, recyclerView, binding_toolbar);
    }
    // getResourceName turns the int id into its package, type and entry form, so the message names
    // the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
