/*
 * Zero-argument factory that picks what to build from the id given at construction. Id 0 gives a
 * two-command list, 1 a CollapseTextState built with true, 2 a ProductState, 3 a new
 * ZoomImageAdapter, and any other id a list of six MainIntent entries.
 */
package unnamed;

import app.metro.digital.leto.metro_android.catalog.categories.presentation.tea.Command;
import app.metro.digital.leto.metro_android.promotions.presentation.main.tea.MainIntent;

import app.metro.ds.collapsabletext.CollapsableText$CollapseTextState;

import kotlin.jvm.functions.Function0;

public final class InitialValueSupplier implements Function0 {
    public final int id;

    public InitialValueSupplier(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke() {
        // Each call builds a new object or list, but the list entries are shared singleton
        // instances. Any id outside 0 to 3, negatives included, falls to the default branch.
        switch (this.id) {
            case 0:
                return ListUtils.listOf(new Command[]{Command.SubscribeToAddresses.instance, Command.ObserveOrderTopUpStatus.instance});
            case 1:
                return new CollapsableText$CollapseTextState(true);
            case 2:
                return new ProductState(255, null);
            case 3:
                return new ZoomImageAdapter();
            default:
                return ListUtils.listOf(new MainIntent[]{MainIntent.SubscribeToOrderTopUpStatus.INSTANCE, MainIntent.SubscribeToProductsCountUpdateObservable.INSTANCE, MainIntent.SubscribeToTempProductInBasketUpdates.INSTANCE, MainIntent.GetMetropolisAvailabilityStatus.INSTANCE, MainIntent.GetPromoSettings.INSTANCE, MainIntent.SubscribeToCoupons.INSTANCE});
        }
    }
}
