/*
 * Wraps the fragment_individual_email layout in an object whose public final fields hold its back
 * button, email field and labels, advertising-subscription checkbox, prize-subscription views,
 * next button and progress bar. Both inflate overloads end in bind, which looks up each child by
 * id under the root and passes them to the private constructor. If any child is absent, bind
 * throws instead of returning, so a returned binding has every field set. Fields never change
 * after construction, and main is the root view itself.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class FragmentIndividualEmailBinding implements ViewBinding {
  /**
   * The inflated root, reachable from outside only through getRoot; bind casts the given view to
   * ConstraintLayout, so a root of another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatCheckBox emailAdvertisingSubscriptionCheckbox;

  @NonNull
  public final AppCompatTextView emailAdvertisingSubscriptionTextView;

  @NonNull
  public final ConstraintLayout emailContainer;

  @NonNull
  public final AppCompatTextView emailDescription;

  @NonNull
  public final AppCompatEditText emailEditText;

  @NonNull
  public final AppCompatTextView emailLabel;

  @NonNull
  public final AppCompatTextView emailView;

  @NonNull
  public final AppCompatTextView infoLabel;

  /**
   * Same object as the root: bind takes it from the cast root view rather than from a child
   * lookup, so main and getRoot() refer to one view.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final AppCompatButton nextButton;

  @NonNull
  public final ProgressBar progressIndividualEmail;

  @NonNull
  public final AppCompatTextView subscribeForPrize;

  @NonNull
  public final LinearLayoutCompat subscribeForPrizeContainer;

  /**
   * Private, so instances come only from bind, which has already rejected every null view before
   * calling it.
   */
  private FragmentIndividualEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backButton,
      @NonNull AppCompatCheckBox emailAdvertisingSubscriptionCheckbox,
      @NonNull AppCompatTextView emailAdvertisingSubscriptionTextView,
      @NonNull ConstraintLayout emailContainer, @NonNull AppCompatTextView emailDescription,
      @NonNull AppCompatEditText emailEditText, @NonNull AppCompatTextView emailLabel,
      @NonNull AppCompatTextView emailView, @NonNull AppCompatTextView infoLabel,
      @NonNull ConstraintLayout main, @NonNull AppCompatButton nextButton,
      @NonNull ProgressBar progressIndividualEmail, @NonNull AppCompatTextView subscribeForPrize,
      @NonNull LinearLayoutCompat subscribeForPrizeContainer) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.emailAdvertisingSubscriptionCheckbox = emailAdvertisingSubscriptionCheckbox;
    this.emailAdvertisingSubscriptionTextView = emailAdvertisingSubscriptionTextView;
    this.emailContainer = emailContainer;
    this.emailDescription = emailDescription;
    this.emailEditText = emailEditText;
    this.emailLabel = emailLabel;
    this.emailView = emailView;
    this.infoLabel = infoLabel;
    this.main = main;
    this.nextButton = nextButton;
    this.progressIndividualEmail = progressIndividualEmail;
    this.subscribeForPrize = subscribeForPrize;
    this.subscribeForPrizeContainer = subscribeForPrizeContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndividualEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against any
    // container and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndividualEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_ attributes yield matching LayoutParams;
    // attaching is always false here and done by the next step, so the inflater returns the new
    // root and not the parent.
    View root = inflater.inflate(R.layout.fragment_individual_email, parent, false);
    // Asking to attach with a null parent throws NullPointerException at addView, so a parent is
    // required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child makes this throw while the root already sits
    // in the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentIndividualEmailBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which names it in the error.
    int id;
    // Lookups run in field order and the first absent view ends the block. Example: if both
    // emailLabel and infoLabel are missing, emailLabel is checked first, so the error names its
    // id.
    missingId: {
      id = R.id.backButton;
      // findChildViewById is generic, so the result is cast to the declared type on assignment; a
      // view with this id but another class fails with ClassCastException, not with the
      // missing-view error.
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.email_advertising_subscription_checkbox;
      AppCompatCheckBox emailAdvertisingSubscriptionCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (emailAdvertisingSubscriptionCheckbox == null) {
        break missingId;
      }

      id = R.id.email_advertising_subscription_text_view;
      AppCompatTextView emailAdvertisingSubscriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailAdvertisingSubscriptionTextView == null) {
        break missingId;
      }

      id = R.id.emailContainer;
      ConstraintLayout emailContainer = ViewBindings.findChildViewById(rootView, id);
      if (emailContainer == null) {
        break missingId;
      }

      id = R.id.emailDescription;
      AppCompatTextView emailDescription = ViewBindings.findChildViewById(rootView, id);
      if (emailDescription == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      AppCompatEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.emailLabel;
      AppCompatTextView emailLabel = ViewBindings.findChildViewById(rootView, id);
      if (emailLabel == null) {
        break missingId;
      }

      id = R.id.emailView;
      AppCompatTextView emailView = ViewBindings.findChildViewById(rootView, id);
      if (emailView == null) {
        break missingId;
      }

      id = R.id.infoLabel;
      AppCompatTextView infoLabel = ViewBindings.findChildViewById(rootView, id);
      if (infoLabel == null) {
        break missingId;
      }

      // No lookup and no id change: main is the root itself, so it cannot be missing.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.nextButton;
      AppCompatButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.progressIndividualEmail;
      ProgressBar progressIndividualEmail = ViewBindings.findChildViewById(rootView, id);
      if (progressIndividualEmail == null) {
        break missingId;
      }

      id = R.id.subscribeForPrize;
      AppCompatTextView subscribeForPrize = ViewBindings.findChildViewById(rootView, id);
      if (subscribeForPrize == null) {
        break missingId;
      }

      id = R.id.subscribeForPrizeContainer;
      LinearLayoutCompat subscribeForPrizeContainer = ViewBindings.findChildViewById(rootView, id);
      if (subscribeForPrizeContainer == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; returning here skips the error code after the
      // block.
      return new FragmentIndividualEmailBinding((ConstraintLayout) rootView, backButton,
          emailAdvertisingSubscriptionCheckbox, emailAdvertisingSubscriptionTextView,
          emailContainer, emailDescription, emailEditText, emailLabel, emailView, infoLabel, main,
          nextButton, progressIndividualEmail, subscribeForPrize, subscribeForPrizeContainer);
    }
    // id still holds the value set just before the failed lookup; getResourceName turns it into a
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers of bind or inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
