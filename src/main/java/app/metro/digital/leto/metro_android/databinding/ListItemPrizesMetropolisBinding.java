/*
 * Holds typed references to the thirteen required child views of the list_item_prizes_metropolis
 * layout, whose root is a CardView. Both inflate overloads lead into bind. bind looks up each id
 * under the root and calls the private constructor only when all thirteen are found. Otherwise it
 * throws a NullPointerException naming the first absent id. After that, callers reach the views
 * through the public final fields and the layout through getRoot, with no further lookups.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

/**
 * Instances come only from bind, so every field is set once and none is null; the class keeps no
 * other state.
 */
public final class ListItemPrizesMetropolisBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts its argument to CardView, so the layout
   * root must be a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton buttonBarcode;

  /**
   * A ConstraintLayout Group pushes its own visibility onto every view it references, so
   * visibility set on those views one by one can be overridden by the group.
   */
  @NonNull
  public final Group groupPrizeNotActive;

  /**
   * The same Group visibility rule applies to the views this group references.
   */
  @NonNull
  public final Group groupPromoCode;

  @NonNull
  public final AppCompatImageView imageButtonAdditionInfo;

  @NonNull
  public final AppCompatImageView imageButtonPromoCode;

  @NonNull
  public final AppCompatImageView imageCopyPromoCode;

  @NonNull
  public final AppCompatImageView imagePrizeNotActive;

  @NonNull
  public final AppCompatImageView imageProductCatalog;

  @NonNull
  public final AppCompatTextView textButtonCancelSelection;

  @NonNull
  public final AppCompatTextView textDescription;

  @NonNull
  public final AppCompatTextView textPrizeNotActive;

  @NonNull
  public final AppCompatTextView textPromoCode;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Private, so bind is the only path that creates an instance, and the non-null contract of every
   * field rests on its checks.
   */
  private ListItemPrizesMetropolisBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton buttonBarcode, @NonNull Group groupPrizeNotActive,
      @NonNull Group groupPromoCode, @NonNull AppCompatImageView imageButtonAdditionInfo,
      @NonNull AppCompatImageView imageButtonPromoCode,
      @NonNull AppCompatImageView imageCopyPromoCode,
      @NonNull AppCompatImageView imagePrizeNotActive,
      @NonNull AppCompatImageView imageProductCatalog,
      @NonNull AppCompatTextView textButtonCancelSelection,
      @NonNull AppCompatTextView textDescription, @NonNull AppCompatTextView textPrizeNotActive,
      @NonNull AppCompatTextView textPromoCode, @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.buttonBarcode = buttonBarcode;
    this.groupPrizeNotActive = groupPrizeNotActive;
    this.groupPromoCode = groupPromoCode;
    this.imageButtonAdditionInfo = imageButtonAdditionInfo;
    this.imageButtonPromoCode = imageButtonPromoCode;
    this.imageCopyPromoCode = imageCopyPromoCode;
    this.imagePrizeNotActive = imagePrizeNotActive;
    this.imageProductCatalog = imageProductCatalog;
    this.textButtonCancelSelection = textButtonCancelSelection;
    this.textDescription = textDescription;
    this.textPrizeNotActive = textPrizeNotActive;
    this.textPromoCode = textPromoCode;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the same CardView instance that bind received, on every call.
    return rootView;
  }

  @NonNull
  public static ListItemPrizesMetropolisBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is inflated without a parent's layout params
    // and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPrizesMetropolisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so LayoutInflater returns the layout's own root rather than the
    // parent, which bind needs. A given parent still supplies layout params.
    View root = inflater.inflate(R.layout.list_item_prizes_metropolis, parent, false);
    // Attaching is done by hand after inflation. With attachToParent true the parent must not be
    // null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPrizesMetropolisBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Any failed lookup can jump straight past the constructor call. Because id is set before
    // every lookup, after a break it holds the id that was not found.
    missingId: {
      id = R.id.buttonBarcode;
      // The result is typed by the assignment, so a view with this id but of another class throws
      // ClassCastException here instead of breaking out.
      AppCompatButton buttonBarcode = ViewBindings.findChildViewById(rootView, id);
      if (buttonBarcode == null) {
        break missingId;
      }

      id = R.id.groupPrizeNotActive;
      Group groupPrizeNotActive = ViewBindings.findChildViewById(rootView, id);
      if (groupPrizeNotActive == null) {
        break missingId;
      }

      id = R.id.groupPromoCode;
      Group groupPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (groupPromoCode == null) {
        break missingId;
      }

      id = R.id.imageButtonAdditionInfo;
      AppCompatImageView imageButtonAdditionInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonAdditionInfo == null) {
        break missingId;
      }

      id = R.id.imageButtonPromoCode;
      AppCompatImageView imageButtonPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonPromoCode == null) {
        break missingId;
      }

      id = R.id.imageCopyPromoCode;
      AppCompatImageView imageCopyPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (imageCopyPromoCode == null) {
        break missingId;
      }

      id = R.id.imagePrizeNotActive;
      AppCompatImageView imagePrizeNotActive = ViewBindings.findChildViewById(rootView, id);
      if (imagePrizeNotActive == null) {
        break missingId;
      }

      id = R.id.imageProductCatalog;
      AppCompatImageView imageProductCatalog = ViewBindings.findChildViewById(rootView, id);
      if (imageProductCatalog == null) {
        break missingId;
      }

      id = R.id.textButtonCancelSelection;
      AppCompatTextView textButtonCancelSelection = ViewBindings.findChildViewById(rootView, id);
      if (textButtonCancelSelection == null) {
        break missingId;
      }

      id = R.id.textDescription;
      AppCompatTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.textPrizeNotActive;
      AppCompatTextView textPrizeNotActive = ViewBindings.findChildViewById(rootView, id);
      if (textPrizeNotActive == null) {
        break missingId;
      }

      id = R.id.textPromoCode;
      AppCompatTextView textPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (textPromoCode == null) {
        break missingId;
      }

      id = R.id.textTitle;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded.
      return new ListItemPrizesMetropolisBinding((CardView) rootView, buttonBarcode,
          groupPrizeNotActive, groupPromoCode, imageButtonAdditionInfo, imageButtonPromoCode,
          imageCopyPromoCode, imagePrizeNotActive, imageProductCatalog, textButtonCancelSelection,
          textDescription, textPrizeNotActive, textPromoCode, textTitle);
    }
    // Resolves the numeric id to its resource name; a missing textTitle gives a name ending in
    // ":id/textTitle". When several views are absent, only the first in lookup order is named, so
    // buttonBarcode wins over textTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
