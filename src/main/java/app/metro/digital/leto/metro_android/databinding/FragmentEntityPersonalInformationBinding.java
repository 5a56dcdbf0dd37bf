/*
 * Exposes the views of the fragment_entity_personal_information layout as sixteen typed public
 * fields beside a ConstraintLayout root. The two inflate overloads create the hierarchy from that
 * layout and both delegate to bind, which callers may also use directly on an existing root. bind
 * resolves each id in turn, including one of the app's BirthdayView class, and only after all
 * succeed builds the object through the private constructor; a gap ends the lookups and raises an
 * exception naming the absent id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;
import app.metro.digital.leto.metro_android.customview.birthdayview.BirthdayView;

public final class FragmentEntityPersonalInformationBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, returned by getRoot and not reachable any other way from outside.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatTextView contactsTermTitle;

  @NonNull
  public final AppCompatTextView contactsTitle;

  @NonNull
  public final BirthdayView dateOfBirthEditText;

  @NonNull
  public final AppCompatEditText emailEditText;

  @NonNull
  public final AppCompatTextView emailLabel;

  @NonNull
  public final AppCompatEditText firstNameEditText;

  @NonNull
  public final AppCompatTextView firstNameLabel;

  @NonNull
  public final AppCompatEditText lastNameEditText;

  @NonNull
  public final AppCompatTextView lastNameLabel;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final AppCompatEditText middleNameEditText;

  @NonNull
  public final AppCompatTextView middleNameLabel;

  @NonNull
  public final AppCompatButton nextButton;

  @NonNull
  public final AppCompatTextView phoneLabel;

  @NonNull
  public final AppCompatTextView phoneTextView;

  /**
   * Parameter order must follow the argument list in bind exactly, because many parameters share a
   * type and a swap would compile but wire the wrong views, for example emailEditText and
   * firstNameEditText.
   */
  private FragmentEntityPersonalInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backButton, @NonNull AppCompatTextView contactsTermTitle,
      @NonNull AppCompatTextView contactsTitle, @NonNull BirthdayView dateOfBirthEditText,
      @NonNull AppCompatEditText emailEditText, @NonNull AppCompatTextView emailLabel,
      @NonNull AppCompatEditText firstNameEditText, @NonNull AppCompatTextView firstNameLabel,
      @NonNull AppCompatEditText lastNameEditText, @NonNull AppCompatTextView lastNameLabel,
      @NonNull ConstraintLayout main, @NonNull AppCompatEditText middleNameEditText,
      @NonNull AppCompatTextView middleNameLabel, @NonNull AppCompatButton nextButton,
      @NonNull AppCompatTextView phoneLabel, @NonNull AppCompatTextView phoneTextView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.contactsTermTitle = contactsTermTitle;
    this.contactsTitle = contactsTitle;
    this.dateOfBirthEditText = dateOfBirthEditText;
    this.emailEditText = emailEditText;
    this.emailLabel = emailLabel;
    this.firstNameEditText = firstNameEditText;
    this.firstNameLabel = firstNameLabel;
    this.lastNameEditText = lastNameEditText;
    this.lastNameLabel = lastNameLabel;
    this.main = main;
    this.middleNameEditText = middleNameEditText;
    this.middleNameLabel = middleNameLabel;
    this.nextButton = nextButton;
    this.phoneLabel = phoneLabel;
    this.phoneTextView = phoneTextView;
  }

  /**
   * Satisfies ViewBinding with the narrower ConstraintLayout return type, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEntityPersonalInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving placement of the returned root to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEntityPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is wanted, so that inflate returns the layout's root and
    // not the parent; the parent still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_entity_personal_information, parent, false);
    // Requires a non-null parent when true; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after attaching means a lookup failure leaves the root already added to parent.
    return bind(root);
  }

  /**
   * Meant for a hierarchy that already exists, such as a view inflated elsewhere; on success every
   * field is non-null, on failure nothing is returned.
   */
  @NonNull
  public static FragmentEntityPersonalInformationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.backButton;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.contactsTermTitle;
      AppCompatTextView contactsTermTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactsTermTitle == null) {
        break missingId;
      }

      id = R.id.contactsTitle;
      AppCompatTextView contactsTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactsTitle == null) {
        break missingId;
      }

      id = R.id.dateOfBirthEditText;
      // The view under this id must be a BirthdayView or a subclass; any other class triggers
      // ClassCastException on assignment rather than the missing-id path.
      BirthdayView dateOfBirthEditText = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirthEditText == null) {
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

      id = R.id.firstNameEditText;
      AppCompatEditText firstNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEditText == null) {
        break missingId;
      }

      id = R.id.firstNameLabel;
      AppCompatTextView firstNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstNameLabel == null) {
        break missingId;
      }

      id = R.id.lastNameEditText;
      AppCompatEditText lastNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEditText == null) {
        break missingId;
      }

      id = R.id.lastNameLabel;
      AppCompatTextView lastNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (lastNameLabel == null) {
        break missingId;
      }

      id = R.id.main;
      // Matched among the root's descendants only, so this is a nested ConstraintLayout distinct
      // from the root.
      ConstraintLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.middleNameEditText;
      AppCompatEditText middleNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (middleNameEditText == null) {
        break missingId;
      }

      id = R.id.middleNameLabel;
      AppCompatTextView middleNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (middleNameLabel == null) {
        break missingId;
      }

      id = R.id.nextButton;
      AppCompatButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.phoneLabel;
      AppCompatTextView phoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabel == null) {
        break missingId;
      }

      id = R.id.phoneTextView;
      AppCompatTextView phoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextView == null) {
        break missingId;
      }

      // Only reached once all sixteen lookups are non-null; the cast of rootView throws
      // ClassCastException for a root of any other class.
      return new FragmentEntityPersonalInformationBinding((ConstraintLayout) rootView, backButton,
          contactsTermTitle, contactsTitle, dateOfBirthEditText, emailEditText, emailLabel,
          firstNameEditText, firstNameLabel, lastNameEditText, lastNameLabel, main,
          middleNameEditText, middleNameLabel, nextButton, phoneLabel, phoneTextView);
    }
    // id holds the identifier tried last, so if only phoneTextView were absent the message would
    // end with :id/phoneTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
