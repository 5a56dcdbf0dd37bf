/*
 * Holds typed references to the call button and phone number text views of the
 * dialog_profile_contact_support layout. inflate creates the tree and delegates to bind, which
 * resolves both IDs and builds the instance through the private constructor. bind can also be
 * called on a tree that already exists.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class DialogProfileContactSupportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnCall;

  @NonNull
  public final AppCompatTextView phoneNumber;

  private DialogProfileContactSupportBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnCall, @NonNull AppCompatTextView phoneNumber) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.phoneNumber = phoneNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProfileContactSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the tree detached; the caller adds getRoot() to a container when needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProfileContactSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of inflate so that it returns the inflated root, which bind needs; a
    // true flag with a null parent throws NullPointerException at addView below.
    View root = inflater.inflate(R.layout.dialog_profile_contact_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProfileContactSupportBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.btn_call;
      AppCompatTextView btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.phone_number;
      AppCompatTextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      return new DialogProfileContactSupportBinding((ConstraintLayout) rootView, btnCall,
          phoneNumber);
    }
    // Reached only after a break; getResourceName gives the package:type/entry name of the first
    // ID not found, with btn_call checked before phone_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
