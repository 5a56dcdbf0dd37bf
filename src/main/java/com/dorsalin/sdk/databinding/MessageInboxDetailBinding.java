/*
 * Binds the message_inbox_detail layout, which is inflated straight into a given parent. That
 * parent becomes the root, and two included sub-layouts are bound through their own binding
 * classes. bind finds each included view by id, then passes it to
 * MessageInboxDetailHtmlBinding.bind or MessageInboxDetailPushBinding.bind. The resulting nested
 * bindings are stored rather than the raw views. A missing include is reported by resource name
 * and null is returned.
 */
package com.dorsalin.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dorsalin.sdk.R;

import unnamed.ToStringHelper;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewFinder;

public final class MessageInboxDetailBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * A nested binding, reached as messageDetailHtmlMode.messageDetailWebview, for example.
   */
  @NonNull
  public final MessageInboxDetailHtmlBinding messageDetailHtmlMode;

  @NonNull
  public final MessageInboxDetailPushBinding messageDetailPushMode;

  private MessageInboxDetailBinding(@NonNull View rootView,
      @NonNull MessageInboxDetailHtmlBinding messageDetailHtmlMode,
      @NonNull MessageInboxDetailPushBinding messageDetailPushMode) {
    this.rootView = rootView;
    this.messageDetailHtmlMode = messageDetailHtmlMode;
    this.messageDetailPushMode = messageDetailPushMode;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is checked for null explicitly. On null, "parent" is reported, nothing is inflated, and
   * null is returned.
   */
  @NonNull
  public static MessageInboxDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      ToStringHelper.reportNull("parent");
      return null;
    }
    // The two-argument inflate attaches the content to parent. bind(parent) then searches beneath
    // the parent and keeps it as the root.
    inflater.inflate(R.layout.message_inbox_detail, parent);
    return bind(parent);
  }

  @NonNull
  public static MessageInboxDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.message_detail_html_mode;
      // Looked up as a plain View, because its children are resolved by the nested binding below,
      // not here.
      View messageDetailHtmlMode = ViewFinder.findChildViewById(id, rootView);
      if (messageDetailHtmlMode == null) {
        break missingId;
      }
      // MessageInboxDetailHtmlBinding.bind does its own lookup of message_detail_webview and casts
      // this view to RelativeLayout. A failure inside it goes through that class's report, not
      // this one's.
      MessageInboxDetailHtmlBinding binding_messageDetailHtmlMode = MessageInboxDetailHtmlBinding.bind(messageDetailHtmlMode);

      id = R.id.message_detail_push_mode;
      View messageDetailPushMode = ViewFinder.findChildViewById(id, rootView);
      if (messageDetailPushMode == null) {
        break missingId;
      }
      // The push-mode view is bound only after the HTML-mode view has been found and bound.
      MessageInboxDetailPushBinding binding_messageDetailPushMode = MessageInboxDetailPushBinding.bind(messageDetailPushMode);

      return new MessageInboxDetailBinding(rootView, binding_messageDetailHtmlMode,
          binding_messageDetailPushMode);
    }
    // Only the outer ids reach this report: message_detail_html_mode or message_detail_push_mode,
    // whichever lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    ToStringHelper.reportNull("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
