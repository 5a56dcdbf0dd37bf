/*
 * Binds fifteen required children of a CardView-rooted layout: eight TextViews, two
 * ConstraintLayout containers, three ImageViews and two plain Views. inflate loads
 * R.layout.holder_check_mastercard_item and passes the root to bind, which can also be called on a
 * view that already exists. bind searches the ids in a fixed order and constructs the instance
 * only after every one is found, so any returned object has all public fields non-null. The first
 * absent id is turned into an exception message instead.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class HolderCheckMastercardItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView cashBack;

  @NonNull
  public final TextView checkDataCreate;

  @NonNull
  public final TextView checkNumber;

  @NonNull
  public final TextView checkPrice;

  @NonNull
  public final ConstraintLayout containerFinal;

  @NonNull
  public final ConstraintLayout containerWeakly;

  @NonNull
  public final TextView finalDraw;

  @NonNull
  public final ImageView iconCheck;

  @NonNull
  public final ImageView imgStatusFinal;

  /**
   * Typed as plain View, so a view of any class carrying id line_one satisfies the lookup, and
   * only View methods are available without a cast.
   */
  @NonNull
  public final View lineOne;

  @NonNull
  public final View lineTwo;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TextView textFinalDraw;

  @NonNull
  public final TextView textWeeklyDraw;

  @NonNull
  public final TextView weeklyDraw;

  /**
   * Private; only bind calls it, after every reference has been found, so it stores values without
   * checking them.
   */
  private HolderCheckMastercardItemBinding(@NonNull CardView rootView,
      @NonNull TextView cashBack, @NonNull TextView checkDataCreate,
      @NonNull TextView checkNumber, @NonNull TextView checkPrice,
      @NonNull ConstraintLayout containerFinal, @NonNull ConstraintLayout containerWeakly,
      @NonNull TextView finalDraw, @NonNull ImageView iconCheck, @NonNull ImageView imgStatusFinal,
      @NonNull View lineOne, @NonNull View lineTwo, @NonNull ImageView statusImage,
      @NonNull TextView textFinalDraw, @NonNull TextView textWeeklyDraw,
      @NonNull TextView weeklyDraw) {
    this.rootView = rootView;
    this.cashBack = cashBack;
    this.checkDataCreate = checkDataCreate;
    this.checkNumber = checkNumber;
    this.checkPrice = checkPrice;
    this.containerFinal = containerFinal;
    this.containerWeakly = containerWeakly;
    this.finalDraw = finalDraw;
    this.iconCheck = iconCheck;
    this.imgStatusFinal = imgStatusFinal;
    this.lineOne = lineOne;
    this.lineTwo = lineTwo;
    this.statusImage = statusImage;
    this.textFinalDraw = textFinalDraw;
    this.textWeeklyDraw = textWeeklyDraw;
    this.weeklyDraw = weeklyDraw;
  }

  /**
   * Returns the CardView root typed as CardView, the same object on every call.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderCheckMastercardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderCheckMastercardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the result the layout root and not the parent; when
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.holder_check_mastercard_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderCheckMastercardItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each lookup records its id first, so a break leaves id pointing at the view that was not
    // found; the return inside the block skips the error path entirely.
    missingId: {
      id = R.id.cashBack;
      TextView cashBack = ViewBindings.findChildViewById(rootView, id);
      if (cashBack == null) {
        break missingId;
      }

      id = R.id.checkDataCreate;
      TextView checkDataCreate = ViewBindings.findChildViewById(rootView, id);
      if (checkDataCreate == null) {
        break missingId;
      }

      id = R.id.checkNumber;
      TextView checkNumber = ViewBindings.findChildViewById(rootView, id);
      if (checkNumber == null) {
        break missingId;
      }

      id = R.id.checkPrice;
      TextView checkPrice = ViewBindings.findChildViewById(rootView, id);
      if (checkPrice == null) {
        break missingId;
      }

      id = R.id.containerFinal;
      ConstraintLayout containerFinal = ViewBindings.findChildViewById(rootView, id);
      if (containerFinal == null) {
        break missingId;
      }

      id = R.id.containerWeakly;
      ConstraintLayout containerWeakly = ViewBindings.findChildViewById(rootView, id);
      if (containerWeakly == null) {
        break missingId;
      }

      id = R.id.finalDraw;
      TextView finalDraw = ViewBindings.findChildViewById(rootView, id);
      if (finalDraw == null) {
        break missingId;
      }

      id = R.id.iconCheck;
      ImageView iconCheck = ViewBindings.findChildViewById(rootView, id);
      if (iconCheck == null) {
        break missingId;
      }

      id = R.id.imgStatusFinal;
      ImageView imgStatusFinal = ViewBindings.findChildViewById(rootView, id);
      if (imgStatusFinal == null) {
        break missingId;
      }

      // Unlike the other fields, these two ids are underscored: the layout must define line_one
      // and line_two, while the fields are lineOne and lineTwo.
      id = R.id.line_one;
      View lineOne = ViewBindings.findChildViewById(rootView, id);
      if (lineOne == null) {
        break missingId;
      }

      id = R.id.line_two;
      View lineTwo = ViewBindings.findChildViewById(rootView, id);
      if (lineTwo == null) {
        break missingId;
      }

      id = R.id.statusImage;
      ImageView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.textFinalDraw;
      TextView textFinalDraw = ViewBindings.findChildViewById(rootView, id);
      if (textFinalDraw == null) {
        break missingId;
      }

      id = R.id.textWeeklyDraw;
      TextView textWeeklyDraw = ViewBindings.findChildViewById(rootView, id);
      if (textWeeklyDraw == null) {
        break missingId;
      }

      id = R.id.weeklyDraw;
      TextView weeklyDraw = ViewBindings.findChildViewById(rootView, id);
      if (weeklyDraw == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups return views; the root must itself be a CardView, or
      // this cast throws ClassCastException.
      return new HolderCheckMastercardItemBinding((CardView) rootView, cashBack, checkDataCreate,
          checkNumber, checkPrice, containerFinal, containerWeakly, finalDraw, iconCheck,
          imgStatusFinal, lineOne, lineTwo, statusImage, textFinalDraw, textWeeklyDraw,
          weeklyDraw);
    }
    // For example, if iconCheck is absent, every lookup before it succeeds, the break reports
    // iconCheck's full resource name, and none of the later ids are searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
