/*
 * Binds the message_inbox_button layout, whose root view is the button itself. bind checks the
 * root for null and casts it to Button. It then stores that same object twice: once as the root
 * and once as messageInboxButton.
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

public final class MessageInboxButtonBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  /**
   * Refers to the same Button object that getRoot returns, since bind passes the root for both.
   */
  @NonNull
  public final Button messageInboxButton;

  private MessageInboxButtonBinding(@NonNull Button rootView,
      @NonNull Button messageInboxButton) {
    this.rootView = rootView;
    this.messageInboxButton = messageInboxButton;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageInboxButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the button is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageInboxButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the button, not the parent. attachToParent true
    // therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.message_inbox_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageInboxButtonBinding bind(@NonNull View rootView) {
    // A null root is reported as "rootView", and bind returns null without building a binding.
    if (rootView == null) {
      ToStringHelper.reportNull("rootView");
      return null;
    }

    // Casting the root itself, with no lookup by id, is why messageInboxButton and the root are
    // the same object.
    Button messageInboxButton = (Button) rootView;

    return new MessageInboxButtonBinding((Button) rootView, messageInboxButton);
  }
}
