/*
 * Implements twelve two-argument callbacks in one Function2 class. The classId given at
 * construction picks the body, and captured holds the single object that body needs, such as a
 * fragment, a state machine or a set of UI actions. Several bodies are Compose content that render
 * only when composer.n returns true. The others react to fragment results, lifecycle events,
 * product clicks or state-machine events. Each body casts captured and both arguments to its own
 * types, so a mismatched classId fails with ClassCastException.
 */
package unnamed;

import app.metro.digital.leto.metro_android.core.fragment.result.registry.FragmentResultRegistry;
import android.os.BaseBundle;
import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.Lifecycle;

import app.metro.digital.leto.metro_android.checkout_flow.checkout.CheckoutViewModel;
import app.metro.digital.leto.metro_android.checkout_flow.checkout.navigation.CheckoutAction2;
import app.metro.digital.leto.metro_android.checkout_flow.checkout.ui.CheckoutFragment;
import app.metro.digital.leto.metro_android.core.fragment.result.ResultCode;
import app.metro.digital.leto.metro_android.flow.home.hub.view.HubProductType;
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel;
import app.metro.digital.leto.metro_android.map.ShopMapFragment;
import app.metro.digital.leto.metro_android.product_details.ui.multi_card_bottom_sheet.MultiCardBottomSheetContentKt;
import app.metro.digital.leto.metro_android.product_details.ui.multi_card_bottom_sheet.MultiCardUiItem;
import app.metro.digital.leto.metro_android.promotions.ui.main.PromotionsFragment;
import app.metro.digital.leto.metro_android.replace_product.ReplaceProductViewModel;
import app.metro.digital.leto.metro_android.replace_product.ui.ReplaceProductFragment;

import java.util.List;
import java.util.WeakHashMap;

import com.metro.tea.core.state_machine.StateMachine;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ComposeActionLambda implements Function2 {
    /**
     * Fixed at construction: values 0 to 10 each pick a case, and any other value reaches the
     * string-list default.
     */
    public final int classId;
    public final Object captured;

    public ComposeActionLambda(int i, Object obj) {
        this.classId = i;
        this.captured = obj;
    }

    /**
     * The first int is ignored; only the second becomes classId.
     */
    public ComposeActionLambda(int i, int i2, Object obj) {
        this.classId = i2;
        this.captured = obj;
    }

    // Each classId selects one of the merged lambda bodies.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean z;
        int i = this.classId;
        Object obj3 = this.captured;
        switch (i) {
            case 0:
                CheckoutAddressEditActions checkoutAddressEditActions = (CheckoutAddressEditActions) obj3;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The flag is true unless the low two bits equal 2, e.g. 6 gives false and 7 gives
                // true; the flag and bit 0 are then passed to composer.n.
                if ((intValue & 3) != 2) {
                    z = true;
                } else {
                    z = false;
                }
                if (composer.n(intValue & 1, z)) {
                    ContentLayouts.INSTANCE.titleRow(StringResources.stringResource(composer, www.metro.com.R.string.address), checkoutAddressEditActions.onAddressClick, composer, 384);
                } else {
                    // When composer.n returns false, D is called instead of emitting the title
                    // row.
                    composer.D();
                }
                return Unit.INSTANCE;
            case 1:
                androidx.compose.ui.c cVar = (androidx.compose.ui.c) obj3;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The Integer is only null-checked; the spacer ignores its value.
                ComposeSpacers.spacer(cVar, composer2, NumberUtils.changedFlags(1));
                return Unit.INSTANCE;
            case 2:
                CheckoutFragment checkoutFragment = (CheckoutFragment) obj3;
                FragmentResultRegistry.ListeningOptions effectSink = (FragmentResultRegistry.ListeningOptions) obj;
                int intValue2 = ((Integer) obj2).intValue();
                effectSink.getClass();
                // Only a result int of -1 dispatches Confirm; any other value is ignored.
                if (intValue2 == -1) {
                    CheckoutViewModel checkoutViewModel = (CheckoutViewModel) checkoutFragment.getViewModel();
                    checkoutViewModel.getClass();
                    checkoutViewModel.dispatch(CheckoutAction2.Event.Confirm.INSTANCE, true);
                }
                return Unit.INSTANCE;
            case 3:
                FeedbackActions feedbackActions = (FeedbackActions) obj3;
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if ((intValue3 & 3) != 2) {
                    z = true;
                } else {
                    z = false;
                }
                if (composer3.n(intValue3 & 1, z)) {
                    WeakHashMap<View, androidx.compose.foundation.layout.p> insetsHolders = androidx.compose.foundation.layout.p.v;
                    ln insets = androidx.compose.foundation.layout.p.a.c(composer3).f;
                    // Insets read from the composer-scoped holder are passed to AppScaffold
                    // together with content built around feedbackActions.
                    AppScaffold.render(null, ComposableLambdas2.composableLambda(-927609708, new DispatchLambda3(1, feedbackActions), composer3), ComposableLambdas.firstComposable, null, false, insets, composer3, 25008, 9);
                } else {
                    composer3.D();
                }
                return Unit.INSTANCE;
            case 4:
                final FragmentFocusController fragmentFocusController = (FragmentFocusController) obj3;
                final String str = fragmentFocusController.groupTag;
                ms5 lifecycleOwner = (ms5) obj;
                Lifecycle.Event event = (Lifecycle.Event) obj2;
                lifecycleOwner.getClass();
                event.getClass();
                // Only ON_CREATE acts; other events return Unit without touching the controller.
                if (event == Lifecycle.Event.ON_CREATE) {
                    final wj9 savedStateRegistry = fragmentFocusController.fragment.getSavedStateRegistry();
                    savedStateRegistry.getClass();
                    // The key appends groupTag to a fixed prefix, so controllers with different
                    // tags keep separate saved state; the same key is used again for the lookup
                    // and the registration below.
                    BaseBundle bundle = savedStateRegistry.a("keyboard_state_controller_".concat(str));
                    if (bundle != null) {
                        fragmentFocusController.suppressAutoFocus = bundle.getBoolean("key_was_keyboard_visible", false);
                        // A missing id falls back to -1, which also clears awaitingFocus, e.g. a
                        // stored 5 sets lastFocusIndex to 5 and awaitingFocus to true.
                        int i2 = bundle.getInt("key_focused_target_id", -1);
                        fragmentFocusController.lastFocusIndex = i2;
                        fragmentFocusController.awaitingFocus = i2 != -1;
                    }
                    // The KeyboardStateSaver is registered only when b returns null for this key.
                    if (savedStateRegistry.b("keyboard_state_controller_".concat(str)) == null) {
                        savedStateRegistry.c("keyboard_state_controller_".concat(str), new KeyboardStateSaver(fragmentFocusController));
                    }
                }
                return Unit.INSTANCE;
            case 5:
                MultiCardUiItem.MultiCardUiTitle multiCardUiTitle = (MultiCardUiItem.MultiCardUiTitle) obj3;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                MultiCardBottomSheetContentKt.productCard(multiCardUiTitle, composer4, NumberUtils.changedFlags(1));
                return Unit.INSTANCE;
            case 6:
                PromotionsFragment promotionsFragment = (PromotionsFragment) obj3;
                ProductModel productModel = (ProductModel) obj;
                ProductItemModel productItemModel = (ProductItemModel) obj2;
                fg5<Object>[] delegatedProperties = PromotionsFragment.delegatedProperties;
                productModel.getClass();
                productItemModel.getClass();
                // Opens the clicked product as a SLIDER item, passing the position and origin
                // carried by the item model.
                promotionsFragment.getPresenter33().openProduct(productModel, HubProductType.SLIDER, false, productItemModel.position, productItemModel.origin);
                return Unit.INSTANCE;
            case 7:
                ReplaceProductFragment replaceProductFragment = (ReplaceProductFragment) obj3;
                FragmentResultRegistry.ListeningOptions effectSink2 = (FragmentResultRegistry.ListeningOptions) obj;
                ResultCode resultCode = (ResultCode) obj2;
                effectSink2.getClass();
                resultCode.getClass();
                // Unlike cases 2 and 9, every result code is forwarded here, wrapped in a
                // ResultEvent.
                ReplaceProductViewModel replaceProductViewModel = (ReplaceProductViewModel) replaceProductFragment.getViewModel();
                replaceProductViewModel.getClass();
                replaceProductViewModel.dispatch(new ResultEvent(resultCode), true);
                return Unit.INSTANCE;
            case 8:
                ButtonConfig buttonConfig = (ButtonConfig) obj3;
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                // Same flag test as cases 0 and 3. When composer.n passes, drawIcon gets 48, the
                // composer and buttonConfig.icon.
                boolean z2 = (intValue5 & 3) != 2;
                if (composer5.n(intValue5 & 1, z2)) {
                    DeliveryUiUtils.INSTANCE.drawIcon(48, composer5, buttonConfig.icon);
                } else {
                    composer5.D();
                }
                return Unit.INSTANCE;
            case 9:
                ShopMapFragment shopMapFragment = (ShopMapFragment) obj3;
                FragmentResultRegistry.ListeningOptions effectSink3 = (FragmentResultRegistry.ListeningOptions) obj;
                int intValue6 = ((Integer) obj2).intValue();
                fg5<Object>[] delegatedProperties2 = ShopMapFragment.delegatedProperties;
                effectSink3.getClass();
                // Only -1 pushes Unit onto reloadRequests; other values do nothing.
                if (intValue6 == -1) {
                    shopMapFragment.getPresenter24().reloadRequests.onNext(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            case 10:
                StateMachine stateMachine = (StateMachine) obj3;
                Object obj4 = (Object) obj;
                Object obj5 = (Object) obj2;
                Intrinsics.checkNotNullParameter(obj4, "state");
                Intrinsics.checkNotNullParameter(obj5, "event");
                // The reducer returns the next state plus optional side effects and commands for
                // the given state and event.
                StateUpdate stateUpdate = stateMachine.reducer.reduce(obj4, obj5);
                Object state = stateUpdate.state;
                List sideEffects = stateUpdate.sideEffects;
                List commands = stateUpdate.commands;
                // Null lists are replaced with EmptyList.a, so both streams always receive a list,
                // and side effects are emitted before commands.
                if (sideEffects == null) {
                    sideEffects = EmptyList.a;
                }
                stateMachine.sideEffectStream.onNext(sideEffects);
                if (commands == null) {
                    commands = EmptyList.a;
                }
                stateMachine.commandStream.onNext(commands);
                // A null next state keeps the current one, e.g. a reducer that only emits commands
                // gets obj4 back unchanged.
                if (state != null) {
                    obj4 = state;
                }
                return obj4;
            default:
                StringListConsumer stringListConsumer = (StringListConsumer) obj3;
                String str2 = (String) obj;
                List list = (List) obj2;
                str2.getClass();
                list.getClass();
                // Both arguments are null-checked through getClass before the list is passed to
                // accept as an Iterable.
                stringListConsumer.accept(str2, (Iterable) list);
                return Unit.INSTANCE;
        }
    }
}
