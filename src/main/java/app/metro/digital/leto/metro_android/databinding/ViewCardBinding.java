/*
 * Holds typed references to the views of the card layout, which has a ConstraintLayout root with
 * four image views and two text views. Either inflate overload builds the view tree and passes it
 * to bind. bind looks up each child by id and builds the holder, and it can also be called on a
 * tree that already exists. A holder is produced only when every child is found, so all its public
 * fields are set. The fields are final and are assigned once, in the private constructor.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class ViewCardBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot. bind casts the given view to ConstraintLayout, so a
   * root of any other type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView cardFraming;

  @NonNull
  public final AppCompatImageView cardImageView;

  @NonNull
  public final AppCompatImageView deleteCard;

  @NonNull
  public final AppCompatTextView expirationTextView;

  @NonNull
  public final AppCompatTextView paymentTextView;

  @NonNull
  public final AppCompatImageView selectedCardImageView;

  private ViewCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView cardFraming, @NonNull AppCompatImageView cardImageView,
      @NonNull AppCompatImageView deleteCard, @NonNull AppCompatTextView expirationTextView,
      @NonNull AppCompatTextView paymentTextView,
      @NonNull AppCompatImageView selectedCardImageView) {
    this.rootView = rootView;
    this.cardFraming = cardFraming;
    this.cardImageView = cardImageView;
    this.deleteCard = deleteCard;
    this.expirationTextView = expirationTextView;
    this.paymentTextView = paymentTextView;
    this.selectedCardImageView = selectedCardImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root has no layout params from a container and
    // is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent, if given, only supplies layout
    // params, and addView below does the attaching. If attachToParent is true and parent is null,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCardBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order, and id always holds the id of the last lookup tried. For
    // example, if cardFraming is found but cardImageView is not, the break leaves id at
    // R.id.cardImageView, and that is the name reported.
    missingId: {
      id = R.id.cardFraming;
      AppCompatImageView cardFraming = ViewBindings.findChildViewById(rootView, id);
      if (cardFraming == null) {
        break missingId;
      }

      id = R.id.cardImageView;
      AppCompatImageView cardImageView = ViewBindings.findChildViewById(rootView, id);
      if (cardImageView == null) {
        break missingId;
      }

      id = R.id.deleteCard;
      AppCompatImageView deleteCard = ViewBindings.findChildViewById(rootView, id);
      if (deleteCard == null) {
        break missingId;
      }

      id = R.id.expirationTextView;
      AppCompatTextView expirationTextView = ViewBindings.findChildViewById(rootView, id);
      if (expirationTextView == null) {
        break missingId;
      }

      id = R.id.paymentTextView;
      AppCompatTextView paymentTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentTextView == null) {
        break missingId;
      }

      id = R.id.selectedCardImageView;
      AppCompatImageView selectedCardImageView = ViewBindings.findChildViewById(rootView, id);
      if (selectedCardImageView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed.
      return new ViewCardBinding((ConstraintLayout) rootView, cardFraming, cardImageView,
          deleteCard, expirationTextView, paymentTextView, selectedCardImageView);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
