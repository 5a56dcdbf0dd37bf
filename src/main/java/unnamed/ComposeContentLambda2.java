/*
 * One lambda class serves three composable entry points, chosen by index: the checkout address
 * edit fragment content, the notification settings screen, and a content composable. It keeps
 * three captured objects whose meaning depends on index. When invoked with a Composer and an
 * Integer, it casts the captured objects to the types its case expects and forwards the call.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import app.metro.digital.leto.metro_android.checkout_flow.address_edit.ui.CheckoutAddressEditBottomSheetDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda2 implements Function2 {
    public final int index;
    public final Object first;
    public final Object second;
    public final Object third;

    public ComposeContentLambda2(Object first, Object second, Object third, int flags, int index) {
        this.index = index;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Indices 0 and 1 have their own cases, and any other value, such as 2, falls through to
        // the content composable.
        switch (this.index) {
            case 0:
                CheckoutAddressEditBottomSheetDialogFragment fragment = (CheckoutAddressEditBottomSheetDialogFragment) this.first;
                CheckoutAddressEditUiState uiState = (CheckoutAddressEditUiState) this.second;
                Function2 function2 = (Function2) this.third;
                ((Integer) obj2).getClass();
                // The changed flags are always computed from 1, not from the incoming Integer.
                fragment.composeContent(uiState, function2, (Composer) obj, ComposeFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                NotificationSettingsUiState notificationSettingsUiState = (NotificationSettingsUiState) this.first;
                NotificationSettingsActions actions = (NotificationSettingsActions) this.second;
                androidx.compose.ui.c modifier = (androidx.compose.ui.c) this.third;
                ((Integer) obj2).getClass();
                NotificationSettingsComposables.notificationSettingsScreen(notificationSettingsUiState, actions, modifier, (Composer) obj, ComposeFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                ContentState contentState = (ContentState) this.first;
                androidx.compose.ui.c contentModifier = (androidx.compose.ui.c) this.second;
                Function1 function1 = (Function1) this.third;
                ((Integer) obj2).getClass();
                // The argument order differs here: the flags come first and the composer sits
                // between the captured values.
                ContentComposables.content(ComposeFlags.updateChangedFlags(1), contentState, (Composer) obj, contentModifier, function1);
                return Unit.INSTANCE;
        }
    }
}
