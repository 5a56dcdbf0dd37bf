/*
 * Gives typed access to the rate_app_layout views under a ConstraintLayout root. These are a star
 * RatingBar, main text, an AppCompatEditText exposed as feedbackButton, negative and rate-app text
 * buttons, two horizontal dividers and one vertical divider. inflate creates the tree and passes
 * it to bind. bind looks up the eight children in a fixed order and builds the instance only when
 * all exist. The layout ids use underscores while the fields use camel case, except
 * starsRatingView, whose id and field name match.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class RateAppLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatEditText despite the field name. A view of another class under
   * feedback_button fails with ClassCastException during bind.
   */
  @NonNull
  public final AppCompatEditText feedbackButton;

  /**
   * The three divider fields are plain View, so any view class under those ids is accepted.
   */
  @NonNull
  public final View horizontalDivider;

  @NonNull
  public final View horizontalDividerSecond;

  @NonNull
  public final AppCompatTextView mainTextView;

  @NonNull
  public final AppCompatTextView negativeButton;

  @NonNull
  public final AppCompatTextView rateAppButton;

  @NonNull
  public final RatingBar starsRatingView;

  @NonNull
  public final View verticalDivider;

  private RateAppLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText feedbackButton, @NonNull View horizontalDivider,
      @NonNull View horizontalDividerSecond, @NonNull AppCompatTextView mainTextView,
      @NonNull AppCompatTextView negativeButton, @NonNull AppCompatTextView rateAppButton,
      @NonNull RatingBar starsRatingView, @NonNull View verticalDivider) {
    this.rootView = rootView;
    this.feedbackButton = feedbackButton;
    this.horizontalDivider = horizontalDivider;
    this.horizontalDividerSecond = horizontalDividerSecond;
    this.mainTextView = mainTextView;
    this.negativeButton = negativeButton;
    this.rateAppButton = rateAppButton;
    this.starsRatingView = starsRatingView;
    this.verticalDivider = verticalDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateAppLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateAppLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root that bind casts to ConstraintLayout.
    // Attaching it afterwards with addView needs a non-null parent.
    View root = inflater.inflate(R.layout.rate_app_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateAppLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids are checked in this order. With both main_text_view and vertical_divider missing, the
      // exception names main_text_view.
      id = R.id.feedback_button;
      AppCompatEditText feedbackButton = ViewBindings.findChildViewById(rootView, id);
      if (feedbackButton == null) {
        break missingId;
      }

      id = R.id.horizontal_divider;
      View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider == null) {
        break missingId;
      }

      id = R.id.horizontal_divider_second;
      View horizontalDividerSecond = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDividerSecond == null) {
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

      id = R.id.rate_app_button;
      AppCompatTextView rateAppButton = ViewBindings.findChildViewById(rootView, id);
      if (rateAppButton == null) {
        break missingId;
      }

      // This id is written in camel case while the others in this method use underscores, so
      // renaming it in the layout must keep that spelling.
      id = R.id.starsRatingView;
      RatingBar starsRatingView = ViewBindings.findChildViewById(rootView, id);
      if (starsRatingView == null) {
        break missingId;
      }

      id = R.id.vertical_divider;
      View verticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider == null) {
        break missingId;
      }

      return new RateAppLayoutBinding((ConstraintLayout) rootView, feedbackButton, horizontalDivider,
          horizontalDividerSecond, mainTextView, negativeButton, rateAppButton, starsRatingView,
          verticalDivider);
    }
    // Reached only through a break. The message is the fixed prefix followed by the full resource
    // name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
