/*
 * Packs several unrelated two-argument callbacks into one Function2. The id given at construction
 * picks the branch that invoke runs, and target is the object that branch casts and acts on. Some
 * branches take a FragmentResultRegistry.ListeningOptions plus a value, others a Composer plus
 * change flags. One takes a NavController and a destination, and one takes a View and a switch
 * state. Every branch returns Unit.INSTANCE except the unmatched-enum path of the support-contact
 * branch, which returns null. An id paired with a target of the wrong type fails only when
 * invoked, with a ClassCastException.
 */
package unnamed;

import app.metro.digital.leto.metro_android.core.fragment.result.registry.FragmentResultRegistry;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.compose.foundation.layout.o;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import app.metro.digital.leto.metro_android.flow.catalog.order_cancellation.success.presentation.OrderCancelledPresenterTea;
import app.metro.digital.leto.metro_android.flow.catalog.order_cancellation.success.presentation.OrderSuccessfullyCancelledFragment;
import app.metro.digital.leto.metro_android.flow.profile.profile_screen.view.ProfileFragment;
import app.metro.digital.leto.metro_android.flow.profile.unauthorized_profile_screen.view.UnauthorizedProfileFragment;
import app.metro.digital.leto.metro_android.general.fragment.BaseTwoStoreComposeFragment;
import app.metro.digital.leto.metro_android.general.view_model.BaseViewModel;
import app.metro.digital.leto.metro_android.main_activity.MainActivity;
import app.metro.digital.leto.metro_android.models.shop.ShopModel;
import app.metro.digital.leto.metro_android.profile.domain.entity.ContactSupportType;
import app.metro.digital.leto.metro_android.shipping.presentation.methodpicker.redesigned.NewShippingMethodPickerFragment;
import app.metro.digital.leto.metro_android.vision.BarcodeSearchFragment;
import app.metro.ds.inlinenotification.compose.InlineNotification;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeActionLambda3 implements Function2 {
    /**
     * Chooses the branch of invoke. Values 0 to 8 have their own cases, and any other value falls
     * into the unauthorized-profile branch.
     */
    public final int id;
    /**
     * The object the chosen branch works on, and its type must match id. For example, id 0 needs a
     * BarcodeSearchFragment, id 2 an InlineNotification.Style and id 7 a String.
     */
    public final Object target;

    public ComposeActionLambda3(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }

    /**
     * Builds the same object as the two-argument constructor; the first int is not stored.
     */
    public ComposeActionLambda3(int ignored, int i, Object obj) {
        this.id = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.id;
        boolean z = false;
        Object target = this.target;
        // The meaning of obj and obj2 depends on the branch, so each case casts them to its own
        // types before use.
        switch (i) {
            case 0:
                BarcodeSearchFragment barcodeSearchFragment = (BarcodeSearchFragment) target;
                FragmentResultRegistry.ListeningOptions effectSink = (FragmentResultRegistry.ListeningOptions) obj;
                int intValue = ((Integer) obj2).intValue();
                // The getClass() calls on arguments act only as null checks. A null argument
                // throws NullPointerException before the branch does any work.
                effectSink.getClass();
                // Only a result code of -1 dispatches BarcodeResultEvent; any other code returns
                // without dispatching.
                if (intValue == -1) {
                    BaseViewModel viewModel = barcodeSearchFragment.getViewModel();
                    viewModel.getClass();
                    viewModel.dispatch(BarcodeResultEvent.INSTANCE, false);
                }
                return Unit.INSTANCE;
            case 1:
                BaseTwoStoreComposeFragment baseTwoStoreComposeFragment = (BaseTwoStoreComposeFragment) target;
                Composer composer = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                // The second argument is true unless the low two flag bits equal 2. For example,
                // flags 2 gives (2 & 3) == 2, so it is false, and flags 3 gives true. When
                // composer.n returns false, composer.D() runs instead of the content.
                if (composer.n(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // renderContent receives the current value of the holder that
                    // androidx.lifecycle.compose.a.a builds from the content view model's uiState
                    // and the fragment's initialState.
                    baseTwoStoreComposeFragment.renderContent(androidx.lifecycle.compose.a.a(baseTwoStoreComposeFragment.getContentViewModel().uiState, baseTwoStoreComposeFragment.initialState, composer, 0).getValue(), composer);
                } else {
                    composer.D();
                }
                return Unit.INSTANCE;
            case 2:
                InlineNotification.Style style = (InlineNotification.Style) target;
                Composer composer2 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                // Because z is false, this ternary is the same flags test as in case 1.
                if (composer2.n(intValue3 & 1, (intValue3 & 3) != 2 ? true : z)) {
                    ComposeLocals.currentLocal(composer2).getClass();
                    InlineNotification.Companion.Render(o.i(androidx.compose.ui.c.a.a, 16.0f), style, composer2, 384);
                } else {
                    composer2.D();
                }
                return Unit.INSTANCE;
            case 3:
                ai.valdalix.gravity_sdk.models.GravityAction gravityAction = (ai.valdalix.gravity_sdk.models.GravityAction) target;
                // The change flags passed here come from the literal 9 through
                // NumberUtils.toChangedFlags; this branch does not read obj2.
                GravityBannerView.Content(gravityAction, (Composer) obj, NumberUtils.toChangedFlags(9));
                return Unit.INSTANCE;
            case 4:
                CallbackAdapter2 callbackAdapter = (CallbackAdapter2) target;
                NavController navController = (NavController) obj;
                NavDestination navDestination = (NavDestination) obj2;
                KProperty<Object>[] kPropertyArr = MainActivity.propertyDelegates;
                navController.getClass();
                navDestination.getClass();
                // The destination is only null-checked, and navigation uses only the controller.
                callbackAdapter.navigate(navController);
                return Unit.INSTANCE;
            case 5:
                NewShippingMethodPickerFragment newShippingMethodPickerFragment = (NewShippingMethodPickerFragment) target;
                FragmentResultRegistry.ListeningOptions effectSink2 = (FragmentResultRegistry.ListeningOptions) obj;
                ShopModel shopModel = (ShopModel) obj2;
                KProperty<Object>[] kPropertyArr2 = NewShippingMethodPickerFragment.presenterProperties;
                effectSink2.getClass();
                shopModel.getClass();
                newShippingMethodPickerFragment.getPresenter().onShopSelected(shopModel);
                return Unit.INSTANCE;
            case 6:
                OrderSuccessfullyCancelledFragment orderSuccessfullyCancelledFragment = (OrderSuccessfullyCancelledFragment) target;
                FragmentResultRegistry.ListeningOptions effectSink3 = (FragmentResultRegistry.ListeningOptions) obj;
                ContactSupportType contactSupportType = (ContactSupportType) obj2;
                KProperty<Object>[] kPropertyArr3 = OrderSuccessfullyCancelledFragment.propertyDelegates;
                effectSink3.getClass();
                contactSupportType.getClass();
                // A message request dispatches MESSAGE_TO_SUPPORT to the presenter's store. A call
                // request starts an ACTION_DIAL activity with the URI parsed from the
                // help_phone_number string. Any other enum value goes to throwNoWhenBranch, and
                // the branch returns null.
                switch (contactSupportType) {
                    case TYPE_MESSAGE_TO_SUPPORT:
                        ((OrderCancelledPresenterTea) orderSuccessfullyCancelledFragment.presenterDelegate.getValue(orderSuccessfullyCancelledFragment, OrderSuccessfullyCancelledFragment.propertyDelegates[0])).store.dispatch(OrderCancelledEvent.MESSAGE_TO_SUPPORT);
                        break;
                    case TYPE_CALL_SUPPORT:
                        Intent intent = new Intent("android.intent.action.DIAL");
                        intent.setData(Uri.parse(orderSuccessfullyCancelledFragment.getString(www.metro.com.R.string.help_phone_number)));
                        orderSuccessfullyCancelledFragment.startActivity(intent);
                        break;
                    default:
                        MultiAdapter2.throwNoWhenBranch();
                        return null;
                }
                return Unit.INSTANCE;
            case 7:
                // target is the String passed to ColorfulProductTags; obj2 is not read here.
                ColorfulProductTagsKt.ColorfulProductTags((String) target, (Composer) obj, NumberUtils.toChangedFlags(1));
                return Unit.INSTANCE;
            case 8:
                ProfileFragment profileFragment = (ProfileFragment) target;
                View view = (View) obj;
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                view.getClass();
                BaseViewModel profileViewModel = profileFragment.getViewModel();
                profileViewModel.getClass();
                // Only a switch turned on dispatches SwitchChecked. Turning it off does nothing in
                // this callback.
                if (booleanValue) {
                    profileViewModel.dispatch(app.metro.digital.leto.metro_android.flow.profile.profile_screen.reducer.ProfileMessage.Ui.SwitchChecked.INSTANCE, true);
                }
                return Unit.INSTANCE;
            default:
                // Any id outside 0 to 8 reaches this branch, so target must then be an
                // UnauthorizedProfileFragment, or the cast throws ClassCastException.
                UnauthorizedProfileFragment unauthorizedProfileFragment = (UnauthorizedProfileFragment) target;
                FragmentResultRegistry.ListeningOptions effectSink4 = (FragmentResultRegistry.ListeningOptions) obj;
                Unit unit = (Unit) obj2;
                KProperty<Object>[] kPropertyArr4 = UnauthorizedProfileFragment.propertyDelegates;
                effectSink4.getClass();
                unit.getClass();
                unauthorizedProfileFragment.getPresenter().onActionClicked();
                return Unit.INSTANCE;
        }
    }
}
