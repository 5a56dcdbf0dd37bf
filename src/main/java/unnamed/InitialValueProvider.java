/*
 * Function0 whose kind, fixed at construction, picks the starting value invoke returns: a library
 * call result, a state object, Unit, or a preset list of effects or commands. Kinds 1 and 3
 * construct a new state object on every call.
 */
package unnamed;

import app.metro.digital.leto.metro_android.catalog.subcategories.presentation.tea.SubCategoriesCommand;
import app.metro.digital.leto.metro_android.flow.home.profileInfo.tea.ProfileInfoDetailsCommand;

import com.skydoves.balloon.compose.BalloonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InitialValueProvider implements Function0 {
    public final int kind;

    public InitialValueProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kinds 2 and 4 both yield Unit; any kind outside 0 to 7 falls to the default and yields
        // Boolean.TRUE.
        switch (this.kind) {
            case 0: {
                return BalloonKt.f();
            }
            case 1: {
                return new ProductState(255, null);
            }
            case 2: {
                return Unit.INSTANCE;
            }
            case 3: {
                return new CreateReviewState(0);
            }
            case 4: {
                return Unit.INSTANCE;
            }
            case 5: {
                // A one-element list holding the Load initial effect.
                return ListFactory2.listOf(InitialEffect.Load.INSTANCE);
            }
            case 6: {
                // Nine profile commands, listed in the array's order.
                return CollectionsJVM.toList(new ProfileInfoDetailsCommand[]{ProfileInfoDetailsCommand.GetAccountDeletionState.INSTANCE, ProfileInfoDetailsCommand.SubscribeToUserUpdates.INSTANCE, ProfileInfoDetailsCommand.GetEmailConfirmationInfo.INSTANCE, ProfileInfoDetailsCommand.GetPersonalCabinetStatus.INSTANCE, ProfileInfoDetailsCommand.GetCardProfile.INSTANCE, ProfileInfoDetailsCommand.SubscribeToAddress.INSTANCE, ProfileInfoDetailsCommand.GetNotifyByPhoneStatus.INSTANCE, ProfileInfoDetailsCommand.GetNotifyByEmailStatus.INSTANCE, ProfileInfoDetailsCommand.FetchOrderDraft.INSTANCE});
            }
            case 7: {
                // Two subcategory commands, listed in the array's order.
                return CollectionsJVM.toList(new SubCategoriesCommand[]{SubCategoriesCommand.GetActiveCardWithBonusesUpdates.INSTANCE, SubCategoriesCommand.ObserveOrderTopUpStatus.INSTANCE});
            }
            default: {
                return Boolean.TRUE;
            }
        }
    }
}
