/*
 * Packs many small two-argument callbacks into one Function2: the kind chosen at construction
 * picks a branch, and the captured target is the object that branch works on. Kinds 0, 1, 2, 4 and
 * the default take a composer and an int and emit Compose content. Kinds 3 and 5 to 10 take a
 * fragment-result listening option and a result value, and turn the value into a dispatch, a
 * fragment result, a navigation call or an activity start. Kind 11 forwards a product slider
 * visibility change to the promotions store. Every branch casts the target and arguments to fixed
 * types, so each kind must be paired with a matching target.
 */
package unnamed;

import app.metro.digital.leto.metro_android.core.fragment.result.registry.FragmentResultRegistry;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import app.metro.digital.leto.metro_android.address.presentation.map.picker.MapAddressPickerDialogFragment;
import app.metro.digital.leto.metro_android.checkout_flow.checkout.CheckoutViewModel;
import app.metro.digital.leto.metro_android.checkout_flow.checkout.ui.CheckoutFragment;
import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutPaymentData;
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualgender.view.IndividualGenderFragment;
import app.metro.digital.leto.metro_android.flow.profile.profile_screen.view.ProfileFragment;
import app.metro.digital.leto.metro_android.integrations.analytics.app_metrics.TabName;
import app.metro.digital.leto.metro_android.main_activity.MainActivity;
import app.metro.digital.leto.metro_android.metropolia_new.ui.directional.MetropoliaDirectionalDialogFragment;
import app.metro.digital.leto.metro_android.navigation.deeplink.DeepLinks;
import app.metro.digital.leto.metro_android.orders_flow.order_details.OrderDetailsViewModel;
import app.metro.digital.leto.metro_android.orders_flow.order_details.ui.OrderDetailsFragment;
import app.metro.digital.leto.metro_android.product_details.ui.ProductDetailsFragment;
import app.metro.digital.leto.metro_android.product_details.ui.certificates_bottom_sheet.CertificatesBottomSheetDialogFragment;
import app.metro.digital.leto.metro_android.profile.domain.entity.ContactSupportType;
import app.metro.digital.leto.metro_android.promotions.presentation.main.PromotionsPresenter;
import app.metro.digital.leto.metro_android.promotions.ui.main.PromotionsFragment;

import com.metro.tea.core.store.StoreImpl;

import java.util.WeakHashMap;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FragmentActionLambda implements Function2 {
    /**
     * Selects the branch in invoke: values 0 to 11 each have their own case, and any other value
     * falls to the top bar branch.
     */
    public final int kind;
    public final Object target;

    public FragmentActionLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The index is accepted but not stored, so this constructor behaves exactly like the
     * two-argument one.
     */
    public FragmentActionLambda(int index, int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                BasketNotifications.BasketNotification basketNotification =
                        (BasketNotifications.BasketNotification) target;
                Composer composer = (Composer) p1;
                int flags = ((Integer) p2).intValue();
                // n receives the low bit of flags and whether the lowest two bits differ from 2.
                // Flags 3 gives (1, true); flags 2 gives (0, false). When n returns false, D is
                // called instead of drawing the text.
                if (composer.n(flags & 1, (flags & 3) != 2)) {
                    // The message comes from the notification's string resource and the style from
                    // field i of the current composition local; the remaining parameters are
                    // passed as null, zero or false.
                    TextKt.b(StringResources.resolve(composer, basketNotification.messageResId),
                            null,
                            0L,
                            0L,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            ComposeLocals2.getCurrentLocal(composer).i,
                            composer,
                            0,
                            0,
                            65534);
                } else {
                    composer.D();
                }
                return Unit.INSTANCE;
            case 1:
                BalloonAlignmentAction balloonAlignmentAction = (BalloonAlignmentAction) target;
                Composer helpComposer = (Composer) p1;
                ((Integer) p2).intValue();
                // HelpIcon always receives update(1); the incoming int is unboxed but plays no
                // part.
                app.metro.ds.product.BmplPlateKt.HelpIcon(balloonAlignmentAction, helpComposer, ChangedFlags.update(1));
                return Unit.INSTANCE;
            case 2:
                CertificatesBottomSheetDialogFragment sheetDialogFragment =
                        (CertificatesBottomSheetDialogFragment) target;
                Composer sheetComposer = (Composer) p1;
                ((Integer) p2).intValue();
                sheetDialogFragment.Content(sheetComposer, ChangedFlags.update(1));
                return Unit.INSTANCE;
            case 3:
                CheckoutFragment checkoutFragment = (CheckoutFragment) target;
                FragmentResultRegistry.ListeningOptions owner = (FragmentResultRegistry.ListeningOptions) p1;
                CheckoutPaymentData checkoutPaymentData = (CheckoutPaymentData) p2;
                // getClass on both arguments acts as a null check, so a null payment payload
                // throws NullPointerException before any dispatch.
                owner.getClass();
                checkoutPaymentData.getClass();
                CheckoutViewModel checkoutViewModel = (CheckoutViewModel) checkoutFragment.getViewModel();
                checkoutViewModel.getClass();
                // The received payment data reaches the checkout view model as a
                // PaymentDataReceived action, dispatched with true as the second argument.
                checkoutViewModel.dispatch(
                        new app.metro.digital.leto.metro_android.checkout_flow.checkout.navigation.CheckoutAction2.Ui.PaymentDataReceived(
                                checkoutPaymentData), true);
                return Unit.INSTANCE;
            case 4:
                androidx.compose.ui.c modifier = (androidx.compose.ui.c) target;
                Composer warningComposer = (Composer) p1;
                ((Integer) p2).intValue();
                // Unlike the other composable kinds, this one passes update(7) rather than
                // update(1).
                TimeIntervalSection.WarningNotification(modifier, warningComposer, ChangedFlags.update(7));
                return Unit.INSTANCE;
            case 5:
                IndividualGenderFragment genderFragment = (IndividualGenderFragment) target;
                FragmentResultRegistry.ListeningOptions bundle = (FragmentResultRegistry.ListeningOptions) p1;
                Unit unit = (Unit) p2;
                DelegatedProperty<Object>[] prop = IndividualGenderFragment.presenterProperties;
                bundle.getClass();
                unit.getClass();
                // The Unit value carries no data; receiving it is enough to post updateResult as
                // this fragment's own result.
                FragmentResults.setResult(genderFragment, IndividualGenderFragment.UpdateResultKey.updateResult);
                return Unit.INSTANCE;
            case 6:
                MapAddressPickerDialogFragment addressPickerDialogFragment =
                        (MapAddressPickerDialogFragment) target;
                FragmentResultRegistry.ListeningOptions owner2 = (FragmentResultRegistry.ListeningOptions) p1;
                Pair pair = (Pair) p2;
                DelegatedProperty<Object>[] pickerProperties = MapAddressPickerDialogFragment.delegatedProperties;
                owner2.getClass();
                pair.getClass();
                // The flag is read from the pair's second element; true and false both reach the
                // presenter's expressDelivery stream unchanged.
                Boolean bool = (Boolean) pair.second;
                if (bool != null) {
                    addressPickerDialogFragment.getPresenter3().expressDelivery.onNext(bool);
                    return Unit.INSTANCE;
                }
                // A missing flag is reported through throwIllegalArgument with this message, and
                // the branch returns null rather than Unit.
                ReportAdapter.throwIllegalArgument(
                        "Parameter EXTRA_EXPRESS_DELIVERY is necessary");
                return null;
            case 7:
                MetropoliaDirectionalDialogFragment directionalDialogFragment =
                        (MetropoliaDirectionalDialogFragment) target;
                FragmentResultRegistry.ListeningOptions owner3 = (FragmentResultRegistry.ListeningOptions) p1;
                int intValue = ((Integer) p2).intValue();
                DelegatedProperty<Object>[] directionalProperties =
                        MetropoliaDirectionalDialogFragment.delegatedProperties;
                owner3.getClass();
                // Only a result of exactly -1 leads to the METROPOLIA deep link; any other value,
                // including 0, dismisses the dialog.
                if (intValue == -1) {
                    Object obj1;
                    FragmentActivity hostActivity = directionalDialogFragment.getActivity();
                    // The deep link is dispatched only when the host activity is a MainActivity.
                    // With another host or no host, a -1 result does nothing and the dialog is not
                    // dismissed.
                    if (hostActivity instanceof MainActivity) {
                        obj1 = (MainActivity) hostActivity;
                    } else {
                        obj1 = null;
                    }
                    if (obj1 != null) {
                        ((MainActivity) obj1).dispatchStoreAction(
                                DeepLinks.METROPOLIA.getValue());
                    }
                } else {
                    directionalDialogFragment.dismiss();
                }
                return Unit.INSTANCE;
            case 8:
                OrderDetailsFragment orderDetailsFragment = (OrderDetailsFragment) target;
                FragmentResultRegistry.ListeningOptions bundle2 = (FragmentResultRegistry.ListeningOptions) p1;
                ContactSupportType contactSupportType = (ContactSupportType) p2;
                bundle2.getClass();
                contactSupportType.getClass();
                // Each of the two support types runs its own flow; any other value reaches
                // Exhaustive.fail, and the branch returns null.
                switch (contactSupportType) {
                    case TYPE_MESSAGE_TO_SUPPORT:
                        OrderDetailsViewModel orderDetailsViewModel =
                                (OrderDetailsViewModel) orderDetailsFragment.getViewModel();
                        String string =
                                orderDetailsFragment.getString(www.metro.com.R.string.send_message);
                        string.getClass();
                        orderDetailsViewModel.getClass();
                        // The click is reported with the send-message label first, and only then
                        // is OpenSupportChat dispatched; both dispatches pass false.
                        orderDetailsViewModel.dispatch(
                                new app.metro.digital.leto.metro_android.orders_flow.order_details.tea.OrderDetailsEvent.ScreenEvent.SupportActionClicked(
                                        string), false);
                        ((OrderDetailsViewModel) orderDetailsFragment.getViewModel()).dispatch(
                                app.metro.digital.leto.metro_android.orders_flow.order_details.tea.OrderDetailsEvent.ScreenEvent.OpenSupportChat.INSTANCE,
                                false);
                        break;
                    case TYPE_CALL_SUPPORT:
                        OrderDetailsViewModel orderDetailsViewModel2 =
                                (OrderDetailsViewModel) orderDetailsFragment.getViewModel();
                        String string2 = orderDetailsFragment.getString(www.metro.com.R.string.desc_phone_number);
                        string2.getClass();
                        orderDetailsViewModel2.getClass();
                        // The call option first reports the click with the phone-description
                        // label, then opens the dialer.
                        orderDetailsViewModel2.dispatch(
                                new app.metro.digital.leto.metro_android.orders_flow.order_details.tea.OrderDetailsEvent.ScreenEvent.SupportActionClicked(
                                        string2), false);
                        Intent intent = new Intent("android.intent.action.DIAL");
                        String string3 =
                                orderDetailsFragment.getString(www.metro.com.R.string.help_phone_number);
                        string3.getClass();
                        // The help_phone_number string is parsed directly as the dial intent's
                        // data URI, and the fragment starts that intent.
                        intent.setData(Uri.parse(string3));
                        orderDetailsFragment.startActivity(intent);
                        break;
                    default:
                        Exhaustive.fail();
                        return null;
                }
                return Unit.INSTANCE;
            case 9:
                ProductDetailsFragment productDetailsFragment = (ProductDetailsFragment) target;
                FragmentResultRegistry.ListeningOptions bundle3 = (FragmentResultRegistry.ListeningOptions) p1;
                int intValue2 = ((Integer) p2).intValue();
                bundle3.getClass();
                // The int result is ignored. s is called on the nav controller only while the
                // fragment's lifecycle is at least CREATED, so a result delivered in the
                // INITIALIZED or DESTROYED state does nothing.
                if (productDetailsFragment.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
                    NavigationHelper.navController(productDetailsFragment).s();
                }
                return Unit.INSTANCE;
            case 10:
                ProfileFragment profileFragment = (ProfileFragment) target;
                FragmentResultRegistry.ListeningOptions bundle4 = (FragmentResultRegistry.ListeningOptions) p1;
                boolean bool2 = ((Boolean) p2).booleanValue();
                bundle4.getClass();
                // A false result is dropped; only true dispatches ResultReceived to the profile
                // view model.
                if (bool2) {
                    profileFragment.getProfileViewModel().dispatch(
                            app.metro.digital.leto.metro_android.flow.profile.profile_screen.reducer.ProfileIntent.Ui.ResultReceived.INSTANCE,
                            false);
                }
                return Unit.INSTANCE;
            case 11:
                PromotionsFragment promotionsFragment = (PromotionsFragment) target;
                ProductActionInfo productActionInfo = (ProductActionInfo) p1;
                boolean shown = ((Boolean) p2).booleanValue();
                DelegatedProperty<Object>[] properties = PromotionsFragment.delegatedProperties;
                productActionInfo.getClass();
                PromotionsPresenter presenter = promotionsFragment.getPresenter33();
                // Besides the product info and shown flag, the event carries the tab name that
                // DeepLinkOpener.tabNameOf resolves for this fragment.
                TabName tabName = DeepLinkOpener.tabNameOf(promotionsFragment);
                presenter.getClass();
                tabName.getClass();
                StoreImpl store = presenter.store;
                app.metro.digital.leto.metro_android.promotions.presentation.main.tea.TeaMessage.UserAction.ProductSliderVisibilityChanged event =
                        new app.metro.digital.leto.metro_android.promotions.presentation.main.tea.TeaMessage.UserAction.ProductSliderVisibilityChanged(
                                productActionInfo, shown, tabName);
                store.getClass();
                // The event goes straight to the presenter's store; the presenter itself only
                // supplies that store.
                store.dispatch(event);
                return Unit.INSTANCE;
            default:
                TopBarData data = (TopBarData) target;
                Composer composer2 = (Composer) p1;
                int flags2 = ((Integer) p2).intValue();
                // Uses the same n check as kind 0: when it passes, the top bar is composed;
                // otherwise D is called.
                if (composer2.n(flags2 & 1, (flags2 & 3) != 2)) {
                    // The bar's content is remembered under a fixed key and wraps a
                    // ComposeActionLambda of kind 8 over the same TopBarData, so that lambda
                    // renders it.
                    ComposableLambdaImpl content = ComposableLambdas2.rememberLambda(2126064209,
                            new ComposeActionLambda(8, data),
                            composer2);
                    ComposableLambdaImpl slotContent =
                            ResourceUtils.composableLambda1;
                    WeakHashMap<View, androidx.compose.foundation.layout.p> weakHashMap =
                            androidx.compose.foundation.layout.p.v;
                    // The bar receives the remembered content, the shared slot lambda from
                    // ResourceUtils, and field f of the value that layout.p.a.c returns for this
                    // composer; the trailing integers are passed through as given.
                    TopBarLayout.TopBar(null,
                            content,
                            slotContent,
                            null,
                            false,
                            androidx.compose.foundation.layout.p.a.c(composer2).f,
                            composer2,
                            25008,
                            9);
                } else {
                    composer2.D();
                }
                return Unit.INSTANCE;
        }
    }
}
