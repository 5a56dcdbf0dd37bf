package app.metro.digital.leto.metro_android.product_details.ui.multi_card_bottom_sheet;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Adapts the screen-state function for Rx map. The function is invoked directly.
 */
public final class MultiCardScreenStateMapper implements Function {
    public final Function1 function;

    public MultiCardScreenStateMapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object p0) {
        return (List) this.function.invoke(p0);
    }
}
