package app.metro.digital.leto.metro_android.recipes_flow.recipes_filter.tea;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;

import unnamed.AuthorizationInfoMapper;
import unnamed.MappingFunction;
import unnamed.MultiAdapter2;
import unnamed.ObservableSchedulers;
import unnamed.RecipesRepository;
import unnamed.SelectorMapFunction;

/**
 * Turns each command into an Observable of events, which the store merges with flatMap.
 */
public final class RecipesFilterCommandHandler implements Function1 {
    public final RecipesFilterStore store;

    public RecipesFilterCommandHandler(RecipesFilterStore store) {
        this.store = store;
    }

    @Override
    public final Object invoke(Object obj) {
        RecipesFilterStore recipesFilterStore = this.store;
        RecipesRepository repository = recipesFilterStore.repository;
        RecipesFilterCommand recipesFilterCommand = (RecipesFilterCommand) obj;
        recipesFilterCommand.getClass();
        if (recipesFilterCommand instanceof RecipesFilterCommand.ObserveCurrentAddress) {
            // Address states are subscribed on the io scheduler, and each emitted state is mapped
            // to an event.
            Observable observableSubscribeOnIo = ObservableSchedulers.observableSubscribeOnIo(recipesFilterStore.dependencies.getStates());
            RecipesFilterCommandHandler$observeCurrentAddresses$1 recipesFilterCommandHandler$observeCurrentAddresses$1 = RecipesFilterCommandHandler$observeCurrentAddresses$1.INSTANCE;
            return observableSubscribeOnIo.map(new MappingFunction(22, recipesFilterCommandHandler$observeCurrentAddresses$1));
        }
        if (recipesFilterCommand instanceof RecipesFilterCommand.LoadFilters) {
            // The repository's Single becomes an Observable subscribed on io, and its result is
            // mapped to an event. Errors still reach the mapping step only if the repository emits
            // them as data.
            Observable filters = ObservableSchedulers.singleSubscribeOnIo(repository.getFilters(((RecipesFilterCommand.LoadFilters) recipesFilterCommand).shopId));
            RecipesFilterCommandHandler$loadFilters$1 recipesFilterCommandHandler$loadFilters$1 = RecipesFilterCommandHandler$loadFilters$1.INSTANCE;
            return filters.map(new SelectorMapFunction(19, recipesFilterCommandHandler$loadFilters$1));
        }
        if (recipesFilterCommand instanceof RecipesFilterCommand.LoadRecipes) {
            // Same pattern as filters, keyed by the query url built in the reducer.
            Observable recipes = ObservableSchedulers.singleSubscribeOnIo(repository.getRecipes(((RecipesFilterCommand.LoadRecipes) recipesFilterCommand).url));
            RecipesFilterCommandHandler$loadRecipes$1 recipesFilterCommandHandler$loadRecipes$1 = RecipesFilterCommandHandler$loadRecipes$1.INSTANCE;
            return recipes.map(new AuthorizationInfoMapper(18, recipesFilterCommandHandler$loadRecipes$1));
        }
        // Reached only for a command subtype with no branch above.
        MultiAdapter2.throwNoWhenBranch();
        return null;
    }
}
