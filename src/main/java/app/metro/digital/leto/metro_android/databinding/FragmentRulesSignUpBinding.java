/*
 * Binds the sign-up rules screen, whose root is a `LinearLayout` rather than a `ConstraintLayout`.
 * `inflate` builds the tree from `R.layout.fragment_rules_sign_up` and hands it to `bind`. `bind`
 * finds the back button, the header and the rules text, then returns the binding or throws naming
 * the first missing id.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class FragmentRulesSignUpBinding implements ViewBinding {
  /**
   * The root is a `LinearLayout`, which is also the type `getRoot` returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatTextView headerRules;

  @NonNull
  public final AppCompatTextView rulesText;

  private FragmentRulesSignUpBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView backButton, @NonNull AppCompatTextView headerRules,
      @NonNull AppCompatTextView rulesText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.headerRules = headerRules;
    this.rulesText = rulesText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRulesSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRulesSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to `parent` only when requested. A null parent with
    // `attachToParent` true throws from `addView`.
    View root = inflater.inflate(R.layout.fragment_rules_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRulesSignUpBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves it naming the absent view. With three
    // checks, the first missing one of back button, header or text is reported.
    missingId: {
      id = R.id.backButton;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.headerRules;
      AppCompatTextView headerRules = ViewBindings.findChildViewById(rootView, id);
      if (headerRules == null) {
        break missingId;
      }

      id = R.id.rulesText;
      AppCompatTextView rulesText = ViewBindings.findChildViewById(rootView, id);
      if (rulesText == null) {
        break missingId;
      }

      // The cast requires the root to be a `LinearLayout`. Any other root type throws
      // `ClassCastException` here even when all children were found.
      return new FragmentRulesSignUpBinding((LinearLayout) rootView, backButton, headerRules,
          rulesText);
    }
    // This is reached only by a break. The message names the missing view by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
