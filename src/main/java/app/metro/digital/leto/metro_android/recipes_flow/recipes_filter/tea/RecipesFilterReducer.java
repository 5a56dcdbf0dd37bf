package app.metro.digital.leto.metro_android.recipes_flow.recipes_filter.tea;

import app.metro.digital.leto.metro_android.core.Text;
import app.metro.digital.leto.metro_android.recipes_flow.domain.model.filter.RecipeFilterItemModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.AddressState;
import unnamed.IntegerResultMapper;
import unnamed.ListFactory;
import unnamed.ListFactory2;
import unnamed.ListUtils;
import unnamed.MultiAdapter2;
import unnamed.NumberUtils;
import unnamed.RecipeFilterData;
import unnamed.RecipeFilterQueryBuilder;
import unnamed.RecipesData;
import unnamed.RecipesFilterState;
import com.metro.tea.core.reducer.Reducer;
import unnamed.Resource2;
import unnamed.ResultFactory;
import com.metro.tea.core.reducer.StateUpdate;

import www.metro.com.R;

/**
 * Reducer for the filter screen. It stores the address, filters and recipes, and chains loading
 * from address to filters to recipes.
 */
public final class RecipesFilterReducer implements Reducer {
    public final RecipeFilterMapper mapper;
    public final RecipeFilterQueryBuilder labelFormatter;

    public RecipesFilterReducer(RecipeFilterMapper mapper, RecipeFilterQueryBuilder labelFormatter) {
        mapper.getClass();
        labelFormatter.getClass();
        this.mapper = mapper;
        this.labelFormatter = labelFormatter;
    }

    @Override
    public final StateUpdate reduce(Object obj, Object event) {
        RecipesFilterState state = (RecipesFilterState) obj;
        RecipesFilterEvent.FilterDataEvent filterDataEvent = (RecipesFilterEvent.FilterDataEvent) event;
        state.getClass();
        filterDataEvent.getClass();
        if (filterDataEvent instanceof RecipesFilterEvent.FilterDataEvent.AddressUpdated) {
            RecipesFilterEvent.FilterDataEvent.AddressUpdated addressUpdated = (RecipesFilterEvent.FilterDataEvent.AddressUpdated) filterDataEvent;
            // Shop id comes from the address; a null conversion becomes 0, giving LoadFilters(0).
            int iQ = NumberUtils.orZero(IntegerResultMapper.toInteger(addressUpdated.address));
            RecipesFilterState recipesFilterStateA = RecipesFilterState.copy(state, null, addressUpdated.address, null, null, 13);
            List listC = ListFactory2.listOf(new RecipesFilterCommand.LoadFilters(iQ));
            return new StateUpdate(recipesFilterStateA, null, listC);
        }
        if (filterDataEvent instanceof RecipesFilterEvent.FilterDataEvent.FiltersLoaded) {
            Resource2 resource2 = ((RecipesFilterEvent.FilterDataEvent.FiltersLoaded) filterDataEvent).filtersData;
            boolean z5 = resource2 instanceof Resource2.Data;
            RecipeFilterMapper recipeFilterMapper = this.mapper;
            if (z5) {
                Resource2 resource2Resource = resource2;
                if (!(resource2 instanceof Resource2.Loading)) {
                    // A mapping failure becomes an Error that keeps the Data timestamp. The screen
                    // then shows an error instead of crashing.
                    try {
                        RecipeFilterData filterData = (RecipeFilterData) ((Resource2.Data) resource2).data;
                        recipeFilterMapper.getClass();
                        ArrayList list = RecipeFilterMapper.toFilterModels(filterData);
                        long j = ((Resource2.Data) resource2).timestamp;
                        resource2Resource = new Resource2.Data(j, list);
                    } catch (Throwable th) {
                        long j2 = ((Resource2.Data) resource2).timestamp;
                        resource2Resource = new Resource2.Error(j2, th);
                    }
                }
                RecipesFilterState recipesFilterStateA2 = RecipesFilterState.copy(state, null, null, resource2Resource, null, 11);
                AddressState addressState = state.address;
                // With no address stored yet, the recipes query uses shop id 0.
                int iQ2 = NumberUtils.orZero(addressState != null ? IntegerResultMapper.toInteger(addressState) : null);
                Map<Long, List<RecipeFilterItemModel>> map = state.appliedFilters;
                this.labelFormatter.getClass();
                // Recipes are requested as soon as filters arrive. The query uses the incoming
                // state's address and applied filters.
                List listC2 = ListFactory2.listOf(new RecipesFilterCommand.LoadRecipes(RecipeFilterQueryBuilder.buildRecipesQuery(iQ2, map)));
                return new StateUpdate(recipesFilterStateA2, null, listC2);
            }
            // Loading replaces the filters resource and issues no commands.
            if (resource2 instanceof Resource2.Loading) {
                RecipesFilterState recipesFilterStateA3 = RecipesFilterState.copy(state, null, null, new Resource2.Loading(0), null, 11);
                return new StateUpdate(recipesFilterStateA3, null, null);
            }
            if (resource2 instanceof Resource2.Error) {
                recipeFilterMapper.getClass();
                // A failed filter load shows a generic error and then leaves the screen.
                List listH = ListUtils.listOf(new RecipesFilterEffect[]{new RecipesFilterEffect.ShowMessage(new Text.StringResourceText(R.string.unknown_error, null, 2, null)), RecipesFilterEffect.NavigateBack.INSTANCE});
                return ResultFactory.build(listH, null, listH, null);
            }
            MultiAdapter2.throwNoWhenBranch();
            return null;
        }
        if (!(filterDataEvent instanceof RecipesFilterEvent.FilterDataEvent.RecipesLoaded)) {
            MultiAdapter2.throwNoWhenBranch();
            return null;
        }
        Resource2<RecipesData> resource = ((RecipesFilterEvent.FilterDataEvent.RecipesLoaded) filterDataEvent).recipesData;
        if (resource instanceof Resource2.Data) {
            // Only successful recipe data is written to the state.
            return new StateUpdate(RecipesFilterState.copy(state, null, null, null, resource, 7), null, null);
        }
        if (resource instanceof Resource2.Error) {
            // A recipe error shows a message but keeps the previous state and any previously
            // loaded recipes.
            List listM = ListFactory.toList(new RecipesFilterEffect[]{new RecipesFilterEffect.ShowMessage(new Text.StringResourceText(R.string.unknown_error, null, 2, null))});
            return new StateUpdate(null, listM, null);
        }
        if (resource instanceof Resource2.Loading) {
            // A loading event for recipes changes nothing.
            return new StateUpdate(null, null, null);
        }
        MultiAdapter2.throwNoWhenBranch();
        return null;
    }
}
