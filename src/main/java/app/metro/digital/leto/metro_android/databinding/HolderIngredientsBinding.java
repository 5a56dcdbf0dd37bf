/*
 * Binds the holder_ingredients layout to typed fields. inflate builds the view tree and always
 * hands its root to bind, which finds three required children by id, casts the root to
 * ConstraintLayout and stores all four in one immutable holder. A layout missing any of the three
 * ids makes bind throw rather than return a partial holder.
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

public final class HolderIngredientsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView countIngredient;

  @NonNull
  public final AppCompatImageView imageIngredient;

  @NonNull
  public final AppCompatTextView textIngredient;

  /**
   * Private, so a holder only comes from bind, after every view has been found and is non-null.
   */
  private HolderIngredientsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView countIngredient, @NonNull AppCompatImageView imageIngredient,
      @NonNull AppCompatTextView textIngredient) {
    this.rootView = rootView;
    this.countIngredient = countIngredient;
    this.imageIngredient = imageIngredient;
    this.textIngredient = textIngredient;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderIngredientsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderIngredientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // done by hand below, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.holder_ingredients, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderIngredientsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.countIngredient;
      AppCompatTextView countIngredient = ViewBindings.findChildViewById(rootView, id);
      if (countIngredient == null) {
        break missingId;
      }

      id = R.id.imageIngredient;
      AppCompatImageView imageIngredient = ViewBindings.findChildViewById(rootView, id);
      if (imageIngredient == null) {
        break missingId;
      }

      id = R.id.textIngredient;
      AppCompatTextView textIngredient = ViewBindings.findChildViewById(rootView, id);
      if (textIngredient == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new HolderIngredientsBinding((ConstraintLayout) rootView, countIngredient,
          imageIngredient, textIngredient);
    }
    // Example: if countIngredient and imageIngredient exist but textIngredient does not, id still
    // holds R.id.textIngredient here, and getResourceName turns it into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
