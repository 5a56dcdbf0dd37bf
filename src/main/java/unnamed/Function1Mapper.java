/*
 * Adapts a Kotlin Function1 to an RxJava Function, with kind naming the type that the result is
 * cast to. Each apply call rejects a null input, invokes the wrapped function once and returns its
 * result. The cast makes a result of the wrong type fail at this step with ClassCastException. One
 * class thus serves many streams that map values into different message and data types.
 */
package unnamed;

import app.metro.digital.leto.metro_android.address.presentation.map.picker.MapAddressPickerDialogFragment;
import app.metro.digital.leto.metro_android.domain.common.filter.CashbackFilter;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class Function1Mapper implements Function {
    /**
     * Values 0 to 23 have their own cases; any other value, negative ones included, uses the
     * default branch.
     */
    public final int kind;
    public final Function1 function;

    public Function1Mapper(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object apply(Object value) {
        int kind = this.kind;
        Function1 function = this.function;
        switch (kind) {
            case 0:
                // getClass() throws NullPointerException for a null input before the function is
                // invoked, and every case does the same.
                value.getClass();
                // A null result passes the cast, because casting null never fails, so only a
                // non-null result of another type is rejected.
                return (app.metro.digital.leto.metro_android.checkout_flow.add_credit_card.tea.Msg)function.invoke(value);

            case 1:
                value.getClass();
                // The cases differ only in the cast type, so the kind given to the constructor
                // must match the type the function actually returns.
                return (app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_call.verifystate.VerifyCallMessage.DataEvent.PersonalCabinetReached)function.invoke(value);

            case 2:
                value.getClass();
                return (CashbackFilter)function.invoke(value);

            case 3:
                value.getClass();
                return (app.metro.digital.leto.metro_android.checkout_flow.checkout.navigation.CheckoutMessage.DataEvent.Result)function.invoke(value);

            case 4:
                value.getClass();
                return (app.metro.digital.leto.metro_android.general_store.basket.tea.BasketCommand2)function.invoke(value);

            case 5:
                value.getClass();
                return (CouponSliderMessage)function.invoke(value);

            case 6:
                value.getClass();
                return (BasketAction)function.invoke(value);

            case 7:
                value.getClass();
                return (HolidaysProducts)function.invoke(value);

            case 8:
                value.getClass();
                return (RetailRocketBanners)function.invoke(value);

            case 9:
                value.getClass();
                return (NearestShopReached)function.invoke(value);

            case 10:
                DelegatedProperty<Object>[] delegates = MapAddressPickerDialogFragment.presenterDelegates;
                value.getClass();
                // In this case the function must return a String or null.
                return (String)function.invoke(value);

            case 11:
                value.getClass();
                return (ConfirmCancellationMessage)function.invoke(value);

            case 12:
                value.getClass();
                return (app.metro.digital.leto.metro_android.orders_flow.order_details.tea.OrderDetailsMessage.DataEvent.Result)function.invoke(value);

            case 13:
                value.getClass();
                return (Event)function.invoke(value);

            case 14:
                value.getClass();
                return (app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsMessage.DataEvent.IsUserExistChanged)function.invoke(value);

            case 15:
                value.getClass();
                return (CategoryProductsReached)function.invoke(value);

            case 16:
                value.getClass();
                return (app.metro.digital.leto.metro_android.flow.profile.profile_screen.reducer.ProfileIntent)function.invoke(value);

            case 17:
                value.getClass();
                return (UserUpdated)function.invoke(value);

            case 18:
                value.getClass();
                return (app.metro.digital.leto.metro_android.promotions.presentation.main.tea.TeaMessage)function.invoke(value);

            case 19:
                value.getClass();
                // The only case without a cast: a result of any type is returned unchanged.
                return function.invoke(value);

            case 20:
                value.getClass();
                return (ChangeSelectedAddressInfoReached)function.invoke(value);

            case 21:
                value.getClass();
                return (app.metro.digital.leto.metro_android.shopping_list.listing.tea.ListingMessage)function.invoke(value);

            case 22:
                value.getClass();
                return (ProductEvent.ProductAdded)function.invoke(value);

            case 23:
                value.getClass();
                return (ParamEmergencyModeReached)function.invoke(value);

            default:
                value.getClass();
                return (VerifyOtpAbTestInfoReached)function.invoke(value);
        }
    }
}
