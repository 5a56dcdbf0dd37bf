/*
 * Binds the auth layout with typed fields for the info text, back button, login and password
 * containers, their labels, a masked login input, a custom password input and the next button.
 * inflate creates the tree and calls bind, which looks up nine children by id in a fixed order and
 * reuses the root as main. It either returns a complete binding or throws, naming the first
 * missing id.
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
import app.metro.digital.leto.metro_android.customview.EditTextForPassword;

import br.com.sapereaude.maskedEditText.MaskedEditText;

public final class FragmentAuthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView authTextInfo;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final ConstraintLayout loginContainer;

  /**
   * A MaskedEditText from the maskedEditText library; the layout element under this id must be of
   * that type or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final MaskedEditText loginEditText;

  @NonNull
  public final AppCompatTextView loginFieldLabel;

  /**
   * References the same ConstraintLayout as rootView; it is not looked up as a child.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final AppCompatButton nextBtn;

  @NonNull
  public final ConstraintLayout passwordContainer;

  /**
   * Uses the app's own EditTextForPassword type, so the layout must declare that class under this
   * id.
   */
  @NonNull
  public final EditTextForPassword passwordEdText;

  @NonNull
  public final AppCompatTextView passwordFieldLabel;

  private FragmentAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView authTextInfo, @NonNull AppCompatImageView backButton,
      @NonNull ConstraintLayout loginContainer, @NonNull MaskedEditText loginEditText,
      @NonNull AppCompatTextView loginFieldLabel, @NonNull ConstraintLayout main,
      @NonNull AppCompatButton nextBtn, @NonNull ConstraintLayout passwordContainer,
      @NonNull EditTextForPassword passwordEdText,
      @NonNull AppCompatTextView passwordFieldLabel) {
    this.rootView = rootView;
    this.authTextInfo = authTextInfo;
    this.backButton = backButton;
    this.loginContainer = loginContainer;
    this.loginEditText = loginEditText;
    this.loginFieldLabel = loginFieldLabel;
    this.main = main;
    this.nextBtn = nextBtn;
    this.passwordContainer = passwordContainer;
    this.passwordEdText = passwordEdText;
    this.passwordFieldLabel = passwordFieldLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds manually; attachToParent true with a null parent
    // throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.fragment_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is info text, back button, the login pieces, then the next button and the
    // password pieces; the first absent id in that order is the one reported.
    missingId: {
      id = R.id.authTextInfo;
      AppCompatTextView authTextInfo = ViewBindings.findChildViewById(rootView, id);
      if (authTextInfo == null) {
        break missingId;
      }

      id = R.id.backButton;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.loginContainer;
      ConstraintLayout loginContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginContainer == null) {
        break missingId;
      }

      id = R.id.loginEditText;
      MaskedEditText loginEditText = ViewBindings.findChildViewById(rootView, id);
      if (loginEditText == null) {
        break missingId;
      }

      id = R.id.loginFieldLabel;
      AppCompatTextView loginFieldLabel = ViewBindings.findChildViewById(rootView, id);
      if (loginFieldLabel == null) {
        break missingId;
      }

      // Taking main from the root sits between lookups but assigns no id, so a later break still
      // reports the id of the lookup that failed.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.nextBtn;
      AppCompatButton nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.passwordContainer;
      ConstraintLayout passwordContainer = ViewBindings.findChildViewById(rootView, id);
      if (passwordContainer == null) {
        break missingId;
      }

      id = R.id.passwordEdText;
      EditTextForPassword passwordEdText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdText == null) {
        break missingId;
      }

      id = R.id.passwordFieldLabel;
      AppCompatTextView passwordFieldLabel = ViewBindings.findChildViewById(rootView, id);
      if (passwordFieldLabel == null) {
        break missingId;
      }

      // The root is cast once more here; together with main this makes both fields point at the
      // same object.
      return new FragmentAuthBinding((ConstraintLayout) rootView, authTextInfo, backButton,
          loginContainer, loginEditText, loginFieldLabel, main, nextBtn, passwordContainer,
          passwordEdText, passwordFieldLabel);
    }
    // Only reached on a break; the resource name makes the error point at the exact absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
