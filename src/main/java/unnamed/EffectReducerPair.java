/*
 * Immutable pair holding an AddToBasketReducer in the field model and an AddToBasketConnectable in
 * the field reducer, both set once by the constructor.
 */
package unnamed;

import app.metro.digital.leto.metro_android.shopping_list.add_to_basket.presentation.tea.AddToBasketConnectable;

public final class EffectReducerPair {
    public final AddToBasketReducer model;
    public final AddToBasketConnectable reducer;

    public EffectReducerPair(AddToBasketReducer model, AddToBasketConnectable reducer) {
        super();
        this.model = model;
        this.reducer = reducer;
    }
}
