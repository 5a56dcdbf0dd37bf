/*
 * Binds the message_inbox_detail_html layout: a RelativeLayout root around the DorsalinWebView
 * with id message_detail_webview. inflate builds the layout and passes the root to bind. bind
 * finds the web view, casts the root and wraps both. MessageInboxDetailBinding also calls bind
 * directly on its included message_detail_html_mode view, so that included view must meet the same
 * conditions.
 */
package com.dorsalin.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorsalin.sdk.R;
import com.dorsalin.sdk.view.DorsalinWebView;

import unnamed.ToStringHelper;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewFinder;

public final class MessageInboxDetailHtmlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DorsalinWebView messageDetailWebview;

  /**
   * Reached only from bind, once message_detail_webview has been found.
   */
  private MessageInboxDetailHtmlBinding(@NonNull RelativeLayout rootView,
      @NonNull DorsalinWebView messageDetailWebview) {
    this.rootView = rootView;
    this.messageDetailWebview = messageDetailWebview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageInboxDetailHtmlBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageInboxDetailHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the root, not the parent. A true attachToParent then
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.message_inbox_detail_html, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageInboxDetailHtmlBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return and falls to the report below, with id still holding
    // message_detail_webview's id.
    missingId: {
      id = R.id.message_detail_webview;
      DorsalinWebView messageDetailWebview =
          (DorsalinWebView) ViewFinder.findChildViewById(id, rootView);
      if (messageDetailWebview == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. Any other view type throws ClassCastException at this
      // cast, even when the web view exists.
      return new MessageInboxDetailHtmlBinding((RelativeLayout) rootView, messageDetailWebview);
    }
    // The failing id becomes a full resource name, package:id/entry, for the report, and bind then
    // returns null.
    String missingId = rootView.getResources().getResourceName(id);
    ToStringHelper.reportNull("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
