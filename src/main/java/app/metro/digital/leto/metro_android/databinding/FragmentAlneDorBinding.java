/*
 * Gives typed access to the views of the fragment_promotion_rules layout, so callers read each
 * child from a final field instead of looking it up by id each time. Both inflate overloads build
 * the layout and pass its root to bind. bind finds every required child by id and, if one is
 * absent, fails with that child's resource name. The constructor only stores what bind found, so
 * every field of an instance is non-null and belongs to the tree that getRoot returns.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class FragmentAlneDorBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind casts the root it receives to ConstraintLayout
   * before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView addressText;

  @NonNull
  public final LinearLayoutCompat emailContainer;

  @NonNull
  public final AppCompatEditText emailEditText;

  @NonNull
  public final AppCompatTextView emailView;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  /**
   * Not a separate child: bind fills it by casting the root itself, so main and getRoot() return
   * the same view object.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final AppCompatButton participateButton;

  @NonNull
  public final AppCompatTextView rulesAbout;

  @NonNull
  public final AppCompatTextView rulesAgreementLabelTextView;

  @NonNull
  public final AppCompatCheckBox rulesCheckbox;

  @NonNull
  public final AppCompatTextView rulesCheckboxText;

  @NonNull
  public final AppCompatImageView rulesCloseButton;

  @NonNull
  public final AppCompatTextView rulesText;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null;
   * the argument order must match the call at the end of bind.
   */
  private FragmentAlneDorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView addressText, @NonNull LinearLayoutCompat emailContainer,
      @NonNull AppCompatEditText emailEditText, @NonNull AppCompatTextView emailView,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull ConstraintLayout main, @NonNull AppCompatButton participateButton,
      @NonNull AppCompatTextView rulesAbout, @NonNull AppCompatTextView rulesAgreementLabelTextView,
      @NonNull AppCompatCheckBox rulesCheckbox, @NonNull AppCompatTextView rulesCheckboxText,
      @NonNull AppCompatImageView rulesCloseButton, @NonNull AppCompatTextView rulesText) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.emailContainer = emailContainer;
    this.emailEditText = emailEditText;
    this.emailView = emailView;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.main = main;
    this.participateButton = participateButton;
    this.rulesAbout = rulesAbout;
    this.rulesAgreementLabelTextView = rulesAgreementLabelTextView;
    this.rulesCheckbox = rulesCheckbox;
    this.rulesCheckboxText = rulesCheckboxText;
    this.rulesCloseButton = rulesCloseButton;
    this.rulesText = rulesText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlneDorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's XML layout params are not resolved against any container, and
    // nothing gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlneDorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, because it would then return the parent instead of the
    // inflated root; attaching is done by hand below so bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.fragment_promotion_rules, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in a fixed order and stops at the first absent id. For example, if emailView
   * is not in the tree, address_text, emailContainer and emailEditText are found, and the
   * exception names emailView; the later ids are never checked.
   */
  @NonNull
  public static FragmentAlneDorBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.address_text;
      AppCompatTextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.emailContainer;
      LinearLayoutCompat emailContainer = ViewBindings.findChildViewById(rootView, id);
      if (emailContainer == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      AppCompatEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.emailView;
      AppCompatTextView emailView = ViewBindings.findChildViewById(rootView, id);
      if (emailView == null) {
        break missingId;
      }

      id = R.id.guidelineLeft;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guidelineRight;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      // No id lookup here, only a cast of the root. A root that is not a ConstraintLayout throws
      // ClassCastException at this point, after the six earlier lookups have passed.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.participateButton;
      AppCompatButton participateButton = ViewBindings.findChildViewById(rootView, id);
      if (participateButton == null) {
        break missingId;
      }

      id = R.id.rulesAbout;
      AppCompatTextView rulesAbout = ViewBindings.findChildViewById(rootView, id);
      if (rulesAbout == null) {
        break missingId;
      }

      id = R.id.rulesAgreementLabelTextView;
      AppCompatTextView rulesAgreementLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (rulesAgreementLabelTextView == null) {
        break missingId;
      }

      id = R.id.rulesCheckbox;
      AppCompatCheckBox rulesCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (rulesCheckbox == null) {
        break missingId;
      }

      id = R.id.rulesCheckboxText;
      AppCompatTextView rulesCheckboxText = ViewBindings.findChildViewById(rootView, id);
      if (rulesCheckboxText == null) {
        break missingId;
      }

      id = R.id.rulesCloseButton;
      AppCompatImageView rulesCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (rulesCloseButton == null) {
        break missingId;
      }

      id = R.id.rulesText;
      AppCompatTextView rulesText = ViewBindings.findChildViewById(rootView, id);
      if (rulesText == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root is cast again for the private
      // rootView field.
      return new FragmentAlneDorBinding((ConstraintLayout) rootView, addressText,
          emailContainer, emailEditText, emailView, guidelineLeft, guidelineRight, main,
          participateButton, rulesAbout, rulesAgreementLabelTextView, rulesCheckbox,
          rulesCheckboxText, rulesCloseButton, rulesText);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the missing view rather than printing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
