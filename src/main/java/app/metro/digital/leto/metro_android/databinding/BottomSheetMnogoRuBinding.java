/*
 * Maps the views of the bottom_sheet_mnogo_ru layout to typed final fields, with the root
 * ConstraintLayout doubling as bottomSheetContainerMnogoRu. inflate creates the tree and hands its
 * root to bind. bind checks ten child ids in field order and passes the results to the private
 * constructor. The layout's ids are mostly snake_case while the fields are camelCase, so each
 * field is tied to its R.id constant only inside bind. A missing id stops binding with an
 * exception naming it.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class BottomSheetMnogoRuBinding implements ViewBinding {
  /**
   * The same instance as bottomSheetContainerMnogoRu, since bind fills both from its argument.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheetContainerMnogoRu;

  @NonNull
  public final LinearLayoutCompat cardDisclaimerMnogoru;

  @NonNull
  public final Guideline contentEnd;

  @NonNull
  public final Guideline contentStart;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatEditText editCardNumber;

  @NonNull
  public final AppCompatTextView textClose;

  @NonNull
  public final AppCompatTextView textError;

  @NonNull
  public final AppCompatTextView textHeader;

  @NonNull
  public final AppCompatTextView textMnogoru;

  @NonNull
  public final View viewContainer;

  /**
   * Called only from bind, after every child has been found, so no argument is null.
   */
  private BottomSheetMnogoRuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheetContainerMnogoRu,
      @NonNull LinearLayoutCompat cardDisclaimerMnogoru, @NonNull Guideline contentEnd,
      @NonNull Guideline contentStart, @NonNull View divider,
      @NonNull AppCompatEditText editCardNumber, @NonNull AppCompatTextView textClose,
      @NonNull AppCompatTextView textError, @NonNull AppCompatTextView textHeader,
      @NonNull AppCompatTextView textMnogoru, @NonNull View viewContainer) {
    this.rootView = rootView;
    this.bottomSheetContainerMnogoRu = bottomSheetContainerMnogoRu;
    this.cardDisclaimerMnogoru = cardDisclaimerMnogoru;
    this.contentEnd = contentEnd;
    this.contentStart = contentStart;
    this.divider = divider;
    this.editCardNumber = editCardNumber;
    this.textClose = textClose;
    this.textError = textError;
    this.textHeader = textHeader;
    this.textMnogoru = textMnogoru;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so layout params for the layout's root are not resolved until the
   * view is added to a container.
   */
  @NonNull
  public static BottomSheetMnogoRuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMnogoRuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and attaching is done by addView afterwards. That keeps
    // root, not parent, as the view passed to bind.
    View root = inflater.inflate(R.layout.bottom_sheet_mnogo_ru, parent, false);
    // attachToParent true requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root cast runs before any lookup, so a root that is not a ConstraintLayout throws
   * ClassCastException rather than a missing-id error.
   */
  @NonNull
  public static BottomSheetMnogoRuBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    // Every break jumps past the return to the throw, with id holding the constant just tried.
    missingId: {
      ConstraintLayout bottomSheetContainerMnogoRu = (ConstraintLayout) rootView;

      id = R.id.card_disclaimer_mnogoru;
      LinearLayoutCompat cardDisclaimerMnogoru = ViewBindings.findChildViewById(rootView, id);
      if (cardDisclaimerMnogoru == null) {
        break missingId;
      }

      // Guidelines are Views, so they are looked up and required like any other child. Removing
      // either guideline from the layout makes bind throw.
      id = R.id.content_end;
      Guideline contentEnd = ViewBindings.findChildViewById(rootView, id);
      if (contentEnd == null) {
        break missingId;
      }

      id = R.id.content_start;
      Guideline contentStart = ViewBindings.findChildViewById(rootView, id);
      if (contentStart == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.edit_card_number;
      AppCompatEditText editCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (editCardNumber == null) {
        break missingId;
      }

      id = R.id.text_close;
      AppCompatTextView textClose = ViewBindings.findChildViewById(rootView, id);
      if (textClose == null) {
        break missingId;
      }

      id = R.id.text_error;
      AppCompatTextView textError = ViewBindings.findChildViewById(rootView, id);
      if (textError == null) {
        break missingId;
      }

      id = R.id.text_header;
      AppCompatTextView textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      // This id is camelCase, unlike its neighbours, so the layout must define textMnogoru exactly
      // as spelled here.
      id = R.id.textMnogoru;
      AppCompatTextView textMnogoru = ViewBindings.findChildViewById(rootView, id);
      if (textMnogoru == null) {
        break missingId;
      }

      id = R.id.view_container;
      View viewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, so the root and the container field are one
      // object.
      return new BottomSheetMnogoRuBinding((ConstraintLayout) rootView,
          bottomSheetContainerMnogoRu, cardDisclaimerMnogoru, contentEnd, contentStart, divider,
          editCardNumber, textClose, textError, textHeader, textMnogoru, viewContainer);
    }
    // Names the missing view in package:id/entry form. For example, a layout lacking
    // edit_card_number ends the message with id/edit_card_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
