/*
 * Binds the password entry row: an edit text and an image view beside it are looked up under the
 * root and kept as final fields. inflate builds the row from its layout and passes the root to
 * bind. bind returns a binding only if both children are found, and otherwise throws naming the
 * missing id.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class ItemPasswordEditTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText passwordEditText;

  @NonNull
  public final AppCompatImageView showPass;

  private ItemPasswordEditTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText passwordEditText, @NonNull AppCompatImageView showPass) {
    this.rootView = rootView;
    this.passwordEditText = passwordEditText;
    this.showPass = showPass;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPasswordEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPasswordEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the row itself. Attaching, when asked for, is
    // done by hand on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_password_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPasswordEditTextBinding bind(@NonNull View rootView) {
    // Records the id being looked up so a missing view can be named in the error.
    int id;
    // passwordEditText is looked up first, so if both children are absent the error names
    // passwordEditText.
    missingId: {
      id = R.id.passwordEditText;
      AppCompatEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.showPass;
      AppCompatImageView showPass = ViewBindings.findChildViewById(rootView, id);
      if (showPass == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only here, after both lookups succeed.
      return new ItemPasswordEditTextBinding((ConstraintLayout) rootView, passwordEditText,
          showPass);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
