/*
 * Binds the views of the dialog_popup_one_button layout to typed fields. Both inflate overloads
 * build the tree and pass its root to bind. bind fetches the divider, the main text view and the
 * two button text views by ID, then gives them to the private constructor along with the root. If
 * any of the four IDs is absent, bind throws instead of returning an object.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class DialogPopupOneButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View horizontalDivider;

  @NonNull
  public final AppCompatTextView mainTextView;

  @NonNull
  public final AppCompatTextView negativeButton;

  @NonNull
  public final AppCompatTextView positiveButton;

  private DialogPopupOneButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View horizontalDivider, @NonNull AppCompatTextView mainTextView,
      @NonNull AppCompatTextView negativeButton, @NonNull AppCompatTextView positiveButton) {
    this.rootView = rootView;
    this.horizontalDivider = horizontalDivider;
    this.mainTextView = mainTextView;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPopupOneButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPopupOneButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps inflate returning the layout's own root rather than parent, while parent,
    // when given, still provides layout params; attaching is done separately by addView.
    View root = inflater.inflate(R.layout.dialog_popup_one_button, parent, false);
    // Passing true with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPopupOneButtonBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // Lookups run in field order and stop at the first miss; e.g. with horizontal_divider present
    // and main_text_view absent, the block breaks with id equal to R.id.main_text_view and the two
    // buttons are never checked.
    missingId: {
      id = R.id.horizontal_divider;
      View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider == null) {
        break missingId;
      }

      id = R.id.main_text_view;
      AppCompatTextView mainTextView = ViewBindings.findChildViewById(rootView, id);
      if (mainTextView == null) {
        break missingId;
      }

      id = R.id.negative_button;
      AppCompatTextView negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positive_button;
      AppCompatTextView positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new DialogPopupOneButtonBinding((ConstraintLayout) rootView, horizontalDivider,
          mainTextView, negativeButton, positiveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
