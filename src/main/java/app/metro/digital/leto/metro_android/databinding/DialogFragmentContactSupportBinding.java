/*
 * Binds the contact support dialog to typed fields; the dialog is a ConstraintLayout with a label
 * and two LinearLayout containers. inflate builds the tree from
 * R.layout.dialog_fragment_contact_support, and bind finds label_tv, ph_number_container and
 * send_message_container by id, throwing on the first absent one.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class DialogFragmentContactSupportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView labelTv;

  /**
   * Declared as LinearLayout, and findChildViewById casts without a check, so the view under this
   * id must be a LinearLayout or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout phNumberContainer;

  @NonNull
  public final LinearLayout sendMessageContainer;

  private DialogFragmentContactSupportBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView labelTv, @NonNull LinearLayout phNumberContainer,
      @NonNull LinearLayout sendMessageContainer) {
    this.rootView = rootView;
    this.labelTv = labelTv;
    this.phNumberContainer = phNumberContainer;
    this.sendMessageContainer = sendMessageContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentContactSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and attaches via addView only when asked, so parent must be non-null
   * whenever attachToParent is true.
   */
  @NonNull
  public static DialogFragmentContactSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_contact_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The three lookups run in order; id is updated before each, so a break leaves it on the missing
   * view.
   */
  @NonNull
  public static DialogFragmentContactSupportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.label_tv;
      AppCompatTextView labelTv = ViewBindings.findChildViewById(rootView, id);
      if (labelTv == null) {
        break missingId;
      }

      id = R.id.ph_number_container;
      LinearLayout phNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (phNumberContainer == null) {
        break missingId;
      }

      id = R.id.send_message_container;
      LinearLayout sendMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageContainer == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout assumes the layout's top element has that type.
      return new DialogFragmentContactSupportBinding((ConstraintLayout) rootView, labelTv,
          phNumberContainer, sendMessageContainer);
    }
    // Builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
