package app.metro.digital.leto.metro_android.recipes_flow.recipes_list.tea;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;

import unnamed.ActiveCardMapperFactory;
import unnamed.CheckAuthorizationMapper;
import unnamed.FunctionPredicate;
import unnamed.MultiAdapter2;
import unnamed.ObservableSchedulers;

/**
 * Turns each command into an Observable of messages. The actor flatMaps commands through this.
 */
public final class RecipesListCommandHandler implements Function1 {
    public final RecipesListActor actor;

    public RecipesListCommandHandler(RecipesListActor recipesListActor) {
        this.actor = recipesListActor;
    }

    @Override
    public final Object invoke(Object obj) {
        Observable observableSubscribeOnIo;
        Observable mapFlowableCatching;
        Observable mapFlowableCatching2;
        RecipesListCommand recipesListCommand = (RecipesListCommand) obj;
        if (recipesListCommand instanceof RecipesListCommand.ObserveCurrentAddress) {
            // Address states are observed on the IO scheduler, and each emitted state is mapped
            // into a message.
            observableSubscribeOnIo = ObservableSchedulers.observableSubscribeOnIo(this.actor.addressSource.getStates());
            CheckAuthorizationMapper obj2 = new CheckAuthorizationMapper(15, RecipesListCommandHandler$observeCurrentAddresses$1.INSTANCE);
            mapFlowableCatching = observableSubscribeOnIo.map(obj2);
            return mapFlowableCatching;
        }
        if (recipesListCommand instanceof RecipesListCommand.LoadRecipes) {
            RecipesListCommand.LoadRecipes loadRecipes = (RecipesListCommand.LoadRecipes) recipesListCommand;
            // The single-shot repository call becomes an Observable on IO, so it merges through
            // the same flatMap as the address stream.
            observableSubscribeOnIo = ObservableSchedulers.singleToRetryableIoNoDelay(this.actor.recipeRepository.getRecipes(loadRecipes.shopId, loadRecipes.pageIndex));
            ActiveCardMapperFactory obj4 = new ActiveCardMapperFactory(15, RecipesListCommandHandler$loadRecipes$1.INSTANCE);
            mapFlowableCatching = observableSubscribeOnIo.map(obj4);
            return mapFlowableCatching;
        }
        if (recipesListCommand instanceof RecipesListCommand.LoadRecipesForUrl) {
            observableSubscribeOnIo = ObservableSchedulers.singleToRetryableIoNoDelay(this.actor.recipeRepository.getRecipes(((RecipesListCommand.LoadRecipesForUrl) recipesListCommand).url));
            FunctionPredicate obj6 = new FunctionPredicate(20, RecipesListCommandHandler$loadRecipes$2.INSTANCE);
            mapFlowableCatching2 = observableSubscribeOnIo.map(obj6);
            return mapFlowableCatching2;
        }
        // Each command subtype needs its own branch above. An unhandled new subtype ends up here.
        MultiAdapter2.noWhenBranchMatched();
        return null;
    }
}
