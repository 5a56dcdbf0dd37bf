/*
 * Binds the in_app_message_webview layout, whose only required child is the DorsalinWebView with
 * id content_html. inflate creates the layout and passes its root to bind, which looks up that
 * child, casts the root to RelativeLayout and wraps both. If the child is missing, its resource
 * name is reported and null is returned instead of an instance.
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

public final class InAppMessageWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DorsalinWebView contentHtml;

  /**
   * Called only from bind, once content_html has been found.
   */
  private InAppMessageWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull DorsalinWebView contentHtml) {
    this.rootView = rootView;
    this.contentHtml = contentHtml;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InAppMessageWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because addView is called on it. Inflating
   * with attach false makes the inflater return the new root, not the parent.
   */
  @NonNull
  public static InAppMessageWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.in_app_message_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InAppMessageWebviewBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return to the error report. There, id still holds content_html's id,
    // the only lookup made.
    missingId: {
      id = R.id.content_html;
      DorsalinWebView contentHtml = (DorsalinWebView) ViewFinder.findChildViewById(id, rootView);
      if (contentHtml == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout.
      return new InAppMessageWebviewBinding((RelativeLayout) rootView, contentHtml);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ToStringHelper.reportNull("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
