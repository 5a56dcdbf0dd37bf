/*
 * Holds typed references to the views of the check_address_dialog_layout layout. inflate builds
 * the view tree and hands its root to bind, and bind also works on a tree inflated elsewhere. bind
 * resolves the six child views by id and passes them, with the root, to the private constructor.
 * All fields are final, so each instance stays tied to one tree.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class CheckAddressDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatTextView mainTextView;

  @NonNull
  public final AppCompatButton negativeButton;

  @NonNull
  public final CheckBox notNeedSetAddressCheckBox;

  @NonNull
  public final AppCompatButton positiveButton;

  /**
   * Private so that instances come only from bind, which has already rejected any null view.
   */
  private CheckAddressDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressText, @NonNull ImageView imageView,
      @NonNull AppCompatTextView mainTextView, @NonNull AppCompatButton negativeButton,
      @NonNull CheckBox notNeedSetAddressCheckBox, @NonNull AppCompatButton positiveButton) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.imageView = imageView;
    this.mainTextView = mainTextView;
    this.negativeButton = negativeButton;
    this.notNeedSetAddressCheckBox = notNeedSetAddressCheckBox;
    this.positiveButton = positiveButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckAddressDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckAddressDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false in this call: the parent, when given, only supplies layout params
    // for the root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.check_address_dialog_layout, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckAddressDialogLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    // Each step stores the id before searching, and a null result leaves this block. The code
    // after it therefore reports the first missing view in this order and searches no further.
    missingId: {
      id = R.id.address_text;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.main_text_view;
      AppCompatTextView mainTextView = ViewBindings.findChildViewById(rootView, id);
      if (mainTextView == null) {
        break missingId;
      }

      id = R.id.negative_button;
      AppCompatButton negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.notNeedSetAddressCheckBox;
      CheckBox notNeedSetAddressCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (notNeedSetAddressCheckBox == null) {
        break missingId;
      }

      id = R.id.positive_button;
      AppCompatButton positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new CheckAddressDialogLayoutBinding((ConstraintLayout) rootView, addressText,
          imageView, mainTextView, negativeButton, notNeedSetAddressCheckBox, positiveButton);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so a missing
    // address text gives a message ending in id/address_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
