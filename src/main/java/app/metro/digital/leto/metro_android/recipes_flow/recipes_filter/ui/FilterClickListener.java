/*
 * Click handler bound to one filter group; on any click it hands that filter to the adapter's
 * show-all callback.
 */
package app.metro.digital.leto.metro_android.recipes_flow.recipes_filter.ui;

import android.view.View;

import app.metro.digital.leto.metro_android.recipes_flow.domain.model.filter.RecipeFilterModel;

import unnamed.RecipeFilterAdapter;

public final class FilterClickListener implements View.OnClickListener {
    public final RecipeFilterAdapter adapter;
    public final RecipeFilterModel filter;

    public FilterClickListener(RecipeFilterAdapter recipeFilterAdapter, RecipeFilterModel recipeFilterModel) {
        this.adapter = recipeFilterAdapter;
        this.filter = recipeFilterModel;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored, and the callback gets the whole filter model rather than a
        // single value.
        this.adapter.onShowAllClick.invoke(this.filter);
    }
}
