/*
 * Holds typed references to the views of the dialog_bring_a_friend layout: a title, two
 * description texts, a NestedScrollView and a goodButton text view. inflate builds the tree and
 * passes its root to bind. bind looks up five children by id, uses the root itself as
 * dialogContainer and passes everything to the private constructor. If a child is missing, it
 * throws a NullPointerException naming the first missing id.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class DialogBringAFriendBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView descriptionDialogTextView;

  @NonNull
  public final NestedScrollView descriptionScroll;

  /**
   * The same object as rootView; bind fills it from the root rather than by id.
   */
  @NonNull
  public final FrameLayout dialogContainer;

  @NonNull
  public final AppCompatTextView goodButton;

  @NonNull
  public final AppCompatTextView scrollDescriptionDialogTextView;

  @NonNull
  public final AppCompatTextView titleDialogTextView;

  private DialogBringAFriendBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView descriptionDialogTextView,
      @NonNull NestedScrollView descriptionScroll, @NonNull FrameLayout dialogContainer,
      @NonNull AppCompatTextView goodButton,
      @NonNull AppCompatTextView scrollDescriptionDialogTextView,
      @NonNull AppCompatTextView titleDialogTextView) {
    this.rootView = rootView;
    this.descriptionDialogTextView = descriptionDialogTextView;
    this.descriptionScroll = descriptionScroll;
    this.dialogContainer = dialogContainer;
    this.goodButton = goodButton;
    this.scrollDescriptionDialogTextView = scrollDescriptionDialogTextView;
    this.titleDialogTextView = titleDialogTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBringAFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBringAFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching happens below and only when asked, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bring_a_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBringAFriendBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    // Each step stores its id before the search and a null result breaks out, so the message names
    // the first missing view in this order.
    missingId: {
      id = R.id.descriptionDialogTextView;
      AppCompatTextView descriptionDialogTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionDialogTextView == null) {
        break missingId;
      }

      id = R.id.descriptionScroll;
      NestedScrollView descriptionScroll = ViewBindings.findChildViewById(rootView, id);
      if (descriptionScroll == null) {
        break missingId;
      }

      // No id is assigned for the container, since the root itself is used. The cast throws
      // ClassCastException if the root is not a FrameLayout. id keeps the descriptionScroll value
      // only until the next lookup sets it.
      FrameLayout dialogContainer = (FrameLayout) rootView;

      id = R.id.goodButton;
      AppCompatTextView goodButton = ViewBindings.findChildViewById(rootView, id);
      if (goodButton == null) {
        break missingId;
      }

      id = R.id.scrollDescriptionDialogTextView;
      AppCompatTextView scrollDescriptionDialogTextView = ViewBindings.findChildViewById(rootView, id);
      if (scrollDescriptionDialogTextView == null) {
        break missingId;
      }

      id = R.id.titleDialogTextView;
      AppCompatTextView titleDialogTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleDialogTextView == null) {
        break missingId;
      }

      // Four arguments share the AppCompatTextView type, so a swapped order would still compile;
      // their order must match the constructor's.
      return new DialogBringAFriendBinding((FrameLayout) rootView, descriptionDialogTextView,
          descriptionScroll, dialogContainer, goodButton, scrollDescriptionDialogTextView,
          titleDialogTextView);
    }
    // For example, a missing goodButton gives a message ending in id/goodButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
