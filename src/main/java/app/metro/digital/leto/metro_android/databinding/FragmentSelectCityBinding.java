/*
 * Wraps the city-selection layout: bind finds the search field, its two icons, a progress bar, the
 * city list, two search containers and an included toolbar by ID, then passes them to the private
 * constructor. Both inflate overloads end in bind, so every route to an instance goes through the
 * same checks. A missing ID ends in an exception naming it rather than a binding with a null
 * field.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class FragmentSelectCityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText editTextSearch;

  @NonNull
  public final AppCompatImageView imageClear;

  @NonNull
  public final AppCompatImageView imageSearch;

  @NonNull
  public final ProgressBar progressBarCitiesPreLoader;

  @NonNull
  public final RecyclerView recycleViewCities;

  @NonNull
  public final ConstraintLayout searchBar;

  @NonNull
  public final ConstraintLayout searchView;

  /**
   * Binding of the included toolbar layout, created in bind from the view found under
   * toolbarSelectCity, not the view itself.
   */
  @NonNull
  public final ToolbarBinding toolbarSelectCity;

  private FragmentSelectCityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText editTextSearch, @NonNull AppCompatImageView imageClear,
      @NonNull AppCompatImageView imageSearch, @NonNull ProgressBar progressBarCitiesPreLoader,
      @NonNull RecyclerView recycleViewCities, @NonNull ConstraintLayout searchBar,
      @NonNull ConstraintLayout searchView, @NonNull ToolbarBinding toolbarSelectCity) {
    this.rootView = rootView;
    this.editTextSearch = editTextSearch;
    this.imageClear = imageClear;
    this.imageSearch = imageSearch;
    this.progressBarCitiesPreLoader = progressBarCitiesPreLoader;
    this.recycleViewCities = recycleViewCities;
    this.searchBar = searchBar;
    this.searchView = searchView;
    this.toolbarSelectCity = toolbarSelectCity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching is left to addView below so that the
    // inflated root, not the parent, reaches bind, and a true flag with a null parent throws
    // there.
    View root = inflater.inflate(R.layout.fragment_select_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectCityBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its ID for the error message below.
    int id;
    // Lookups run in declaration order, so when several views are absent, the one listed first
    // (editTextSearch before imageClear, and so on) is the one reported.
    missingId: {
      id = R.id.editTextSearch;
      AppCompatEditText editTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearch == null) {
        break missingId;
      }

      id = R.id.imageClear;
      AppCompatImageView imageClear = ViewBindings.findChildViewById(rootView, id);
      if (imageClear == null) {
        break missingId;
      }

      id = R.id.imageSearch;
      AppCompatImageView imageSearch = ViewBindings.findChildViewById(rootView, id);
      if (imageSearch == null) {
        break missingId;
      }

      id = R.id.progressBarCitiesPreLoader;
      ProgressBar progressBarCitiesPreLoader = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCitiesPreLoader == null) {
        break missingId;
      }

      id = R.id.recycleViewCities;
      RecyclerView recycleViewCities = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewCities == null) {
        break missingId;
      }

      id = R.id.searchBar;
      ConstraintLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.searchView;
      ConstraintLayout searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.toolbarSelectCity;
      // Fetched as a plain View because the ID belongs to an included layout. The next line wraps
      // it, and any exception from that nested bind stops this one.
      View toolbarSelectCity = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSelectCity == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarSelectCity = ToolbarBinding.bind(toolbarSelectCity);

      // The cast to ConstraintLayout runs only once every lookup has succeeded, so a root of
      // another type throws ClassCastException instead of the missing-view message.
      return new FragmentSelectCityBinding((ConstraintLayout) rootView, editTextSearch, imageClear,
          imageSearch, progressBarCitiesPreLoader, recycleViewCities, searchBar, searchView,
          binding_toolbarSelectCity);
    }
    // id still holds the ID whose lookup returned null, which getResourceName turns into its full
    // resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
