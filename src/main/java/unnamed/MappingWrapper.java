/*
 * Adapts one Kotlin Function1 to RxJava's Function and Predicate and to CompletionListener, so a
 * single lambda can serve as a mapper, a filter or a completion callback. apply chooses a cast by
 * id: ids 0 to 4 and 6 to 12 each cast the mapper's result to a fixed message type. Any other id,
 * including 5 and anything from 13 up, casts to OnFetchShoppingListResultReached. test passes the
 * value to the mapper and unboxes the result, and onComplete calls the mapper with
 * ResultStatus.Completed.
 */
package unnamed;

import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

public final class MappingWrapper implements Function, CompletionListener, Predicate {
    public final Function1 mapper;
    public final int id;

    public MappingWrapper(int id, Function1 mapperFunction) {
        this.id = id;
        this.mapper = mapperFunction;
    }

    @Override
    public Object apply(Object t) {
        // id is set once in the constructor, so each instance always takes the same branch.
        switch (this.id) {
            case 0:
                // Every branch calls getClass() first, so a null input fails before the mapper
                // sees it.
                t.getClass();
                // If the mapper returns a different type, the cast throws ClassCastException here
                // instead of further down the stream.
                return (OnCurrentAddressChanged) mapper.invoke(t);
            case 1:
                t.getClass();
                return (app.metro.digital.leto.metro_android.general_store.shopping_lists.tea.ShoppingListEvent.ShoppingListResult.ActiveShoppingListReached) mapper.invoke(t);
            case 2:
                t.getClass();
                return (app.metro.digital.leto.metro_android.shopping_list.favorites.presentation.tea.FavoritesMsg) mapper.invoke(t);
            case 3:
                t.getClass();
                return (FishProductsLoaded) mapper.invoke(t);
            case 4:
                t.getClass();
                return (ScreenEvent) mapper.invoke(t);
            case 6:
                t.getClass();
                return (CategoryRecommendationsState) mapper.invoke(t);
            case 7:
                t.getClass();
                return (app.metro.digital.leto.metro_android.flow.profile.profile_screen.reducer.ProfileIntent) mapper.invoke(t);
            case 8:
                t.getClass();
                return (AddressReached) mapper.invoke(t);
            case 9:
                t.getClass();
                return (app.metro.digital.leto.metro_android.promotions.presentation.main.tea.TeaMessage.DataUpdate.SalesRecommendationsLoaded) mapper.invoke(t);
            case 10:
                t.getClass();
                return (RecipeViewEvent) mapper.invoke(t);
            case 11:
                t.getClass();
                return (app.metro.digital.leto.metro_android.recipes_flow.buy_ingredients.tea.BuyIngredientsMsg) mapper.invoke(t);
            case 12:
                t.getClass();
                return (LastUsedDeliveryAddressReached) mapper.invoke(t);
            // The default branch catches every id with no case of its own, not just one reserved
            // value.
            default:
                t.getClass();
                return (app.metro.digital.leto.metro_android.shopping_list.items.tea.ShoppingListEvent.ResultEvent.OnFetchShoppingListResultReached) mapper.invoke(t);
        }
    }

    @Override
    public void onComplete() {
        // The mapper's return value is discarded.
        mapper.invoke(ResultStatus.Completed.INSTANCE);
    }

    @Override
    public boolean test(Object value) {
        value.getClass();
        // The mapper must return a Boolean; a null result fails when it is unboxed.
        return (Boolean) mapper.invoke(value);
    }
}
