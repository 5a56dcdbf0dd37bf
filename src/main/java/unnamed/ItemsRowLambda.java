/*
 * One Function1 class whose kind field picks between two jobs. Kind 0 casts the argument as a list
 * receiver and calls g on it with slots.size() and a composable wrapping ItemsRowKt$ItemContent.
 * Any other kind ignores the argument and passes the stored product id and item to
 * productActions.itemHandler. The three stored objects are cast differently in each branch, so the
 * caller must pass objects that match the kind. Both branches return Unit.
 */
package unnamed;

import ai.valdalix.gravity_sdk.ui.ItemsRowKt$ItemContent;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ItemsRowLambda implements Function1 {
    public final Object primary;

    /**
     * Arguments are primary, itemsContent, callback and kind. In kind 0 they must be a List, a
     * ContinuationResumer and a Function1; otherwise a ProductActions, a String and an ItemModel.
     */
    public ItemsRowLambda(Object primary, Object itemsContent, Object callback, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.itemsContent = itemsContent;
        this.callback = callback;
    }

    public final int kind;
    public final Object itemsContent;
    public final Object callback;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object obj2 = this.callback;
        Object obj3 = this.itemsContent;
        Object obj4 = this.primary;
        switch (i) {
            case 0:
                List slots = (List) obj4;
                ContinuationResumer inputValues = (ContinuationResumer) obj3;
                Function1 onItemClick = (Function1) obj2;
                androidx.compose.foundation.lazy.f LazyColumn = (androidx.compose.foundation.lazy.f) obj;
                int size = slots.size();
                ItemsRowKt$ItemContent itemsRowItemContent = new ItemsRowKt$ItemContent(slots, inputValues, onItemClick);
                androidx.compose.foundation.lazy.f.g(LazyColumn, size, new ComposableLambdaImpl(-1215897267, itemsRowItemContent, true));
                return Unit.INSTANCE;
            // Every kind other than 0 lands here, and the invoke argument is not read.
            default:
                ProductActions productActions = (ProductActions) obj4;
                String productId = (String) obj3;
                ItemModel item = (ItemModel) obj2;
                productActions.itemHandler.invoke(productId, item);
                return Unit.INSTANCE;
        }
    }
}
