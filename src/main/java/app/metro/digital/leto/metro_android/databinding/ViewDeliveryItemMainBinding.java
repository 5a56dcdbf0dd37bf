/*
 * Holds typed references to the main delivery item layout, which has a ConstraintLayout root with
 * a RadioButton and three text views. inflate builds the tree, attaches it to parent only on
 * request, and hands it to bind. bind takes layoutInformation from the root itself and looks up
 * the four children by id, so layoutInformation and getRoot are one object. A missing child stops
 * binding with a NullPointerException naming that child's resource.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class ViewDeliveryItemMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Assigned from the root rather than found by id, so it is equal to rootView.
   */
  @NonNull
  public final ConstraintLayout layoutInformation;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final AppCompatTextView textDescriptionDelivery;

  @NonNull
  public final AppCompatTextView textTimeDelivery;

  @NonNull
  public final AppCompatTextView textTypeDelivery;

  private ViewDeliveryItemMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutInformation, @NonNull RadioButton radioButton,
      @NonNull AppCompatTextView textDescriptionDelivery,
      @NonNull AppCompatTextView textTimeDelivery, @NonNull AppCompatTextView textTypeDelivery) {
    this.rootView = rootView;
    this.layoutInformation = layoutInformation;
    this.radioButton = radioButton;
    this.textDescriptionDelivery = textDescriptionDelivery;
    this.textTimeDelivery = textTimeDelivery;
    this.textTypeDelivery = textTypeDelivery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDeliveryItemMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the returned root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDeliveryItemMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here. addView below does the attaching and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_delivery_item_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDeliveryItemMainBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The root cast comes first, so a root that is not a ConstraintLayout throws a
      // ClassCastException before any child is looked up.
      ConstraintLayout layoutInformation = (ConstraintLayout) rootView;

      // From here, id tracks each lookup in turn: radioButton, then the description, time and type
      // texts.
      id = R.id.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.textDescriptionDelivery;
      AppCompatTextView textDescriptionDelivery = ViewBindings.findChildViewById(rootView, id);
      if (textDescriptionDelivery == null) {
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

      // Reached only when all four children are found. The root is cast again for the rootView
      // field.
      return new ViewDeliveryItemMainBinding((ConstraintLayout) rootView, layoutInformation,
          radioButton, textDescriptionDelivery, textTimeDelivery, textTypeDelivery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
