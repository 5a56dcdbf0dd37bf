/*
 * Binds the nine child views of the view_rating_product layout to final fields, with a caller's
 * parent acting as the root. inflate adds the layout's children straight into that parent and then
 * hands the parent itself to bind, so the parent becomes the binding's root. bind searches beneath
 * the root for each child id. It either builds a holder with every field filled or throws a
 * NullPointerException naming the first id it could not find. Callers then read the public fields
 * instead of searching the view tree themselves.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

/**
 * This class can be used to access views in the layout.
 * <br>
 * Access to a view that is defined inside the <merge> tag requires associating this ViewGroup
 * with this class.
 * This can be achieved by calling ViewRatingProductBinding.inflate(LayoutInflater, ViewGroup).
 * <br>
 * To access look up particular views by their id, use the properties below.
 */
public final class ViewRatingProductBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever view was given to bind; after inflate it is
   * the caller's parent, not a view this layout created.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView dividedTextView;

  @NonNull
  public final ImageView fifthStarImageView;

  @NonNull
  public final ImageView firstStarImageView;

  @NonNull
  public final ImageView fourthStarImageView;

  /**
   * The two guidelines are required like every other child, so removing either from the layout
   * makes bind throw even though they hold no content.
   */
  @NonNull
  public final Guideline guideline16;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final AppCompatTextView ratingTextView;

  @NonNull
  public final ImageView secondStarImageView;

  @NonNull
  public final ImageView thirdStarImageView;

  private ViewRatingProductBinding(@NonNull View rootView,
      @NonNull AppCompatTextView dividedTextView, @NonNull ImageView fifthStarImageView,
      @NonNull ImageView firstStarImageView, @NonNull ImageView fourthStarImageView,
      @NonNull Guideline guideline16, @NonNull Guideline guidelineLeft,
      @NonNull AppCompatTextView ratingTextView, @NonNull ImageView secondStarImageView,
      @NonNull ImageView thirdStarImageView) {
    this.rootView = rootView;
    this.dividedTextView = dividedTextView;
    this.fifthStarImageView = fifthStarImageView;
    this.firstStarImageView = firstStarImageView;
    this.fourthStarImageView = fourthStarImageView;
    this.guideline16 = guideline16;
    this.guidelineLeft = guidelineLeft;
    this.ratingTextView = ratingTextView;
    this.secondStarImageView = secondStarImageView;
    this.thirdStarImageView = thirdStarImageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Returns a binding whose getRoot is parent itself, since the layout's children are added into
   * parent rather than under a root of their own.
   */
  @NonNull
  public static ViewRatingProductBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit check is needed because the @NonNull annotation does not stop a null at run
    // time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument overload attaches the inflated children to parent at once, which is why
    // there is no attach flag and why parent, not a returned view, is bound.
    inflater.inflate(R.layout.view_rating_product, parent);
    return bind(parent);
  }

  /**
   * Works on any view that already contains these ids, not only on a parent filled by inflate.
   */
  @NonNull
  public static ViewRatingProductBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the failing id; reaching the return means all nine were found.
    missingId: {
      id = R.id.dividedTextView;
      // findChildViewById returns its result typed to the assignment target, so a view with this
      // id but another class throws ClassCastException here rather than the missing-view message.
      AppCompatTextView dividedTextView = ViewBindings.findChildViewById(rootView, id);
      if (dividedTextView == null) {
        break missingId;
      }

      id = R.id.fifthStarImageView;
      ImageView fifthStarImageView = ViewBindings.findChildViewById(rootView, id);
      if (fifthStarImageView == null) {
        break missingId;
      }

      id = R.id.firstStarImageView;
      ImageView firstStarImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstStarImageView == null) {
        break missingId;
      }

      id = R.id.fourthStarImageView;
      ImageView fourthStarImageView = ViewBindings.findChildViewById(rootView, id);
      if (fourthStarImageView == null) {
        break missingId;
      }

      id = R.id.guideline16;
      Guideline guideline16 = ViewBindings.findChildViewById(rootView, id);
      if (guideline16 == null) {
        break missingId;
      }

      id = R.id.guidelineLeft;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.ratingTextView;
      AppCompatTextView ratingTextView = ViewBindings.findChildViewById(rootView, id);
      if (ratingTextView == null) {
        break missingId;
      }

      id = R.id.secondStarImageView;
      ImageView secondStarImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondStarImageView == null) {
        break missingId;
      }

      id = R.id.thirdStarImageView;
      ImageView thirdStarImageView = ViewBindings.findChildViewById(rootView, id);
      if (thirdStarImageView == null) {
        break missingId;
      }

      return new ViewRatingProductBinding(rootView, dividedTextView, fifthStarImageView,
          firstStarImageView, fourthStarImageView, guideline16, guidelineLeft, ratingTextView,
          secondStarImageView, thirdStarImageView);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message;
    // with firstStarImageView and thirdStarImageView both missing, only firstStarImageView is
    // named, because it is looked up third and the break comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
