/*
 * Holds typed references to the two buttons and the count text of the container_add_basket layout,
 * whose root is a ConstraintLayout. inflate builds the tree and passes its root to bind. bind
 * finds the three children by id, or fails with a NullPointerException naming the first one
 * absent.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class ContainerAddBasketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonAddToBasket;

  @NonNull
  public final AppCompatButton buttonRemoveFromBasket;

  @NonNull
  public final AppCompatTextView textCount;

  private ContainerAddBasketBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonAddToBasket, @NonNull AppCompatButton buttonRemoveFromBasket,
      @NonNull AppCompatTextView textCount) {
    this.rootView = rootView;
    this.buttonAddToBasket = buttonAddToBasket;
    this.buttonRemoveFromBasket = buttonRemoveFromBasket;
    this.textCount = textCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerAddBasketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerAddBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is attached below, and only when asked.
    View root = inflater.inflate(R.layout.container_add_basket, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerAddBasketBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    // Lookups run in the order add button, remove button, count text. Breaking out with id still
    // set lets the error name the view that failed, for example id/textCount when only the count
    // text is absent.
    missingId: {
      id = R.id.buttonAddToBasket;
      AppCompatButton buttonAddToBasket = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddToBasket == null) {
        break missingId;
      }

      id = R.id.buttonRemoveFromBasket;
      AppCompatButton buttonRemoveFromBasket = ViewBindings.findChildViewById(rootView, id);
      if (buttonRemoveFromBasket == null) {
        break missingId;
      }

      id = R.id.textCount;
      AppCompatTextView textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ContainerAddBasketBinding((ConstraintLayout) rootView, buttonAddToBasket,
          buttonRemoveFromBasket, textCount);
    }
    // Reached only by a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
