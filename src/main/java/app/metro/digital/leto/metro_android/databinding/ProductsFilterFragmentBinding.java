/*
 * Gives typed access to the products_filter_fragment layout. It covers a CoordinatorLayout root
 * with an app bar, apply, clear and close text buttons, a header divider, the FrameLayout around
 * the apply button, the filters RecyclerView, a selected-values count and a title. Callers get an
 * instance from inflate, which inflates and optionally attaches the layout before calling bind, or
 * from bind on a tree they inflated themselves. bind fetches the nine children in a fixed order
 * and stops at the first absent one, so any layout variant must contain every id for binding to
 * succeed.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

import com.google.android.material.appbar.AppBarLayout;

public final class ProductsFilterFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatTextView buttonApply;

  @NonNull
  public final AppCompatTextView buttonClear;

  @NonNull
  public final AppCompatTextView buttonClose;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final FrameLayout layoutButtonApply;

  @NonNull
  public final RecyclerView recyclerFilters;

  @NonNull
  public final AppCompatTextView textSelectedValuesCount;

  @NonNull
  public final AppCompatTextView textTitle;

  private ProductsFilterFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatTextView buttonApply,
      @NonNull AppCompatTextView buttonClear, @NonNull AppCompatTextView buttonClose,
      @NonNull View headerDivider, @NonNull FrameLayout layoutButtonApply,
      @NonNull RecyclerView recyclerFilters, @NonNull AppCompatTextView textSelectedValuesCount,
      @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.buttonApply = buttonApply;
    this.buttonClear = buttonClear;
    this.buttonClose = buttonClose;
    this.headerDivider = headerDivider;
    this.layoutButtonApply = layoutButtonApply;
    this.recyclerFilters = recyclerFilters;
    this.textSelectedValuesCount = textSelectedValuesCount;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductsFilterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductsFilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the CoordinatorLayout root rather than
    // parent, which is what bind must cast. Attachment is then done explicitly, and only when
    // requested.
    View root = inflater.inflate(R.layout.products_filter_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductsFilterFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order decides which id is reported. If both buttonClear and textTitle are missing,
      // only buttonClear is named and the later checks never run.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.buttonApply;
      AppCompatTextView buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.buttonClear;
      AppCompatTextView buttonClear = ViewBindings.findChildViewById(rootView, id);
      if (buttonClear == null) {
        break missingId;
      }

      id = R.id.buttonClose;
      AppCompatTextView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.headerDivider;
      // headerDivider is typed as plain View, so any view class under this id passes. For the
      // typed lookups, a view with the right id but another class fails with ClassCastException at
      // the assignment, not with the missing-view message.
      View headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      id = R.id.layoutButtonApply;
      FrameLayout layoutButtonApply = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonApply == null) {
        break missingId;
      }

      id = R.id.recyclerFilters;
      RecyclerView recyclerFilters = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFilters == null) {
        break missingId;
      }

      id = R.id.textSelectedValuesCount;
      AppCompatTextView textSelectedValuesCount = ViewBindings.findChildViewById(rootView, id);
      if (textSelectedValuesCount == null) {
        break missingId;
      }

      id = R.id.textTitle;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // All nine views are found before the root is cast to CoordinatorLayout, so a wrong root
      // type shows up only for otherwise complete layouts.
      return new ProductsFilterFragmentBinding((CoordinatorLayout) rootView, appBarLayout,
          buttonApply, buttonClear, buttonClose, headerDivider, layoutButtonApply, recyclerFilters,
          textSelectedValuesCount, textTitle);
    }
    // getResourceName turns the integer id into its full resource name, in the package:id/name
    // form, so the message identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
