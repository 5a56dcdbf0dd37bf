/*
 * Wraps the fragment_individual_phone layout: its public final fields hold a back button, a header
 * container, an info label, a next button, a phone title and description, and a MaskedEditText for
 * the number. The inflate overloads inflate the layout and hand its root to bind, which finds each
 * child by id and builds the instance through the private constructor. A missing child makes bind
 * throw, so any returned binding is complete, and main is the root view itself.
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

import br.com.sapereaude.maskedEditText.MaskedEditText;

public final class FragmentIndividualPhoneBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to ConstraintLayout, throwing
   * ClassCastException for any other root type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final AppCompatTextView infoLabel;

  /**
   * Taken from the cast root in bind, so it is the same view that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final AppCompatButton nextButton;

  @NonNull
  public final AppCompatTextView phoneDescription;

  /**
   * Typed as MaskedEditText from the maskedEditText library; the lookup in bind casts to it.
   */
  @NonNull
  public final MaskedEditText phoneNumEditText;

  @NonNull
  public final AppCompatTextView phoneTitle;

  /**
   * Private; built only by bind after every view has passed its null check.
   */
  private FragmentIndividualPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backButton, @NonNull ConstraintLayout headerContainer,
      @NonNull AppCompatTextView infoLabel, @NonNull ConstraintLayout main,
      @NonNull AppCompatButton nextButton, @NonNull AppCompatTextView phoneDescription,
      @NonNull MaskedEditText phoneNumEditText, @NonNull AppCompatTextView phoneTitle) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.headerContainer = headerContainer;
    this.infoLabel = infoLabel;
    this.main = main;
    this.nextButton = nextButton;
    this.phoneDescription = phoneDescription;
    this.phoneNumEditText = phoneNumEditText;
    this.phoneTitle = phoneTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndividualPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndividualPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off in this call and done below, so the inflater returns the new root,
    // not the parent.
    View root = inflater.inflate(R.layout.fragment_individual_phone, parent, false);
    // Passing attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndividualPhoneBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which names it in the error.
    int id;
    // Checked in field order; e.g. if nextButton and phoneTitle are both absent, nextButton is
    // reported because it comes first.
    missingId: {
      id = R.id.backButton;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      ConstraintLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.infoLabel;
      AppCompatTextView infoLabel = ViewBindings.findChildViewById(rootView, id);
      if (infoLabel == null) {
        break missingId;
      }

      // No lookup and no id update: main is the root, so this step cannot fail.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.nextButton;
      AppCompatButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.phoneDescription;
      AppCompatTextView phoneDescription = ViewBindings.findChildViewById(rootView, id);
      if (phoneDescription == null) {
        break missingId;
      }

      id = R.id.phoneNumEditText;
      // A view with this id of a class other than MaskedEditText throws ClassCastException here
      // instead of reaching the missing-view error.
      MaskedEditText phoneNumEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumEditText == null) {
        break missingId;
      }

      id = R.id.phoneTitle;
      AppCompatTextView phoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (phoneTitle == null) {
        break missingId;
      }

      return new FragmentIndividualPhoneBinding((ConstraintLayout) rootView, backButton,
          headerContainer, infoLabel, main, nextButton, phoneDescription, phoneNumEditText,
          phoneTitle);
    }
    // id is the id set just before the failed lookup, resolved to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
