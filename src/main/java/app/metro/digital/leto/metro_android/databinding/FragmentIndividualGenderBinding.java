/*
 * Wraps the fragment_individual_gender layout: its public final fields hold a back button, a
 * BirthdayView, a birthday title container, a header container, an info label, a next button and a
 * progress bar. The inflate overloads inflate the layout and hand the root to bind, which finds
 * each child by id and builds the instance through the private constructor. A missing child makes
 * bind throw, so every returned binding is complete; main is the root view itself.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;
import app.metro.digital.leto.metro_android.customview.birthdayview.BirthdayView;

public final class FragmentIndividualGenderBinding implements ViewBinding {
  /**
   * Returned by getRoot; set from the view given to bind after a cast to ConstraintLayout, which
   * throws ClassCastException for any other root type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final BirthdayView birthdayDateView;

  @NonNull
  public final LinearLayoutCompat birthdayTitleContainer;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final AppCompatTextView infoLabel;

  /**
   * Not looked up by id: bind assigns the cast root here, so this is the same view as getRoot().
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final AppCompatButton nextButton;

  @NonNull
  public final ProgressBar progressIndividualGender;

  private FragmentIndividualGenderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backButton, @NonNull BirthdayView birthdayDateView,
      @NonNull LinearLayoutCompat birthdayTitleContainer,
      @NonNull ConstraintLayout headerContainer, @NonNull AppCompatTextView infoLabel,
      @NonNull ConstraintLayout main, @NonNull AppCompatButton nextButton,
      @NonNull ProgressBar progressIndividualGender) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.birthdayDateView = birthdayDateView;
    this.birthdayTitleContainer = birthdayTitleContainer;
    this.headerContainer = headerContainer;
    this.infoLabel = infoLabel;
    this.main = main;
    this.nextButton = nextButton;
    this.progressIndividualGender = progressIndividualGender;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndividualGenderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no LayoutParams from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndividualGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off in this call and done by hand below, so the inflater returns the
    // new root instead of the parent.
    View root = inflater.inflate(R.layout.fragment_individual_gender, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndividualGenderBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which names it in the error.
    int id;
    // The first missing view in this order ends the block; e.g. if birthdayDateView and nextButton
    // are both absent, the error names birthdayDateView.
    missingId: {
      id = R.id.backButton;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.birthdayDateView;
      // The generic lookup casts to BirthdayView on assignment, so a view with this id of another
      // class throws ClassCastException instead of reaching the missing-view path.
      BirthdayView birthdayDateView = ViewBindings.findChildViewById(rootView, id);
      if (birthdayDateView == null) {
        break missingId;
      }

      id = R.id.birthdayTitleContainer;
      LinearLayoutCompat birthdayTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (birthdayTitleContainer == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      ConstraintLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.infoLabel;
      AppCompatTextView infoLabel = ViewBindings.findChildViewById(rootView, id);
      if (infoLabel == null) {
        break missingId;
      }

      // The root is used directly, so no id is set and no failure is possible at this step.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.nextButton;
      AppCompatButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.progressIndividualGender;
      ProgressBar progressIndividualGender = ViewBindings.findChildViewById(rootView, id);
      if (progressIndividualGender == null) {
        break missingId;
      }

      return new FragmentIndividualGenderBinding((ConstraintLayout) rootView, backButton,
          birthdayDateView, birthdayTitleContainer, headerContainer, infoLabel, main, nextButton,
          progressIndividualGender);
    }
    // id holds the id of the lookup that failed, since each step sets it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
