/*
 * Implements a no-argument Kotlin function whose behaviour is picked by the selector fixed at
 * construction. invoke casts the stored argument to the type its case expects. It then builds a
 * state object, resolves or creates a presenter, performs a UI action and returns Unit, or
 * extracts a value. Selectors with no case of their own, such as 9, 10 or 15, fall to the default,
 * which treats the argument as a Url. Any throwable, checked or not, leaves invoke unwrapped
 * through rethrow.
 */
package unnamed;

import android.widget.EditText;

import app.metro.digital.leto.metro_android.address.presentation.edit.details.EditAddressDetailsDialogFragment;
import app.metro.digital.leto.metro_android.address.presentation.map.picker.MapAddressPickerDialogFragment;
import app.metro.digital.leto.metro_android.address.presentation.map.picker.MapAddressPickerPresenter;
import app.metro.digital.leto.metro_android.address.presentation.model.AddressBottomSheetState;
import app.metro.digital.leto.metro_android.authorization.data.model.OtpMethodInfo;
import app.metro.digital.leto.metro_android.flow.prelogin.rulessignup.view.RulesInfoDialogFragment;
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.hotline.HotLineFragment;
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualgender.presenter.IndividualGenderPresenter;
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualgender.view.IndividualGenderFragment;
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_otp.ui.OtpVerificationArguments;
import app.metro.digital.leto.metro_android.flow.profile.shopmap.presenter.ShopMapPresenter;
import app.metro.digital.leto.metro_android.info_banners.ui.InfoBannerBottomSheetPresenter;
import app.metro.digital.leto.metro_android.kt.presentation.views.HeaderField;
import app.metro.digital.leto.metro_android.map.ShopMapFragment;
import app.metro.digital.leto.metro_android.products_filter.ui.filter.ProductsFilterFragment;

import io.ktor.http.Url;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import okhttp3.WebSocket;


// Dispatches lambda-callables to individual handlers by selector.
public final class FactoryDispatcher implements Function0 {

    public final int selector;
    /**
     * Must match the type the selected case casts to; a mismatch throws ClassCastException out of
     * invoke.
     */
    public final Object argument;

    public FactoryDispatcher(int selector, Object argument) {
        this.selector = selector;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        try {
            switch (selector) {
                case 0: {
                    List items = (List) argument;
                    // The same list is passed as both of the first two arguments, with an empty
                    // set as the third.
                    return new CheckoutEditCardsState(items, items, EmptySet.INSTANCE);
                }
                case 1: {
                    ExpandDismissAction action = (ExpandDismissAction) argument;
                    // The field is only cast, so a value that is not a WebSocket.Factory throws
                    // ClassCastException here.
                    return (WebSocket.Factory) action.factory;
                }
                case 2: {
                    HeaderField field = (HeaderField) argument;
                    DelegatedProperty<Object>[] properties = EditAddressDetailsDialogFragment.delegatedProperties;
                    EditText editText = field.getEditText();
                    CharSequence text = field.getEditText().getText();
                    // A null text gives a null length, which goes through NumberUtils.orZero. For
                    // the text "abc", the selection is set to 3, which puts the cursor after the
                    // last character.
                    Integer length = text != null ? Integer.valueOf(text.length()) : null;
                    editText.setSelection(NumberUtils.orZero(length));
                    return Unit.INSTANCE;
                }
                case 3: {
                    com.google.firebase.sessions.api.a.a_2 deferred = (com.google.firebase.sessions.api.a.a_2) argument;
                    deferred.a.await();
                    return Unit.INSTANCE;
                }
                case 4: {
                    HotLineFragment fragment = (HotLineFragment) argument;
                    DelegatedProperty<Object>[] properties = HotLineFragment.delegatedProperties;
                    fragment.navigateAway();
                    return Unit.INSTANCE;
                }
                case 5: {
                    IndividualGenderFragment fragment = (IndividualGenderFragment) argument;
                    DelegatedProperty<Object>[] properties = IndividualGenderFragment.delegatedProperties;
                    // The presenter is looked up in the component scope of this fragment rather
                    // than constructed directly; cases 6 and 14 do the same for their presenters.
                    ComponentScope scope = ComposeNodeHelper.scopeOf(fragment);
                    return (IndividualGenderPresenter) InjectionUtils.resolve(ClassReflection.factory, IndividualGenderPresenter.class, scope, null, null);
                }
                case 6: {
                    InfoBannerBottomSheet sheet = (InfoBannerBottomSheet) argument;
                    InfoBannerBottomSheet.Companion companion = InfoBannerBottomSheet.companion;
                    ComponentScope scope = ComposeNodeHelper.scopeOf(sheet);
                    return (InfoBannerBottomSheetPresenter)
                            InjectionUtils.resolve(ClassReflection.factory, InfoBannerBottomSheetPresenter.class, scope, null, null);
                }
                case 7: {
                    MapAddressPickerDialogFragment fragment = (MapAddressPickerDialogFragment) argument;
                    MapAddressPickerPresenter.Dependencies dependencies =
                            (MapAddressPickerPresenter.Dependencies) fragment.presenterProvider.getValue();
                    NavArgsLazy lazy = fragment.navArgsLazy;
                    // The provider's Dependencies object is changed in place: deliveryAddress and
                    // bottomSheetState are overwritten from the navigation arguments before the
                    // presenter is built from them.
                    dependencies.deliveryAddress =
                            ((MapAddressPickerDialogFragmentArgs) lazy.getValue()).deliveryAddress;
                    AddressBottomSheetState state = dependencies.bottomSheetState =
                            ((MapAddressPickerDialogFragmentArgs) lazy.getValue()).state;
                    // The state passed here is the one just read from the arguments, not an older
                    // value kept in dependencies.
                    return new MapAddressPickerPresenter(
                            dependencies.searchProvider,
                            dependencies.deliveryAddress,
                            state,
                            dependencies.teaFactory,
                            dependencies.stateMapper,
                            dependencies.storeEffects);
                }
                case 8: {
                    OtpVerificationArguments nav = (OtpVerificationArguments) argument;
                    String phone = nav.getPhoneNumber();
                    OtpMethodInfo methodInfo = nav.getOtpMethodInfo();
                    String smsHash = nav.getSmsHash();
                    boolean fromCallScreen = nav.isFromCallScreen();
                    // Starts verification with a false flag, empty code text and every field and
                    // code state at Default(0). Only the phone, SMS hash, method info and
                    // call-screen flag come from the arguments.
                    return new OtpVerificationState(false, "", phone, new OtpFieldState.Default(0),
                            new OtpCodeState.Default(0), new OtpFieldState.Default(0), new OtpFieldState.Default(0),
                            null, false, smsHash, methodInfo, null, null, fromCallScreen);
                }
                case 11: {
                    final ProductsFilterFragment fragment = (ProductsFilterFragment) argument;
                    DelegatedProperty<Object>[] properties = ProductsFilterFragment.delegatedProperties;
                    // Wraps a CaseLambda with selector 23 that is bound to this same fragment.
                    return new CallbackAdapter(new CaseLambda(23, fragment));
                }
                case 12:
                    ((RulesInfoDialogFragment) argument).dismissAllowingStateLoss();
                    return Unit.INSTANCE;
                case 13: {
                    HostFragment fragment = (HostFragment) argument;
                    // Delegates to PresenterFactory with the fragment and the fragment's own
                    // config.
                    return PresenterFactory.create(fragment, fragment.config);
                }
                case 14: {
                    ShopMapFragment fragment = (ShopMapFragment) argument;
                    DelegatedProperty<Object>[] properties = ShopMapFragment.delegatedProperties;
                    ComponentScope scope = ComposeNodeHelper.scopeOf(fragment);
                    return (ShopMapPresenter) InjectionUtils.resolve(ClassReflection.factory, ShopMapPresenter.class, scope, null, null);
                }
                default: {
                    String fragment = ((Url) argument).f;
                    // Adding one maps a result of -1 to 0, which returns an empty string. Any
                    // other result r returns the text from r + 1 onward; for example, r = 4
                    // returns substring(5).
                    int hashIndex = StringsKt.M(fragment, '#', 0, 6) + 1;
                    return hashIndex == 0 ? "" : fragment.substring(hashIndex);
                }
            }
        } catch (Throwable thrown) {
            // Every throwable leaves invoke as the same object, without a wrapper exception.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so the original throwable is thrown without any
        // runtime type check. The RuntimeException return type only exists so callers can write
        // throw rethrow(...).
        throw (T) thrown;
    }
}
