/*
 * Wraps the dialog_remove_favorites_products_warning layout, whose FrameLayout root holds cancel
 * and confirm text views, a title text view and two divider views. inflate produces the tree and
 * hands it to bind, which looks up all five IDs in a fixed order and passes them to the private
 * constructor. The dividers are typed as plain View. Any missing ID makes bind throw, so a
 * returned object has every field set.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class DialogRemoveFavoritesProductsWarningBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView cancelButton;

  @NonNull
  public final AppCompatTextView confirmButton;

  @NonNull
  public final View horizontalDivider;

  @NonNull
  public final AppCompatTextView mainTextTitle;

  @NonNull
  public final View verticalDivider;

  private DialogRemoveFavoritesProductsWarningBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView cancelButton, @NonNull AppCompatTextView confirmButton,
      @NonNull View horizontalDivider, @NonNull AppCompatTextView mainTextTitle,
      @NonNull View verticalDivider) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.horizontalDivider = horizontalDivider;
    this.mainTextTitle = mainTextTitle;
    this.verticalDivider = verticalDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRemoveFavoritesProductsWarningBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent and no attachment; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemoveFavoritesProductsWarningBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than parent, which is the
    // view bind expects; parent, if present, still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_remove_favorites_products_warning, parent, false);
    // With a null parent this addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemoveFavoritesProductsWarningBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // Five lookups, each setting id before searching; e.g. with cancel_button and confirm_button
    // found but horizontal_divider absent, the break leaves id at R.id.horizontal_divider and
    // main_text_title is never looked up.
    missingId: {
      id = R.id.cancel_button;
      AppCompatTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      AppCompatTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.horizontal_divider;
      View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider == null) {
        break missingId;
      }

      id = R.id.main_text_title;
      AppCompatTextView mainTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTextTitle == null) {
        break missingId;
      }

      id = R.id.vertical_divider;
      View verticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider == null) {
        break missingId;
      }

      // Casting to FrameLayout throws ClassCastException if the root is another type.
      return new DialogRemoveFavoritesProductsWarningBinding((FrameLayout) rootView, cancelButton,
          confirmButton, horizontalDivider, mainTextTitle, verticalDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
