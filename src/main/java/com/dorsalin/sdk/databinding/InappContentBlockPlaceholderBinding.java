/*
 * Binds the inapp_content_block_placeholder layout, which is inflated straight into a given parent
 * that then serves as the binding's root. bind looks up a CardView with id
 * content_block_placeholder and a DorsalinWebView with id content_block_webview, in that order. It
 * wraps both only when both are found. The first one missing is reported by resource name and null
 * is returned.
 */
package com.dorsalin.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.dorsalin.sdk.R;
import com.dorsalin.sdk.view.DorsalinWebView;

import unnamed.ToStringHelper;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewFinder;

public final class InappContentBlockPlaceholderBinding implements ViewBinding {
  /**
   * Holds whatever parent was passed to inflate, or the view given to bind. It is not cast to any
   * layout type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CardView contentBlockPlaceholder;

  @NonNull
  public final DorsalinWebView contentBlockWebview;

  private InappContentBlockPlaceholderBinding(@NonNull View rootView,
      @NonNull CardView contentBlockPlaceholder, @NonNull DorsalinWebView contentBlockWebview) {
    this.rootView = rootView;
    this.contentBlockPlaceholder = contentBlockPlaceholder;
    this.contentBlockWebview = contentBlockWebview;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * inflate checks parent for null itself, despite the annotation. On null it reports "parent" and
   * returns null without inflating.
   */
  @NonNull
  public static InappContentBlockPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      ToStringHelper.reportNull("parent");
      return null;
    }
    // The two-argument inflate attaches the layout's content to parent. bind(parent) then makes
    // the parent the root and searches beneath it.
    inflater.inflate(R.layout.inapp_content_block_placeholder, parent);
    return bind(parent);
  }

  @NonNull
  public static InappContentBlockPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both views are missing, only content_block_placeholder is reported, because it is
      // looked up first.
      id = R.id.content_block_placeholder;
      CardView contentBlockPlaceholder = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (contentBlockPlaceholder == null) {
        break missingId;
      }

      id = R.id.content_block_webview;
      DorsalinWebView contentBlockWebview =
          (DorsalinWebView) ViewFinder.findChildViewById(id, rootView);
      if (contentBlockWebview == null) {
        break missingId;
      }

      return new InappContentBlockPlaceholderBinding(rootView, contentBlockPlaceholder,
          contentBlockWebview);
    }
    // id holds the lookup that failed, and getResourceName expands it to package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    ToStringHelper.reportNull("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
