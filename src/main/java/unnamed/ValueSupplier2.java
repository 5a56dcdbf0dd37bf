/*
 * Function0 that returns a value picked by its type number, usually a fresh initial state or a
 * fixed constant; types 0, 3 and 5 give shared singletons, and any number above 7 or below 0 gives
 * PromotionsState(0).
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;

import app.metro.digital.leto.metro_android.flow.home.hub.tea.HubAction;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

public final class ValueSupplier2 implements Function0 {
    public final int type;

    public ValueSupplier2(int i) {
        this.type = i;
    }

    /**
     * Ignores the source and behaves as type 5, which returns Unit like type 3.
     */
    public ValueSupplier2(androidx.room.e source) {
        this.type = 5;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return EmptyList.INSTANCE;
            case 1:
                return new AttributeFilterSelectionState(0);
            case 2:
                return androidx.compose.runtime.t.f(null);
            case 3:
            case 5:
                return Unit.INSTANCE;
            case 4:
                // A fixed list of sixteen hub actions; callers receive them in this order.
                return ListUtils.asList(new HubAction[]{HubAction.GetDeliveryInfo.INSTANCE, HubAction.GetLoyaltyCard.INSTANCE, HubAction.GetNotifications.INSTANCE, HubAction.GetShopList.INSTANCE, HubAction.GetBasketInfo.INSTANCE, HubAction.GetArticleList.INSTANCE, HubAction.GetOffers.INSTANCE, HubAction.RefreshBasket.INSTANCE, HubAction.GetStoriesList.INSTANCE, HubAction.SubscribeToCoupons.INSTANCE, HubAction.GetActiveCard.INSTANCE, HubAction.GetCardDetails.INSTANCE, HubAction.SubscribeToAddresses.INSTANCE, HubAction.GetInAppStoryState.INSTANCE, HubAction.StopBlackFridayTimer.INSTANCE, HubAction.ProcessOrders.INSTANCE});
            case 6:
                // Falls back to the plain LogSink when android.util.Log cannot be loaded or when
                // the logger factory is anything but NoOpLoggerFactory; only with
                // NoOpLoggerFactory is it wrapped in AndroidLogSink.
                LogSink logSink = new LogSink(4, false);
                Class logClass;
                try {
                    logClass = Class.forName("android.util.Log");
                } catch (ClassNotFoundException unused) {
                    return new ChunkedLogger(logSink, 3);
                }
                return !(LoggerProvider.getInstance().getLoggerFactory() instanceof NoOpLoggerFactory) ? new ChunkedLogger(logSink, 3) : new ChunkedLogger(new AndroidLogSink(logClass, logSink), 3);
            case 7:
                return new LazyListState(0, 0);
            default:
                return new PromotionsState(0);
        }
    }
}
