/*
 * Binds the message_inbox_detail_activity layout: a RelativeLayout root holding an AppBarLayout, a
 * FrameLayout container and a Toolbar. The inflate overloads build the layout and hand the root to
 * bind. bind looks up appBarLayout, container and toolbar in that order. It stops at the first one
 * missing and reports that view's resource name. Otherwise it casts the root and wraps all four
 * views in an immutable instance.
 */
package com.dorsalin.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.dorsalin.sdk.R;
import com.google.android.material.appbar.AppBarLayout;

import unnamed.ToStringHelper;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewFinder;

public final class MessageInboxDetailActivityBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind's cast requires the layout's top element to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private and called only from bind, after all three lookups have returned views.
   */
  private MessageInboxDetailActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout container,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.container = container;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageInboxDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and no attachment, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageInboxDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the new root. A non-null parent only supplies layout
    // params, and addView then attaches the root by hand when requested.
    View root = inflater.inflate(R.layout.message_inbox_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageInboxDetailActivityBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      // The lookup order sets which id is reported when several are missing. For example, with
      // both container and toolbar absent, only container is named.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewFinder.findChildViewById(id, rootView);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
      if (container == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. A root of any other type throws
      // ClassCastException at this cast.
      return new MessageInboxDetailActivityBinding((RelativeLayout) rootView, appBarLayout,
          container, toolbar);
    }
    // Builds the message from the failing id's full resource name, then returns null after
    // ToStringHelper.reportNull.
    String missingId = rootView.getResources().getResourceName(id);
    ToStringHelper.reportNull("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
