/*
 * Inflates or binds the fragment_bring_a_friend layout and exposes its text views, masked phone
 * input, close image, spinner container and ConstraintLayout root as typed fields. The inflate
 * overloads create the view tree and hand it to bind, which checks eight children by ID in field
 * order and builds the binding only when all are found. The first absent child aborts with a
 * NullPointerException carrying its resource name, so callers can read every field without null
 * checks.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

import br.com.sapereaude.maskedEditText.MaskedEditText;

public final class FragmentBringAFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView11;

  @NonNull
  public final AppCompatTextView appCompatTextView12;

  @NonNull
  public final AppCompatTextView bringAFriendButton;

  @NonNull
  public final AppCompatTextView bringAFriendContactButton;

  /**
   * Same object as rootView, taken from the root instead of being looked up by ID.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final MaskedEditText phoneNumEditText;

  @NonNull
  public final AppCompatImageView rulesCloseButton;

  @NonNull
  public final FrameLayout spinnerContainer;

  @NonNull
  public final AppCompatTextView termTextView;

  private FragmentBringAFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView11,
      @NonNull AppCompatTextView appCompatTextView12,
      @NonNull AppCompatTextView bringAFriendButton,
      @NonNull AppCompatTextView bringAFriendContactButton, @NonNull ConstraintLayout main,
      @NonNull MaskedEditText phoneNumEditText, @NonNull AppCompatImageView rulesCloseButton,
      @NonNull FrameLayout spinnerContainer, @NonNull AppCompatTextView termTextView) {
    this.rootView = rootView;
    this.appCompatTextView11 = appCompatTextView11;
    this.appCompatTextView12 = appCompatTextView12;
    this.bringAFriendButton = bringAFriendButton;
    this.bringAFriendContactButton = bringAFriendContactButton;
    this.main = main;
    this.phoneNumEditText = phoneNumEditText;
    this.rulesCloseButton = rulesCloseButton;
    this.spinnerContainer = spinnerContainer;
    this.termTextView = termTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBringAFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so the root gets no layout params from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBringAFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bring_a_friend, parent, false);
    // When attachToParent is true a parent must be given, since the root is added to it here
    // before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBringAFriendBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error below.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null, so if both rulesCloseButton and
      // termTextView are absent the error names rulesCloseButton.
      id = R.id.appCompatTextView11;
      AppCompatTextView appCompatTextView11 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView11 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView12;
      AppCompatTextView appCompatTextView12 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView12 == null) {
        break missingId;
      }

      id = R.id.bringAFriendButton;
      AppCompatTextView bringAFriendButton = ViewBindings.findChildViewById(rootView, id);
      if (bringAFriendButton == null) {
        break missingId;
      }

      id = R.id.bringAFriendContactButton;
      AppCompatTextView bringAFriendContactButton = ViewBindings.findChildViewById(rootView, id);
      if (bringAFriendContactButton == null) {
        break missingId;
      }

      // Placed between the lookups only to follow field order; it cannot be reported as missing,
      // but a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.phoneNumEditText;
      // The generic lookup is cast to the declared type on assignment, so a view with this ID that
      // is not a MaskedEditText throws ClassCastException rather than breaking out.
      MaskedEditText phoneNumEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumEditText == null) {
        break missingId;
      }

      id = R.id.rulesCloseButton;
      AppCompatImageView rulesCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (rulesCloseButton == null) {
        break missingId;
      }

      id = R.id.spinnerContainer;
      FrameLayout spinnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (spinnerContainer == null) {
        break missingId;
      }

      id = R.id.termTextView;
      AppCompatTextView termTextView = ViewBindings.findChildViewById(rootView, id);
      if (termTextView == null) {
        break missingId;
      }

      return new FragmentBringAFriendBinding((ConstraintLayout) rootView, appCompatTextView11,
          appCompatTextView12, bringAFriendButton, bringAFriendContactButton, main, phoneNumEditText,
          rulesCloseButton, spinnerContainer, termTextView);
    }
    // id holds the ID of the lookup that returned null; getResourceName turns it into the
    // package:id/name form shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
