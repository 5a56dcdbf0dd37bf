/*
 * Maps each recipe-list command to an Observable of messages, using the actor's address source and
 * recipe repository. Address states are subscribed to on the IO scheduler. Both recipe loads go
 * through the error-fallback IO helper before being mapped into messages.
 */
package app.metro.digital.leto.metro_android.recipes_flow.recipes_list.tea;

import io.reactivex.Observable;

import kotlin.NoWhenBranchMatchedException;

import unnamed.ObservableSchedulers;

public final class RecipesListCommandHandler {
    public final RecipesListActor actor;

    public RecipesListCommandHandler(RecipesListActor recipesListActor) {
        this.actor = recipesListActor;
    }

    public final Observable<RecipesListMessage> invoke(RecipesListCommand recipesListCommand) {
        if (recipesListCommand instanceof RecipesListCommand.ObserveCurrentAddress) {
            // Each address state is mapped to a message by AddressUpdatedMapper.
            return ObservableSchedulers.observableSubscribeOnIo(this.actor.addressSource.getStates())
                    .map(AddressUpdatedMapper.INSTANCE::invoke);
        }
        if (recipesListCommand instanceof RecipesListCommand.LoadRecipes) {
            RecipesListCommand.LoadRecipes loadRecipes = (RecipesListCommand.LoadRecipes) recipesListCommand;
            // The repository result is converted with toObservable so the actor's flatMap can
            // merge it.
            return ObservableSchedulers.observableWithErrorFallbackIo(this.actor.recipeRepository.getRecipes(loadRecipes.shopId, loadRecipes.pageIndex).toObservable())
                    .map(RecipesLoadedMapper.INSTANCE::invoke);
        }
        if (recipesListCommand instanceof RecipesListCommand.LoadRecipesForUrl) {
            // URL loads use RecipesLoadedMapperAlt, unlike page loads, which use
            // RecipesLoadedMapper.
            return ObservableSchedulers.observableWithErrorFallbackIo(this.actor.recipeRepository.getRecipes(((RecipesListCommand.LoadRecipesForUrl) recipesListCommand).url).toObservable())
                    .map(RecipesLoadedMapperAlt.INSTANCE::invoke);
        }
        // Reached only by a RecipesListCommand implementation other than the three handled above.
        throw new NoWhenBranchMatchedException();
    }
}
