/*
 * Holds typed, non-null references to the views of the fragment_input_replace_number layout, so
 * other code can reach them without repeated lookups. Callers either inflate the layout through
 * one of the two inflate overloads, which both end in bind, or pass an already inflated root to
 * bind directly. bind checks each required child in a fixed order. It either builds the holder or
 * throws a NullPointerException naming the first absent view. The root is exposed through getRoot
 * and through the public main field, which refer to the same ConstraintLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

import br.com.sapereaude.maskedEditText.MaskedEditText;

public final class FragmentInputReplaceNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final MaskedEditText oldNumberLabel;

  @NonNull
  public final AppCompatTextView replaceNumberQaLabel;

  @NonNull
  public final AppCompatButton sendButton;

  @NonNull
  public final AppCompatTextView titleLabel;

  @NonNull
  public final TextView wrongCodeTextView;

  private FragmentInputReplaceNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backButton, @NonNull ConstraintLayout main,
      @NonNull MaskedEditText oldNumberLabel, @NonNull AppCompatTextView replaceNumberQaLabel,
      @NonNull AppCompatButton sendButton, @NonNull AppCompatTextView titleLabel,
      @NonNull TextView wrongCodeTextView) {
    // Only bind calls this private constructor, and only after every lookup has succeeded, so none
    // of these fields is null.
    this.rootView = rootView;
    this.backButton = backButton;
    this.main = main;
    this.oldNumberLabel = oldNumberLabel;
    this.replaceNumberQaLabel = replaceNumberQaLabel;
    this.sendButton = sendButton;
    this.titleLabel = titleLabel;
    this.wrongCodeTextView = wrongCodeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInputReplaceNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInputReplaceNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. A given parent only lets it build layout parameters
    // that fit that parent's type.
    View root = inflater.inflate(R.layout.fragment_input_replace_number, parent, false);
    // When attachToParent is true, parent must be non-null, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInputReplaceNumberBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id set to that view's id.
    int id;
    missingId: {
      id = R.id.backButton;
      // The found view is cast to the declared type on assignment. A view with this id but another
      // class fails with ClassCastException rather than the missing-view message.
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // main is the root itself, taken by a cast instead of a child lookup. A root that is not a
      // ConstraintLayout fails here, though only after backButton has been found.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.oldNumberLabel;
      MaskedEditText oldNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (oldNumberLabel == null) {
        break missingId;
      }

      id = R.id.replaceNumberQaLabel;
      AppCompatTextView replaceNumberQaLabel = ViewBindings.findChildViewById(rootView, id);
      if (replaceNumberQaLabel == null) {
        break missingId;
      }

      id = R.id.sendButton;
      AppCompatButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      AppCompatTextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.wrongCodeTextView;
      TextView wrongCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (wrongCodeTextView == null) {
        break missingId;
      }

      return new FragmentInputReplaceNumberBinding((ConstraintLayout) rootView, backButton, main,
          oldNumberLabel, replaceNumberQaLabel, sendButton, titleLabel, wrongCodeTextView);
    }
    // Example: with oldNumberLabel and sendButton both absent, id still holds R.id.oldNumberLabel
    // because it is checked first. The message therefore ends in its full resource name, of the
    // form package:id/oldNumberLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
