/*
 * Wraps the fragment_individual_name_client layout: its public final fields hold a back button,
 * edit texts and labels for last, first and middle name, a name label, an info label, a next
 * button, a progress bar and a container found by the id main. The inflate overloads inflate the
 * layout and pass the root to bind, which looks up each child by id and builds the instance
 * through the private constructor. Any missing child makes bind throw, so each returned binding
 * has all fields set.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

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

public final class FragmentIndividualNameClientBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns it, and a root of another
   * type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatEditText firstNameEditText;

  @NonNull
  public final AppCompatTextView firstNameLabel;

  @NonNull
  public final AppCompatTextView infoLabel;

  @NonNull
  public final AppCompatEditText lastNameEditText;

  @NonNull
  public final AppCompatTextView lastNameLabel;

  /**
   * Unlike the root, this is found by R.id.main under the root, so it can be missing and then
   * stops bind like any other child.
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

  @NonNull
  public final ProgressBar progressIndividualName;

  /**
   * Private; bind is the only caller and has already rejected null for each view.
   */
  private FragmentIndividualNameClientBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backButton, @NonNull AppCompatEditText firstNameEditText,
      @NonNull AppCompatTextView firstNameLabel, @NonNull AppCompatTextView infoLabel,
      @NonNull AppCompatEditText lastNameEditText, @NonNull AppCompatTextView lastNameLabel,
      @NonNull ConstraintLayout main, @NonNull AppCompatEditText middleNameEditText,
      @NonNull AppCompatTextView middleNameLabel, @NonNull AppCompatTextView nameClientLabel,
      @NonNull AppCompatButton nextButton, @NonNull ProgressBar progressIndividualName) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.firstNameEditText = firstNameEditText;
    this.firstNameLabel = firstNameLabel;
    this.infoLabel = infoLabel;
    this.lastNameEditText = lastNameEditText;
    this.lastNameLabel = lastNameLabel;
    this.main = main;
    this.middleNameEditText = middleNameEditText;
    this.middleNameLabel = middleNameLabel;
    this.nameClientLabel = nameClientLabel;
    this.nextButton = nextButton;
    this.progressIndividualName = progressIndividualName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndividualNameClientBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndividualNameClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only shapes LayoutParams, and attaching, when
    // requested, happens below so the root is what gets returned.
    View root = inflater.inflate(R.layout.fragment_individual_name_client, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndividualNameClientBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which names it in the error.
    int id;
    // Lookups run in field order and the first missing view ends the block. Example: if
    // lastNameEditText and main are both absent, lastNameEditText is checked first and is the one
    // named.
    missingId: {
      id = R.id.backButton;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.firstNameEditText;
      // The generic lookup casts to AppCompatEditText on assignment; a view with this id but
      // another class throws ClassCastException rather than the missing-view error.
      AppCompatEditText firstNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEditText == null) {
        break missingId;
      }

      id = R.id.firstNameLabel;
      AppCompatTextView firstNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstNameLabel == null) {
        break missingId;
      }

      id = R.id.infoLabel;
      AppCompatTextView infoLabel = ViewBindings.findChildViewById(rootView, id);
      if (infoLabel == null) {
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
      // A real lookup, not the root cast, so id is updated and a missing main is reported by name
      // like any other view.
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

      id = R.id.progressIndividualName;
      ProgressBar progressIndividualName = ViewBindings.findChildViewById(rootView, id);
      if (progressIndividualName == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded.
      return new FragmentIndividualNameClientBinding((ConstraintLayout) rootView, backButton,
          firstNameEditText, firstNameLabel, infoLabel, lastNameEditText, lastNameLabel, main,
          middleNameEditText, middleNameLabel, nameClientLabel, nextButton, progressIndividualName);
    }
    // id holds the last id tried, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws rather than returning null, so a caller never holds a binding with an unset
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
