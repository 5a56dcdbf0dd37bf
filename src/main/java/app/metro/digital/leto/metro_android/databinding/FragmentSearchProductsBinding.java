/*
 * Wraps the search-products screen's inflated layout so callers reach each required child view
 * through a typed final field instead of repeated ID lookups. A caller either inflates through one
 * of the two inflate methods, which both end in bind, or hands an already inflated root to bind
 * directly. bind looks up twenty-one IDs in a fixed order, the last being the included toolbar,
 * which is wrapped by its own binding class. Only then does it call the private constructor, so a
 * returned instance has every field set. The first ID that cannot be found stops the lookup and
 * surfaces as an exception naming that ID.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * The constructor is private, so bind is the only way to obtain an instance. Every field is final,
 * so the binding keeps the exact views found at bind time.
 */
public final class FragmentSearchProductsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonToCatalog;

  @NonNull
  public final FloatingActionButton fabUp;

  @NonNull
  public final AppCompatImageView imageError;

  @NonNull
  public final AppCompatImageView imageFilter;

  @NonNull
  public final AppCompatImageView imageIndicator;

  @NonNull
  public final ConstraintLayout layoutError;

  @NonNull
  public final FrameLayout layoutFilter;

  @NonNull
  public final ConstraintLayout layoutTags;

  @NonNull
  public final RecyclerView recyclerRecipes;

  @NonNull
  public final RecyclerView recyclerViewContent;

  @NonNull
  public final RecyclerView recyclerViewProductsOfWeek;

  @NonNull
  public final RecyclerView recyclerViewSpecProductsEmptyState;

  @NonNull
  public final RecyclerView recyclerViewSuggestions;

  @NonNull
  public final RecyclerView recyclerViewTags;

  @NonNull
  public final AppCompatTextView textCategory;

  @NonNull
  public final AppCompatTextView textError;

  @NonNull
  public final AppCompatTextView textErrorDescription;

  @NonNull
  public final AppCompatTextView textProductsOfWeekTitle;

  @NonNull
  public final AppCompatTextView textRecipesTitle;

  @NonNull
  public final AppCompatTextView textSpecProductsEmptyStateTitle;

  /**
   * Holds the binding built in bind from the included toolbar view, not the view itself.
   */
  @NonNull
  public final ToolbarSearchBinding toolbar;

  /**
   * Only stores the references and does no null checks of its own, relying on bind to pass views
   * it has already found.
   */
  private FragmentSearchProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonToCatalog, @NonNull FloatingActionButton fabUp,
      @NonNull AppCompatImageView imageError, @NonNull AppCompatImageView imageFilter,
      @NonNull AppCompatImageView imageIndicator, @NonNull ConstraintLayout layoutError,
      @NonNull FrameLayout layoutFilter, @NonNull ConstraintLayout layoutTags,
      @NonNull RecyclerView recyclerRecipes, @NonNull RecyclerView recyclerViewContent,
      @NonNull RecyclerView recyclerViewProductsOfWeek,
      @NonNull RecyclerView recyclerViewSpecProductsEmptyState,
      @NonNull RecyclerView recyclerViewSuggestions, @NonNull RecyclerView recyclerViewTags,
      @NonNull AppCompatTextView textCategory, @NonNull AppCompatTextView textError,
      @NonNull AppCompatTextView textErrorDescription,
      @NonNull AppCompatTextView textProductsOfWeekTitle,
      @NonNull AppCompatTextView textRecipesTitle,
      @NonNull AppCompatTextView textSpecProductsEmptyStateTitle,
      @NonNull ToolbarSearchBinding toolbar) {
    this.rootView = rootView;
    this.buttonToCatalog = buttonToCatalog;
    this.fabUp = fabUp;
    this.imageError = imageError;
    this.imageFilter = imageFilter;
    this.imageIndicator = imageIndicator;
    this.layoutError = layoutError;
    this.layoutFilter = layoutFilter;
    this.layoutTags = layoutTags;
    this.recyclerRecipes = recyclerRecipes;
    this.recyclerViewContent = recyclerViewContent;
    this.recyclerViewProductsOfWeek = recyclerViewProductsOfWeek;
    this.recyclerViewSpecProductsEmptyState = recyclerViewSpecProductsEmptyState;
    this.recyclerViewSuggestions = recyclerViewSuggestions;
    this.recyclerViewTags = recyclerViewTags;
    this.textCategory = textCategory;
    this.textError = textError;
    this.textErrorDescription = textErrorDescription;
    this.textProductsOfWeekTitle = textProductsOfWeekTitle;
    this.textRecipesTitle = textRecipesTitle;
    this.textSpecProductsEmptyStateTitle = textSpecProductsEmptyStateTitle;
    this.toolbar = toolbar;
  }

  /**
   * Returns the cast root given to bind; every other field refers to a view found beneath it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the layout's root is neither attached anywhere nor given layout
   * parameters derived from a parent.
   */
  @NonNull
  public static FragmentSearchProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because with true LayoutInflater
    // returns the parent instead of the inflated root, and bind would search the wrong view. The
    // parent is still passed so the root gets layout parameters matching it.
    View root = inflater.inflate(R.layout.fragment_search_products, parent, false);
    // Attaching happens by hand here; calling with attachToParent true and a null parent fails at
    // addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere as long as it is a ConstraintLayout containing every
   * required ID. Views are searched beneath it, and the lookup order below decides which ID is
   * reported when several are absent.
   */
  @NonNull
  public static FragmentSearchProductsBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its ID for the error message below.
    int id;
    // This block cannot end normally while every view is found, because its last statement
    // returns. Reaching the code after it therefore means id holds the ID that failed.
    missingId: {
      id = R.id.buttonToCatalog;
      // The target type is inferred from the assignment, so a view that has this ID but a
      // different class fails with ClassCastException here rather than being reported as missing.
      AppCompatButton buttonToCatalog = ViewBindings.findChildViewById(rootView, id);
      if (buttonToCatalog == null) {
        break missingId;
      }

      id = R.id.fabUp;
      FloatingActionButton fabUp = ViewBindings.findChildViewById(rootView, id);
      if (fabUp == null) {
        break missingId;
      }

      id = R.id.imageError;
      AppCompatImageView imageError = ViewBindings.findChildViewById(rootView, id);
      if (imageError == null) {
        break missingId;
      }

      id = R.id.imageFilter;
      AppCompatImageView imageFilter = ViewBindings.findChildViewById(rootView, id);
      if (imageFilter == null) {
        break missingId;
      }

      id = R.id.imageIndicator;
      AppCompatImageView imageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imageIndicator == null) {
        break missingId;
      }

      id = R.id.layoutError;
      ConstraintLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.layoutFilter;
      FrameLayout layoutFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilter == null) {
        break missingId;
      }

      id = R.id.layoutTags;
      ConstraintLayout layoutTags = ViewBindings.findChildViewById(rootView, id);
      if (layoutTags == null) {
        break missingId;
      }

      id = R.id.recyclerRecipes;
      RecyclerView recyclerRecipes = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRecipes == null) {
        break missingId;
      }

      id = R.id.recyclerViewContent;
      RecyclerView recyclerViewContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewContent == null) {
        break missingId;
      }

      id = R.id.recyclerViewProductsOfWeek;
      RecyclerView recyclerViewProductsOfWeek = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProductsOfWeek == null) {
        break missingId;
      }

      id = R.id.recyclerViewSpecProductsEmptyState;
      RecyclerView recyclerViewSpecProductsEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSpecProductsEmptyState == null) {
        break missingId;
      }

      id = R.id.recyclerViewSuggestions;
      RecyclerView recyclerViewSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSuggestions == null) {
        break missingId;
      }

      id = R.id.recyclerViewTags;
      RecyclerView recyclerViewTags = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTags == null) {
        break missingId;
      }

      id = R.id.textCategory;
      AppCompatTextView textCategory = ViewBindings.findChildViewById(rootView, id);
      if (textCategory == null) {
        break missingId;
      }

      id = R.id.textError;
      AppCompatTextView textError = ViewBindings.findChildViewById(rootView, id);
      if (textError == null) {
        break missingId;
      }

      id = R.id.textErrorDescription;
      AppCompatTextView textErrorDescription = ViewBindings.findChildViewById(rootView, id);
      if (textErrorDescription == null) {
        break missingId;
      }

      id = R.id.textProductsOfWeekTitle;
      AppCompatTextView textProductsOfWeekTitle = ViewBindings.findChildViewById(rootView, id);
      if (textProductsOfWeekTitle == null) {
        break missingId;
      }

      id = R.id.textRecipesTitle;
      AppCompatTextView textRecipesTitle = ViewBindings.findChildViewById(rootView, id);
      if (textRecipesTitle == null) {
        break missingId;
      }

      id = R.id.textSpecProductsEmptyStateTitle;
      AppCompatTextView textSpecProductsEmptyStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSpecProductsEmptyStateTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar ID belongs to an included layout, so it is fetched as a plain View and wrapped
      // by its own binding class on the next step.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates from here, so no outer binding is
      // created.
      ToolbarSearchBinding binding_toolbar = ToolbarSearchBinding.bind(toolbar);

      // The root cast happens only after all lookups succeed, so a root that is not a
      // ConstraintLayout fails here with ClassCastException, not with the missing-view message.
      return new FragmentSearchProductsBinding((ConstraintLayout) rootView, buttonToCatalog, fabUp,
          imageError, imageFilter, imageIndicator, layoutError, layoutFilter, layoutTags,
          recyclerRecipes, recyclerViewContent, recyclerViewProductsOfWeek,
          recyclerViewSpecProductsEmptyState, recyclerViewSuggestions, recyclerViewTags,
          textCategory, textError, textErrorDescription, textProductsOfWeekTitle, textRecipesTitle,
          textSpecProductsEmptyStateTitle, binding_toolbar);
    }
    // For example, if buttonToCatalog and fabUp are found but imageError is not, id was last set
    // to R.id.imageError, and the message carries that resource's full name as returned by
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    // Signalled as a NullPointerException although nothing was dereferenced, so callers handling a
    // missing layout view must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
