/*
 * Wraps the fragment_entity_full_name_head layout and exposes its ten required views: three name
 * inputs with their labels, a client name label, a back image, a next button and a nested layout
 * called main. inflate builds the view tree and passes it to bind, which can also be called on a
 * tree inflated elsewhere. bind resolves each ID in a fixed order and constructs the object only
 * when all ten are present; otherwise it throws naming the first ID not found.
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

public final class FragmentEntityFullNameHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatEditText firstNameEditText;

  @NonNull
  public final AppCompatTextView firstNameLabel;

  @NonNull
  public final AppCompatEditText lastNameEditText;

  @NonNull
  public final AppCompatTextView lastNameLabel;

  /**
   * Unlike rootView, this is a separate layout found by lookup beneath the root.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final AppCompatEditText middleNameEditText;

  @NonNull
  public final AppCompatTextView middleNameLabel;

  @NonNull
  public final AppCompatTextView nameClientLabel;

  @NonNull
  public final AppCompatButton nextButton;

  /**
   * Private; bind is the only caller and has null-checked every argument before passing it.
   */
  private FragmentEntityFullNameHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backButton, @NonNull AppCompatEditText firstNameEditText,
      @NonNull AppCompatTextView firstNameLabel, @NonNull AppCompatEditText lastNameEditText,
      @NonNull AppCompatTextView lastNameLabel, @NonNull ConstraintLayout main,
      @NonNull AppCompatEditText middleNameEditText, @NonNull AppCompatTextView middleNameLabel,
      @NonNull AppCompatTextView nameClientLabel, @NonNull AppCompatButton nextButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.firstNameEditText = firstNameEditText;
    this.firstNameLabel = firstNameLabel;
    this.lastNameEditText = lastNameEditText;
    this.lastNameLabel = lastNameLabel;
    this.main = main;
    this.middleNameEditText = middleNameEditText;
    this.middleNameLabel = middleNameLabel;
    this.nameClientLabel = nameClientLabel;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEntityFullNameHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEntityFullNameHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, leaving parent only to supply layout params; when attachToParent is
    // true the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_entity_full_name_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEntityFullNameHeadBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this labeled block with id still holding the ID just
    // searched, so the message names that view; the label and the later String share the name
    // missingId because Java keeps labels apart from variables.
    missingId: {
      id = R.id.backButton;
      // findChildViewById returns null when the root is not a ViewGroup, so such a root fails on
      // this first lookup and the message names backButton.
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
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
      // The search covers the root's children and their descendants, not the root itself, so a
      // layout whose root carried the main ID would fail here with main in the message.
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

      id = R.id.nameClientLabel;
      AppCompatTextView nameClientLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameClientLabel == null) {
        break missingId;
      }

      id = R.id.nextButton;
      AppCompatButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      return new FragmentEntityFullNameHeadBinding((ConstraintLayout) rootView, backButton,
          firstNameEditText, firstNameLabel, lastNameEditText, lastNameLabel, main,
          middleNameEditText, middleNameLabel, nameClientLabel, nextButton);
    }
    // Example: if only nameClientLabel is absent, the first eight lookups succeed, id is
    // R.id.nameClientLabel at the break, and the message ends with its full resource name ending
    // in id/nameClientLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
