/*
 * Holds typed references to the six views of the fragment_entity_inn layout: a back image, a
 * nested head layout, an input field with its label, a next button, and the root itself under the
 * name main. inflate builds the tree and passes it to bind; bind looks up five views by ID in a
 * fixed order and throws naming the first one absent.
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

public final class FragmentEntityInnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final ConstraintLayout headLayout;

  @NonNull
  public final AppCompatEditText innFieldEditText;

  @NonNull
  public final AppCompatTextView innLabel;

  /**
   * Same object as rootView; bind assigns it from the root without a lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final AppCompatButton nextButton;

  private FragmentEntityInnBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backButton, @NonNull ConstraintLayout headLayout,
      @NonNull AppCompatEditText innFieldEditText, @NonNull AppCompatTextView innLabel,
      @NonNull ConstraintLayout main, @NonNull AppCompatButton nextButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.headLayout = headLayout;
    this.innFieldEditText = innFieldEditText;
    this.innLabel = innLabel;
    this.main = main;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEntityInnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEntityInnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so parent only supplies layout params; a true attachToParent then
    // adds the root by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_entity_inn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEntityInnBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labeled block with id still set to the ID just searched,
    // which the code below turns into the message.
    missingId: {
      id = R.id.backButton;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.headLayout;
      ConstraintLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.innFieldEditText;
      AppCompatEditText innFieldEditText = ViewBindings.findChildViewById(rootView, id);
      if (innFieldEditText == null) {
        break missingId;
      }

      id = R.id.innLabel;
      AppCompatTextView innLabel = ViewBindings.findChildViewById(rootView, id);
      if (innLabel == null) {
        break missingId;
      }

      // Taken from the root, so it cannot fail and id is not changed; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.nextButton;
      AppCompatButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      return new FragmentEntityInnBinding((ConstraintLayout) rootView, backButton, headLayout, innFieldEditText, innLabel, main, nextButton);
    }
    // Example: with innLabel absent, backButton, headLayout and innFieldEditText are found, id is
    // R.id.innLabel at the break, and the message ends with the full name ending in id/innLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
