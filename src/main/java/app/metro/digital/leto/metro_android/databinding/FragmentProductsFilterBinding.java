/*
 * Binds the required views of the product filter screen layout into final fields. inflate creates
 * the tree from its layout resource and bind collects nine required children in a fixed order,
 * failing on the first one it cannot find. A caller keeps the resulting object and reaches the
 * views through its fields and getRoot.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.airbnb.lottie.LottieAnimationView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class FragmentProductsFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonApply;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivButtonShadow;

  @NonNull
  public final LottieAnimationView lavButtonLoading;

  @NonNull
  public final RecyclerView recyclerViewFilters;

  @NonNull
  public final AppCompatTextView textApply;

  @NonNull
  public final AppCompatTextView textClose;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final View vButtonBg;

  /**
   * Parameters follow bind's lookup order, not the field declaration order. Three text views share
   * a type and two plain Views share a type, so the assignments below are matched by name and any
   * reordering of either list needs care.
   */
  private FragmentProductsFilterBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull RecyclerView recyclerViewFilters, @NonNull AppCompatTextView textApply,
      @NonNull AppCompatTextView textClose, @NonNull AppCompatTextView textTitle,
      @NonNull AppCompatButton buttonApply, @NonNull AppCompatImageView ivButtonShadow,
      @NonNull LottieAnimationView lavButtonLoading, @NonNull View vButtonBg) {
    this.rootView = rootView;
    this.buttonApply = buttonApply;
    this.ivButtonShadow = ivButtonShadow;
    this.lavButtonLoading = lavButtonLoading;
    this.vButtonBg = vButtonBg;
    this.divider = divider;
    this.recyclerViewFilters = recyclerViewFilters;
    this.textApply = textApply;
    this.textClose = textClose;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentProductsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; false leaves attaching to the flag check
    // below, so the root is never added twice.
    View root = inflater.inflate(R.layout.fragment_products_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout. If any of the nine ids below has no matching child view,
   * it throws NullPointerException naming the first such id in this order.
   */
  @NonNull
  public static FragmentProductsFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If rootView is not a ViewGroup, findChildViewById returns null, so divider is reported
      // missing even though the fault lies with the root.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.recyclerViewFilters;
      RecyclerView recyclerViewFilters = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFilters == null) {
        break missingId;
      }

      id = R.id.textApply;
      AppCompatTextView textApply = ViewBindings.findChildViewById(rootView, id);
      if (textApply == null) {
        break missingId;
      }

      id = R.id.textClose;
      AppCompatTextView textClose = ViewBindings.findChildViewById(rootView, id);
      if (textClose == null) {
        break missingId;
      }

      id = R.id.textTitle;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.buttonApply;
      // The result is cast to the declared type on assignment, so a view with this id but a
      // different class throws ClassCastException rather than taking the missing-id path.
      AppCompatButton buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.ivButtonShadow;
      AppCompatImageView ivButtonShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivButtonShadow == null) {
        break missingId;
      }

      id = R.id.lavButtonLoading;
      LottieAnimationView lavButtonLoading = ViewBindings.findChildViewById(rootView, id);
      if (lavButtonLoading == null) {
        break missingId;
      }

      id = R.id.vButtonBg;
      View vButtonBg = ViewBindings.findChildViewById(rootView, id);
      if (vButtonBg == null) {
        break missingId;
      }

      // The root is cast only here, after all nine lookups, so a root of the wrong type whose
      // children are all present ends in ClassCastException rather than the missing-view message.
      return new FragmentProductsFilterBinding((ConstraintLayout) rootView, divider,
          recyclerViewFilters, textApply, textClose, textTitle, buttonApply, ivButtonShadow,
          lavButtonLoading, vButtonBg);
    }
    // Resolves the numeric id to its resource name so the message names the missing view instead
    // of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
