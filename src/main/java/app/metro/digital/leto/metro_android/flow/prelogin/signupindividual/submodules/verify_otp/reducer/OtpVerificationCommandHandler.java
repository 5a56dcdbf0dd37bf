/*
 * Turns each OtpVerificationCommand into an Observable, choosing the work by the command's
 * concrete type and using the collaborators that the store exposes as fields.
 * OtpVerificationStore.events flatMaps every dispatched command through this handler, so the
 * Observable returned here is merged into the screen's event stream. Most branches move a Single,
 * Completable or Flowable onto IO through an ObservableSchedulers helper and map each value with a
 * singleton function. Any command type not listed falls through to Exhaustive.fail(); if that
 * returns, the method returns null.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_otp.reducer;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.metro.digital.leto.metro_android.user.domain.UserInteractor;

import unnamed.ActionCompletable;
import unnamed.CardProfileMapper;
import unnamed.CastingMapper2;
import unnamed.CouponsMapper;
import unnamed.DispatchAction2;
import unnamed.DispatchingFunction2;
import unnamed.Exhaustive;
import unnamed.MappingFunction3;
import unnamed.ModuleDefinitions;
import unnamed.ModuleLambda2;
import unnamed.MultiMapper;
import unnamed.ObservableSchedulers;
import unnamed.ProductSlidersMapper;
import unnamed.ResultMapper9;
import unnamed.ResultMappers;
import unnamed.SelectorMapFunction2;

public final class OtpVerificationCommandHandler implements Function1 {
    public final OtpVerificationStore store;

    public OtpVerificationCommandHandler(OtpVerificationStore otpVerificationStore) {
        this.store = otpVerificationStore;
    }

    @Override
    public final Object invoke(Object object) {
        // The first check guards the Function1 bridge parameter and the second guards the command.
        // Both test the same object, so a null is rejected before any branch runs.
        Intrinsics.checkNotNullParameter(object, "p0");
        OtpVerificationStore store = this.store;
        UserInteractor userRepository = store.userRepository;
        Intrinsics.checkNotNullParameter(object, "command");
        if (object instanceof OtpVerificationCommand.SendOtpVerification) {
            // Sends the phone number, entered code and silent token from the command to
            // store.eventSink.requestWithToken. This branch uses singleToRetryableIo, while
            // GetCardProfile and GetPersonalCabinet use singleToObservableIo.
            Observable observable = ObservableSchedulers.singleToRetryableIo(store.eventSink.requestWithToken(((OtpVerificationCommand.SendOtpVerification)object).phoneNumber, ((OtpVerificationCommand.SendOtpVerification)object).code, ((OtpVerificationCommand.SendOtpVerification)object).silentToken)).map(new CouponsMapper(9, OtpVerificationCommandHandler$sendOtpVerification$1.INSTANCE));
            return observable;
        } else {
            if (object instanceof OtpVerificationCommand.SetAuthorizationPhone) {
                // The Completable from updateCardStatus is converted without a map, so no event
                // function is applied to whatever the helper emits.
                return ObservableSchedulers.completableToObservableIo(userRepository.updateCardStatus(((OtpVerificationCommand.SetAuthorizationPhone)object).phone));
            } else {
                if (object instanceof OtpVerificationCommand.GetCardProfile) {
                    Observable observable2 = ObservableSchedulers.singleToObservableIo(store.effectsSource.orderSingle()).map(new MultiMapper(14, OtpVerificationCommandHandler$getCardProfile$1.INSTANCE));
                    return observable2;
                } else {
                    if (object instanceof OtpVerificationCommand.GetPersonalCabinet) {
                        Observable observable3 = ObservableSchedulers.singleToObservableIo(userRepository.fetchUserInfo()).map(new SelectorMapFunction2(8, OtpVerificationCommandHandler$getPersonalCabinet$1.INSTANCE));
                        return observable3;
                    } else {
                        if (object instanceof OtpVerificationCommand.SubscribeToAddresses) {
                            // No ObservableSchedulers helper is used here. getStates keeps its own
                            // scheduling, and every state it emits is flatMapped into an inner
                            // stream built from ModuleLambda2.
                            Observable observable4 = store.cardRepository.getStates().flatMap(new ResultMapper9(21, new ModuleLambda2(19)));
                            return observable4;
                        } else {
                            if (object instanceof OtpVerificationCommand.SaveCardholderInfo) {
                                // The map runs on whatever completableToRetryableIo emits for the
                                // finished save.
                                Observable observable5 = ObservableSchedulers.completableToRetryableIo(userRepository.saveCardholder(((OtpVerificationCommand.SaveCardholderInfo)object).cardholder)).map(new CastingMapper2(14, OtpVerificationCommandHandler$saveCardholderInfo$1.INSTANCE));
                                return observable5;
                            } else {
                                if (object instanceof OtpVerificationCommand.ClearBasket) {
                                    Observable observable6 = ObservableSchedulers.completableToRetryableIo(store.productsCountInteractor.fetchBasket()).map(new CardProfileMapper(10, OtpVerificationCommandHandler$clearBasket$1.INSTANCE));
                                    return observable6;
                                } else {
                                    if (object instanceof OtpVerificationCommand.CheckingB2bAvailability) {
                                        // observeAuthorisation is a Flowable, so this branch can
                                        // emit repeatedly: each authorisation value is mapped
                                        // again for as long as the store's event stream stays
                                        // subscribed.
                                        Observable observable7 = ObservableSchedulers.flowableToRetryableIoNoDelay(userRepository.observeAuthorisation()).map(new ProductSlidersMapper(12, OtpVerificationCommandHandler$checkingB2bAvailability$1.INSTANCE));
                                        return observable7;
                                    } else {
                                        if (object instanceof OtpVerificationCommand.RequestOtp) {
                                            // The command's phone, hashCode and ignoreSafetyNet
                                            // are passed together with the literal flags true and
                                            // false. The Flowable is wrapped by
                                            // ResultMappers.applyFlowableOption before the IO
                                            // conversion, and each value is then mapped through
                                            // DispatchingFunction2.
                                            Observable observable8 = ObservableSchedulers.flowableToRetryableIoNoDelay(ResultMappers.applyFlowableOption(store.authorizationInteractor.fetchAuthorizationData(((OtpVerificationCommand.RequestOtp)object).phone, ((OtpVerificationCommand.RequestOtp)object).hashCode, ((OtpVerificationCommand.RequestOtp)object).ignoreSafetyNet, true, false), 2)).map(new DispatchingFunction2(21, new ModuleDefinitions(13)));
                                            return observable8;
                                        } else {
                                            if (object instanceof OtpVerificationCommand.StartResendOtpTimer) {
                                                // The timer work is deferred into an
                                                // ActionCompletable that receives both the store and
                                                // the command. It runs only when the IO observable
                                                // is subscribed, not when this branch is chosen.
                                                ActionCompletable completable = new ActionCompletable(new DispatchAction2(0, store, ((OtpVerificationCommand.StartResendOtpTimer)object)));
                                                return ObservableSchedulers.completableToObservableIo(completable);
                                            } else {
                                                if (object instanceof OtpVerificationCommand.SubscribeOtpTimerChanges) {
                                                    // Observes the store timer's tickSubject with the
                                                    // error-fallback helper and maps every tick, so this
                                                    // stream lives until the event stream is disposed.
                                                    Observable observable9 = ObservableSchedulers.observableWithErrorFallbackIo(store.timer.tickSubject).map(new MappingFunction3(10, OtpVerificationCommandHandler$subscribeOtpTimerChanges$1.INSTANCE));
                                                    return observable9;
                                                } else {
                                                    Exhaustive.fail();
                                                    return null;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
