/*
 * A single Function0 that runs one of several deferred actions, chosen by the integer kind given
 * at construction, against the one object also given then. invoke() switches on kind and casts
 * target to the class that branch expects. A branch either builds and returns an object (a view
 * model, presenter, DAO, callback holder or a view from a binding) or performs a side effect and
 * returns Unit.INSTANCE. Because target is untyped, whoever creates the dispatcher must pair each
 * kind with a target of the matching class, or the cast throws ClassCastException. Any throwable
 * raised inside is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import ai.valdalix.gravity_sdk.GravitySDK;
import ai.valdalix.gravity_sdk.utils.ContentEventService;

import android.content.Context;

import app.metro.digital.leto.metro_android.core.database.MainDataBase_Impl;
import app.metro.digital.leto.metro_android.error_screen.ErrorFragment;
import app.metro.digital.leto.metro_android.error_screen.ErrorPresenterTea;
import app.metro.digital.leto.metro_android.flow.catalog.barcodesearch.BarcodeSearchViewModel;
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualgender.view.IndividualGenderFragment;
import app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.feedbackphone.view.FeedbackPhoneFragment;
import app.metro.digital.leto.metro_android.flow.profile.profile_screen.view.ProfileFragment;
import app.metro.digital.leto.metro_android.flow.profile.unauthorized_profile_screen.view.UnauthorizedProfileFragment;
import app.metro.digital.leto.metro_android.general.BaseBindingFragment;
import app.metro.digital.leto.metro_android.servicelogger.data.db.ServiceLoggerDatabase_Impl;
import app.metro.digital.leto.metro_android.shipping.presentation.methodpicker.redesigned.NewShippingMethodPickerFragment;
import app.metro.digital.leto.metro_android.shopping_list.settings.presentation.ShoppingListSettingsPresenter;
import app.metro.digital.leto.metro_android.shopping_list.settings.ui.ShoppingListSettingsBottomSheetDialog;
import app.metro.digital.leto.metro_android.vision.BarcodeSearchFragment;

import com.skydoves.balloon.Balloon;

import io.ktor.client.plugins.internal.ByteChannelReplay;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LambdaDispatcher6 implements Function0 {
    /**
     * Selects the branch of invoke(); values without a case of their own, including 10, 11,
     * anything above 15 and negatives, all go to the default branch.
     */
    public final int kind;
    /**
     * The single argument every branch works on; its runtime class must match the cast in the
     * branch that kind selects.
     */
    public final Object target;

    public LambdaDispatcher6(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0:
                    return Balloon.c((Balloon) this.target);
                case 1:
                    BarcodeSearchFragment barcodeSearchFragment = (BarcodeSearchFragment) this.target;
                    ViewModelStorage viewModelStore = barcodeSearchFragment.getViewModelStore();
                    ViewModelExtras defaultViewModelCreationExtras = barcodeSearchFragment.getDefaultViewModelCreationExtras();
                    // This getClass() call and the similar ones below serve only as null checks,
                    // throwing NullPointerException before a null value is used.
                    defaultViewModelCreationExtras.getClass();
                    // The fragment's view-model store, its default creation extras and the scope
                    // found for the fragment are passed together to ViewModelCreator to obtain the
                    // BarcodeSearchViewModel.
                    Scope3 scopeOrNull = ComposeNodeHelper.getScope(barcodeSearchFragment);
                    return (BarcodeSearchViewModel) ViewModelCreator.create(ClassReferences.factory.classOf(BarcodeSearchViewModel.class), viewModelStore, defaultViewModelCreationExtras, scopeOrNull, null);
                case 2:
                    return ((ByteChannelReplay) this.target).a();
                case 3:
                    ErrorFragment errorFragment = (ErrorFragment) this.target;
                    PropertyRef<Object>[] errorProperties = ErrorFragment.delegatedProperties;
                    Scope3 errorScope = ComposeNodeHelper.getScope(errorFragment);
                    // Resolves ErrorPresenterTea from ClassReferences.factory inside the
                    // fragment's scope, with both trailing arguments null.
                    return (ErrorPresenterTea) CharSeparatedJoiner.resolve(ClassReferences.factory, ErrorPresenterTea.class, errorScope, null, null);
                case 4:
                    BaseBindingFragment feedbackPhoneFragment = (FeedbackPhoneFragment) this.target;
                    PropertyRef<Object>[] feedbackProperties = FeedbackPhoneFragment.delegatedProperties;
                    // The binding is read from the fragment at call time; a null binding throws at
                    // the getClass() check, and a binding of another class fails the cast below.
                    BaseViewBinding baseViewBinding = feedbackPhoneFragment.binding;
                    baseViewBinding.getClass();
                    return ((FragmentIndividualPhoneBinding) baseViewBinding).phoneInput;
                case 5:
                    SizeStrategyPool pool = (SizeStrategyPool) this.target;
                    GravitySDK gravitySdk = GravitySDK.getInstance();
                    // A null instance is treated as an SDK that is not initialized; the checked
                    // Exception reaches the caller through sneakyThrow although invoke declares
                    // none.
                    if (gravitySdk == null) {
                        throw new Exception("GravitySDK has not been initialized");
                    }
                    ContentEventService contentEventService = gravitySdk.h;
                    // pool.store is read as the campaign content and pool.sizes as the campaign;
                    // both, and the event service, are null-checked before use.
                    CampaignContent content = (CampaignContent) pool.store;
                    Campaign campaign = (Campaign) pool.sizes;
                    contentEventService.getClass();
                    content.getClass();
                    campaign.getClass();
                    Variables variables = content.variables;
                    // An impression event is sent only when the content has variables and those
                    // hold an onVisibleImpression action; otherwise nothing is sent, and Unit is
                    // returned in both cases.
                    if (variables != null) {
                        ActionWrapper actionWrapper = variables.onVisibleImpression;
                        if (actionWrapper != null) {
                            contentEventService.d(actionWrapper, content, campaign, false);
                        }
                    }
                    return Unit.INSTANCE;
                case 6:
                    IndividualGenderFragment individualGenderFragment = (IndividualGenderFragment) this.target;
                    PropertyRef<Object>[] genderProperties = IndividualGenderFragment.presenterProperties;
                    individualGenderFragment.updateNextButtonState();
                    return Unit.INSTANCE;
                case 7:
                    MainDataBase_Impl mainDataBase = (MainDataBase_Impl) this.target;
                    return new MainDataBaseDaoImpl(mainDataBase);
                case 8:
                    NewShippingMethodPickerFragment newShippingMethodPickerFragment = (NewShippingMethodPickerFragment) this.target;
                    PropertyRef<Object>[] shippingProperties = NewShippingMethodPickerFragment.presenterProperties;
                    return new ShippingMethodPickerCallbacks(newShippingMethodPickerFragment);
                case 9:
                    ((Function1) this.target).invoke(Boolean.FALSE);
                    return Unit.INSTANCE;
                case 12:
                    ProfileFragment profileFragment = (ProfileFragment) this.target;
                    // Returns a BackPressCallback wrapping an IndexedAction built with 16 and the
                    // profile fragment.
                    return new BackPressCallback(new IndexedAction(16, profileFragment));
                case 13:
                    ServiceLoggerDatabase_Impl serviceLoggerDatabase = (ServiceLoggerDatabase_Impl) this.target;
                    return new ServiceErrorLogDaoImpl(serviceLoggerDatabase);
                case 14:
                    ShoppingListSettingsBottomSheetDialog shoppingListSettingsBottomSheetDialog = (ShoppingListSettingsBottomSheetDialog) this.target;
                    PropertyRef<Object>[] settingsProperties = ShoppingListSettingsBottomSheetDialog.properties;
                    Scope3 settingsScope = ComposeNodeHelper.getScope(shoppingListSettingsBottomSheetDialog);
                    // Resolves the presenter factory in the dialog's scope, then creates a
                    // presenter for the shopping list id taken from the dialog's navigation
                    // arguments, which are read again on each call.
                    return ((ShoppingListSettingsPresenter.Factory) CharSeparatedJoiner.resolve(ClassReferences.factory, ShoppingListSettingsPresenter.Factory.class, settingsScope, null, null)).create(((ShoppingListSettingsArgs) shoppingListSettingsBottomSheetDialog.navArgs.getValue()).shoppingListId);
                case 15:
                    Context context = (Context) this.target;
                    SmsRetrieverInitializer.INSTANCE.getClass();
                    // Starts the SMS retriever with the target context; the getClass() on INSTANCE
                    // is only a null check.
                    SmsRetrieverInitializer.startSmsRetriever(context);
                    return Unit.INSTANCE;
                default:
                    UnauthorizedProfileFragment unauthorizedProfileFragment = (UnauthorizedProfileFragment) this.target;
                    // The phone is submitted only while the fragment is not loading, so calls made
                    // during a pending submission do nothing.
                    if (!unauthorizedProfileFragment.loading) {
                        unauthorizedProfileFragment.submitPhone();
                    }
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable without wrapping, so callers see the same exception
            // type, checked or not.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so this throws thrown itself; the RuntimeException
        // return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
