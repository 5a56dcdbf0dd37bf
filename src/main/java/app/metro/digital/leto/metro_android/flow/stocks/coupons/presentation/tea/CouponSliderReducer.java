/*
 * Reducer for the coupon slider. It maps the current CouponSliderState and one CouponSliderMessage
 * to a StateUpdate with an optional new state, side effects and commands, where null means none.
 * Coupon data marks coupons as opened once, status updates surface errors as toasts and
 * resubscribe to the cache, and user actions become navigation or rules effects. Unknown message
 * types throw NoWhenBranchMatchedException.
 */
package app.metro.digital.leto.metro_android.flow.stocks.coupons.presentation.tea;

import java.util.ArrayList;
import java.util.List;

import unnamed.BackClicked;
import unnamed.CardNumberReached;
import unnamed.CouponInfo;
import unnamed.CouponSliderState;
import unnamed.CouponsReached;
import unnamed.Determinate;
import unnamed.DeterminateUpdate;
import unnamed.CouponSliderMessage;
import unnamed.ListFactory;
import java.util.Collections;
import unnamed.NetworkErrorMapper;
import unnamed.PositionChanged;
import com.metro.tea.core.reducer.Reducer;
import unnamed.Resource2;
import unnamed.ShowCouponRulesClick;
import com.metro.tea.core.reducer.StateUpdate;

public final class CouponSliderReducer implements Reducer {
    public final CouponSliderHolder holder;

    public CouponSliderReducer(CouponSliderHolder couponSliderHolder) {
        couponSliderHolder.getClass();
        this.holder = couponSliderHolder;
    }

    @Override
    public final StateUpdate reduce(Object stateObject, Object eventObject) {
        CouponSliderState state = (CouponSliderState) stateObject;
        CouponSliderMessage event = (CouponSliderMessage) eventObject;
        state.getClass();
        boolean couponsOpenedMarked = state.isCouponsOpenedMarked;
        event.getClass();
        if (event instanceof CouponsReached) {
            CouponsReached couponsReached = (CouponsReached) event;
            Resource2<List<CouponInfo>> coupons = couponsReached.getCoupons();
            // An empty Data list only emits the no-coupons effect, leaving state unchanged and
            // skipping the opened mark. The exception is a current update status of ClearEvent, in
            // which case the empty list is stored like any other data.
            if ((coupons instanceof Resource2.Data) && ((List) ((Resource2.Data) coupons).getData()).isEmpty()) {
                Determinate update = state.couponUpdateStatus;
                if (!(update instanceof Determinate.ClearEvent)) {
                    List c = ListFactory.listOf(new CouponSliderSideEffect[]{CouponSliderSideEffect.ShowNoCouponsAvailable.INSTANCE});
                    return new StateUpdate<>(null, c, null);
                }
            }
            // Example: the first Data arriving while isCouponsOpenedMarked is false stores the
            // coupons, sets the flag to true and sends MarkCouponsOpened. The next Data finds the
            // flag true and sends nothing. Loading or error resources are stored but never set the
            // flag.
            boolean shouldMarkOpened = (coupons instanceof Resource2.Data) && !couponsOpenedMarked;
            CouponSliderState stateCopy = CouponSliderState.copy(state, null, coupons, null, 0, shouldMarkOpened ? true : couponsOpenedMarked, 27);
            if (shouldMarkOpened) {
                List c2 = Collections.singletonList(CouponSliderCommand.MarkCouponsOpened.INSTANCE);
                return new StateUpdate<>(stateCopy, null, c2);
            }
            return new StateUpdate<>(stateCopy, null, null);
        }
        if (event instanceof DeterminateUpdate) {
            DeterminateUpdate determinateUpdate = (DeterminateUpdate) event;
            Determinate determinate = determinateUpdate.status;
            Throwable th = null;
            Determinate.ErrorEvent errorEvent = determinate instanceof Determinate.ErrorEvent ? (Determinate.ErrorEvent) determinate : null;
            if (errorEvent != null) {
                th = errorEvent.error;
            }
            this.holder.getClass();
            CouponSliderSideEffect.ShowToast showToast = null;
            if (th != null) {
                // A toast appears only when the status is an error that NetworkErrorMapper maps to
                // a resource id. Other errors and non-error statuses produce none.
                Integer num = NetworkErrorMapper.toUiText(th).toNullable();
                if (num != null) {
                    showToast = new CouponSliderSideEffect.ShowToast(num.intValue());
                }
            }
            Resource2<List<CouponInfo>> couponsState = state.coupons;
            // listOfNotNull drops the absent entries, so the list holds zero, one or two effects.
            // These are the toast and, when the stored coupons are an empty Data list, the
            // no-coupons effect.
            List c3 = kotlin.collections.CollectionsKt.listOfNotNull(new CouponSliderSideEffect[]{showToast, couponsState instanceof Resource2.Data ? ((List) ((Resource2.Data) couponsState).getData()).isEmpty() ? CouponSliderSideEffect.ShowNoCouponsAvailable.INSTANCE : null : null});
            CouponSliderState stateCopy2 = CouponSliderState.copy(state, determinateUpdate.status, null, null, 0, false, 61);
            // Every status except ClearEvent resubscribes to the coupon cache, while ClearEvent
            // sends no command.
            CouponSliderCommand ListOfInput = !(determinate instanceof Determinate.ClearEvent) ? CouponSliderCommand.SubscribeToCouponsCache.INSTANCE : null;
            List c4 = kotlin.collections.CollectionsKt.listOfNotNull(ListOfInput);
            return new StateUpdate<>(stateCopy2, c3, c4);
        }
        if (event instanceof PositionChanged) {
            // Only the slider position changes; no effect or command follows.
            CouponSliderState stateCopy3 = CouponSliderState.copy(state, null, null, null, ((PositionChanged) event).position, false, 47);
            return new StateUpdate<>(stateCopy3, null, null);
        }
        if (event instanceof CardNumberReached) {
            // The card number from the event is stored, with no effect or command.
            CouponSliderState stateCopy4 = CouponSliderState.copy(state, null, null, ((CardNumberReached) event).getCardNumber(), 0, false, 55);
            return new StateUpdate<>(stateCopy4, null, null);
        }
        if (event instanceof BackClicked) {
            List c5 = ListFactory.listOf(new CouponSliderSideEffect[]{CouponSliderSideEffect.NavigateBack.INSTANCE});
            return new StateUpdate<>(null, c5, null);
        }
        if (event instanceof ShowCouponRulesClick) {
            List c6 = ListFactory.listOf(new CouponSliderSideEffect[]{new CouponSliderSideEffect.ShowCouponRules(((ShowCouponRulesClick) event).rules)});
            return new StateUpdate<>(null, c6, null);
        }
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
