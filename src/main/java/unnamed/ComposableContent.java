/*
 * Compose content lambda taking a scope, a Composer and an Integer of change flags; kind picks one
 * of two bodies. Kind 0 draws an order item card from a collapsible section state and a callback.
 * Any other kind draws the recently viewed recommendations row of the product details screen.
 * content and extra carry the values that each body casts them to.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

import app.metro.digital.leto.metro_android.components.recommendations.ui.RecommendationsRowPartsKt;
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ComposableContent implements Function3 {
    public final int kind;
    public final Object content;
    public final Object extra;

    public ComposableContent(int i, Object obj, Object obj2) {
        this.kind = i;
        this.content = obj;
        this.extra = obj2;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        int i = this.kind;
        Object extraValue = this.extra;
        Object contentValue = this.content;
        switch (i) {
            case 0:
                DetailsSections.CollapsibleState collapsibleState = (DetailsSections.CollapsibleState) contentValue;
                Function1 function1 = (Function1) extraValue;
                ContentScope contentScope = (ContentScope) scope;
                Composer composer = (Composer) composerArg;
                ((Integer) changed).getClass();
                // In this branch the flags are only null-checked, and the card is emitted on every
                // call.
                contentScope.getClass();
                // The card gets the section header and the callback, and its body lambda captures
                // the same collapsible state.
                OrderItemComposables.ItemCard(null, collapsibleState.header, true, false, function1, ComposableLambdas2.create(929410107, new ComposeActionLambda2(7, collapsibleState), composer), composer, 200064, 1);
                return Unit.INSTANCE;
            default:
                int flags = ((Integer) changed).intValue();
                ProductDetailsActions productDetailsActions = (ProductDetailsActions) contentValue;
                ProductDetailsUiState productDetailsUiState = (ProductDetailsUiState) extraValue;
                GridItemScope gridItemScope = (GridItemScope) scope;
                Composer composer2 = (Composer) composerArg;
                gridItemScope.getClass();
                // The row is drawn only when n returns true. Its second argument is true unless
                // the flags' 0x11 bits equal 16: flags 16 give false and flags 17 give true.
                if (composer2.n(flags & 1, (flags & 0x11) != 16)) {
                    RecommendationsRowPartsKt.RecommendationsRow(null, productDetailsActions.recentlyViewedActions, productDetailsUiState.recentlyViewedItems, "product_details_recently_viewed_row", composer2, 3072);
                } else {
                    composer2.D();
                }
                return Unit.INSTANCE;
        }
    }
}
