/*
 * Turns each UnauthorizedProfileCommand into an Observable of events, which the feature's command
 * stream flattens into its output. The handler keeps no state of its own; on every call invoke
 * reads the authorisation interactor and the settings object from the feature passed in. Each of
 * the four handled command kinds starts one upstream source, converts it with an
 * ObservableSchedulers helper and maps its items with a fixed function. Any other command ends in
 * the no-when-branch throw.
 */
package app.metro.digital.leto.metro_android.flow.profile.unauthorized_profile_screen.presenter.tea;

import app.metro.digital.leto.metro_android.authorization.domain.interactor.AuthorizationInteractor;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;

import unnamed.CastingMapper2;
import unnamed.CategoriesMapperFactory;
import unnamed.Function1Mapper;
import unnamed.LambdaFunctionAdapter;
import unnamed.MultiAdapter2;
import unnamed.ObservableSchedulers;
import unnamed.ResultMappers;
import unnamed.SelectorMapFunction2;

public final class UnauthorizedProfileCommandHandler implements Function1 {
    public final UnauthorizedProfileFeature feature;

    public UnauthorizedProfileCommandHandler(UnauthorizedProfileFeature unauthorizedProfileFeature) {
        this.feature = unauthorizedProfileFeature;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        UnauthorizedProfileFeature profileFeature = this.feature;
        AuthorizationInteractor authorizationInteractor = profileFeature.authorisationInteractor;
        // A non-command input fails this cast with ClassCastException. For a null input, the
        // getClass call below throws NullPointerException before any branch runs.
        UnauthorizedProfileCommand p02 = (UnauthorizedProfileCommand) p0;
        p02.getClass();
        if (p02 instanceof UnauthorizedProfileCommand.GetIsAuthorized) {
            // Authorization status is read as a Single from the interactor's API and converted to
            // an Observable. The getIsAuthorized lambda then maps each result into an event for
            // the reducer.
            Observable a2 = ObservableSchedulers.singleToRetryableIoNoDelay(authorizationInteractor.authorizationApi.isAuthorized());
            UnauthorizedProfileCommandHandler$getIsAuthorized$1 f3 = UnauthorizedProfileCommandHandler$getIsAuthorized$1.INSTANCE;
            return a2.map(new SelectorMapFunction2(16, f3));
        }
        if (p02 instanceof UnauthorizedProfileCommand.GetVerifyOtpAbTestInfo) {
            // The A/B test data comes from the settings object's loadingFlow, converted the same
            // way as the authorization check.
            Observable a3 = ObservableSchedulers.singleToRetryableIoNoDelay(profileFeature.abTestRepository.loadingFlow());
            UnauthorizedProfileCommandHandler$getVerifyOtpAbTestInfo$1 f2 = UnauthorizedProfileCommandHandler$getVerifyOtpAbTestInfo$1.INSTANCE;
            Observable mapObs2 = a3.map(new Function1Mapper(24, f2));
            mapObs2.getClass();
            return mapObs2;
        }
        if (p02 instanceof UnauthorizedProfileCommand.RequestSms) {
            UnauthorizedProfileCommand.RequestSms requestSms = (UnauthorizedProfileCommand.RequestSms) p02;
            // sendSms receives the phone, hash code and safety-net flag exactly as the command
            // carries them. The Flowable goes through applyFlowableOption before it is converted
            // to an Observable.
            Observable a4 = ObservableSchedulers.flowableToRetryableIoNoDelay(ResultMappers.applyFlowableOption(
                    authorizationInteractor.sendSms(requestSms.phone, requestSms.hashCode, requestSms.ignoreSafetyNet), 2));
            UnauthorizedProfileCommandHandler$requestSms$1 f = UnauthorizedProfileCommandHandler$requestSms$1.INSTANCE;
            Observable mapObs3 = a4.map(new CastingMapper2(21, f));
            mapObs3.getClass();
            return mapObs3;
        }
        if (p02 instanceof UnauthorizedProfileCommand.RequestOtp) {
            UnauthorizedProfileCommand.RequestOtp requestOtp = (UnauthorizedProfileCommand.RequestOtp) p02;
            // Unlike RequestSms, this path calls fetchAuthorizationData with two fixed flags,
            // false then true, after the command's three fields. Its results are mapped by a
            // CategoriesMapperFactory wrapped in a LambdaFunctionAdapter rather than by a named
            // lambda.
            Observable a5 = ObservableSchedulers.flowableToRetryableIoNoDelay(ResultMappers.applyFlowableOption(
                    profileFeature.authorisationInteractor.fetchAuthorizationData(requestOtp.phone, requestOtp.hashCode,
                            requestOtp.ignoreSafetyNet, false, true), 2));
            CategoriesMapperFactory categoriesMapperFactory = new CategoriesMapperFactory(28);
            Observable mapObs4 = a5.map(new LambdaFunctionAdapter(4, categoriesMapperFactory));
            mapObs4.getClass();
            return mapObs4;
        }
        // Reached only for a command type that none of the branches above matches.
        MultiAdapter2.throwNoWhenBranch();
        return null;
    }
}
