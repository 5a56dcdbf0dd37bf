/*
 * Routes one invoke call to one of many unrelated callbacks, picked by the integer fixed at
 * construction, each reading the object captured with it. The callbacks cover token-recovery error
 * handling, card and form events, padding and background modifiers, presenter view updates,
 * Resource2 mapping, count lookups and Rx stream wiring. A caller builds an instance with a
 * selector and a matching captured object, then passes an argument of the type that branch casts
 * to; a mismatched pair fails with ClassCastException. More than half of the branches return
 * Unit.INSTANCE, and the rest return a built value or stream.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import android.location.Location;

import androidx.compose.foundation.layout.PaddingKt;

import app.metro.digital.leto.metro_android.address.presentation.map.picker.MapAddressPickerPresenter;
import app.metro.digital.leto.metro_android.authorization.token_recovery.RefreshTokenStatus;
import app.metro.digital.leto.metro_android.authorization.token_recovery.TokenRecoveryProgressStatus;
import app.metro.digital.leto.metro_android.cache.caching_source.repository.CachingRepository;
import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CreditCardInput;
import app.metro.digital.leto.metro_android.core.rx.RxThrowable;
import app.metro.digital.leto.metro_android.fasol.presenter.FasolPresenter;
import app.metro.digital.leto.metro_android.fasol.util.ValidationErrors;
import app.metro.digital.leto.metro_android.flow.home.metropolia.presentation.presenter.MetropolisPresenter;
import app.metro.digital.leto.metro_android.flow.home.metropoliaweb.MetropolisWebPresenter;
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualnameclient.presenter.IndividualNameClientPresenter;
import app.metro.digital.leto.metro_android.flow.prelogin.signupsuccess.presenter.SignUpSuccessPresenter;
import app.metro.digital.leto.metro_android.main_activity.MainActivityPresenter;
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel;
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Cardholder;
import app.metro.digital.leto.metro_android.new_basket.domain.model.ProductCountInfo;
import app.metro.digital.leto.metro_android.product_details.ui.multi_card_bottom_sheet.MultiCardBottomSheetDialogFragment;
import app.metro.digital.leto.metro_android.shipping.presentation.methodpicker.redesigned.NewShippingMethodPickerPresenter;
import app.metro.digital.leto.metro_android.shopping_list.domain.interactions.handler.ShoppingListHandler;

import com.metro.tea.core.store.StoreImpl;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.flowable.FlowableOnErrorReturn;
import io.reactivex.internal.operators.flowable.FlowableRefCount;
import io.reactivex.internal.subscribers.LambdaSubscriber;
import io.reactivex.internal.subscriptions.SubscriptionHelper;

import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// One function object standing for several lambdas; the selector picks which body runs on the captured value.
public final class MultiLambdaFunction implements Function1 {
    /**
     * Context object for the chosen branch, such as a presenter, a callback, a list or a map; each
     * branch casts it to the one type it expects.
     */
    public final Object captured;
    /**
     * Fixed for the object's lifetime, so every invoke on one instance runs the same branch.
     */
    public final int selector;

    public MultiLambdaFunction(int type, Object obj) {
        this.selector = type;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object t) {
        // Values 15, 16, 17 and any above 26 have no case of their own and fall to the default
        // branch.
        int selected = this.selector;
        // Only branch 0 sets this; it stays null when no error message matches, and then no
        // progress status is emitted.
        TokenRecoveryProgressStatus tokenRecoveryProgressStatus = null;
        Object captured = this.captured;
        switch (selected) {
            case 0:
                // Throughout, getClass() calls on arguments and captured values throw
                // NullPointerException on null, so they act as null checks.
                TokenRecoveryManager manager = (TokenRecoveryManager) captured;
                Throwable error = (Throwable) t;
                String refreshToken = manager.scheduler.getUserId();
                ExpirationChecker expirationChecker = manager.progressHandler;
                CookieRepository cookieRepository = manager.scheduler;
                Long expiresAt = cookieRepository.getExpiryTime();
                expirationChecker.getClass();
                // True when no expiry time is stored or it lies before the current wall-clock time
                // in milliseconds.
                boolean isExpired = expiresAt == null || expiresAt.longValue() < Calendar.getInstance().getTime().getTime();
                boolean isRefreshValid = ExpirationChecker.isExpired(cookieRepository.getExpiryTime());
                boolean hasRefresh = refreshToken != null && refreshToken.length() != 0;
                // Needs all three: the ExpirationChecker result true, the stored expiry not yet
                // passed and a non-empty user id; if any one fails, server errors below still emit
                // a status.
                boolean isInProgress = (isRefreshValid && !isExpired) && hasRefresh;
                String message = error.getMessage();
                // Falls back to the cause's message, then to an empty string, so the hash switch
                // below never sees null.
                if (message == null) {
                    Throwable cause = error.getCause();
                    message = cause != null ? cause.getMessage() : null;
                    if (message == null) {
                        message = "";
                    }
                }
                // Matching on hashCode first and then on equals keeps two different strings with
                // the same hash from taking the wrong branch.
                switch (message.hashCode()) {
                    case -1708383388:
                        if (message.equals("REFRESH_ERROR")) {
                            // A refresh error stops recovery and asks for logout whether or not
                            // recovery is in progress.
                            manager.stopRecovery();
                            tokenRecoveryProgressStatus = TokenRecoveryProgressStatus.NEED_LOGOUT;
                            break;
                        }
                        break;
                    case 1178575340:
                        // For example, message "SERVER_ERROR" while isInProgress is false emits
                        // IN_PROGRESS; while it is true, nothing is emitted.
                        if (message.equals("SERVER_ERROR") && !isInProgress) {
                            tokenRecoveryProgressStatus = TokenRecoveryProgressStatus.IN_PROGRESS;
                            break;
                        }
                        break;
                    case 1888600727:
                        if (message.equals("SERVER_ERROR_WITHOUT_CODE") && !isInProgress) {
                            tokenRecoveryProgressStatus = TokenRecoveryProgressStatus.IN_PROGRESS_WITH_SERVER_ERROR;
                            break;
                        }
                        break;
                }
                RefreshTokenStatus status;
                try {
                    String message2 = error.getMessage();
                    if (message2 == null) {
                        Throwable cause2 = error.getCause();
                        String result = cause2 != null ? cause2.getMessage() : null;
                        if (result != null) {
                            message2 = result;
                        }
                        // When both the message and the cause's message are null, this throws, the
                        // catch below runs, and lastStatus becomes UNKNOWN.
                        Objects.requireNonNull(message2);
                    }
                    // Any message that names no RefreshTokenStatus constant, including an empty
                    // one, makes valueOf throw IllegalArgumentException, which also ends in
                    // UNKNOWN.
                    status = RefreshTokenStatus.valueOf(message2);
                } catch (Exception ignored) {
                    status = RefreshTokenStatus.UNKNOWN;
                }
                // The parsed status is stored on every error, even when no progress status is
                // emitted.
                manager.lastStatus = status;
                if (tokenRecoveryProgressStatus != null) {
                    manager.statusSubject.onNext(tokenRecoveryProgressStatus);
                }
                return Unit.INSTANCE;
            case 1:
                CardCommand.RemoveCard removeCard = (CardCommand.RemoveCard) captured;
                Determinate determinate = (Determinate) t;
                determinate.getClass();
                // Pairs the supplied Determinate with the card id taken from the captured remove
                // command.
                return new CardRemoved(determinate, removeCard.cardId);
            case 2:
                MapCallbackHolder.CardFormState formState = (MapCallbackHolder.CardFormState) captured;
                Pollable cvvFieldResult = (Pollable) t;
                cvvFieldResult.getClass();
                // The CVV callback fires only once the field result reports ready; otherwise the
                // call has no effect.
                if (cvvFieldResult.isReady()) {
                    formState.cvvCallback.invoke(CreditCardInput.FieldType.Cvv);
                }
                return Unit.INSTANCE;
            case 3:
                ScreenArgs screenArgs = (ScreenArgs) captured;
                ((ErrorState2) t).getClass();
                screenArgs.getClass();
                // The result does not depend on the error or the screen arguments; every call
                // builds ErrorUiState(0).
                return new ErrorUiState(0);
            case 4:
                FasolPresenter fasolPresenter = (FasolPresenter) captured;
                String phone = (String) t;
                Objects.requireNonNull(phone);
                ValidationErrors phoneError = null;
                // Only an exact length of 18 characters passes; a 17- or 19-character string shows
                // WRONG_PHONE, and nothing is shown on success.
                if (phone.length() != 18) {
                    phoneError = ValidationErrors.WRONG_PHONE;
                }
                if (phoneError != null) {
                    ((AccountView) fasolPresenter.getViewState()).showValidationErrors(phoneError);
                }
                return Unit.INSTANCE;
            case 5:
                PaddingValues3 paddingValues = (PaddingValues3) captured;
                androidx.compose.ui.c paddingModifier = (androidx.compose.ui.c) t;
                paddingModifier.getClass();
                paddingValues.getClass();
                // Passes the captured start, top, end and bottom values, in that order and cast to
                // float, together with the incoming object.
                return PaddingKt.i(paddingModifier, (float) paddingValues.start, (float) paddingValues.top, (float) paddingValues.end, (float) paddingValues.bottom);
            case 6:
                IndividualNameClientPresenter individualNamePresenter = (IndividualNameClientPresenter) captured;
                ReviewsState rs = (ReviewsState) t;
                rs.getClass();
                Single userSingle = individualNamePresenter.userInteractor.load();
                // Selectors 8 and 13 pick the bodies of these adapters; the ReviewsState goes into
                // the inner adapter, which is wrapped by the outer one.
                FunctionAdapter2 functionAdapter2 = new FunctionAdapter2(8, rs);
                CallbackAdapter callbackAdapter = new CallbackAdapter(13, functionAdapter2);
                // Builds an object over the user-load Single and the adapter chain and returns it
                // to the caller.
                return new io.reactivex.internal.operators.single.a(userSingle, callbackAdapter);
            case 7:
                Function2 callback = (Function2) captured;
                AdapterDelegateViewBindingViewHolder holder = (AdapterDelegateViewBindingViewHolder) t;
                holder.getClass();
                ((FriendItemLayout) holder.binding).button.setOnClickListener(new ClickListener2(1, callback, holder));
                holder.attach(new OnSubscribeAction(9, holder));
                return Unit.INSTANCE;
            case 8:
                ai.valdalix.gravity_sdk.models.GravityStyle style = (ai.valdalix.gravity_sdk.models.GravityStyle) captured;
                androidx.compose.ui.c modifier = (androidx.compose.ui.c) t;
                modifier.getClass();
                ColorValue color = style.a_4;
                color.getClass();
                // Uses the colour value taken from the style's a_4 field.
                return androidx.compose.foundation.a.b(modifier, color.value, androidx.compose.ui.graphics.f.a);
            case 9:
                MainActivityPresenter mainPresenter = (MainActivityPresenter) captured;
                StateTransition transition = (StateTransition) t;
                transition.getClass();
                // Forwards each transition unchanged to the presenter's state relay.
                mainPresenter.stateSubject.accept(transition);
                return Unit.INSTANCE;
            case 10:
                MapAddressPickerPresenter pickerPresenter = (MapAddressPickerPresenter) captured;
                Location location = (Location) t;
                StoreImpl storeImpl = pickerPresenter.store;
                // A null location fails here, before any event reaches the store.
                OnMapLocationPicked event = new OnMapLocationPicked(Objects.requireNonNull(location));
                storeImpl.getClass();
                // The event goes straight onto the store core's event stream.
                storeImpl.core.events.onNext(event);
                return Unit.INSTANCE;
            case 11:
                MetropolisPresenter metropolisPresenter = (MetropolisPresenter) captured;
                Resource2 resource = (Resource2) t;
                resource.getClass();
                // Loading shows the spinner; Data hides it before checking the status; Error goes
                // to the presenter's error handler.
                if (resource instanceof Resource2.Loading) {
                    ((MetropolisView) metropolisPresenter.getViewState()).showLoading();
                } else if (resource instanceof Resource2.Data) {
                    ((MetropolisView) metropolisPresenter.getViewState()).hideLoading();
                    MetropolisResult metropolisResult = (MetropolisResult) ((Resource2.Data) resource).data;
                    // Status must equal "success" exactly; any other value shows the error view,
                    // and both refresh subjects stay quiet.
                    if (metropolisResult.status.equals("success")) {
                        ((MetropolisView) metropolisPresenter.getViewState()).showBalance(metropolisResult.balance);
                        metropolisPresenter.balanceRefreshSubject.onNext(Unit.INSTANCE);
                        metropolisPresenter.refreshState.onNext(Unit.INSTANCE);
                    } else {
                        ((MetropolisView) metropolisPresenter.getViewState()).showError();
                    }
                } else if (resource instanceof Resource2.Error) {
                    metropolisPresenter.handlerError2(((Resource2.Error) resource).error);
                } else {
                    // Reached only by an unexpected Resource2 subtype; throwNoWhenBranch runs
                    // before the null return.
                    MultiAdapter2.throwNoWhenBranch();
                    return null;
                }
                return Unit.INSTANCE;
            case 12:
                MetropolisWebPresenter webPresenter = (MetropolisWebPresenter) captured;
                MetropolisBalanceNew balance = (MetropolisBalanceNew) t;
                // Only a balance marked as a digital customer triggers a reload of the web view.
                if (balance.isDigitalCust) {
                    ((MetropolisWebView) webPresenter.getViewState()).reload();
                }
                return Unit.INSTANCE;
            case 13:
                MultiCardBottomSheetDialogFragment fragment = (MultiCardBottomSheetDialogFragment) captured;
                MultiCardUiCharacteristic characteristic = (MultiCardUiCharacteristic) t;
                characteristic.getClass();
                // Posts the characteristic's slug as the selected-filter result of the bottom
                // sheet.
                BaseBottomSheetFragment.postResult$default(fragment, MultiCardBottomSheetDialogFragment.FilterSelectedScreen.selected, characteristic.slug, null, 6);
                return Unit.INSTANCE;
            case 14:
                NewShippingMethodPickerPresenter shippingPresenter = (NewShippingMethodPickerPresenter) captured;
                Throwable it = (Throwable) t;
                it.getClass();
                Integer num = (Integer) MultiPurposeHelper.failureOf(NetworkErrorMapper.INSTANCE, it);
                // Uses the string resource mapped from the failure, or something_went_wrong when
                // the mapper returns null.
                int intValue = num != null ? num.intValue() : www.metro.com.R.string.something_went_wrong;
                ((ShippingView) shippingPresenter.getViewState()).showErrorMessage(intValue);
                RxThrowable.instance.getClass();
                // After the message is shown, the same throwable is also handed to the presenter's
                // error handler.
                RxThrowable.createFor(shippingPresenter.errorHandler()).invoke(it);
                return Unit.INSTANCE;
            case 18:
                SliderState sliderState = (SliderState) captured;
                Float newValue = (Float) t;
                newValue.floatValue();
                // The animating flag is set before the value changes, so observers of the value
                // see animating already true.
                sliderState.animating.setValue(Boolean.TRUE);
                sliderState.sliderValue.setValue(newValue);
                return Unit.INSTANCE;
            case 19:
                Function0 callback2 = (Function0) captured;
                AdapterDelegateViewBindingViewHolder holder2 = (AdapterDelegateViewBindingViewHolder) t;
                holder2.getClass();
                // Registers an action that gets both the holder and the captured no-argument
                // callback.
                holder2.attach(new CaseDispatchFunction(8, holder2, callback2));
                return Unit.INSTANCE;
            case 20:
                List list = (List) captured;
                Resource2 resource2 = (Resource2) t;
                resource2.getClass();
                // Keeps the resource first and the captured list second.
                return new Pair(resource2, list);
            case 21:
                LinkedHashMap countsByArticle = (LinkedHashMap) captured;
                ProductModel product = (ProductModel) t;
                product.getClass();
                Integer article = product.getArticle();
                // A product without an article number counts as 0, with no map lookup.
                if (article == null) {
                    return 0;
                }
                // Keyed by article number; for example, article 42 missing from the map gives a
                // null entry, and orZero receives null.
                ProductCountInfo countInfo = (ProductCountInfo) countsByArticle.get(article);
                Integer count = countInfo != null ? countInfo.getCount() : null;
                return IntExtensions.orZero(count);
            case 22:
                FlowableRefCount refCount = (FlowableRefCount) captured;
                ((Cardholder) t).getClass();
                // Returns the same captured stream for every cardholder; the argument is only
                // null-checked.
                return refCount;
            case 23:
                Function1 transform = (Function1) captured;
                Resource2 state = (Resource2) t;
                state.getClass();
                if (state instanceof Resource2.Loading) {
                    // Loading and Error states pass through as the same instance, untouched.
                    return state;
                }
                if (state instanceof Resource2.Data) {
                    try {
                        // Only Data is transformed, and it keeps its original timestamp.
                        return new Resource2.Data(((Resource2.Data) state).timestamp, transform.invoke(((Resource2.Data) state).data));
                    } catch (Throwable failure) {
                        // A failing transform becomes an Error state with the Data's timestamp
                        // instead of propagating.
                        return new Resource2.Error(((Resource2.Data) state).timestamp, failure);
                    }
                }
                if (state instanceof Resource2.Error) {
                    return state;
                }
                MultiAdapter2.throwNoWhenBranch();
                return null;
            case 24:
                Disposable disposable = (Disposable) captured;
                Throwable e = (Throwable) t;
                // Any throwable disposes the captured resource.
                disposable.dispose();
                return Unit.INSTANCE;
            case 25:
                ShoppingListHandler handler = (ShoppingListHandler) captured;
                ShoppingListHandler.HandlerRequest request = (ShoppingListHandler.HandlerRequest) t;
                request.getClass();
                // Fetches using the request's list id, filter and sort, and adapts the resulting
                // publisher into an Observable.
                FlowableOnErrorReturn errorReturn = handler.repository.fetch(request.listId, request.filter, request.sort);
                return new ObservableFromPublisher(errorReturn);
            case 26:
                SignUpSuccessPresenter signUpPresenter = (SignUpSuccessPresenter) captured;
                Boolean loggedInState = (Boolean) t;
                AnalyticsSession session = signUpPresenter.session;
                // Sends the "b2c" sign-up type event whatever the incoming Boolean is.
                SignUpTypeEvent signUpEvent = new SignUpTypeEvent("b2c");
                session.getClass();
                AnalyticsTracker tracker = session.tracker;
                tracker.getClass();
                tracker.sender.send(signUpEvent);
                LambdaSubscriber subscriber = signUpPresenter.subscription;
                // Cancels the stored subscription only when one is present.
                if (subscriber != null) {
                    SubscriptionHelper.cancel(subscriber);
                }
                return Unit.INSTANCE;
            default:
                CachingRepository repository = (CachingRepository) captured;
                Boolean isLoggedIn = (Boolean) t;
                isLoggedIn.getClass();
                // Logged in: completes after the first update signal, using Unit as the default
                // item; logged out: returns the empty completable.
                return isLoggedIn ? new SingleToCompletable(repository.updateSignal.first(Unit.INSTANCE)) : CompletableEmpty.INSTANCE;
        }
    }
}
