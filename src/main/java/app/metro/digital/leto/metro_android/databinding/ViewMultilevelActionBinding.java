/*
 * Gives typed access to the multilevel-action layout: a divider and three text views for packages,
 * price and old price inside a constraint-layout root. Both inflate overloads finish in bind,
 * which resolves each child by id and creates the binding only when all four exist. The private
 * constructor only stores the references, so every instance reflects one fixed view tree.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

/**
 * A view binding class for the view_multilevel_action.xml layout file.
 *
 */
public final class ViewMultilevelActionBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a ConstraintLayout, matching the cast applied in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View multilevelDivider;

  @NonNull
  public final AppCompatTextView multilevelPackages;

  @NonNull
  public final AppCompatTextView multilevelPrice;

  @NonNull
  public final AppCompatTextView tvOldPrice;

  private ViewMultilevelActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View multilevelDivider, @NonNull AppCompatTextView multilevelPackages,
      @NonNull AppCompatTextView multilevelPrice, @NonNull AppCompatTextView tvOldPrice) {
    this.rootView = rootView;
    this.multilevelDivider = multilevelDivider;
    this.multilevelPackages = multilevelPackages;
    this.multilevelPrice = multilevelPrice;
    this.tvOldPrice = tvOldPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMultilevelActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attaching, so the caller is responsible for placing
    // getRoot() into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMultilevelActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root afterwards only if asked; passing true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.view_multilevel_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMultilevelActionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The divider is looked up first and tv_old_price last; the first one that is not found ends
    // the block with id still pointing at it.
    missingId: {
      id = R.id.multilevel_divider;
      View multilevelDivider = ViewBindings.findChildViewById(rootView, id);
      if (multilevelDivider == null) {
        break missingId;
      }

      id = R.id.multilevel_packages;
      AppCompatTextView multilevelPackages = ViewBindings.findChildViewById(rootView, id);
      if (multilevelPackages == null) {
        break missingId;
      }

      id = R.id.multilevel_price;
      AppCompatTextView multilevelPrice = ViewBindings.findChildViewById(rootView, id);
      if (multilevelPrice == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      AppCompatTextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      // The arguments follow the same order as the lookups and the constructor parameters; a root
      // that is not a ConstraintLayout fails on the cast.
      return new ViewMultilevelActionBinding((ConstraintLayout) rootView, multilevelDivider,
          multilevelPackages, multilevelPrice, tvOldPrice);
    }
    // For example, a layout without tv_old_price gets through the first three lookups, then
    // reports R.id.tv_old_price by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
