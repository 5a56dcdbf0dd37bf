/*
 * Turns each filter command into a stream of events. It picks the store's shop-state or recipes
 * repository by command type, runs the request on the io scheduler and maps each result to an
 * event. The store calls invoke for every dispatched command.
 */
package app.metro.digital.leto.metro_android.recipes_flow.recipes_filter.tea;

import io.reactivex.Observable;

import kotlin.NoWhenBranchMatchedException;

import unnamed.ObservableSchedulers;
import unnamed.RecipesRepository;

public final class RecipesFilterCommandHandler {
    public final RecipesFilterStore store;

    public RecipesFilterCommandHandler(RecipesFilterStore store) {
        this.store = store;
    }

    public final Observable<RecipesFilterEvent> invoke(RecipesFilterCommand recipesFilterCommand) {
        RecipesFilterStore recipesFilterStore = this.store;
        RecipesRepository repository = recipesFilterStore.repository;
        // A null command throws here, and a command of an unknown type reaches the throw at the
        // end.
        recipesFilterCommand.getClass();
        if (recipesFilterCommand instanceof RecipesFilterCommand.ObserveCurrentAddress) {
            // Address states come from the store's shop-state repository, not from the recipes
            // repository.
            return ObservableSchedulers.observableSubscribeOnIo(recipesFilterStore.dependencies.getStates())
                    .map(ObserveAddressesMapper.INSTANCE::invoke);
        }
        if (recipesFilterCommand instanceof RecipesFilterCommand.LoadFilters) {
            // The repository's Single becomes an Observable subscribed on io (loading first, then
            // its data or its error), and each is mapped to an event.
            return ObservableSchedulers.observableWithErrorFallbackIo(repository.getFilters(((RecipesFilterCommand.LoadFilters) recipesFilterCommand).shopId).toObservable())
                    .map(LoadFiltersMapper.INSTANCE::invoke);
        }
        if (recipesFilterCommand instanceof RecipesFilterCommand.LoadRecipes) {
            // The query url built by the reducer is passed unchanged. As with LoadFilters, the
            // result goes through the error-fallback wrapper before it is mapped to an event.
            return ObservableSchedulers.observableWithErrorFallbackIo(repository.getRecipes(((RecipesFilterCommand.LoadRecipes) recipesFilterCommand).url).toObservable())
                    .map(LoadRecipesMapper.INSTANCE::invoke);
        }
        throw new NoWhenBranchMatchedException();
    }
}
