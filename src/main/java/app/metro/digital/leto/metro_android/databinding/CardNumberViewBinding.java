/*
 * Binds the views of card_number_view, whose children are inflated directly into a caller-supplied
 * parent rather than under a root of their own. inflate therefore requires a non-null parent, adds
 * the layout's views to it, and runs bind on that parent, so getRoot returns the parent. bind
 * looks up seven ids in field order and throws, naming the first one absent.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

import br.com.sapereaude.maskedEditText.MaskedEditText;

public final class CardNumberViewBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever container the views were inflated into, not a
   * type fixed by the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Guideline barCodeBottomGuideline;

  @NonNull
  public final AppCompatImageView barCodeView;

  @NonNull
  public final MaskedEditText cardNumberEditText;

  @NonNull
  public final ConstraintLayout cardNumberEditTextContainer;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final View editTextBackground;

  @NonNull
  public final Guideline topGuideline;

  private CardNumberViewBinding(@NonNull View rootView,
      @NonNull Guideline barCodeBottomGuideline, @NonNull AppCompatImageView barCodeView,
      @NonNull MaskedEditText cardNumberEditText,
      @NonNull ConstraintLayout cardNumberEditTextContainer, @NonNull CardView cardView,
      @NonNull View editTextBackground, @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.barCodeBottomGuideline = barCodeBottomGuideline;
    this.barCodeView = barCodeView;
    this.cardNumberEditText = cardNumberEditText;
    this.cardNumberEditTextContainer = cardNumberEditTextContainer;
    this.cardView = cardView;
    this.editTextBackground = editTextBackground;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent, since the layout's views are added straight into
   * parent.
   */
  @NonNull
  public static CardNumberViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit check, because @NonNull alone enforces nothing at run time. A null parent fails
    // here with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the layout's views become children of
    // parent. Calling this twice on one parent adds a second set.
    inflater.inflate(R.layout.card_number_view, parent);
    // Binds against parent, so the lookups search everything under it, including views it held
    // before this call.
    return bind(parent);
  }

  /**
   * No cast is applied to rootView, so any View is accepted. Lookups start with
   * barCodeBottomGuideline, and the first null result ends binding.
   */
  @NonNull
  public static CardNumberViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    // A break skips the constructor call and reaches the throw, with id still set to the view not
    // found.
    missingId: {
      id = R.id.barCodeBottomGuideline;
      Guideline barCodeBottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (barCodeBottomGuideline == null) {
        break missingId;
      }

      id = R.id.barCodeView;
      AppCompatImageView barCodeView = ViewBindings.findChildViewById(rootView, id);
      if (barCodeView == null) {
        break missingId;
      }

      id = R.id.cardNumberEditText;
      MaskedEditText cardNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberEditText == null) {
        break missingId;
      }

      id = R.id.cardNumberEditTextContainer;
      ConstraintLayout cardNumberEditTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberEditTextContainer == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.editTextBackground;
      View editTextBackground = ViewBindings.findChildViewById(rootView, id);
      if (editTextBackground == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      // rootView is stored as given, which after inflate is the parent container.
      return new CardNumberViewBinding(rootView, barCodeBottomGuideline, barCodeView,
          cardNumberEditText, cardNumberEditTextContainer, cardView, editTextBackground,
          topGuideline);
    }
    // Names the missing id as package:id/entry. For example, a parent lacking cardView gives a
    // message ending in id/cardView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
