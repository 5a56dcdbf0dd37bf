/*
 * Binds the fragment_individual_code layout, a code entry form with an editable field, labels, a
 * resend row, a timer text, an error text and a next button, into one holder. inflate creates the
 * layout without attaching it and passes the root to bind; bind looks up twelve children in field
 * order and throws on the first one absent. The field main is not looked up but is the root
 * itself. Callers read the public fields directly and reach the root through getRoot.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class FragmentIndividualCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final LinearLayoutCompat codeContainer;

  @NonNull
  public final AppCompatTextView codeDescription;

  /**
   * The only editable view in the holder; the others are labels, containers and buttons.
   */
  @NonNull
  public final AppCompatEditText codeEditText;

  @NonNull
  public final AppCompatTextView codeLabel;

  @NonNull
  public final ConstraintLayout headerContainer;

  /**
   * Bound from the snake_case id hint_phone_call_ex_number, while the other ids here are
   * camelCase.
   */
  @NonNull
  public final AppCompatTextView hintPhoneCallExNumber;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final AppCompatButton nextButton;

  /**
   * Declared as AppCompatTextView, not a button type, so the layout may use a text view for this
   * id.
   */
  @NonNull
  public final AppCompatTextView resendCodeButton;

  @NonNull
  public final LinearLayoutCompat resendCodeContainer;

  @NonNull
  public final AppCompatTextView secondTime;

  @NonNull
  public final AppCompatTextView wrongCodeTextView;

  private FragmentIndividualCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backButton, @NonNull LinearLayoutCompat codeContainer,
      @NonNull AppCompatTextView codeDescription, @NonNull AppCompatEditText codeEditText,
      @NonNull AppCompatTextView codeLabel, @NonNull ConstraintLayout headerContainer,
      @NonNull AppCompatTextView hintPhoneCallExNumber, @NonNull ConstraintLayout main,
      @NonNull AppCompatButton nextButton, @NonNull AppCompatTextView resendCodeButton,
      @NonNull LinearLayoutCompat resendCodeContainer, @NonNull AppCompatTextView secondTime,
      @NonNull AppCompatTextView wrongCodeTextView) {
    // The constructor is private, so instances come only from bind, after every lookup has
    // succeeded.
    this.rootView = rootView;
    this.backButton = backButton;
    this.codeContainer = codeContainer;
    this.codeDescription = codeDescription;
    this.codeEditText = codeEditText;
    this.codeLabel = codeLabel;
    this.headerContainer = headerContainer;
    this.hintPhoneCallExNumber = hintPhoneCallExNumber;
    this.main = main;
    this.nextButton = nextButton;
    this.resendCodeButton = resendCodeButton;
    this.resendCodeContainer = resendCodeContainer;
    this.secondTime = secondTime;
    this.wrongCodeTextView = wrongCodeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndividualCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root has no parent until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndividualCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the result is the layout root; adding it to the parent happens
    // separately when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_individual_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndividualCodeBinding bind(@NonNull View rootView) {
    int id;
    // A break from any null check skips the constructor call and goes to the error code with id
    // set to the failed lookup.
    missingId: {
      id = R.id.backButton;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.codeContainer;
      LinearLayoutCompat codeContainer = ViewBindings.findChildViewById(rootView, id);
      if (codeContainer == null) {
        break missingId;
      }

      id = R.id.codeDescription;
      AppCompatTextView codeDescription = ViewBindings.findChildViewById(rootView, id);
      if (codeDescription == null) {
        break missingId;
      }

      id = R.id.codeEditText;
      AppCompatEditText codeEditText = ViewBindings.findChildViewById(rootView, id);
      if (codeEditText == null) {
        break missingId;
      }

      id = R.id.codeLabel;
      AppCompatTextView codeLabel = ViewBindings.findChildViewById(rootView, id);
      if (codeLabel == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      ConstraintLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      // A mismatch between this R.id name and the layout's id makes the lookup return null and the
      // bind fail with this id's name.
      id = R.id.hint_phone_call_ex_number;
      AppCompatTextView hintPhoneCallExNumber = ViewBindings.findChildViewById(rootView, id);
      if (hintPhoneCallExNumber == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so main never fails here; a root that is not a
      // ConstraintLayout throws ClassCastException instead.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.nextButton;
      AppCompatButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.resendCodeButton;
      AppCompatTextView resendCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (resendCodeButton == null) {
        break missingId;
      }

      id = R.id.resendCodeContainer;
      // resendCodeButton and this container are looked up independently from rootView, so the
      // button is found whether or not it sits inside the container.
      LinearLayoutCompat resendCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (resendCodeContainer == null) {
        break missingId;
      }

      id = R.id.secondTime;
      AppCompatTextView secondTime = ViewBindings.findChildViewById(rootView, id);
      if (secondTime == null) {
        break missingId;
      }

      id = R.id.wrongCodeTextView;
      AppCompatTextView wrongCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (wrongCodeTextView == null) {
        break missingId;
      }

      // The constructor gets rootView twice, once as the root and once as main.
      return new FragmentIndividualCodeBinding((ConstraintLayout) rootView, backButton, codeContainer,
          codeDescription, codeEditText, codeLabel, headerContainer, hintPhoneCallExNumber, main,
          nextButton, resendCodeButton, resendCodeContainer, secondTime, wrongCodeTextView);
    }
    // For example, if wrongCodeTextView is absent, id still equals R.id.wrongCodeTextView and that
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException instead of returning a holder with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
