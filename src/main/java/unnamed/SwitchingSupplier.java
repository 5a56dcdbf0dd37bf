/*
 * Function0 that returns a fixed value picked by kind: a unit, a default state, a fresh screen
 * state, command lists or a serializer pair.
 */
package unnamed;

import app.metro.digital.leto.metro_android.recipes_flow.recipes_filter.tea.RecipesFilterCommand;
import app.metro.digital.leto.metro_android.flow.profile.unauthorized_profile_screen.presenter.tea.UnauthorizedProfileCommand;
import app.metro.digital.leto.metro_android.shipping.presentation.methodpicker.tea.ShippingMethodPickerCommand;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchingSupplier implements Function0 {
    public final int kind;

    public SwitchingSupplier(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        if (i == 0) {
            // Kinds 0, 1 and 5 all return Unit.INSTANCE.
            return Unit.INSTANCE;
        }
        if (i == 1) {
            return Unit.INSTANCE;
        }
        if (i == 2) {
            return DefaultStateHolder.DEFAULT;
        }
        if (i == 3) {
            // Builds a new ScreenState on every call rather than returning a shared instance.
            return new ScreenState(0);
        }
        if (i == 4) {
            return ListBuilder.listOf(new ShippingMethodPickerCommand[]{ShippingMethodPickerCommand.Reset.instance, ShippingMethodPickerCommand.Back.instance, ShippingMethodPickerCommand.Refresh.instance});
        }
        if (i == 5) {
            return Unit.INSTANCE;
        }
        if (i == 6) {
            return SingletonLists.of(RecipesFilterCommand.ObserveCurrentAddress.INSTANCE);
        }
        // Inverted test: 7 falls through to the serializer pair below, while 8 and up, and
        // negatives, return the unauthorized-profile command list.
        if (i != 7) {
            return SingletonLists.of(UnauthorizedProfileCommand.GetVerifyOtpAbTestInfo.INSTANCE);
        }
        return new SerializerPair<>(FallbackFuelRouting.stringSerializer, ProcessData.Serializer.INSTANCE);
    }
}
