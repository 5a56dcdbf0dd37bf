/*
 * Binds the dialog_fragment_return_prize layout to typed fields: a ConstraintLayout root, a close
 * image view, one button and two text views. Both inflate methods funnel into bind, which checks
 * each required child before building the instance. No partially filled object ever escapes,
 * because a missing view ends in an exception instead of a return.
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

public final class DialogFragmentReturnPrizeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView buttonClose;

  @NonNull
  public final AppCompatButton buttonYes;

  @NonNull
  public final AppCompatTextView textStickersWillBeDebited;

  @NonNull
  public final AppCompatTextView textTitle;

  private DialogFragmentReturnPrizeBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull AppCompatImageView buttonClose, @NonNull AppCompatButton buttonYes,
                                           @NonNull AppCompatTextView textStickersWillBeDebited, @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonYes = buttonYes;
    this.textStickersWillBeDebited = textStickersWillBeDebited;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentReturnPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentReturnPrizeBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; it is done by the explicit addView below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_return_prize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentReturnPrizeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Four lookups in a fixed order: if buttonClose and buttonYes are present but
    // textStickersWillBeDebited is missing, id holds R.id.textStickersWillBeDebited on exit and
    // textTitle is never searched.
    missingId: {
      id = R.id.buttonClose;
      AppCompatImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.buttonYes;
      AppCompatButton buttonYes = ViewBindings.findChildViewById(rootView, id);
      if (buttonYes == null) {
        break missingId;
      }

      id = R.id.textStickersWillBeDebited;
      AppCompatTextView textStickersWillBeDebited = ViewBindings.findChildViewById(rootView, id);
      if (textStickersWillBeDebited == null) {
        break missingId;
      }

      id = R.id.textTitle;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast throws a ClassCastException if the
      // inflated root is not a ConstraintLayout.
      return new DialogFragmentReturnPrizeBinding((ConstraintLayout) rootView, buttonClose,
          buttonYes, textStickersWillBeDebited, textTitle);
    }
    // getResourceName yields the full package:type/entry form of the id that failed, which makes
    // the message name the exact layout entry to restore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
