package app.metro.digital.leto.metro_android.product_details.ui.multi_card_bottom_sheet;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Adapts the screen-state function for Rx map. The function must be a
 * MultiCardViewModel$screenState$1, or the cast throws.
 */
public final class MultiCardScreenStateMapper implements Function {
    public final Function1 function;

    public MultiCardScreenStateMapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object p0) {
        return (List) ((MultiCardViewModel$screenState$1) this.function).invoke(p0);
    }
}
