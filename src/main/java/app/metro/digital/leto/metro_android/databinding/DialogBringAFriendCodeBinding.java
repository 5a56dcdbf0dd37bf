/*
 * Turns the invite-code dialog layout into one object with a typed field for each required view.
 * Either inflate overload builds the tree from R.layout.dialog_bring_a_friend_code and passes its
 * root to bind. bind looks up eight child views by id in a fixed order and throws on the first one
 * it cannot find. On success the private constructor stores the root and the eight views, and
 * callers then read the buttons, masked code field, checkbox and text views straight from these
 * final fields.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

import br.com.sapereaude.maskedEditText.MaskedEditText;

/**
 * Instances come only from bind, since the constructor is private, and no field changes after
 * construction.
 */
public final class DialogBringAFriendCodeBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the passed view to FrameLayout and getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView agreeButton;

  @NonNull
  public final AppCompatTextView descriptionDialogTextView;

  @NonNull
  public final AppCompatTextView disagreeButton;

  /**
   * Typed as MaskedEditText from the maskedEditText library; findChildViewById casts without a
   * check, so a layout that declares another view type under this id fails with ClassCastException
   * in bind.
   */
  @NonNull
  public final MaskedEditText inviteCode;

  @NonNull
  public final AppCompatCheckBox rulesCheckbox;

  @NonNull
  public final AppCompatTextView rulesCheckboxText;

  @NonNull
  public final AppCompatTextView textError;

  @NonNull
  public final AppCompatTextView titleDialogTextView;

  private DialogBringAFriendCodeBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView agreeButton, @NonNull AppCompatTextView descriptionDialogTextView,
      @NonNull AppCompatTextView disagreeButton, @NonNull MaskedEditText inviteCode,
      @NonNull AppCompatCheckBox rulesCheckbox, @NonNull AppCompatTextView rulesCheckboxText,
      @NonNull AppCompatTextView textError, @NonNull AppCompatTextView titleDialogTextView) {
    this.rootView = rootView;
    this.agreeButton = agreeButton;
    this.descriptionDialogTextView = descriptionDialogTextView;
    this.disagreeButton = disagreeButton;
    this.inviteCode = inviteCode;
    this.rulesCheckbox = rulesCheckbox;
    this.rulesCheckboxText = rulesCheckboxText;
    this.textError = textError;
    this.titleDialogTextView = titleDialogTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the root are not turned into layout
   * parameters and nothing is attached.
   */
  @NonNull
  public static DialogBringAFriendCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent only supplies layout parameters; addView
   * attaches the root only when attachToParent is true, and parent must then be non-null.
   */
  @NonNull
  public static DialogBringAFriendCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bring_a_friend_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores the id before searching, so a null result breaks out of the labeled block
   * with id naming exactly the view that was absent, and later views are not searched.
   */
  @NonNull
  public static DialogBringAFriendCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.agreeButton;
      AppCompatTextView agreeButton = ViewBindings.findChildViewById(rootView, id);
      if (agreeButton == null) {
        break missingId;
      }

      id = R.id.descriptionDialogTextView;
      AppCompatTextView descriptionDialogTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionDialogTextView == null) {
        break missingId;
      }

      id = R.id.disagreeButton;
      AppCompatTextView disagreeButton = ViewBindings.findChildViewById(rootView, id);
      if (disagreeButton == null) {
        break missingId;
      }

      id = R.id.inviteCode;
      MaskedEditText inviteCode = ViewBindings.findChildViewById(rootView, id);
      if (inviteCode == null) {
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

      id = R.id.textError;
      AppCompatTextView textError = ViewBindings.findChildViewById(rootView, id);
      if (textError == null) {
        break missingId;
      }

      id = R.id.titleDialogTextView;
      AppCompatTextView titleDialogTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleDialogTextView == null) {
        break missingId;
      }

      return new DialogBringAFriendCodeBinding((FrameLayout) rootView, agreeButton,
          descriptionDialogTextView, disagreeButton, inviteCode, rulesCheckbox, rulesCheckboxText,
          textError, titleDialogTextView);
    }
    // Reached only by a break; the numeric id becomes its full resource name so the exception
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
