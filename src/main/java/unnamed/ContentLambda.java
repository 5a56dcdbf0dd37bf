/*
 * Packs one of three Compose content calls into a single two-argument function, chosen by which
 * constructor built it. Each constructor records a kind, a modifier, the data item and a callback.
 * invoke treats its first argument as the Composer and checks its second for null, then switches
 * on kind. It casts item and onSelected back to the types that kind needs and renders a saved card
 * row, an item list or an inline notification.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import app.metro.ds.inlinenotification.compose.InlineNotification;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    /**
     * 0 for a saved card row, 1 for an item list, 2 for an inline notification; each constructor
     * fixes it, and invoke branches on it.
     */
    public final int kind;
    public final androidx.compose.ui.c modifier;
    public final Object item;
    /**
     * Stored under a shared supertype because kind 2 keeps a Function0 while kinds 0 and 1 keep a
     * Function1; invoke casts to the right one.
     */
    public final FunctionBase onSelected;

    public ContentLambda(androidx.compose.ui.c modifier, CheckoutEditCardsUiState.CardItem cardItem, Function1 function1, int i) {
        this.kind = 0;
        this.modifier = modifier;
        this.item = cardItem;
        this.onSelected = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        FunctionBase functionBase = this.onSelected;
        androidx.compose.ui.c modifier = this.modifier;
        Object item = this.item;
        switch (kind) {
            case 0:
                CheckoutEditCardsUiState.CardItem cardItem = (CheckoutEditCardsUiState.CardItem) item;
                Function1 function1 = (Function1) functionBase;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                SavedCardComponents.SavedCardRow(modifier, cardItem, function1, composer, NumberUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                List list = (List) item;
                Function1 function12 = (Function1) functionBase;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                FormComposablesKt.ItemList(list, function12, modifier, composer2, NumberUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Reached for kind 2, the only value left once the constructors' 0 and 1 are handled.
            default:
                InlineNotification inlineNotification = (InlineNotification) item;
                Function0 function0 = (Function0) functionBase;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                // render takes the flags and composer first, then the modifier and callback,
                // unlike the two calls above.
                inlineNotification.render(NumberUtils.updateChangedFlags(385), composer3, modifier, function0);
                return Unit.INSTANCE;
        }
    }

    public ContentLambda(InlineNotification inlineNotification, androidx.compose.ui.c modifier, Function0 function0, int i) {
        this.kind = 2;
        this.item = inlineNotification;
        this.modifier = modifier;
        this.onSelected = function0;
    }

    public ContentLambda(List list, Function1 function1, androidx.compose.ui.c modifier, int i) {
        this.kind = 1;
        this.item = list;
        this.onSelected = function1;
        this.modifier = modifier;
    }
}
