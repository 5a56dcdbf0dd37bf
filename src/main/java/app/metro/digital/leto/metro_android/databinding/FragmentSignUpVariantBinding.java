/*
 * Gives typed access to the sign-up choice layout: a header with a back icon and background image,
 * two titles, and three buttons. The inflate overloads parse the layout and hand its root to bind.
 * bind checks the eight looked-up ids in field order, reuses the root as main, and either returns
 * the holder or throws naming the first id it could not find. All fields are final and set once by
 * the private constructor.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class FragmentSignUpVariantBinding implements ViewBinding {
  /**
   * Same object as main, since bind passes the cast root for both; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatButton haveCardButton;

  @NonNull
  public final AppCompatTextView haveCardTitle;

  /**
   * Found as a descendant of the root like every other view; bind does not check whether the back
   * icon or background image sit inside it.
   */
  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final AppCompatImageView metroLogoBackground;

  @NonNull
  public final AppCompatButton signUpBusinessCardButton;

  @NonNull
  public final AppCompatButton signUpIndividualCardButton;

  @NonNull
  public final AppCompatTextView signUpNewCardTitle;

  /**
   * Private, so every instance comes from bind, which has already rejected any null view.
   */
  private FragmentSignUpVariantBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull AppCompatImageView backButton,
                                       @NonNull AppCompatButton haveCardButton,
                                       @NonNull AppCompatTextView haveCardTitle,
                                       @NonNull ConstraintLayout headerContainer,
                                       @NonNull ConstraintLayout main,
                                       @NonNull AppCompatImageView metroLogoBackground,
                                       @NonNull AppCompatButton signUpBusinessCardButton,
                                       @NonNull AppCompatButton signUpIndividualCardButton,
                                       @NonNull AppCompatTextView signUpNewCardTitle) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.haveCardButton = haveCardButton;
    this.haveCardTitle = haveCardTitle;
    this.headerContainer = headerContainer;
    this.main = main;
    this.metroLogoBackground = metroLogoBackground;
    this.signUpBusinessCardButton = signUpBusinessCardButton;
    this.signUpIndividualCardButton = signUpIndividualCardButton;
    this.signUpNewCardTitle = signUpNewCardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpVariantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false lets parent supply layout params yet returns the inflated view, which bind
    // needs; passing true would return parent instead.
    View root = inflater.inflate(R.layout.fragment_sign_up_variant, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpVariantBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores the id before the lookup, so a null result breaks out with id naming that
    // view; the earliest missing view in this order is the one reported.
    missingId: {
      id = R.id.backButton;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.haveCardButton;
      AppCompatButton haveCardButton = ViewBindings.findChildViewById(rootView, id);
      if (haveCardButton == null) {
        break missingId;
      }

      id = R.id.haveCardTitle;
      AppCompatTextView haveCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (haveCardTitle == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      ConstraintLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      // main is taken from the root rather than searched, so it can never be reported missing and
      // id keeps its previous value.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.metroLogoBackground;
      AppCompatImageView metroLogoBackground = ViewBindings.findChildViewById(rootView, id);
      if (metroLogoBackground == null) {
        break missingId;
      }

      id = R.id.signUpBusinessCardButton;
      AppCompatButton signUpBusinessCardButton = ViewBindings.findChildViewById(rootView, id);
      if (signUpBusinessCardButton == null) {
        break missingId;
      }

      id = R.id.signUpIndividualCardButton;
      AppCompatButton signUpIndividualCardButton = ViewBindings.findChildViewById(rootView, id);
      if (signUpIndividualCardButton == null) {
        break missingId;
      }

      id = R.id.signUpNewCardTitle;
      AppCompatTextView signUpNewCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (signUpNewCardTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a ConstraintLayout;
      // every lookup above has already succeeded here.
      return new FragmentSignUpVariantBinding((ConstraintLayout) rootView, backButton, haveCardButton,
          haveCardTitle, headerContainer, main, metroLogoBackground, signUpBusinessCardButton,
          signUpIndividualCardButton, signUpNewCardTitle);
    }
    // Example: if signUpBusinessCardButton is absent but all earlier views exist, id holds
    // R.id.signUpBusinessCardButton and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
