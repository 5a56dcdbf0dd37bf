/*
 * Keeps typed references to the nine views of the fragment_entity_contacts layout: email and phone
 * inputs, their labels, two titles, a back image and a next button, plus the root itself under the
 * name main. inflate builds the tree and passes it to bind, which can also wrap a tree inflated
 * elsewhere. bind looks up eight views by ID in a fixed order and throws naming the first one it
 * cannot find, so a constructed instance never holds a null field.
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

import br.com.sapereaude.maskedEditText.MaskedEditText;

public final class FragmentEntityContactsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatTextView contactsTermTitle;

  @NonNull
  public final AppCompatTextView contactsTitle;

  @NonNull
  public final AppCompatEditText emailEditText;

  @NonNull
  public final AppCompatTextView emailLabel;

  /**
   * Same object as rootView; bind assigns it from the root rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final AppCompatButton nextButton;

  /**
   * Typed as the imported MaskedEditText rather than an AppCompat widget, so the view under this
   * ID in the layout must be of that class.
   */
  @NonNull
  public final MaskedEditText phoneEditText;

  @NonNull
  public final AppCompatTextView phoneLabel;

  private FragmentEntityContactsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backButton, @NonNull AppCompatTextView contactsTermTitle,
      @NonNull AppCompatTextView contactsTitle, @NonNull AppCompatEditText emailEditText,
      @NonNull AppCompatTextView emailLabel, @NonNull ConstraintLayout main,
      @NonNull AppCompatButton nextButton, @NonNull MaskedEditText phoneEditText,
      @NonNull AppCompatTextView phoneLabel) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.contactsTermTitle = contactsTermTitle;
    this.contactsTitle = contactsTitle;
    this.emailEditText = emailEditText;
    this.emailLabel = emailLabel;
    this.main = main;
    this.nextButton = nextButton;
    this.phoneEditText = phoneEditText;
    this.phoneLabel = phoneLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEntityContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEntityContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in every case so parent only supplies layout params; attaching happens next
    // by hand and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_entity_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEntityContactsBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup breaks out of this labeled block with id left at the ID just searched,
    // which the lines after the block turn into the error message.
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

      // The root doubles as main, so no lookup or null check is needed and id is left unchanged;
      // the cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.nextButton;
      AppCompatButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.phoneEditText;
      // findChildViewById is generic, so the assignment casts the found view; a view of another
      // class under this ID throws ClassCastException instead of reaching the null check.
      MaskedEditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.phoneLabel;
      AppCompatTextView phoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabel == null) {
        break missingId;
      }

      return new FragmentEntityContactsBinding((ConstraintLayout) rootView, backButton, contactsTermTitle, contactsTitle, emailEditText, emailLabel, main, nextButton, phoneEditText, phoneLabel);
    }
    // Example: if only phoneLabel is absent, the seven earlier lookups pass, id is R.id.phoneLabel
    // at the break, and the message ends with its full resource name ending in id/phoneLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
