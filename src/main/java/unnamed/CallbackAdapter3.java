/*
 * Packs fourteen different two-argument callbacks into one Function2. The body is chosen by the
 * kind value fixed at construction, and the stored target is cast to whatever that body needs.
 * Some bodies treat the arguments as a FragmentResultRegistry listening-options object plus a
 * result payload, and forward the payload to a fragment's presenter or view model. Others treat
 * them as a Composer and an int of change flags, and emit Compose UI. Every branch returns
 * Unit.INSTANCE, and a kind, target or argument that does not match the branch's casts fails with
 * ClassCastException inside invoke.
 */
package unnamed;

import app.metro.digital.leto.metro_android.core.fragment.result.registry.FragmentResultRegistry;
import androidx.compose.foundation.layout.o;
import androidx.compose.runtime.Composer;

import app.metro.digital.leto.metro_android.address.presentation.edit.details.EditAddressDetailsDialogFragment;
import app.metro.digital.leto.metro_android.basket_flow.ui.cannot_order.CannotOrderDialogFragment;
import app.metro.digital.leto.metro_android.checkout_flow.checkout.CheckoutViewModel;
import app.metro.digital.leto.metro_android.checkout_flow.checkout.ui.CheckoutFragment;
import app.metro.digital.leto.metro_android.checkout_flow.checkout.ui.components.PaymentMethodType;
import app.metro.digital.leto.metro_android.checkout_flow.checkout.ui.components.PaymentMethodsKt;
import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutPaymentData;
import app.metro.digital.leto.metro_android.empty_search_result.presentation.EmptySearchResultFragment;
import app.metro.digital.leto.metro_android.flow.home.metropolia.presentation.presenter.MetropolisPresenter;
import app.metro.digital.leto.metro_android.flow.home.metropolia.presentation.view.MetropolisActiveTab;
import app.metro.digital.leto.metro_android.flow.home.metropolia.presentation.view.MetropolisFragment;
import app.metro.digital.leto.metro_android.flow.prelogin.replaceoldnumber.input.view.ReplaceOldNumberInputFragment;
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualcode.view.IndividualCodeFragment;
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualnameclient.view.IndividualNameClientFragment;
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_call.CallVerificationViewModel;
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_call.ui.CallVerificationFragment;
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel;
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Cardholder;
import app.metro.digital.leto.metro_android.products_listing.presentation.ProductsListingFragment;
import app.metro.digital.leto.metro_android.products_listing.presentation.special_prices.SpecialPricesBottomSheetDialog;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CallbackAdapter3 implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 12 pick their own case, and every other value,
     * negative ones included, falls to the SpecialPricesBottomSheetDialog branch.
     */
    public final int kind;
    /**
     * Object captured for the chosen branch, such as a fragment, a Function0, a PaymentMethodType
     * or a footer details value. Its runtime type must match what that branch casts it to.
     */
    public final Object target;

    /**
     * The leading int is not stored, so this constructor builds the same object as the
     * two-argument one for equal kind and target values.
     */
    public CallbackAdapter3(int ignored, int kind, Object callbackValue) {
        this.kind = kind;
        this.target = callbackValue;
    }

    public CallbackAdapter3(int kind, Object callbackValue) {
        this.kind = kind;
        this.target = callbackValue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object callbackValue = this.target;
        switch (this.kind) {
            case 0:
                CallVerificationFragment callVerificationFragment = (CallVerificationFragment) callbackValue;
                FragmentResultRegistry.ListeningOptions resultListener = (FragmentResultRegistry.ListeningOptions) obj;
                Unit it = (Unit) obj2;
                // Nothing is dispatched while the fragment holds no pending cardholder; the Unit
                // payload itself carries no data.
                Cardholder cardholder = callVerificationFragment.pendingCardholder;
                if (cardholder != null) {
                    CallVerificationViewModel callVerificationViewModel = (CallVerificationViewModel) callVerificationFragment.getViewModel();
                    // A null view model makes this getClass call throw NullPointerException before
                    // dispatch is reached; the same holds for the other getClass calls on
                    // presenters and view models below.
                    callVerificationViewModel.getClass();
                    callVerificationViewModel.dispatch(new app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_call.verifystate.VerifyCallMessage.UiEvent.OnSaveCardHolder(cardholder), true);
                }
                return Unit.INSTANCE;
            case 1:
                CannotOrderDialogFragment cannotOrderDialogFragment = (CannotOrderDialogFragment) callbackValue;
                NavArgsDelegate navArgs = cannotOrderDialogFragment.navArgs;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // Skips recomposition when the parameters did not change
                if (composer.n(changed & 1, (changed & 3) != 2)) {
                    // This branch runs only when composer.n returns true. For example, changed = 2
                    // gives changed & 3 = 2, so n gets false as its second argument, while 0, 1 or
                    // 3 give true.
                    androidx.compose.ui.c modifier = o.b(androidx.compose.ui.c.a.a, 1.0f);
                    List<String> images = ((CannotOrderArgs) navArgs.getValue()).details.getImages();
                    Integer itemsCount = ((CannotOrderArgs) navArgs.getValue()).details.getItemsCount();
                    // ExpandToggleAction(3, fragment) is rebuilt and handed to composer.o only
                    // when composer.x returns true for the fragment or composer.v returned
                    // Composer.a.a. Otherwise the object from composer.v is reused, and the same
                    // pattern supplies ExpandDismissAction(1, fragment) just below.
                    boolean changedFragment = composer.x(cannotOrderDialogFragment);
                    Object remembered = composer.v();
                    if (changedFragment || remembered == Composer.a.a) {
                        remembered = new ExpandToggleAction(3, cannotOrderDialogFragment);
                        composer.o(remembered);
                    }
                    Function0 function0 = (Function0) remembered;
                    boolean changedFragment2 = composer.x(cannotOrderDialogFragment);
                    Object remembered2 = composer.v();
                    if (changedFragment2 || remembered2 == Composer.a.a) {
                        remembered2 = new ExpandDismissAction(1, cannotOrderDialogFragment);
                        composer.o(remembered2);
                    }
                    ProductsUnavailableComposables.ProductsUnavailableContent(modifier, images, itemsCount, function0, (Function0) remembered2, composer, 6);
                } else {
                    // When composer.n returns false, no content is emitted for this call and
                    // composer.D runs instead; the Compose branches 4 and 11 follow the same
                    // split.
                    composer.D();
                }
                return Unit.INSTANCE;
            case 2:
                CheckoutFragment checkoutFragment = (CheckoutFragment) callbackValue;
                FragmentResultRegistry.ListeningOptions resultListener2 = (FragmentResultRegistry.ListeningOptions) obj;
                CheckoutPaymentData paymentData = (CheckoutPaymentData) obj2;
                CheckoutViewModel checkoutViewModel = (CheckoutViewModel) checkoutFragment.getViewModel();
                checkoutViewModel.getClass();
                // The payment data from the second argument is wrapped in OnPaymentDataReceived
                // and dispatched with true, the same flag the cardholder branch passes.
                checkoutViewModel.dispatch(new app.metro.digital.leto.metro_android.checkout_flow.checkout.navigation.CheckoutAction2.UiEvent.OnPaymentDataReceived(paymentData), true);
                return Unit.INSTANCE;
            case 3:
                EditAddressDetailsDialogFragment editAddressDetailsDialogFragment = (EditAddressDetailsDialogFragment) callbackValue;
                FragmentResultRegistry.ListeningOptions resultListener3 = (FragmentResultRegistry.ListeningOptions) obj;
                // obj2 must be a Number. Only -1 emits on the presenter's resultSubject, so a
                // result of 0 or any other code produces no event.
                int intValue = ((Number) obj2).intValue();
                PropertyRef<Object>[] properties = EditAddressDetailsDialogFragment.presenterProperties;
                if (intValue == -1) {
                    editAddressDetailsDialogFragment.getPresenter2().resultSubject.onNext(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            case 4:
                // The Function0 held as target becomes the click action of the labeled button,
                // whose caption is the receiver string resource read through the composer.
                Function0 function02 = (Function0) callbackValue;
                Composer composer2 = (Composer) obj;
                int changed2 = (Integer) obj2;
                if (composer2.n(changed2 & 1, (changed2 & 3) != 2)) {
                    String label = StringResources.getString(composer2, www.metro.com.R.string.receiver);
                    ContentLayouts contentLayouts = ContentLayouts.INSTANCE;
                    contentLayouts.labeledButton(label, function02, composer2, 384);
                } else {
                    composer2.D();
                }
                return Unit.INSTANCE;
            case 5:
                EmptySearchResultFragment emptySearchResultFragment = (EmptySearchResultFragment) callbackValue;
                ProductModel productModel = (ProductModel) obj;
                // Only the action field of the ProductActionInfo reaches the presenter, together
                // with the product model.
                ProductActionInfo productActionInfo = (ProductActionInfo) obj2;
                PropertyRef<Object>[] properties2 = EmptySearchResultFragment.delegatedProperties;
                emptySearchResultFragment.getPresenter5().onProductAction(productModel, productActionInfo.action);
                return Unit.INSTANCE;
            case 6:
                IndividualCodeFragment individualCodeFragment = (IndividualCodeFragment) callbackValue;
                FragmentResultRegistry.ListeningOptions resultListener4 = (FragmentResultRegistry.ListeningOptions) obj;
                // Only a result code of -1 calls sendCode(false); any other code does nothing.
                int intValue2 = ((Number) obj2).intValue();
                PropertyRef<Object>[] properties3 = IndividualCodeFragment.delegatedProperties;
                if (intValue2 == -1) {
                    individualCodeFragment.sendCode(false);
                }
                return Unit.INSTANCE;
            case 7:
                IndividualNameClientFragment individualNameClientFragment = (IndividualNameClientFragment) callbackValue;
                FragmentResultRegistry.ListeningOptions resultListener5 = (FragmentResultRegistry.ListeningOptions) obj;
                Unit it2 = (Unit) obj2;
                PropertyRef<Object>[] properties4 = IndividualNameClientFragment.delegatedProperties;
                // Any result, carried as Unit, is answered by sending UpdateEvent.INSTANCE through
                // BaseFragment.sendResult with this fragment as sender.
                BaseFragment.sendResult(individualNameClientFragment, IndividualNameClientFragment.UpdateEvent.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                MetropolisFragment metropolisFragment = (MetropolisFragment) callbackValue;
                FragmentResultRegistry.ListeningOptions resultListener6 = (FragmentResultRegistry.ListeningOptions) obj;
                // Whatever boolean arrives, PRIZES is the tab pushed into the presenter's
                // activeTabState.
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                PropertyRef<Object>[] properties5 = MetropolisFragment.delegatedProperties;
                MetropolisPresenter presenter8 = metropolisFragment.getPresenter8();
                MetropolisActiveTab newState = MetropolisActiveTab.PRIZES;
                presenter8.getClass();
                presenter8.activeTabState.onNext(newState);
                return Unit.INSTANCE;
            case 9:
                // Branches 9, 10 and default take the flags they pass from
                // NumberUtils.updateChangedFlags(1) rather than from obj2, though obj2 must still
                // be a Number or the cast fails.
                PaymentMethodType paymentMethodType = (PaymentMethodType) callbackValue;
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                int flags = NumberUtils.updateChangedFlags(1);
                PaymentMethodsKt.PaymentMethodItem(paymentMethodType, composer3, flags);
                return Unit.INSTANCE;
            case 10:
                app.metro.digital.leto.metro_android.product_details.ui.components.footer.ProductDetailsBmpl.Level1.Level2 details = (app.metro.digital.leto.metro_android.product_details.ui.components.footer.ProductDetailsBmpl.Level1.Level2) callbackValue;
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Number) obj2).intValue();
                int flags2 = NumberUtils.updateChangedFlags(1);
                app.metro.digital.leto.metro_android.product_details.ui.components.footer.ProductDetailsFooterUiKt.DetailsRow(details, composer4, flags2);
                return Unit.INSTANCE;
            case 11:
                ProductsListingFragment productsListingFragment = (ProductsListingFragment) callbackValue;
                Composer composer5 = (Composer) obj;
                int changed3 = (Integer) obj2;
                PropertyRef<Object>[] properties6 = ProductsListingFragment.delegatedProperties;
                // On the drawing path, the FragmentComposableLambda for this fragment is passed
                // through ComposableLambdas2.rememberLambda and then wrapped by ThemeSurface.wrap.
                if (composer5.n(changed3 & 1, (changed3 & 3) != 2)) {
                    ThemeSurface.wrap(ComposableLambdas2.rememberLambda(-417758840, new FragmentComposableLambda(productsListingFragment, 1), composer5), composer5, 6);
                } else {
                    composer5.D();
                }
                return Unit.INSTANCE;
            case 12:
                ReplaceOldNumberInputFragment replaceOldNumberInputFragment = (ReplaceOldNumberInputFragment) callbackValue;
                FragmentResultRegistry.ListeningOptions resultListener7 = (FragmentResultRegistry.ListeningOptions) obj;
                Unit it3 = (Unit) obj2;
                PropertyRef<Object>[] properties7 = ReplaceOldNumberInputFragment.delegatedProperties;
                // The Unit payload carries nothing; its arrival alone calls onResultReceived on
                // the presenter.
                replaceOldNumberInputFragment.getPresenter12().onResultReceived();
                return Unit.INSTANCE;
            default:
                // Reached for every kind outside 0 to 12; it draws the dialog's Content with the
                // flags derived from 1.
                SpecialPricesBottomSheetDialog specialPricesBottomSheetDialog = (SpecialPricesBottomSheetDialog) callbackValue;
                Composer composer6 = (Composer) obj;
                int intValue5 = ((Number) obj2).intValue();
                int flags3 = NumberUtils.updateChangedFlags(1);
                specialPricesBottomSheetDialog.Content(composer6, flags3);
                return Unit.INSTANCE;
        }
    }
}
