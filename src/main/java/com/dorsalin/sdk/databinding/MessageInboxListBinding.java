/*
 * Binds the inbox list layout, giving typed access to the list, the status container with its
 * progress bar, and the title and message text views for the empty and error states. Unlike the
 * other bindings here, it has no standalone inflate. The only inflate adds the layout's views
 * straight into a caller-supplied parent and then binds that parent, so the binding's root is the
 * caller's own view group. bind looks up seven children in a fixed order and builds the instance
 * only when every one is found.
 */
package com.dorsalin.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsalin.sdk.R;

import unnamed.ToStringHelper;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewFinder;

public final class MessageInboxListBinding implements ViewBinding {
  /**
   * Typed as plain View because bind accepts any view, such as the parent given to inflate, and
   * never casts it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView messageInboxEmptyStatusMessage;

  @NonNull
  public final TextView messageInboxEmptyStatusTitle;

  @NonNull
  public final TextView messageInboxErrorStatusMessage;

  @NonNull
  public final TextView messageInboxErrorStatusTitle;

  @NonNull
  public final RecyclerView messageInboxList;

  @NonNull
  public final LinearLayout messageInboxStatusContainer;

  @NonNull
  public final ProgressBar messageInboxStatusProgress;

  private MessageInboxListBinding(@NonNull View rootView,
      @NonNull TextView messageInboxEmptyStatusMessage,
      @NonNull TextView messageInboxEmptyStatusTitle,
      @NonNull TextView messageInboxErrorStatusMessage,
      @NonNull TextView messageInboxErrorStatusTitle, @NonNull RecyclerView messageInboxList,
      @NonNull LinearLayout messageInboxStatusContainer,
      @NonNull ProgressBar messageInboxStatusProgress) {
    this.rootView = rootView;
    this.messageInboxEmptyStatusMessage = messageInboxEmptyStatusMessage;
    this.messageInboxEmptyStatusTitle = messageInboxEmptyStatusTitle;
    this.messageInboxErrorStatusMessage = messageInboxErrorStatusMessage;
    this.messageInboxErrorStatusTitle = messageInboxErrorStatusTitle;
    this.messageInboxList = messageInboxList;
    this.messageInboxStatusContainer = messageInboxStatusContainer;
    this.messageInboxStatusProgress = messageInboxStatusProgress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageInboxListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is checked despite the annotation because it is both the attach target and the view
    // that gets bound.
    if (parent == null) {
      ToStringHelper.fail("parent");
      return null;
    }
    // The two-argument inflate attaches the inflated views to parent because parent is non-null,
    // so they become parent's descendants.
    inflater.inflate(R.layout.message_inbox_list, parent);
    // Binding parent works because the lookups below search parent, which now contains the new
    // views.
    return bind(parent);
  }

  @NonNull
  public static MessageInboxListBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID in id before testing, so a break reports the first absent view. For
    // example, if the list is found but the status container is not, id ends as
    // R.id.message_inbox_status_container and the progress bar is never looked up.
    missingId: {
      id = R.id.message_inbox_empty_status_message;
      TextView messageInboxEmptyStatusMessage = (TextView) ViewFinder.targetView(id, rootView);
      if (messageInboxEmptyStatusMessage == null) {
        break missingId;
      }

      id = R.id.message_inbox_empty_status_title;
      TextView messageInboxEmptyStatusTitle = (TextView) ViewFinder.targetView(id, rootView);
      if (messageInboxEmptyStatusTitle == null) {
        break missingId;
      }

      id = R.id.message_inbox_error_status_message;
      TextView messageInboxErrorStatusMessage = (TextView) ViewFinder.targetView(id, rootView);
      if (messageInboxErrorStatusMessage == null) {
        break missingId;
      }

      id = R.id.message_inbox_error_status_title;
      TextView messageInboxErrorStatusTitle = (TextView) ViewFinder.targetView(id, rootView);
      if (messageInboxErrorStatusTitle == null) {
        break missingId;
      }

      id = R.id.message_inbox_list;
      RecyclerView messageInboxList = (RecyclerView) ViewFinder.targetView(id, rootView);
      if (messageInboxList == null) {
        break missingId;
      }

      id = R.id.message_inbox_status_container;
      LinearLayout messageInboxStatusContainer = (LinearLayout) ViewFinder.targetView(id, rootView);
      if (messageInboxStatusContainer == null) {
        break missingId;
      }

      id = R.id.message_inbox_status_progress;
      ProgressBar messageInboxStatusProgress = (ProgressBar) ViewFinder.targetView(id, rootView);
      if (messageInboxStatusProgress == null) {
        break missingId;
      }

      // No cast is applied to rootView, so any view type that contains all seven children can be
      // bound.
      return new MessageInboxListBinding(rootView, messageInboxEmptyStatusMessage,
          messageInboxEmptyStatusTitle, messageInboxErrorStatusMessage,
          messageInboxErrorStatusTitle, messageInboxList, messageInboxStatusContainer,
          messageInboxStatusProgress);
    }
    // getResourceName maps the recorded ID to its full resource name for the failure text.
    String missingId = rootView.getResources().getResourceName(id);
    ToStringHelper.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
