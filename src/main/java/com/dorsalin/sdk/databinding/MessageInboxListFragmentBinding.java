/*
 * Binds the inbox list fragment layout, whose root is a LinearLayout, with no child lookups. The
 * root is exposed twice: through getRoot and as the container field, so both refer to the same
 * view.
 */
package com.dorsalin.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorsalin.sdk.R;

import unnamed.ToStringHelper;
import androidx.viewbinding.ViewBinding;

public final class MessageInboxListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  private MessageInboxListFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageInboxListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageInboxListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root; a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.message_inbox_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageInboxListFragmentBinding bind(@NonNull View rootView) {
    // This check runs before the cast, which is where a null would otherwise first be used.
    if (rootView == null) {
      ToStringHelper.fail("rootView");
      return null;
    }

    // container is the root itself, so views added to container go straight into the root. A root
    // that is not a LinearLayout throws ClassCastException.
    LinearLayout container = (LinearLayout) rootView;

    return new MessageInboxListFragmentBinding((LinearLayout) rootView, container);
  }
}
