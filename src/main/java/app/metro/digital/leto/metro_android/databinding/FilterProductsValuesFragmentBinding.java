/*
 * Binds the filter-values screen: a header with back, clear and title views, a search bar with its
 * text field and clear icon, a RecyclerView of filter values, a selected-count label and an apply
 * button inside a FrameLayout. bind finds thirteen children by ID and uses the root itself for the
 * main field, so main and getRoot() return the same CoordinatorLayout. Both inflate paths finish
 * in bind, and any missing child stops construction with an exception naming it. The two divider
 * fields are plain View, so any view type at those IDs is accepted.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class FilterProductsValuesFragmentBinding implements ViewBinding {
  /**
   * The same object that main holds; getRoot and main are two names for one view.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatTextView buttonApply;

  @NonNull
  public final AppCompatImageView buttonBack;

  @NonNull
  public final AppCompatTextView buttonClear;

  /**
   * Declared as plain View, so the lookup accepts whatever view type the layout places at
   * headerDivider.
   */
  @NonNull
  public final View headerDivider;

  @NonNull
  public final AppCompatImageView iconSearch;

  @NonNull
  public final AppCompatImageView iconSearchClear;

  @NonNull
  public final FrameLayout layoutButtonApply;

  /**
   * Not found by ID; bind assigns the root itself here, since the root view carries this ID.
   */
  @NonNull
  public final CoordinatorLayout main;

  @NonNull
  public final RecyclerView recyclerFilters;

  @NonNull
  public final ConstraintLayout searchBar;

  @NonNull
  public final AppCompatEditText textSearch;

  @NonNull
  public final AppCompatTextView textSelectedValuesCount;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final View viewDivider;

  /**
   * Receives rootView and main as separate arguments even though bind passes the same view for
   * both.
   */
  private FilterProductsValuesFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatTextView buttonApply, @NonNull AppCompatImageView buttonBack,
      @NonNull AppCompatTextView buttonClear, @NonNull View headerDivider,
      @NonNull AppCompatImageView iconSearch, @NonNull AppCompatImageView iconSearchClear,
      @NonNull FrameLayout layoutButtonApply, @NonNull CoordinatorLayout main,
      @NonNull RecyclerView recyclerFilters, @NonNull ConstraintLayout searchBar,
      @NonNull AppCompatEditText textSearch, @NonNull AppCompatTextView textSelectedValuesCount,
      @NonNull AppCompatTextView textTitle, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.buttonApply = buttonApply;
    this.buttonBack = buttonBack;
    this.buttonClear = buttonClear;
    this.headerDivider = headerDivider;
    this.iconSearch = iconSearch;
    this.iconSearchClear = iconSearchClear;
    this.layoutButtonApply = layoutButtonApply;
    this.main = main;
    this.recyclerFilters = recyclerFilters;
    this.searchBar = searchBar;
    this.textSearch = textSearch;
    this.textSelectedValuesCount = textSelectedValuesCount;
    this.textTitle = textTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterProductsValuesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterProductsValuesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.filter_products_values_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CoordinatorLayout; it is cast twice, once for main and once for the
   * constructor.
   */
  @NonNull
  public static FilterProductsValuesFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.buttonApply;
      AppCompatTextView buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.buttonBack;
      AppCompatImageView buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.buttonClear;
      AppCompatTextView buttonClear = ViewBindings.findChildViewById(rootView, id);
      if (buttonClear == null) {
        break missingId;
      }

      id = R.id.headerDivider;
      View headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      id = R.id.iconSearch;
      AppCompatImageView iconSearch = ViewBindings.findChildViewById(rootView, id);
      if (iconSearch == null) {
        break missingId;
      }

      id = R.id.iconSearchClear;
      AppCompatImageView iconSearchClear = ViewBindings.findChildViewById(rootView, id);
      if (iconSearchClear == null) {
        break missingId;
      }

      id = R.id.layoutButtonApply;
      FrameLayout layoutButtonApply = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonApply == null) {
        break missingId;
      }

      // The cast happens mid-sequence: with a root of another type, this line throws
      // ClassCastException only if the seven earlier lookups all succeeded; otherwise the
      // missing-view exception comes first.
      CoordinatorLayout main = (CoordinatorLayout) rootView;

      // Lookups resume after the cast, so a missing recyclerFilters is reported only when the root
      // is a CoordinatorLayout.
      id = R.id.recyclerFilters;
      RecyclerView recyclerFilters = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFilters == null) {
        break missingId;
      }

      id = R.id.searchBar;
      ConstraintLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.textSearch;
      AppCompatEditText textSearch = ViewBindings.findChildViewById(rootView, id);
      if (textSearch == null) {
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

      // Like headerDivider, typed as View, so only the ID has to be present.
      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root cast here cannot fail, since the same cast already succeeded when main was
      // assigned.
      return new FilterProductsValuesFragmentBinding((CoordinatorLayout) rootView, buttonApply,
          buttonBack, buttonClear, headerDivider, iconSearch, iconSearchClear, layoutButtonApply,
          main, recyclerFilters, searchBar, textSearch, textSelectedValuesCount, textTitle,
          viewDivider);
    }
    // id still holds the last ID tried, which is the first missing one, because each failure
    // breaks out right after its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
