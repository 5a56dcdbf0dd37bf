/*
 * Binds the single-card layout's views to typed final fields, so callers reach them without
 * repeated id lookups. Either inflate method builds the layout and passes the new root to bind.
 * bind looks up each required child and throws an exception naming the first absent id. Otherwise
 * it hands every view to the private constructor. getRoot returns the bound ConstraintLayout root,
 * which is also the object stored in main.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class FragmentSingleCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatTextView cardNumberLabel;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * main is the root view itself, not a child found by id, so main and getRoot refer to the same
   * object.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final AppCompatButton noButton;

  @NonNull
  public final AppCompatTextView singleCardLabel;

  @NonNull
  public final AppCompatTextView userDataLabel;

  @NonNull
  public final AppCompatButton yesButton;

  private FragmentSingleCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backButton, @NonNull AppCompatTextView cardNumberLabel,
      @NonNull LinearLayout linearLayout, @NonNull ConstraintLayout main,
      @NonNull AppCompatButton noButton, @NonNull AppCompatTextView singleCardLabel,
      @NonNull AppCompatTextView userDataLabel, @NonNull AppCompatButton yesButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.cardNumberLabel = cardNumberLabel;
    this.linearLayout = linearLayout;
    this.main = main;
    this.noButton = noButton;
    this.singleCardLabel = singleCardLabel;
    this.userDataLabel = userDataLabel;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSingleCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent and no attachment, so no layout params come from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSingleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params from it. Attaching is
    // done separately below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_single_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSingleCardBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to the error below.
    int id;
    // The labelled block lets a failed lookup jump past the constructor call, and at that point id
    // still holds the lookup that failed. For example, if backButton is found but cardNumberLabel
    // is absent, id equals R.id.cardNumberLabel.
    missingId: {
      id = R.id.backButton;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.cardNumberLabel;
      AppCompatTextView cardNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberLabel == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // No lookup is needed because main is taken from the root. The cast requires the root to be
      // a ConstraintLayout; otherwise a ClassCastException is thrown instead of the missing-view
      // error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.noButton;
      AppCompatButton noButton = ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.singleCardLabel;
      AppCompatTextView singleCardLabel = ViewBindings.findChildViewById(rootView, id);
      if (singleCardLabel == null) {
        break missingId;
      }

      id = R.id.userDataLabel;
      AppCompatTextView userDataLabel = ViewBindings.findChildViewById(rootView, id);
      if (userDataLabel == null) {
        break missingId;
      }

      id = R.id.yesButton;
      AppCompatButton yesButton = ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      return new FragmentSingleCardBinding((ConstraintLayout) rootView, backButton, cardNumberLabel,
          linearLayout, main, noButton, singleCardLabel, userDataLabel, yesButton);
    }
    // getResourceName turns the failed id back into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
