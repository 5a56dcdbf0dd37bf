/*
 * Gives typed access to the sixteen views of the item_replace_product layout: product image, title
 * and prices, the minus, plus and delete controls with a count, and a replacements section with
 * its own list, label and button. Both inflate overloads inflate the layout and pass the root to
 * bind. bind looks the views up one by one in a fixed order and stops at the first one missing. It
 * throws with that view's resource name, so a partly built holder never exists. getRoot returns
 * the ConstraintLayout that was bound.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class ItemReplaceProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View adaptiveBlock;

  @NonNull
  public final AppCompatImageView buttonDelete;

  @NonNull
  public final AppCompatButton buttonMinus;

  @NonNull
  public final AppCompatButton buttonPlus;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView imageProduct;

  @NonNull
  public final LinearLayoutCompat layoutMainControls;

  @NonNull
  public final ConstraintLayout layoutReplaces;

  @NonNull
  public final RecyclerView recyclerReplaces;

  @NonNull
  public final FrameLayout replaceButton;

  @NonNull
  public final AppCompatTextView textCount;

  @NonNull
  public final AppCompatTextView textItemCount;

  @NonNull
  public final AppCompatTextView textOldPrice;

  @NonNull
  public final AppCompatTextView textPrice;

  @NonNull
  public final TextView textReplaces;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every argument.
   */
  private ItemReplaceProductBinding(@NonNull ConstraintLayout rootView, @NonNull View adaptiveBlock,
      @NonNull AppCompatImageView buttonDelete, @NonNull AppCompatButton buttonMinus,
      @NonNull AppCompatButton buttonPlus, @NonNull View divider,
      @NonNull AppCompatImageView imageProduct, @NonNull LinearLayoutCompat layoutMainControls,
      @NonNull ConstraintLayout layoutReplaces, @NonNull RecyclerView recyclerReplaces,
      @NonNull FrameLayout replaceButton, @NonNull AppCompatTextView textCount,
      @NonNull AppCompatTextView textItemCount, @NonNull AppCompatTextView textOldPrice,
      @NonNull AppCompatTextView textPrice, @NonNull TextView textReplaces,
      @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.adaptiveBlock = adaptiveBlock;
    this.buttonDelete = buttonDelete;
    this.buttonMinus = buttonMinus;
    this.buttonPlus = buttonPlus;
    this.divider = divider;
    this.imageProduct = imageProduct;
    this.layoutMainControls = layoutMainControls;
    this.layoutReplaces = layoutReplaces;
    this.recyclerReplaces = recyclerReplaces;
    this.replaceButton = replaceButton;
    this.textCount = textCount;
    this.textItemCount = textItemCount;
    this.textOldPrice = textOldPrice;
    this.textPrice = textPrice;
    this.textReplaces = textReplaces;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReplaceProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, returning a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReplaceProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attaching stays under the caller's control through
    // attachToParent; the parent is still used for layout params.
    View root = inflater.inflate(R.layout.item_replace_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReplaceProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in this fixed order, and the first missing one ends the block. If both
    // buttonMinus and textPrice were absent, only buttonMinus would be reported, because textPrice
    // is never reached.
    missingId: {
      id = R.id.adaptiveBlock;
      View adaptiveBlock = ViewBindings.findChildViewById(rootView, id);
      if (adaptiveBlock == null) {
        break missingId;
      }

      id = R.id.buttonDelete;
      AppCompatImageView buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.buttonMinus;
      AppCompatButton buttonMinus = ViewBindings.findChildViewById(rootView, id);
      if (buttonMinus == null) {
        break missingId;
      }

      id = R.id.buttonPlus;
      AppCompatButton buttonPlus = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlus == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imageProduct;
      AppCompatImageView imageProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageProduct == null) {
        break missingId;
      }

      id = R.id.layoutMainControls;
      LinearLayoutCompat layoutMainControls = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainControls == null) {
        break missingId;
      }

      id = R.id.layoutReplaces;
      // Unlike the root, this ConstraintLayout is found by id and must exist as its own view
      // within the tree.
      ConstraintLayout layoutReplaces = ViewBindings.findChildViewById(rootView, id);
      if (layoutReplaces == null) {
        break missingId;
      }

      id = R.id.recyclerReplaces;
      // The result is assigned to a RecyclerView variable, so a view of another type under this id
      // fails with ClassCastException here rather than with the missing-view message.
      RecyclerView recyclerReplaces = ViewBindings.findChildViewById(rootView, id);
      if (recyclerReplaces == null) {
        break missingId;
      }

      id = R.id.replaceButton;
      FrameLayout replaceButton = ViewBindings.findChildViewById(rootView, id);
      if (replaceButton == null) {
        break missingId;
      }

      id = R.id.textCount;
      AppCompatTextView textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      id = R.id.textItemCount;
      AppCompatTextView textItemCount = ViewBindings.findChildViewById(rootView, id);
      if (textItemCount == null) {
        break missingId;
      }

      id = R.id.textOldPrice;
      AppCompatTextView textOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (textOldPrice == null) {
        break missingId;
      }

      id = R.id.textPrice;
      AppCompatTextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.textReplaces;
      // Assigned to a TextView, so any TextView subclass in the layout satisfies this lookup.
      TextView textReplaces = ViewBindings.findChildViewById(rootView, id);
      if (textReplaces == null) {
        break missingId;
      }

      id = R.id.textTitle;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed; the root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new ItemReplaceProductBinding((ConstraintLayout) rootView, adaptiveBlock, buttonDelete,
          buttonMinus, buttonPlus, divider, imageProduct, layoutMainControls, layoutReplaces,
          recyclerReplaces, replaceButton, textCount, textItemCount, textOldPrice, textPrice,
          textReplaces, textTitle);
    }
    // id still holds the failed lookup's id, which getResourceName turns into a readable resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
