/*
 * Binds the dialog_rating_product layout: a main text view, two button text views and a RatingBar
 * under a ConstraintLayout root. inflate creates the tree and delegates to bind, which resolves
 * each ID in turn. It builds the instance only when all four are found; a missing one ends in a
 * NullPointerException naming it.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class DialogRatingProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView mainTextView;

  @NonNull
  public final AppCompatTextView negativeButton;

  @NonNull
  public final AppCompatTextView positiveButton;

  @NonNull
  public final RatingBar starsRatingView;

  /**
   * Private; bind is the only caller, so every view passed in has already been checked non-null.
   */
  private DialogRatingProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView mainTextView, @NonNull AppCompatTextView negativeButton,
      @NonNull AppCompatTextView positiveButton, @NonNull RatingBar starsRatingView) {
    this.rootView = rootView;
    this.mainTextView = mainTextView;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.starsRatingView = starsRatingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRatingProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRatingProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's root, not parent, so bind inspects the
    // right tree; attaching happens through addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_rating_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRatingProductBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // Order matters only for the error: e.g. if both negative_button and starsRatingView are
    // missing, id is R.id.negative_button at the break and that is the name reported.
    missingId: {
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

      id = R.id.positive_button;
      AppCompatTextView positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.starsRatingView;
      RatingBar starsRatingView = ViewBindings.findChildViewById(rootView, id);
      if (starsRatingView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, or it throws ClassCastException.
      return new DialogRatingProductBinding((ConstraintLayout) rootView, mainTextView,
          negativeButton, positiveButton, starsRatingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
