/*
 * Holds typed references to the views of the dialog_fragment_prize_promocode layout: a
 * ConstraintLayout root, one image view, one button and three text views. Both inflate methods end
 * in bind, and callers that already hold an inflated root can call bind directly. bind looks up
 * every child by id and fails at once if any is absent. The private constructor only stores what
 * bind found, so every public field is non-null once an instance exists.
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

public final class DialogFragmentPrizePromocodeBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, which returns it as a ConstraintLayout
   * rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView buttonClose;

  @NonNull
  public final AppCompatButton buttonGood;

  @NonNull
  public final AppCompatTextView textStickersWillBeDebited;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final AppCompatTextView textWarning;

  private DialogFragmentPrizePromocodeBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull AppCompatImageView buttonClose, @NonNull AppCompatButton buttonGood,
                                              @NonNull AppCompatTextView textStickersWillBeDebited, @NonNull AppCompatTextView textTitle,
                                              @NonNull AppCompatTextView textWarning) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonGood = buttonGood;
    this.textStickersWillBeDebited = textStickersWillBeDebited;
    this.textTitle = textTitle;
    this.textWarning = textWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentPrizePromocodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout parameters from, and the root is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentPrizePromocodeBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can derive layout parameters for the root, but
    // attaching is always left to the next step; with attachToParent true the parent must not be
    // null, or addView throws.
    View root = inflater.inflate(R.layout.dialog_fragment_prize_promocode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentPrizePromocodeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The checks run in field order and stop at the first gap: if buttonClose is found but
    // buttonGood is not, id still holds R.id.buttonGood when the block is left, so the exception
    // below names buttonGood even if later views are also absent.
    missingId: {
      id = R.id.buttonClose;
      AppCompatImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.buttonGood;
      AppCompatButton buttonGood = ViewBindings.findChildViewById(rootView, id);
      if (buttonGood == null) {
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

      id = R.id.textWarning;
      AppCompatTextView textWarning = ViewBindings.findChildViewById(rootView, id);
      if (textWarning == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new DialogFragmentPrizePromocodeBinding((ConstraintLayout) rootView, buttonClose,
          buttonGood, textStickersWillBeDebited, textTitle, textWarning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
