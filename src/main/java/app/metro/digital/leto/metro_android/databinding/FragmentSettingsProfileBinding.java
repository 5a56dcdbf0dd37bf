/*
 * Holds typed references to the views of the fragment_settings_profile layout so callers can reach
 * them without repeated lookups. Both inflate overloads end in bind, and a root that is already
 * inflated can be passed to bind directly. bind looks up every child by id in a fixed order, binds
 * the nested toolbar through ToolbarBinding, and only then calls the private constructor, so a
 * constructed object has every field set. The first id that cannot be found stops binding with a
 * NullPointerException naming that id.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class FragmentSettingsProfileBinding implements ViewBinding {
  /**
   * The layout's top-level view; bind stores this same object in main as well, so getRoot() and
   * main return one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView agreement;

  @NonNull
  public final AppCompatTextView appVersion;

  @NonNull
  public final CheckBox checkBoxAgreement;

  @NonNull
  public final AppCompatTextView email;

  @NonNull
  public final View emailLine;

  @NonNull
  public final AppCompatTextView language;

  @NonNull
  public final AppCompatImageView languageArrow;

  @NonNull
  public final ConstraintLayout languageConstraint;

  @NonNull
  public final AppCompatImageView languageImage;

  @NonNull
  public final View languageLine;

  @NonNull
  public final AppCompatTextView languageTitle;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final AppCompatTextView phone;

  @NonNull
  public final View phoneLine;

  @NonNull
  public final SwitchCompat switcherEmail;

  @NonNull
  public final SwitchCompat switcherPhone;

  @NonNull
  public final AppCompatTextView title;

  /**
   * A nested binding for the toolbar's views, not a View; bind builds it with ToolbarBinding.bind
   * from the view found under toolbarSettings.
   */
  @NonNull
  public final ToolbarBinding toolbarSettings;

  /**
   * Private, so instances come only from bind, which has already null-checked each looked-up
   * argument.
   */
  private FragmentSettingsProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView agreement, @NonNull AppCompatTextView appVersion,
      @NonNull CheckBox checkBoxAgreement, @NonNull AppCompatTextView email,
      @NonNull View emailLine, @NonNull AppCompatTextView language,
      @NonNull AppCompatImageView languageArrow, @NonNull ConstraintLayout languageConstraint,
      @NonNull AppCompatImageView languageImage, @NonNull View languageLine,
      @NonNull AppCompatTextView languageTitle, @NonNull ConstraintLayout main,
      @NonNull AppCompatTextView phone, @NonNull View phoneLine, @NonNull SwitchCompat switcherEmail,
      @NonNull SwitchCompat switcherPhone, @NonNull AppCompatTextView title,
      @NonNull ToolbarBinding toolbarSettings) {
    this.rootView = rootView;
    this.agreement = agreement;
    this.appVersion = appVersion;
    this.checkBoxAgreement = checkBoxAgreement;
    this.email = email;
    this.emailLine = emailLine;
    this.language = language;
    this.languageArrow = languageArrow;
    this.languageConstraint = languageConstraint;
    this.languageImage = languageImage;
    this.languageLine = languageLine;
    this.languageTitle = languageTitle;
    this.main = main;
    this.phone = phone;
    this.phoneLine = phoneLine;
    this.switcherEmail = switcherEmail;
    this.switcherPhone = switcherPhone;
    this.title = title;
    this.toolbarSettings = toolbarSettings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that is held in main.
    return rootView;
  }

  @NonNull
  public static FragmentSettingsProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params from it, but always passes false for
    // attaching; attaching happens below only on request, and bind then runs on the same root
    // either way.
    View root = inflater.inflate(R.layout.fragment_settings_profile, parent, false);
    // attachToParent may be true only with a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsProfileBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block turns any missing view into a jump to the error path below, and only the
    // final return leaves the method normally. For example, if email is absent, id still holds
    // R.id.email when the break happens, so the message names that id.
    missingId: {
      id = R.id.agreement;
      AppCompatTextView agreement = ViewBindings.findChildViewById(rootView, id);
      if (agreement == null) {
        break missingId;
      }

      id = R.id.appVersion;
      AppCompatTextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.checkBoxAgreement;
      CheckBox checkBoxAgreement = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxAgreement == null) {
        break missingId;
      }

      id = R.id.email;
      AppCompatTextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.emailLine;
      View emailLine = ViewBindings.findChildViewById(rootView, id);
      if (emailLine == null) {
        break missingId;
      }

      id = R.id.language;
      AppCompatTextView language = ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      id = R.id.languageArrow;
      AppCompatImageView languageArrow = ViewBindings.findChildViewById(rootView, id);
      if (languageArrow == null) {
        break missingId;
      }

      id = R.id.languageConstraint;
      ConstraintLayout languageConstraint = ViewBindings.findChildViewById(rootView, id);
      if (languageConstraint == null) {
        break missingId;
      }

      id = R.id.languageImage;
      AppCompatImageView languageImage = ViewBindings.findChildViewById(rootView, id);
      if (languageImage == null) {
        break missingId;
      }

      id = R.id.languageLine;
      View languageLine = ViewBindings.findChildViewById(rootView, id);
      if (languageLine == null) {
        break missingId;
      }

      id = R.id.languageTitle;
      AppCompatTextView languageTitle = ViewBindings.findChildViewById(rootView, id);
      if (languageTitle == null) {
        break missingId;
      }

      // main is the root itself rather than a child lookup, so id is not updated here; a root that
      // is not a ConstraintLayout throws ClassCastException here instead of the missing-view
      // error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.phone;
      AppCompatTextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phoneLine;
      View phoneLine = ViewBindings.findChildViewById(rootView, id);
      if (phoneLine == null) {
        break missingId;
      }

      id = R.id.switcherEmail;
      SwitchCompat switcherEmail = ViewBindings.findChildViewById(rootView, id);
      if (switcherEmail == null) {
        break missingId;
      }

      id = R.id.switcherPhone;
      SwitchCompat switcherPhone = ViewBindings.findChildViewById(rootView, id);
      if (switcherPhone == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbarSettings;
      View toolbarSettings = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSettings == null) {
        break missingId;
      }
      // The toolbar is bound only after its view is found; any exception from ToolbarBinding.bind
      // is not caught here and leaves this method unchanged.
      ToolbarBinding binding_toolbarSettings = ToolbarBinding.bind(toolbarSettings);

      return new FragmentSettingsProfileBinding((ConstraintLayout) rootView, agreement, appVersion,
          checkBoxAgreement, email, emailLine, language, languageArrow, languageConstraint,
          languageImage, languageLine, languageTitle, main, phone, phoneLine, switcherEmail,
          switcherPhone, title, binding_toolbarSettings);
    }
    // Reached only through a break, so id is the first missing view; getResourceName gives the
    // full package:id/name text, for example ending in id/title when title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
