/*
 * Holds typed references to the views of the dialog_add_to_basket_warning layout: title and
 * product texts, confirm and cancel text views, two dividers, and a progress container with its
 * bar. inflate builds the tree and passes its root to bind. bind looks up nine children by id
 * inside a labeled block. It then either constructs the binding or throws a NullPointerException
 * naming the first missing id.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class DialogAddToBasketWarningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as AppCompatTextView rather than a button type, so it offers text view methods only.
   */
  @NonNull
  public final AppCompatTextView confirmButton;

  /**
   * Typed as plain View, so only View methods such as visibility or background are available
   * without a cast.
   */
  @NonNull
  public final View horizontalDivider;

  @NonNull
  public final AppCompatTextView imageCancel;

  /**
   * Looked up by its own id under the root, so it is a different view from rootView.
   */
  @NonNull
  public final ConstraintLayout layoutProgressBar;

  @NonNull
  public final AppCompatTextView mainTextTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView textOtherProducts;

  @NonNull
  public final AppCompatTextView textProductsList;

  @NonNull
  public final View verticalDivider;

  private DialogAddToBasketWarningBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView confirmButton, @NonNull View horizontalDivider,
      @NonNull AppCompatTextView imageCancel, @NonNull ConstraintLayout layoutProgressBar,
      @NonNull AppCompatTextView mainTextTitle, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView textOtherProducts, @NonNull AppCompatTextView textProductsList,
      @NonNull View verticalDivider) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.horizontalDivider = horizontalDivider;
    this.imageCancel = imageCancel;
    this.layoutProgressBar = layoutProgressBar;
    this.mainTextTitle = mainTextTitle;
    this.progressBar = progressBar;
    this.textOtherProducts = textOtherProducts;
    this.textProductsList = textProductsList;
    this.verticalDivider = verticalDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddToBasketWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddToBasketWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. The root is attached by hand below when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_add_to_basket_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddToBasketWarningBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    // id is set before each search and a null result breaks out, so the message reports the first
    // absent view. With both dividers missing it names horizontal_divider, which is checked before
    // vertical_divider.
    missingId: {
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

      id = R.id.imageCancel;
      AppCompatTextView imageCancel = ViewBindings.findChildViewById(rootView, id);
      if (imageCancel == null) {
        break missingId;
      }

      id = R.id.layoutProgressBar;
      ConstraintLayout layoutProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgressBar == null) {
        break missingId;
      }

      id = R.id.main_text_title;
      AppCompatTextView mainTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTextTitle == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text_other_products;
      AppCompatTextView textOtherProducts = ViewBindings.findChildViewById(rootView, id);
      if (textOtherProducts == null) {
        break missingId;
      }

      id = R.id.text_products_list;
      AppCompatTextView textProductsList = ViewBindings.findChildViewById(rootView, id);
      if (textProductsList == null) {
        break missingId;
      }

      id = R.id.vertical_divider;
      View verticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider == null) {
        break missingId;
      }

      // Arguments are positional and five of them share the AppCompatTextView type, so a swapped
      // order would still compile. The cast fails with ClassCastException if the root is not a
      // ConstraintLayout.
      return new DialogAddToBasketWarningBinding((ConstraintLayout) rootView, confirmButton,
          horizontalDivider, imageCancel, layoutProgressBar, mainTextTitle, progressBar,
          textOtherProducts, textProductsList, verticalDivider);
    }
    // Runs only after a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
