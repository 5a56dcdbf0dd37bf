/*
 * Holds typed references to an arrow image and two amount texts, inflated directly into a caller's
 * container. inflate adds the layout's views to parent and binds against parent, so the container
 * also serves as the root. bind requires all three children and throws, naming the first one it
 * cannot find.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

import java.util.Objects;

public final class ViewChangesAmountBinding implements ViewBinding {
  /**
   * Same object as the parent given to inflate, so it is not a view created by this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final AppCompatTextView fromAmount;

  @NonNull
  public final AppCompatTextView toAmount;

  private ViewChangesAmountBinding(@NonNull View rootView, @NonNull AppCompatImageView arrow,
      @NonNull AppCompatTextView fromAmount, @NonNull AppCompatTextView toAmount) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.fromAmount = fromAmount;
    this.toAmount = toAmount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChangesAmountBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a message naming "parent", before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_changes_amount, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewChangesAmountBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // For example, with arrow and from_amount present but to_amount absent, id ends at
    // R.id.to_amount and the exception names that entry.
    missingId: {
      id = R.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.from_amount;
      AppCompatTextView fromAmount = ViewBindings.findChildViewById(rootView, id);
      if (fromAmount == null) {
        break missingId;
      }

      id = R.id.to_amount;
      AppCompatTextView toAmount = ViewBindings.findChildViewById(rootView, id);
      if (toAmount == null) {
        break missingId;
      }

      return new ViewChangesAmountBinding(rootView, arrow, fromAmount, toAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
