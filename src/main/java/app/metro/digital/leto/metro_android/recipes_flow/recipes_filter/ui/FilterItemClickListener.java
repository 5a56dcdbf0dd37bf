/*
 * Click handler for one value inside a filter group. On a click it passes the group's full value
 * list and the clicked value together to the adapter's value-selected callback, so the receiver
 * can judge the choice against the other values in the group.
 */
package app.metro.digital.leto.metro_android.recipes_flow.recipes_filter.ui;

import android.view.View;

import app.metro.digital.leto.metro_android.recipes_flow.domain.model.filter.RecipeFilterItemModel;
import app.metro.digital.leto.metro_android.recipes_flow.domain.model.filter.RecipeFilterModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.RecipeFilterAdapter;

public final class FilterItemClickListener implements View.OnClickListener {
    public final RecipeFilterAdapter adapter;
    public final RecipeFilterModel filter;
    public final RecipeFilterItemModel item;

    public FilterItemClickListener(RecipeFilterAdapter recipeFilterAdapter, RecipeFilterModel recipeFilterModel, RecipeFilterItemModel recipeFilterItemModel) {
        this.adapter = recipeFilterAdapter;
        this.filter = recipeFilterModel;
        this.item = recipeFilterItemModel;
    }

    @Override
    public final void onClick(View view) {
        // The callback is read from the adapter at click time, not when the listener is built.
        Function2<List<RecipeFilterItemModel>, RecipeFilterItemModel, Unit> function2 = this.adapter.onValueSelected;
        function2.invoke(this.filter.getValues(), this.item);
    }
}
