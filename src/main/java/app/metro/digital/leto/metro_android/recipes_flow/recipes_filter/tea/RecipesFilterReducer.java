/*
 * State step for the recipe filter screen: each data event yields a new state, effects and
 * commands. An address update triggers a filter load for that shop, loaded filters are mapped to
 * groups and trigger a recipe load, and loaded recipes are stored. Errors show a message, and a
 * failed filter load also navigates back.
 */
package app.metro.digital.leto.metro_android.recipes_flow.recipes_filter.tea;

import app.metro.digital.leto.metro_android.core.Text;
import app.metro.digital.leto.metro_android.recipes_flow.domain.model.filter.RecipeFilterModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import unnamed.AddressState;
import unnamed.IntegerResultMapper;
import unnamed.RecipeFilterData;
import unnamed.RecipeFilterQueryBuilder;
import unnamed.RecipesData;
import unnamed.RecipesFilterState;
import com.metro.tea.core.reducer.Reducer;
import unnamed.Resource2;
import com.metro.tea.core.reducer.StateUpdate;

import www.metro.com.R;

public final class RecipesFilterReducer implements Reducer<RecipesFilterState, RecipesFilterEvent.FilterDataEvent, RecipesFilterEffect, RecipesFilterCommand> {
    public final RecipeFilterMapper mapper;
    /**
     * Builds the recipes query url from a shop id and the applied filters.
     */
    public final RecipeFilterQueryBuilder labelFormatter;

    public RecipesFilterReducer(RecipeFilterMapper mapper, RecipeFilterQueryBuilder labelFormatter) {
        mapper.getClass();
        labelFormatter.getClass();
        this.mapper = mapper;
        this.labelFormatter = labelFormatter;
    }

    /**
     * Returns the shop id from the address, or 0 when the address is null or yields no integer.
     */
    private static int shopId(AddressState addressState) {
        Integer id = addressState != null ? IntegerResultMapper.toInteger(addressState) : null;
        return id != null ? id : 0;
    }

    @Override
    public final StateUpdate<RecipesFilterState, RecipesFilterEffect, RecipesFilterCommand> reduce(RecipesFilterState state, RecipesFilterEvent.FilterDataEvent filterDataEvent) {
        state.getClass();
        filterDataEvent.getClass();
        if (filterDataEvent instanceof RecipesFilterEvent.FilterDataEvent.AddressUpdated) {
            AddressState address = ((RecipesFilterEvent.FilterDataEvent.AddressUpdated) filterDataEvent).getAddress();
            // Only the address changes here. The existing filters and recipes stay until the new
            // loads replace them.
            RecipesFilterState newState = state.copy(state.getAppliedFilters(), address, state.getFilters(), state.getRecipesData());
            // For example, an address that maps to 42 yields LoadFilters(42), and no address
            // yields LoadFilters(0).
            return new StateUpdate<>(newState, null, Collections.singletonList(new RecipesFilterCommand.LoadFilters(shopId(address))));
        }
        if (filterDataEvent instanceof RecipesFilterEvent.FilterDataEvent.OnFiltersLoaded) {
            Resource2<RecipeFilterData> resource2 = ((RecipesFilterEvent.FilterDataEvent.OnFiltersLoaded) filterDataEvent).getFiltersData();
            if (resource2 instanceof Resource2.Data) {
                Resource2<List<RecipeFilterModel>> filters;
                long timestamp = resource2.getTimestamp();
                // Mapping errors are caught and stored as an Error with the same timestamp, so a
                // malformed payload does not escape the reducer.
                try {
                    filters = new Resource2.Data<>(timestamp, RecipeFilterMapper.toFilterModels(((Resource2.Data<RecipeFilterData>) resource2).getData()));
                } catch (Throwable th) {
                    filters = new Resource2.Error(timestamp, th);
                }
                RecipesFilterState newState = state.copy(state.getAppliedFilters(), state.getAddress(), filters, state.getRecipesData());
                // Recipes are requested as soon as filters arrive. The query uses the incoming
                // state's address and applied filters; with no address stored yet, shop id 0.
                String url = this.labelFormatter.buildRecipesQuery(shopId(state.getAddress()), state.getAppliedFilters());
                return new StateUpdate<>(newState, null, Collections.singletonList(new RecipesFilterCommand.LoadRecipes(url)));
            }
            if (resource2 instanceof Resource2.Loading) {
                // Loading replaces the filters with a new Loading resource and issues no command.
                return new StateUpdate<>(state.copy(state.getAppliedFilters(), state.getAddress(), new Resource2.Loading(0), state.getRecipesData()), null, null);
            }
            if (resource2 instanceof Resource2.Error) {
                List<RecipesFilterEffect> effects = Arrays.asList(new RecipesFilterEffect.ShowMessage(new Text.StringResourceText(R.string.unknown_error)), RecipesFilterEffect.NavigateBack.INSTANCE);
                // No new state is given here, only an error message followed by leaving the
                // screen.
                return new StateUpdate<>(null, effects, null);
            }
            throw new NoWhenBranchMatchedException();
        }
        // Any event other than the three handled types throws.
        if (!(filterDataEvent instanceof RecipesFilterEvent.FilterDataEvent.OnRecipesLoaded)) {
            throw new NoWhenBranchMatchedException();
        }
        Resource2<RecipesData> resource = ((RecipesFilterEvent.FilterDataEvent.OnRecipesLoaded) filterDataEvent).getRecipesData();
        if (resource instanceof Resource2.Data) {
            // The whole Data resource is stored, timestamp included, not just its payload.
            return new StateUpdate<>(state.copy(state.getAppliedFilters(), state.getAddress(), state.getFilters(), resource), null, null);
        }
        if (resource instanceof Resource2.Error) {
            // Unlike a filter error, a recipes error shows a message without navigating back.
            return new StateUpdate<>(null, Collections.singletonList(new RecipesFilterEffect.ShowMessage(new Text.StringResourceText(R.string.unknown_error))), null);
        }
        if (resource instanceof Resource2.Loading) {
            // Recipe loading produces no state, effects or commands, so no loading state is
            // recorded for recipes.
            return new StateUpdate<>(null, null, null);
        }
        throw new NoWhenBranchMatchedException();
    }
}
