/*
 * Gives typed access to a dialog's message text and close button, found by ID under a FrameLayout
 * root. inflate creates the view tree, optionally adds it to the parent, and passes it to bind.
 * bind looks up each child and returns a binding, or throws naming the first ID it could not find.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

/**
 * Typed references into the black_friday_subscribed_dialog layout, rooted at a FrameLayout.
 */
public final class BlackFridaySubscribedDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView notificationTurnOnInfoTv;

  @NonNull
  public final AppCompatImageView btnClose;

  private BlackFridaySubscribedDialogBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView notificationTurnOnInfoTv, @NonNull AppCompatImageView btnClose) {
    this.rootView = rootView;
    this.notificationTurnOnInfoTv = notificationTurnOnInfoTv;
    this.btnClose = btnClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlackFridaySubscribedDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false here and adding the view below gives the root the parent's layout params while
    // leaving attaching to the caller; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.black_friday_subscribed_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackFridaySubscribedDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up; a missing one ends in an exception naming its ID.
    int id;
    // The labeled block exits early with id still set to the child that was not found; for
    // example, a missing btnClose leaves id at R.id.btnClose.
    missingId: {
      id = R.id.notificationTurnOnInfoTv;
      AppCompatTextView notificationTurnOnInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (notificationTurnOnInfoTv == null) {
        break missingId;
      }
      id = R.id.btnClose;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new BlackFridaySubscribedDialogBinding((FrameLayout) rootView, notificationTurnOnInfoTv, btnClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
