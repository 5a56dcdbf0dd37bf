/*
 * Runs the side effect for each B2B registration command and returns an Observable of resulting
 * messages, checking the command's concrete type in turn. Most branches wrap a Single or
 * Completable from the session store, CorezoidApiClient, the cookie repository or the user
 * interactor with ObservableSchedulers, then map it to a message. The dynamic registration event
 * goes through fireAndForget with no mapper. B2bRegistrationFeature.events flat-maps its command
 * subject through this handler.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.b2b_registration.tea;

import app.metro.digital.leto.metro_android.retrofit.corezoid.CorezoidApiClient;
import app.metro.digital.leto.metro_android.user.domain.UserInteractor;

import io.reactivex.Observable;
import io.reactivex.Single;

import kotlin.jvm.functions.Function1;

import unnamed.AuthorizationInfoMapper;
import unnamed.IndexedMapper;
import unnamed.MappingFunction;
import unnamed.MultiAdapter2;
import unnamed.ObservableSchedulers;
import unnamed.RxInterop;
import unnamed.SelectorMapFunction;
import unnamed.TypedMapper2;

public final class B2bRegistrationCommandHandler implements Function1 {
    public final B2bRegistrationFeature feature;

    public B2bRegistrationCommandHandler(B2bRegistrationFeature b2bRegistrationFeature) {
        this.feature = b2bRegistrationFeature;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        B2bRegistrationFeature b2bRegistrationFeature = this.feature;
        CorezoidApiClient corezoidApiClient = b2bRegistrationFeature.corezoidRepository;
        UserInteractor userInteractor = b2bRegistrationFeature.userInteractor;
        B2bRegistrationCommand b2bRegistrationCommand = (B2bRegistrationCommand) obj;
        // A null command throws NullPointerException here, before any type check.
        b2bRegistrationCommand.getClass();
        if (b2bRegistrationCommand instanceof B2bRegistrationCommand.GetShopId) {
            Observable map = ObservableSchedulers.fromSingle(userInteractor.sessionStore.getShopId()).map(new MappingFunction(0, B2bRegistrationCommandHandler$getShopId$1.INSTANCE));
            return map;
        }
        if (b2bRegistrationCommand instanceof B2bRegistrationCommand.VerifyCompanyRegister) {
            // The instance is only null-checked. The request goes through the static
            // CorezoidApiClient.api, so the call does not depend on this particular client object.
            corezoidApiClient.getClass();
            Observable map2 = ObservableSchedulers.fromCompletable(CorezoidApiClient.api.verifyCompanyRegister()).map(new SelectorMapFunction(0, B2bRegistrationCommandHandler$verifyCompanyRegister$1.INSTANCE));
            return map2;
        }
        if (b2bRegistrationCommand instanceof B2bRegistrationCommand.GetTmpToken) {
            // getTmpToken's result is converted by RxInterop.wrap and Single.f into a Single, so
            // it can pass through fromSingle like the other one-shot requests.
            Observable map3 = ObservableSchedulers.fromSingle(Single.f(RxInterop.wrap(b2bRegistrationFeature.b2bInteractor.getTmpToken()))).map(new TypedMapper2(0, B2bRegistrationCommandHandler$getTmpToken$1.INSTANCE));
            return map3;
        }
        if (b2bRegistrationCommand instanceof B2bRegistrationCommand.GetCardholderInfo) {
            corezoidApiClient.getClass();
            // Like the verify branch, this one uses a static entry point,
            // CorezoidApiClient.initialize(), after the null check on the instance.
            Observable map4 = ObservableSchedulers.fromSingle(CorezoidApiClient.initialize()).map(new AuthorizationInfoMapper(0, B2bRegistrationCommandHandler$getCardholderInfo$1.INSTANCE));
            return map4;
        }
        if (b2bRegistrationCommand instanceof B2bRegistrationCommand.SaveCardHolderInfo) {
            // The cardholder to save is taken from the command. Completion of the save is mapped
            // to a message.
            Observable map5 = ObservableSchedulers.fromCompletable(userInteractor.saveCardholder(((B2bRegistrationCommand.SaveCardHolderInfo) b2bRegistrationCommand).cardholder)).map(new IndexedMapper(1, B2bRegistrationCommandHandler$saveCardHolderInfo$1.INSTANCE));
            return map5;
        }
        if (b2bRegistrationCommand instanceof B2bRegistrationCommand.SendDynamicRegistrationEvent) {
            // The cardholder id comes from the command. The result goes through fireAndForget
            // rather than being mapped to a message.
            return ObservableSchedulers.fireAndForget(b2bRegistrationFeature.gravityInteractor.requestCardholder(((B2bRegistrationCommand.SendDynamicRegistrationEvent) b2bRegistrationCommand).cardholderId));
        }
        // Reached only when the command matches none of the checks above. noWhenBranchMatched is
        // called, and the method then returns null.
        MultiAdapter2.noWhenBranchMatched();
        return null;
    }
}
