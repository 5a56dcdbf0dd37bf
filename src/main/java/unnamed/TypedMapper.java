/*
 * Adapts a Kotlin Function1 to the RxJava Function interface, and caseIndex chooses the type the
 * mapper's result is cast to. Every branch invokes the same stored mapper and only the cast
 * differs, so a result that does not match the type for its index fails with ClassCastException
 * there. Indices 0 to 14 each name one type, and any other index, such as 15 or -1, uses
 * ShoppingListSettingsMsg.
 */
package unnamed;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import app.metro.digital.leto.metro_android.basket_flow.tea.BasketAction;
import app.metro.digital.leto.metro_android.checkout_flow.checkout.navigation.CheckoutAction2;
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_call.verifystate.VerifyCallMessage;
import app.metro.digital.leto.metro_android.flow.profile.profile_screen.reducer.ProfileIntent;
import app.metro.digital.leto.metro_android.promotions.presentation.main.tea.TeaMessage;
import app.metro.digital.leto.metro_android.shopping_list.settings.presentation.tea.ShoppingListSettingsMsg;

public final class TypedMapper implements Function {
    public final int caseIndex;
    public final Function1 mapper;

    public TypedMapper(int caseIndex, Function1 mapper) {
        this.caseIndex = caseIndex;
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Object value) {
        // For example, caseIndex 2 returns the mapper's output as a VerifyCallMessage. Indices 0
        // and 1 use BasketAction.Msg, and 3 and 4 use CheckoutAction2.Msg, as MappedResult and
        // MappedUpdate respectively.
        switch (this.caseIndex) {
            case 0:
                // Calling getClass on a null input throws NullPointerException before the mapper
                // runs, and every branch does this first.
                value.getClass();
                return (BasketAction.Msg.MappedResult) this.mapper.invoke(value);
            case 1:
                value.getClass();
                return (BasketAction.Msg.MappedUpdate) this.mapper.invoke(value);
            case 2:
                value.getClass();
                return (VerifyCallMessage) this.mapper.invoke(value);
            case 3:
                value.getClass();
                return (CheckoutAction2.Msg.MappedResult) this.mapper.invoke(value);
            case 4:
                value.getClass();
                return (CheckoutAction2.Msg.MappedUpdate) this.mapper.invoke(value);
            case 5:
                value.getClass();
                return (CheckoutEvent) this.mapper.invoke(value);
            case 6:
                value.getClass();
                return (SingleRecipeReached) this.mapper.invoke(value);
            case 7:
                value.getClass();
                return (BonusCountReachedEvent) this.mapper.invoke(value);
            case 8:
                value.getClass();
                return (PopularCategories) this.mapper.invoke(value);
            case 9:
                value.getClass();
                return (AppUpdateAvailability) this.mapper.invoke(value);
            case 10:
                value.getClass();
                return (UserAuthorisedStatusReached) this.mapper.invoke(value);
            case 11:
                value.getClass();
                return (Event) this.mapper.invoke(value);
            case 12:
                value.getClass();
                return (CategoryRecommendationsState) this.mapper.invoke(value);
            case 13:
                value.getClass();
                return (ProfileIntent) this.mapper.invoke(value);
            case 14:
                value.getClass();
                return (TeaMessage) this.mapper.invoke(value);
            default:
                value.getClass();
                return (ShoppingListSettingsMsg) this.mapper.invoke(value);
        }
    }
}
