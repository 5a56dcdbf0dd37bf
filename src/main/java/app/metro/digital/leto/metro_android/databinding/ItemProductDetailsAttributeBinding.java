/*
 * Binds a product details attribute row: a title, a subtitle, a long-value text and a dots text
 * inside a ConstraintLayout root. The container is the root view itself, so bind casts it up front
 * instead of looking it up like the other children. inflate builds the row and passes it to bind,
 * which returns a binding or throws naming the first absent child.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class ItemProductDetailsAttributeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; both fields refer to the row's root ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout containerProductDetails;

  @NonNull
  public final AppCompatTextView textProductDetailsSubtitle;

  @NonNull
  public final AppCompatTextView textProductDetailsTitle;

  @NonNull
  public final TextView tvDots;

  @NonNull
  public final AppCompatTextView tvLongValue;

  private ItemProductDetailsAttributeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerProductDetails,
      @NonNull AppCompatTextView textProductDetailsSubtitle,
      @NonNull AppCompatTextView textProductDetailsTitle, @NonNull TextView tvDots,
      @NonNull AppCompatTextView tvLongValue) {
    this.rootView = rootView;
    this.containerProductDetails = containerProductDetails;
    this.textProductDetailsSubtitle = textProductDetailsSubtitle;
    this.textProductDetailsTitle = textProductDetailsTitle;
    this.tvDots = tvDots;
    this.tvLongValue = tvLongValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailsAttributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailsAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_details_attribute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailsAttributeBinding bind(@NonNull View rootView) {
    // Records the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout throws ClassCastException
      // before any child id is checked. The root is taken directly because the child search only
      // looks below it.
      ConstraintLayout containerProductDetails = (ConstraintLayout) rootView;

      id = R.id.textProductDetailsSubtitle;
      AppCompatTextView textProductDetailsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textProductDetailsSubtitle == null) {
        break missingId;
      }

      id = R.id.textProductDetailsTitle;
      AppCompatTextView textProductDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textProductDetailsTitle == null) {
        break missingId;
      }

      // The layout id tv_dots uses underscores while the field is tvDots. This view is typed as
      // plain TextView, not AppCompatTextView.
      id = R.id.tv_dots;
      TextView tvDots = ViewBindings.findChildViewById(rootView, id);
      if (tvDots == null) {
        break missingId;
      }

      id = R.id.tvLongValue;
      AppCompatTextView tvLongValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLongValue == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same object already held in
      // containerProductDetails, so both fields end up equal.
      return new ItemProductDetailsAttributeBinding((ConstraintLayout) rootView,
          containerProductDetails, textProductDetailsSubtitle, textProductDetailsTitle, tvDots,
          tvLongValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
