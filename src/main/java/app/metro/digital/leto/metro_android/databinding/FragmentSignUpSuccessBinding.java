/*
 * Gives typed access to the sign-up success layout: two guidelines, one label and a next button
 * inside a root ConstraintLayout. The inflate overloads parse the layout and pass its root to
 * bind. bind checks the four looked-up ids in field order, reuses the root as main, and either
 * builds the holder or throws naming the first missing id.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class FragmentSignUpSuccessBinding implements ViewBinding {
  /**
   * Same object as main; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are views in the tree, so a missing guideline id fails bind just like a missing
   * button.
   */
  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final AppCompatTextView errorSignUpLabel;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final AppCompatButton nextButton;

  /**
   * Private, so instances only come from bind, after every lookup has returned a non-null view.
   */
  private FragmentSignUpSuccessBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull Guideline bottomGuideline,
                                       @NonNull Guideline centerGuideline,
                                       @NonNull AppCompatTextView errorSignUpLabel,
                                       @NonNull ConstraintLayout main,
                                       @NonNull AppCompatButton nextButton) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.centerGuideline = centerGuideline;
    this.errorSignUpLabel = errorSignUpLabel;
    this.main = main;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps parent's layout params but returns the inflated view itself; attaching
    // follows by hand and needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_sign_up_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpSuccessBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A null lookup breaks out of this block with id still set to that lookup, so the order of
    // checks decides which id is reported.
    missingId: {
      id = R.id.bottomGuideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.centerGuideline;
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      id = R.id.errorSignUpLabel;
      AppCompatTextView errorSignUpLabel = ViewBindings.findChildViewById(rootView, id);
      if (errorSignUpLabel == null) {
        break missingId;
      }

      // main is the root cast, not searched, so it cannot be missing and id is left as it was.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.nextButton;
      AppCompatButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a ConstraintLayout.
      return new FragmentSignUpSuccessBinding((ConstraintLayout) rootView, bottomGuideline,
          centerGuideline, errorSignUpLabel, main, nextButton);
    }
    // Example: if both centerGuideline and nextButton are absent, the break happens at
    // centerGuideline, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
