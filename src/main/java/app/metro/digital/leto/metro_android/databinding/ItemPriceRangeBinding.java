/*
 * Binds the price range filter row. It pairs a SimpleRangeView from an outside library with the
 * from and to price texts, their labels, the linear layouts that contain them and a name text.
 * Callers use inflate to build the row, or call bind on an existing root. Either way bind resolves
 * the eight children in declaration order and returns a binding only when all are present. The
 * first absent id ends the search and is reported in a NullPointerException, so no field of a
 * returned binding is null.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

import me.bendik.simplerangeview.SimpleRangeView;

public final class ItemPriceRangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.layout_price_from. This id and layout_price_to use underscores while the
   * field names use camel case, so search the layout by the id, not the field name.
   */
  @NonNull
  public final LinearLayout layoutPriceFrom;

  @NonNull
  public final LinearLayout layoutPriceTo;

  /**
   * bind requires the view under priceRangeView to be a SimpleRangeView; any other class fails at
   * the assignment with ClassCastException.
   */
  @NonNull
  public final SimpleRangeView priceRangeView;

  @NonNull
  public final AppCompatTextView textName;

  @NonNull
  public final AppCompatTextView textPriceFrom;

  @NonNull
  public final AppCompatTextView textPriceFromLabel;

  @NonNull
  public final AppCompatTextView textPriceTo;

  @NonNull
  public final AppCompatTextView textPriceToLabel;

  private ItemPriceRangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutPriceFrom, @NonNull LinearLayout layoutPriceTo,
      @NonNull SimpleRangeView priceRangeView, @NonNull AppCompatTextView textName,
      @NonNull AppCompatTextView textPriceFrom, @NonNull AppCompatTextView textPriceFromLabel,
      @NonNull AppCompatTextView textPriceTo, @NonNull AppCompatTextView textPriceToLabel) {
    this.rootView = rootView;
    this.layoutPriceFrom = layoutPriceFrom;
    this.layoutPriceTo = layoutPriceTo;
    this.priceRangeView = priceRangeView;
    this.textName = textName;
    this.textPriceFrom = textPriceFrom;
    this.textPriceFromLabel = textPriceFromLabel;
    this.textPriceTo = textPriceTo;
    this.textPriceToLabel = textPriceToLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPriceRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPriceRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params and attachToRoot is false, so inflate returns the
    // row root that bind expects.
    View root = inflater.inflate(R.layout.item_price_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPriceRangeBinding bind(@NonNull View rootView) {
    // Records the id being looked up so a missing view can be named in the error.
    int id;
    // Example: a layout missing textPriceTo passes six lookups and breaks with id set to
    // R.id.textPriceTo. The message names that id, and textPriceToLabel is never searched for.
    missingId: {
      id = R.id.layout_price_from;
      LinearLayout layoutPriceFrom = ViewBindings.findChildViewById(rootView, id);
      if (layoutPriceFrom == null) {
        break missingId;
      }

      id = R.id.layout_price_to;
      LinearLayout layoutPriceTo = ViewBindings.findChildViewById(rootView, id);
      if (layoutPriceTo == null) {
        break missingId;
      }

      id = R.id.priceRangeView;
      SimpleRangeView priceRangeView = ViewBindings.findChildViewById(rootView, id);
      if (priceRangeView == null) {
        break missingId;
      }

      id = R.id.textName;
      AppCompatTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textPriceFrom;
      AppCompatTextView textPriceFrom = ViewBindings.findChildViewById(rootView, id);
      if (textPriceFrom == null) {
        break missingId;
      }

      id = R.id.textPriceFromLabel;
      AppCompatTextView textPriceFromLabel = ViewBindings.findChildViewById(rootView, id);
      if (textPriceFromLabel == null) {
        break missingId;
      }

      id = R.id.textPriceTo;
      AppCompatTextView textPriceTo = ViewBindings.findChildViewById(rootView, id);
      if (textPriceTo == null) {
        break missingId;
      }

      id = R.id.textPriceToLabel;
      AppCompatTextView textPriceToLabel = ViewBindings.findChildViewById(rootView, id);
      if (textPriceToLabel == null) {
        break missingId;
      }

      // rootView is cast only after all eight lookups, so a root of another class fails here even
      // when every child exists.
      return new ItemPriceRangeBinding((ConstraintLayout) rootView, layoutPriceFrom, layoutPriceTo,
          priceRangeView, textName, textPriceFrom, textPriceFromLabel, textPriceTo,
          textPriceToLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
