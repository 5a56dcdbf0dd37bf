/*
 * Packs several unrelated two-argument callbacks into one Function2: kind picks the branch in
 * invoke, and target carries the object that branch needs. Most kinds are composable bodies that
 * take a Composer and a changed-flags int and only draw when composer.n agrees. The rest handle
 * fragment results, a promotions product action, and a coroutine-context fold that checks where a
 * flow emits. A target of the wrong type fails with ClassCastException at the cast.
 */
package unnamed;

import app.metro.digital.leto.metro_android.core.fragment.result.registry.FragmentResultRegistry;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.navigation.NavController;

import app.metro.digital.leto.metro_android.checkout_flow.checkout.CheckoutViewModel;
import app.metro.digital.leto.metro_android.checkout_flow.checkout.navigation.CheckoutAction2;
import app.metro.digital.leto.metro_android.checkout_flow.checkout.ui.CheckoutFragment;
import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutPaymentData;
import app.metro.digital.leto.metro_android.error_screen.ErrorFragment;
import app.metro.digital.leto.metro_android.flow.feedback.FeedbackNavigation;
import app.metro.digital.leto.metro_android.flow.home.hub.view.HubProductType;
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel;
import app.metro.digital.leto.metro_android.map.ShopMapFragment;
import app.metro.digital.leto.metro_android.profile.domain.entity.ContactSupportType;
import app.metro.digital.leto.metro_android.promotions.ui.main.PromotionsFragment;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.internal.SafeCollector;

public final class MultiLambda implements Function2 {
    /**
     * Values 0 to 11 have their own case; any other value runs the default case, which expects
     * SpecialPricesDialogData.
     */
    public final int kind;
    /**
     * Cast without any check to the type its kind expects.
     */
    public final Object target;

    public MultiLambda(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * The int argument is ignored, and kind is fixed at 7.
     */
    public MultiLambda(androidx.compose.ui.c modifier, int i) {
        this.kind = 7;
        this.target = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean z = false;
        int changed;
        Object obj3 = this.target;
        switch (this.kind) {
            case 0:
                Function0 function0 = (Function0) obj3;
                Composer composer = (Composer) obj;
                changed = ((Number) obj2).intValue();
                // The test (changed & 3) != 2 goes with the low bit to composer.n: changed = 2
                // gives false, and 0, 1 or 3 give true. The other composable kinds repeat this.
                if ((changed & 3) != 2) {
                    z = true;
                }
                if (composer.n(changed & 1, z)) {
                    // Wraps a ServiceFactory5 body as a composable lambda with a fixed key and
                    // passes it with function0 to actionRow, using 432 as the flags argument.
                    ComposableLambdaImpl b = ComposableLambdas2.create(-745800313, new ServiceFactory5(4), composer);
                    ContentLayouts.INSTANCE.actionRow(function0, b, composer, 432);
                    return Unit.INSTANCE;
                }
                // Reached when composer.n returns false; composer.D() is called and nothing is
                // drawn.
                composer.D();
                return Unit.INSTANCE;
            case 1:
                CheckoutFragment checkoutFragment = (CheckoutFragment) this.target;
                FragmentResultRegistry.ListeningOptions effectSink = (FragmentResultRegistry.ListeningOptions) obj;
                CheckoutPaymentData checkoutPaymentData = (CheckoutPaymentData) obj2;
                // The getClass() calls act as null checks: a null argument throws
                // NullPointerException before anything is dispatched.
                effectSink.getClass();
                checkoutPaymentData.getClass();
                ((CheckoutViewModel) checkoutFragment.getViewModel()).dispatch(new CheckoutAction2.Message.PaymentDataUpdated(checkoutPaymentData), false);
                return Unit.INSTANCE;
            case 2:
                Painter painter = (Painter) obj3;
                Composer composer2 = (Composer) obj;
                changed = ((Number) obj2).intValue();
                if ((changed & 3) != 2) {
                    z = true;
                }
                if (composer2.n(changed & 1, z)) {
                    ClickableIcon clickableIcon = ClickableIcon.INSTANCE;
                    // A given painter is drawn with ICON_TINT, and a null painter falls back to
                    // the ic_ds_card_24 drawable with 0L in the colour position. Each branch sits
                    // between composer2.K with its own key and composer2.E.
                    if (painter != null) {
                        composer2.K(1791928282);
                        unnamed.ClickableIcon(painter, ColorValue.ICON_TINT, false, null, composer2, 24624, 12);
                        composer2.E();
                        return Unit.INSTANCE;
                    }
                    composer2.K(1792091373);
                    unnamed.ClickableIcon(PainterResources.painterResource(www.metro.com.R.drawable.ic_ds_card_24, 0, composer2), 0L, false, null, composer2, 24576, 14);
                    composer2.E();
                    return Unit.INSTANCE;
                }
                composer2.D();
                return Unit.INSTANCE;
            case 3:
                ErrorFragment errorFragment = (ErrorFragment) obj3;
                FragmentResultRegistry.ListeningOptions effectSink2 = (FragmentResultRegistry.ListeningOptions) obj;
                ContactSupportType contactSupportType = (ContactSupportType) obj2;
                fg5<Object>[] kPropertyArr = ErrorFragment.$$delegatedProperties;
                effectSink2.getClass();
                contactSupportType.getClass();
                // Message to support opens feedback_graph with a FeedbackNavigation.Message in the
                // bundle. Call support opens the dialer with the help_phone_number string. Any
                // other value reaches throwNoWhenBranch.
                switch (contactSupportType) {
                    case TYPE_MESSAGE_TO_SUPPORT: {
                        NavController navController = NavigationHelper.findNavController(errorFragment);
                        FeedbackNavigation.Message message = new FeedbackNavigation.Message(null, null, false);
                        Bundle bundle = new Bundle();
                        // How the message is stored under navigation depends on whether
                        // FeedbackNavigation is Parcelable or Serializable; if it is neither, the
                        // bundle stays empty.
                        if (Parcelable.class.isAssignableFrom(FeedbackNavigation.class)) {
                            bundle.putParcelable("navigation", message);
                        } else if (Serializable.class.isAssignableFrom(FeedbackNavigation.class)) {
                            bundle.putSerializable("navigation", (Serializable) (Object) message);
                        }
                        navController.navigate(www.metro.com.R.id.feedback_graph, bundle, null);
                        return Unit.INSTANCE;
                    }
                    case TYPE_CALL_SUPPORT: {
                        Intent intent = new Intent("android.intent.action.DIAL");
                        // The string resource is parsed as the URI; ACTION_DIAL opens the dialer
                        // with the number filled in but does not place the call.
                        intent.setData(Uri.parse(errorFragment.getString(www.metro.com.R.string.help_phone_number)));
                        errorFragment.startActivity(intent);
                        return Unit.INSTANCE;
                    }
                    default:
                        MultiAdapter2.throwNoWhenBranch();
                        return null;
                }
            case 4:
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) obj3;
                Composer composer3 = (Composer) obj;
                changed = ((Number) obj2).intValue();
                if ((changed & 3) != 2) {
                    z = true;
                }
                if (composer3.n(changed & 1, z)) {
                    // Runs the wrapped composable with changed flags 0; kind 5 does the same for a
                    // plain Function2.
                    composableLambdaImpl.invoke(composer3, 0);
                    return Unit.INSTANCE;
                }
                composer3.D();
                return Unit.INSTANCE;
            case 5:
                Function2 function2 = (Function2) obj3;
                Composer composer4 = (Composer) obj;
                changed = ((Number) obj2).intValue();
                if ((changed & 3) != 2) {
                    z = true;
                }
                if (composer4.n(changed & 1, z)) {
                    function2.invoke(composer4, 0);
                    return Unit.INSTANCE;
                }
                composer4.D();
                return Unit.INSTANCE;
            case 6:
                ButtonItem buttonItem = (ButtonItem) obj3;
                Composer composer5 = (Composer) obj;
                changed = ((Number) obj2).intValue();
                if ((changed & 3) != 2) {
                    z = true;
                }
                if (composer5.n(changed & 1, z)) {
                    // Draws buttonItem.label through DeliveryUiUtils.render with 48 as its first
                    // argument.
                    DeliveryUiUtils.INSTANCE.render(48, composer5, buttonItem.label);
                    return Unit.INSTANCE;
                }
                composer5.D();
                return Unit.INSTANCE;
            case 7:
                androidx.compose.ui.c modifier = (androidx.compose.ui.c) obj3;
                Composer composer6 = (Composer) obj;
                ((Number) obj2).intValue();
                BoxHelper.draw(modifier, composer6, NumberUtils.changedFlags(1));
                return Unit.INSTANCE;
            case 8:
                BasketUiState.BasketNotification basketNotification = (BasketUiState.BasketNotification) obj3;
                Composer composer7 = (Composer) obj;
                changed = ((Number) obj2).intValue();
                if ((changed & 3) != 2) {
                    z = true;
                }
                if (composer7.n(changed & 1, z)) {
                    // The notification message is resolved to a string with the composer before it
                    // goes to TextKt.b.
                    TextKt.b(StringResources.resolve(composer7, basketNotification.message), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 131070);
                    return Unit.INSTANCE;
                }
                composer7.D();
                return Unit.INSTANCE;
            case 9:
                PromotionsFragment promotionsFragment = (PromotionsFragment) obj3;
                ProductModel productModel = (ProductModel) obj;
                ProductActionInfo productActionInfo = (ProductActionInfo) obj2;
                fg5<Object>[] kPropertyArr2 = PromotionsFragment.$$delegatedProperties;
                productModel.getClass();
                productActionInfo.getClass();
                // Forwards the product and its action info to the presenter, tagged
                // HubProductType.SLIDER and with true as the third argument.
                promotionsFragment.getPresenter33().handleProductAction(productModel, HubProductType.SLIDER, true, productActionInfo.action, productActionInfo.details);
                return Unit.INSTANCE;
            case 10:
                // A fold step over the emitting coroutine context: obj is the running count and
                // obj2 the current element. Each element is compared with the element under the
                // same key in the collector's context b. A match returns count + 1, and a non-job
                // mismatch returns Integer.MIN_VALUE, far below any real count.
                SafeCollector safeCollector = (SafeCollector) obj3;
                int intValue = ((Number) obj).intValue();
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                CoroutineContext.Key key = element.getKey();
                CoroutineContext.Element collectElement = safeCollector.b.get(key);
                // Job elements get special handling because the emitting job may be nested in
                // scoped coroutines. The walk climbs through ContinuationWrapper2 parents and
                // stops at the collecting job or at the first job of another type; if the parents
                // run out, it ends at null.
                if (key == kotlinx.coroutines.i.a.a) {
                    kotlinx.coroutines.i collectJob = (kotlinx.coroutines.i) collectElement;
                    kotlinx.coroutines.i current = (kotlinx.coroutines.i) element;
                    kotlinx.coroutines.i emissionParent = null;
                    // Skip scoped coroutines up to the job that actually emits
                    while (current != null) {
                        if (current == collectJob || !(current instanceof ContinuationWrapper2)) {
                            emissionParent = current;
                            break;
                        }
                        cg1 parentHandle = ((ContinuationWrapper2) current).getParentHandle();
                        current = parentHandle != null ? parentHandle.getParent() : null;
                    }
                    // Example: a job launched inside the collector is not a ContinuationWrapper2,
                    // so it stops the walk as itself, differs from collectJob and throws. Emitting
                    // from the collector's own job, directly or through scoped wrappers, passes.
                    if (emissionParent != collectJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + emissionParent + ", expected child of " + collectJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // When collectJob is null (only possible when the walk ended at null), the
                    // count is returned unchanged.
                    if (collectJob != null) {
                        return Integer.valueOf(intValue + 1);
                    }
                    return Integer.valueOf(intValue);
                } else if (element != collectElement) {
                    return Integer.MIN_VALUE;
                }
                return Integer.valueOf(intValue + 1);
            case 11:
                ShopMapFragment shopMapFragment = (ShopMapFragment) obj3;
                FragmentResultRegistry.ListeningOptions effectSink3 = (FragmentResultRegistry.ListeningOptions) obj;
                int intValue2 = ((Number) obj2).intValue();
                fg5<Object>[] kPropertyArr3 = ShopMapFragment.$$delegatedProperties;
                effectSink3.getClass();
                // Only a result of -1 opens this app's details settings page; any other code does
                // nothing. getContext() is null while the fragment is not attached, which puts a
                // null package part in the URI.
                if (intValue2 == -1) {
                    Intent intent2 = new Intent();
                    intent2.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    Context context = shopMapFragment.getContext();
                    intent2.setData(Uri.fromParts("package", context != null ? context.getPackageName() : null, null));
                    shopMapFragment.startActivity(intent2);
                }
                return Unit.INSTANCE;
            default:
                // Resolves the dialog title and passes it to TextKt.b with a modifier from
                // PaddingKt.j. The two currentLocal results are only null-checked; their values
                // are not used.
                SpecialPricesDialogData specialPricesDialogData = (SpecialPricesDialogData) obj3;
                Composer composer8 = (Composer) obj;
                changed = ((Number) obj2).intValue();
                if ((changed & 3) != 2) {
                    z = true;
                }
                if (composer8.n(changed & 1, z)) {
                    String text = FlexibleHelper.resolveText(specialPricesDialogData.title, composer8);
                    ComposeLocals.currentLocal(composer8).getClass();
                    ComposeLocals.currentLocal(composer8).getClass();
                    TextKt.b(text, PaddingKt.j(androidx.compose.ui.c.a.a, 0.0f, 16.0f, 0.0f, 8.0f, 5), 0L, 0L, null, 0L, null, null, 0L, 2, false, 2, 0, null, null, composer8, 0, 3120, 120828);
                    return Unit.INSTANCE;
                }
                composer8.D();
                return Unit.INSTANCE;
        }
    }
}
