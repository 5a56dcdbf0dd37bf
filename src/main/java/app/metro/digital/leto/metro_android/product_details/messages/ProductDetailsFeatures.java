/*
 * Bundles nine product details collaborators into one immutable holder. The constructor takes them
 * positionally and assigns each to a public final field, so callers read them directly. They form
 * four groups: a product details trio, then shopping list, basket and age limit pairs, each pair
 * typed as one reducer and one command handler.
 */
package app.metro.digital.leto.metro_android.product_details.messages;

import app.metro.digital.leto.metro_android.general_store.age_limit.tea.AgeLimitCommandHandler;
import app.metro.digital.leto.metro_android.general_store.age_limit.tea.AgeLimitReducer;
import app.metro.digital.leto.metro_android.general_store.basket.tea.BasketReducer;
import app.metro.digital.leto.metro_android.general_store.basket.tea.CommonBasketCommandHandler;
import app.metro.digital.leto.metro_android.general_store.shopping_lists.tea.CommonShoppingListCommandHandler;
import app.metro.digital.leto.metro_android.general_store.shopping_lists.tea.ShoppingListStatusReducer;

/**
 * Holder for all the features that form Product Details screen business logic.
 */
public final class ProductDetailsFeatures {

    /**
     * Go by type, not name: store holds the effect reducer and effects holds the feature.
     */
    public final ProductDetailsEffectReducer store;
    public final ProductDetailsReducer reducer;
    public final ProductDetailsFeature effects;

    /**
     * In each pair below, the field named Effects holds the reducer and the field named Reducer
     * holds the command handler.
     */
    public final ShoppingListStatusReducer shoppingListsEffects;
    public final CommonShoppingListCommandHandler shoppingListsReducer;

    public final BasketReducer basketEffects;
    public final CommonBasketCommandHandler basketReducer;

    public final AgeLimitReducer ageLimitEffects;
    public final AgeLimitCommandHandler ageLimitReducer;

    /**
     * All nine parameter types differ, so the compiler rejects any swapped argument order.
     */
    public ProductDetailsFeatures(
            ProductDetailsEffectReducer store,
            ProductDetailsReducer reducer,
            ProductDetailsFeature effects,
            ShoppingListStatusReducer shoppingListsEffects,
            CommonShoppingListCommandHandler shoppingListsReducer,
            BasketReducer basketEffects,
            CommonBasketCommandHandler basketReducer,
            AgeLimitReducer ageLimitEffects,
            AgeLimitCommandHandler ageLimitReducer
    ) {
        // Each reference is stored as given, with no null checks; the final fields are set only
        // here.
        this.store = store;
        this.reducer = reducer;
        this.effects = effects;

        this.shoppingListsEffects = shoppingListsEffects;
        this.shoppingListsReducer = shoppingListsReducer;

        this.basketEffects = basketEffects;
        this.basketReducer = basketReducer;

        this.ageLimitEffects = ageLimitEffects;
        this.ageLimitReducer = ageLimitReducer;
    }
}
