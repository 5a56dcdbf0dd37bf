/*
 * Reduces the empty-search screen. Given the current EmptySearchResultState and one BasketAction,
 * reduce returns a StateUpdate built from a new state, one-off EmptySearchResultEffect items for
 * the screen, and EmptySearchResultAction commands for the action handler. For example,
 * AddressUpdatedEvent with a new id issues CheckAppUpdateAvailability and ChangeProductsCount.
 * Actions that change nothing return an all-null StateUpdate. Resource2 values (Loading, Data,
 * Error) are handled per action. An unknown action or Resource2 subtype goes to
 * MultiAdapter2.throwNoWhenBranch.
 */
package app.metro.digital.leto.metro_android.empty_search_result.presentation;

import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel;
import app.metro.digital.leto.metro_android.new_basket.domain.model.ProductCountInfo;
import app.metro.digital.leto.metro_android.products_listing.presentation.model.AnalyticsProductSource;
import app.metro.digital.leto.metro_android.products_listing.presentation.model.ListingType;
import app.metro.digital.leto.metro_android.recipes_flow.domain.model.recipe.RecipeData;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;

import unnamed.AddressState;
import unnamed.AddressUpdatedEvent;
import unnamed.BasketAction;
import unnamed.BasketReducer;
import unnamed.EmptySearchSignal;
import unnamed.EmptySearchResultState;
import unnamed.IntegerResultMapper;
import unnamed.ListFactory;
import unnamed.ListFactory2;
import unnamed.ListUtils;
import unnamed.MultiAdapter2;
import unnamed.OnAddProductToBasketClicked;
import unnamed.OnBackToOrOpenSearchSuggestions;
import unnamed.OnOpenSearchSuggestions;
import unnamed.OnOpenPromoCategory;
import unnamed.OnOpenProductDetailsClicked;
import unnamed.OnOpenRecipeClicked;
import unnamed.OnScreenIsActiveChanged;
import unnamed.OnShoppingListInteraction2;
import unnamed.OrderTopUpStatusUpdated;
import unnamed.ProductInBasketResult;
import unnamed.ProductSliders2;
import unnamed.ProductTempCountInBasketUpdated;
import unnamed.RecipesData;
import unnamed.RecipesReached;
import com.metro.tea.core.reducer.Reducer;
import unnamed.Resource2;
import unnamed.SingleRecipeReached;
import unnamed.SlidersReached;
import unnamed.SliderItemVisibilityAction;
import com.metro.tea.core.reducer.StateUpdate;

public final class EmptySearchResultReducer implements Reducer {
    /**
     * This instance is only null-checked. addProduct is called statically on BasketReducer.
     */
    public final BasketReducer productCountMapper;

    public EmptySearchResultReducer(BasketReducer productCountMapper) {
        productCountMapper.getClass();
        this.productCountMapper = productCountMapper;
    }

    /**
     * A state that is not an EmptySearchResultState, or an action that is not a BasketAction,
     * fails the cast. A null state or action fails at getClass.
     */
    @Override
    public final StateUpdate reduce(Object o, Object o1) {
        EmptySearchResultState state = (EmptySearchResultState) o;
        BasketAction action = (BasketAction) o1;
        state.getClass();
        // The current address is read once up front. OnOpenRecipeClicked needs its id, and
        // AddressUpdatedEvent compares it with the incoming address.
        AddressState address = state.address;
        action.getClass();
        // Slider visibility changes set no state, effect or command.
        if (action instanceof SliderItemVisibilityAction) {
            return new StateUpdate<>(null, null, null);
        }
        // The only output is the ActivateAlcoguru command, which the handler runs as
        // topUpInteractor.refreshCompletable on the io scheduler.
        if (action instanceof EmptySearchSignal) {
            List list = ListFactory.asList(new EmptySearchResultAction[]{EmptySearchResultAction.ActivateAlcoguru.INSTANCE});
            return new StateUpdate<>(null, null, list);
        }
        if (action instanceof OnOpenRecipeClicked) {
            OnOpenRecipeClicked event = (OnOpenRecipeClicked) action;
            // A recipe can only be requested when a stored address exists and IntegerResultMapper
            // turns it into a non-null id. That id and the slug go into the command the handler
            // uses for repository.getRecipe.
            if (address != null) {
                Integer integer = IntegerResultMapper.toInteger(address);
                if (integer != null) {
                    int intValue = integer;
                    String slug = event.slug;
                    List list = ListFactory.asList(new EmptySearchResultAction[]{new EmptySearchResultAction.AddProductToActiveShoppingList(intValue, slug)});
                    return new StateUpdate<>(null, null, list);
                }
            }
            // Without an address id no request is made and the user gets ShowErrorMessage instead.
            List list = ListFactory.asList(new EmptySearchResultEffect[]{EmptySearchResultEffect.ShowErrorMessage.INSTANCE});
            return new StateUpdate<>(null, list, null);
        }
        if (action instanceof OnOpenPromoCategory) {
            String actionSectionId = ((OnOpenPromoCategory) action).sectionModel.getActionSectionId();
            // A missing action section id becomes an empty string, so Category never receives a
            // null id from this branch.
            String sectionId = actionSectionId == null ? "" : actionSectionId;
            Boolean isTop = Boolean.TRUE;
            // isTop is fixed to TRUE for every promo category, and the remaining arguments are
            // passed as they stand.
            ListingType.Category category = new ListingType.Category(sectionId, null, isTop, null, null, false, null, 122, null);
            List list = ListFactory.asList(new EmptySearchResultEffect[]{new EmptySearchResultEffect.OpenCategory(category)});
            return new StateUpdate<>(null, list, null);
        }
        if (action instanceof OnOpenProductDetailsClicked) {
            OnOpenProductDetailsClicked event = (OnOpenProductDetailsClicked) action;
            ProductModel product = event.product;
            // Example: an item named Dairy gives the source Recoms / Search404_Dairy attached to
            // the product details effect.
            String sourceName = "Search404_" + event.item.name;
            AnalyticsProductSource source = new AnalyticsProductSource("Recoms", sourceName);
            List list = ListFactory.asList(new EmptySearchResultEffect[]{new EmptySearchResultEffect.OpenProductDetails(product, source)});
            return new StateUpdate<>(null, list, null);
        }
        if (action instanceof OnBackToOrOpenSearchSuggestions) {
            // The effect carries the action's query unchanged, with no state change and no
            // command.
            String query = ((OnBackToOrOpenSearchSuggestions) action).query;
            List list = ListFactory.asList(new EmptySearchResultEffect[]{new EmptySearchResultEffect.BackToOrOpenNewSearchSuggestions(query)});
            return new StateUpdate<>(null, list, null);
        }
        if (action instanceof OnOpenSearchSuggestions) {
            // Opens suggestions without a query, and changes neither state nor commands.
            List list = ListFactory.asList(new EmptySearchResultEffect[]{new EmptySearchResultEffect.OpenSearchSuggestions()});
            return new StateUpdate<>(null, list, null);
        }
        if (action instanceof OnScreenIsActiveChanged) {
            OnScreenIsActiveChanged n = (OnScreenIsActiveChanged) action;
            // The state keeps the new activity flag, and exactly one command follows. Becoming
            // active issues CheckCanShowNotificationPrePermission, which subscribes to interactor
            // states. Becoming inactive issues CheckCriticalUpdate, which produces no result.
            EmptySearchResultState stateUpdated = EmptySearchResultState.copy(state, null, null, null, false, null, false, n.isActive, 255);
            ListBuilder builder = ListFactory2.createBuilder();
            if (n.isActive) {
                builder.add(EmptySearchResultAction.CheckCanShowNotificationPrePermission.INSTANCE);
            } else {
                builder.add(EmptySearchResultAction.CheckCriticalUpdate.INSTANCE);
            }
            Unit unit = Unit.INSTANCE;
            ListBuilder builder1 = ListFactory2.build(builder);
            return new StateUpdate<>(stateUpdated, null, builder1);
        }
        // Add-to-basket clicks and shopping list interactions skip this whole block and reach the
        // all-null update at the end.
        if (!(action instanceof OnAddProductToBasketClicked) && !(action instanceof OnShoppingListInteraction2)) {
            if (action instanceof AddressUpdatedEvent) {
                AddressUpdatedEvent z = (AddressUpdatedEvent) action;
                // An incoming address that yields no id is ignored, and the current address stays
                // in state.
                Integer integer = IntegerResultMapper.toInteger(z.address);
                if (integer != null) {
                    int intValue = integer;
                    Integer integer1;
                    if (address != null) {
                        integer1 = IntegerResultMapper.toInteger(address);
                    } else {
                        integer1 = null;
                    }
                    // Example: with old id 12 and new id 34 the ids differ, so the state takes the
                    // new address and the commands CheckAppUpdateAvailability(34) and
                    // ChangeProductsCount(34) follow. Having no previous address id also counts as
                    // a change.
                    if (integer1 == null || integer1.intValue() != intValue) {
                        EmptySearchResultState stateUpdated = EmptySearchResultState.copy(state, z.address, null, null, false, null, false, false, 507);
                        List list = ListUtils.listOf(new EmptySearchResultAction[]{new EmptySearchResultAction.CheckAppUpdateAvailability(intValue), new EmptySearchResultAction.ChangeProductsCount(intValue)});
                        return new StateUpdate<>(stateUpdated, null, list);
                    }
                    // The same id arriving again triggers no reload and no state change.
                    return new StateUpdate<>(null, null, null);
                }
                return new StateUpdate<>(null, null, null);
            }
            StateUpdate result;
            if (action instanceof RecipesReached) {
                Resource2 value = ((RecipesReached) action).recipes;
                // Loading and Error are stored as they arrive, and only Data is reshaped.
                if (!(value instanceof Resource2.Loading)) {
                    if (value instanceof Resource2.Data) {
                        // Data is narrowed to the recipes list inside RecipesData, keeping its
                        // timestamp. If the cast or read throws, an Error with the same timestamp
                        // is stored instead, so a malformed payload does not fail the reducer.
                        try {
                            List recipesList = ((RecipesData) ((Resource2.Data) value).data).recipes;
                            long timestamp = ((Resource2.Data) value).timestamp;
                            value = new Resource2.Data<>(timestamp, recipesList);
                        } catch (Throwable e1) {
                            long timestamp = ((Resource2.Data) value).timestamp;
                            value = new Resource2.Error(timestamp, e1);
                        }
                    } else if (!(value instanceof Resource2.Error)) {
                        // A Resource2 subtype other than Loading, Data or Error ends here.
                        MultiAdapter2.throwNoWhenBranch();
                        return null;
                    }
                }
                // The reshaped recipes value replaces the stored one with no effect or command.
                EmptySearchResultState stateUpdated = EmptySearchResultState.copy(state, null, null, value, false, null, false, false, 495);
                result = new StateUpdate<>(stateUpdated, null, null);
            } else {
                // SlidersReached skips this block and is handled after it. All other result
                // actions are checked in turn, and anything unmatched reaches throwNoWhenBranch.
                if (!(action instanceof SlidersReached)) {
                    if (action instanceof ProductInBasketResult) {
                        Resource2 basketResult = ((ProductInBasketResult) action).basketResult;
                        // Loading basket results are ignored, so the last Data or Error stays
                        // visible.
                        if (basketResult instanceof Resource2.Loading) {
                            return new StateUpdate<>(null, null, null);
                        }
                        EmptySearchResultState stateUpdated = EmptySearchResultState.copy(state, null, null, null, false, basketResult, false, false, 447);
                        return new StateUpdate<>(stateUpdated, null, null);
                    }
                    if (action instanceof ProductTempCountInBasketUpdated) {
                        ProductTempCountInBasketUpdated c4 = (ProductTempCountInBasketUpdated) action;
                        Resource2 basketProducts = state.basketProducts;
                        ProductCountInfo productCountInfo = c4.basketProduct;
                        productCountMapper.getClass();
                        // A temporary count update is merged into the current basketProducts by
                        // BasketReducer.addProduct, and the merged value is stored.
                        EmptySearchResultState stateUpdated = EmptySearchResultState.copy(state, null, null, null, false, BasketReducer.addProduct(basketProducts, productCountInfo), false, false, 447);
                        return new StateUpdate<>(stateUpdated, null, null);
                    }
                    if (action instanceof SingleRecipeReached) {
                        Resource2<RecipeData> value = ((SingleRecipeReached) action).recipe;
                        // Data gives an OpenRecipe effect and Error gives ShowErrorMessage, and
                        // both copy the state with false in the seventh copy argument. Loading
                        // copies with true there and no effect, so that argument is true only
                        // between a Loading and the following result.
                        if (value instanceof Resource2.Data) {
                            RecipeData recipeData = (RecipeData) ((Resource2.Data) value).data;
                            List list = ListFactory2.listOf(new EmptySearchResultEffect.OpenRecipe(recipeData));
                            EmptySearchResultState stateUpdated = EmptySearchResultState.copy(state, null, null, null, false, null, false, false, 383);
                            return new StateUpdate<>(stateUpdated, list, null);
                        }
                        if (value instanceof Resource2.Error) {
                            List list = ListFactory2.listOf(EmptySearchResultEffect.ShowErrorMessage.INSTANCE);
                            EmptySearchResultState stateUpdated = EmptySearchResultState.copy(state, null, null, null, false, null, false, false, 383);
                            return new StateUpdate<>(stateUpdated, list, null);
                        }
                        if (value instanceof Resource2.Loading) {
                            EmptySearchResultState stateUpdated = EmptySearchResultState.copy(state, null, null, null, false, null, true, false, 383);
                            return new StateUpdate<>(stateUpdated, null, null);
                        }
                        MultiAdapter2.throwNoWhenBranch();
                        return null;
                    }
                    if (action instanceof OrderTopUpStatusUpdated) {
                        Resource2<Boolean> value = ((OrderTopUpStatusUpdated) action).isOrderTopUpActive;
                        // Only Data updates the stored top-up flag. Loading and Error leave the
                        // previous value.
                        if (!(value instanceof Resource2.Data)) {
                            return new StateUpdate<>(null, null, null);
                        }
                        EmptySearchResultState stateUpdated = EmptySearchResultState.copy(state, null, null, null, (Boolean) ((Resource2.Data) value).data, null, false, false, 479);
                        return new StateUpdate<>(stateUpdated, null, null);
                    }
                    // Any action type not matched by the branches of this reducer ends here.
                    MultiAdapter2.throwNoWhenBranch();
                    return null;
                }
                Resource2 slidersValue = ((SlidersReached) action).sliders;
                if (!(slidersValue instanceof Resource2.Loading)) {
                    if (slidersValue instanceof Resource2.Data) {
                        try {
                            // The result of CollectionsKt.T on the data list is cast to
                            // ProductSliders2, keeping the timestamp. If that throws, an Error
                            // with the same timestamp is stored instead of failing the reducer.
                            ProductSliders2 sliders = (ProductSliders2) CollectionsKt.T((List) ((Resource2.Data) slidersValue).data);
                            long timestamp = ((Resource2.Data) slidersValue).timestamp;
                            slidersValue = new Resource2.Data<>(timestamp, sliders);
                        } catch (Throwable e1) {
                            long timestamp = ((Resource2.Data) slidersValue).timestamp;
                            slidersValue = new Resource2.Error(timestamp, e1);
                        }
                    } else if (!(slidersValue instanceof Resource2.Error)) {
                        MultiAdapter2.throwNoWhenBranch();
                        return null;
                    }
                }
                // Loading and Error slider values are stored unchanged, and Data in its reshaped
                // form.
                EmptySearchResultState stateUpdated = EmptySearchResultState.copy(state, null, slidersValue, null, false, null, false, false, 503);
                result = new StateUpdate<>(stateUpdated, null, null);
            }
            return result;
        }
        // Reached only by OnAddProductToBasketClicked and OnShoppingListInteraction2, which change
        // nothing here.
        return new StateUpdate<>(null, null, null);
    }
}
