/*
 * Binds the fragment_individual_card layout, including a CardNumberView from the app's custom view
 * package, the header and card containers, three buttons, a guideline, a shadow view and an error
 * text, into one holder. inflate creates the layout and passes its root to bind, or callers call
 * bind on an existing root. bind looks up eleven children in field order and throws on the first
 * one absent. The twelfth field, main, is not looked up: it is the root itself, so main and
 * getRoot() return the same object.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;
import app.metro.digital.leto.metro_android.customview.cardnumberview.CardNumberView;

public final class FragmentIndividualCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatButton barcodeBtn;

  @NonNull
  public final Guideline bottomGuideline;

  /**
   * Declared as the app's own CardNumberView, so the layout must use that class for this id or the
   * lookup throws ClassCastException.
   */
  @NonNull
  public final CardNumberView cardNumberView;

  @NonNull
  public final ConstraintLayout cardNumberViewContainer;

  @NonNull
  public final AppCompatTextView codeLabel;

  /**
   * Typed as plain TextView, unlike the AppCompat text views beside it, so any TextView subclass
   * with this id is accepted.
   */
  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final ConstraintLayout headerContainer;

  /**
   * The same view as rootView, exposed under its own name, not a separate child.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final AppCompatButton nextButton;

  @NonNull
  public final View shadow;

  @NonNull
  public final AppCompatButton signUpButton;

  private FragmentIndividualCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backButton, @NonNull AppCompatButton barcodeBtn,
      @NonNull Guideline bottomGuideline, @NonNull CardNumberView cardNumberView,
      @NonNull ConstraintLayout cardNumberViewContainer, @NonNull AppCompatTextView codeLabel,
      @NonNull TextView errorTextView, @NonNull ConstraintLayout headerContainer,
      @NonNull ConstraintLayout main, @NonNull AppCompatButton nextButton, @NonNull View shadow,
      @NonNull AppCompatButton signUpButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.barcodeBtn = barcodeBtn;
    this.bottomGuideline = bottomGuideline;
    this.cardNumberView = cardNumberView;
    this.cardNumberViewContainer = cardNumberViewContainer;
    this.codeLabel = codeLabel;
    this.errorTextView = errorTextView;
    this.headerContainer = headerContainer;
    this.main = main;
    this.nextButton = nextButton;
    this.shadow = shadow;
    this.signUpButton = signUpButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndividualCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndividualCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns the layout root; the root is then added to the parent
    // by hand when asked.
    View root = inflater.inflate(R.layout.fragment_individual_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndividualCardBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id set to the view that was not found.
    missingId: {
      id = R.id.backButton;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.barcodeBtn;
      AppCompatButton barcodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (barcodeBtn == null) {
        break missingId;
      }

      id = R.id.bottomGuideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.cardNumberView;
      // The lookup searches below rootView, so the card number view may sit inside
      // cardNumberViewContainer and still be found.
      CardNumberView cardNumberView = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberView == null) {
        break missingId;
      }

      id = R.id.cardNumberViewContainer;
      ConstraintLayout cardNumberViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberViewContainer == null) {
        break missingId;
      }

      id = R.id.codeLabel;
      AppCompatTextView codeLabel = ViewBindings.findChildViewById(rootView, id);
      if (codeLabel == null) {
        break missingId;
      }

      id = R.id.errorTextView;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      ConstraintLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      // No lookup and no null check: main is the root cast to ConstraintLayout, and id keeps
      // R.id.headerContainer until the next assignment.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.nextButton;
      AppCompatButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.signUpButton;
      AppCompatButton signUpButton = ViewBindings.findChildViewById(rootView, id);
      if (signUpButton == null) {
        break missingId;
      }

      // rootView fills both the root slot and, through main, the main slot, so the two fields
      // refer to one view.
      return new FragmentIndividualCardBinding((ConstraintLayout) rootView, backButton, barcodeBtn,
          bottomGuideline, cardNumberView, cardNumberViewContainer, codeLabel, errorTextView,
          headerContainer, main, nextButton, shadow, signUpButton);
    }
    // Resolves the id of the first missing view, in field order, to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
