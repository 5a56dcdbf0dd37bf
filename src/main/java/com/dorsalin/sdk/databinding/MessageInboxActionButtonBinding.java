/*
 * Binds the message_inbox_action_button layout, whose root is itself a Button, so the binding has
 * no child lookups. inflate creates the view and passes it to bind. bind checks the view for null
 * and casts it to Button.
 */
package com.dorsalin.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorsalin.sdk.R;

import unnamed.ToStringHelper;
import androidx.viewbinding.ViewBinding;

public final class MessageInboxActionButtonBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  private MessageInboxActionButtonBinding(@NonNull Button rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageInboxActionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the button has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageInboxActionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the button itself. A true attachToParent then needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.message_inbox_action_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageInboxActionButtonBinding bind(@NonNull View rootView) {
    // A null root is reported under the name "rootView", and bind returns null.
    if (rootView == null) {
      ToStringHelper.reportNull("rootView");
      return null;
    }

    // A root that is not a Button throws ClassCastException at this cast.
    return new MessageInboxActionButtonBinding((Button) rootView);
  }
}
