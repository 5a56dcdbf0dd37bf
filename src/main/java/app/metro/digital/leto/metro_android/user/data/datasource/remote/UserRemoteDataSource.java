/*
 * Implements UserRemoteDataSourceApi by forwarding each call to an injected API (CorezoidApi,
 * UserApi, UmbrellaApi) or to a static CorezoidApiClient method, and returns the resulting RxJava
 * source. Some methods hand their Single to k with the SchedulerProvider's io() scheduler. Others
 * return the call unchanged or wrap it with an adapter built around a mapper object. fetchB2bToken
 * chains the most stages, passes defaultError into its chain and ends with a conversion through
 * the injected B2bTokenFactory. All fields are final and assigned once, in the constructor or the
 * static initializer.
 */
package app.metro.digital.leto.metro_android.user.data.datasource.remote;

import app.metro.digital.leto.metro_android.email_confirmation.data.api.UserApi;
import app.metro.digital.leto.metro_android.retrofit.corezoid.CorezoidApi;
import app.metro.digital.leto.metro_android.retrofit.corezoid.CorezoidApiClient;
import app.metro.digital.leto.metro_android.umbrella.api.UmbrellaApi;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.internal.operators.flowable.FlowableConcatArray;
import io.reactivex.internal.operators.flowable.FlowableOnErrorReturn;
import io.reactivex.internal.operators.flowable.FlowableSubscribeOn;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.internal.operators.single.SingleFlatMapCompletable;
import io.reactivex.internal.operators.single.SingleSubscribeOn;

import java.util.concurrent.TimeUnit;

import kotlin.collections.EmptyList;

import unnamed.B2bTokenFactory;
import unnamed.B2bTokenResponse;
import unnamed.B2bTokenResultAdapter;
import unnamed.B2bTokenResultMapper;
import unnamed.BannerInfoAdapter;
import unnamed.BirthDateData;
import unnamed.BirthDateResponse;
import unnamed.CardProfileFlowable;
import unnamed.CorezoidCheckParticipation;
import unnamed.DefaultLegalEntityRequest;
import unnamed.ErrorMapping;
import unnamed.ErrorMappingAdapter;
import unnamed.GiftTextAdapter;
import unnamed.GiftTextMapper;
import unnamed.HideBannerAdapter;
import unnamed.LegalEntityAdapter;
import unnamed.LegalEntityMapper;
import unnamed.NewEmailData;
import unnamed.NotificationSettingsAdapter;
import unnamed.NotificationSettingsMapper;
import unnamed.NotificationSettingsUpdateQuery;
import unnamed.ParticipationResponse;
import unnamed.PersonNameDto;
import unnamed.ResponseSendNewName;
import unnamed.ResultMappers;
import unnamed.SchedulerProvider;
import unnamed.SettingsUpdateAdapter;
import unnamed.SettingsUpdateMapper;

public final class UserRemoteDataSource implements UserRemoteDataSourceApi {
    // Emitted instead of an error when fetching the B2B token fails
    public static final B2bTokenResponse defaultError;

    /**
     * Supplies the io() scheduler handed to k by the methods that use one.
     */
    public final SchedulerProvider ioScheduler;

    public final CorezoidApi corezoidApi;

    public final UserApi userApi;
    public final UmbrellaApi umbrellaApi;
    public final CorezoidApiClient corezoidRequests;
    /**
     * Its createB2bToken method is the last mapping step of fetchB2bToken.
     */
    public final B2bTokenFactory b2bTokenMapper;

    public UserRemoteDataSource(
            SchedulerProvider ioScheduler,
            CorezoidApi corezoidApi, UserApi userApi,
            UmbrellaApi umbrellaApi, CorezoidApiClient corezoidRequests, B2bTokenFactory b2bTokenMapper
    ) {
        this.ioScheduler = ioScheduler;
        this.corezoidApi = corezoidApi;
        this.userApi = userApi;
        this.umbrellaApi = umbrellaApi;
        this.corezoidRequests = corezoidRequests;
        this.b2bTokenMapper = b2bTokenMapper;
    }

    /**
     * Each of these corezoidApi calls is given the io() scheduler through k before being returned.
     */
    @Override
    public SingleSubscribeOn fetchCustomer(String customerId) {
        return corezoidApi.fetchCustomer(customerId)
                .k(ioScheduler.io());
    }

    @Override
    public Single<ResponseSendNewName> sendNewName(PersonNameDto personNameDto) {
        return corezoidApi.sendNewName(personNameDto)
                .k(
                        ioScheduler.io()
                );
    }

    @Override
    public Single<BirthDateResponse> sendNewBirthDayData(BirthDateData birthDateData) {
        return corezoidApi.sendNewBirthDayData(birthDateData)
                .k(ioScheduler.io());
    }

    @Override
    public SingleSubscribeOn sendNewEmailData(NewEmailData newMailData) {
        return corezoidApi.sendNewEmailData(newMailData)
                .k(ioScheduler.io());
    }

    /**
     * Delegates to a static CorezoidApiClient method; unlike the corezoidApi calls above, no io()
     * scheduler is applied here.
     */
    @Override
    public io.reactivex.internal.operators.single.a sendReplaceNumberConfirmCode(String newPhone, String confirmCode) {
        return CorezoidApiClient.sendReplaceNumberConfirmCode(newPhone, confirmCode);
    }

    @Override
    public io.reactivex.internal.operators.single.a getAnonymousToken(String phone) {
        return CorezoidApiClient.getAnonymousToken(phone);
    }

    /**
     * Returns CorezoidApiClient.getEmailLkStatus(), not a call named after the profile.
     */
    @Override
    public io.reactivex.internal.operators.single.a getCustomerProfile() {
        return CorezoidApiClient.getEmailLkStatus();
    }

    @Override
    public io.reactivex.internal.operators.single.a emailConfirm() {
        return CorezoidApiClient.emailConfirm();
    }

    @Override
    public io.reactivex.internal.operators.single.a getCardInformation() {
        return CorezoidApiClient.getCardInformation();
    }

    /**
     * Returns corezoidApi's Single as is, with no scheduler or mapping.
     */
    @Override
    public Single<ParticipationResponse> checkParticipation(CorezoidCheckParticipation checkParticipation) {
        return corezoidApi.checkParticipation(checkParticipation);
    }

    /**
     * SingleFlatMap subscribes to the settings call and switches to the Single that the adapter,
     * built around NotificationSettingsMapper, returns for its value; no scheduler is applied.
     */
    @Override
    public SingleFlatMap getNotificationSettings() {
        final Single single = corezoidApi.getNotificationSettings();

        final NotificationSettingsMapper rx = new NotificationSettingsMapper(23);

        NotificationSettingsAdapter adapter =
                new NotificationSettingsAdapter(2, rx);

        return new SingleFlatMap<>(single, adapter);
    }

    @Override
    public SingleFlatMapCompletable updateNotificationSettings(Boolean notifyByEmail, Boolean notifyBySMS, Boolean notifyByPush) {
        // The query takes the flags in reverse order (push, SMS, email) against the method's order
        // (email, SMS, push).
        final NotificationSettingsUpdateQuery query =
                new NotificationSettingsUpdateQuery(
                        notifyByPush, notifyBySMS, notifyByEmail);

        final Single source = corezoidApi.updateNotificationSettings(query);

        final SettingsUpdateMapper rx = new SettingsUpdateMapper(5);
        SettingsUpdateAdapter adapter =
                new SettingsUpdateAdapter(8, rx);

        // SingleFlatMapCompletable maps the update response through the adapter to a Completable,
        // so callers only see completion or an error.
        return new SingleFlatMapCompletable<>(source, adapter);
    }

    @Override
    public SingleSubscribeOn fetchDefaultLegalEntity() {
        Single defaultLegalEntity =
                corezoidApi.fetchDefaultLegalEntity();

        final LegalEntityMapper entityMapper =
                new LegalEntityMapper(25);

        LegalEntityAdapter legalEntityMapper =
                new LegalEntityAdapter(7, entityMapper);

        // The adapter is attached first, and io() is then given to k on the combined source.
        return new io.reactivex.internal.operators.single.a<>(defaultLegalEntity, legalEntityMapper)
                .k(ioScheduler.io());
    }

    @Override
    public SingleSubscribeOn updateDefaultLegalEntity(DefaultLegalEntityRequest defaultLegalEntityRequest) {
        return corezoidApi.updateDefaultLegalEntity(defaultLegalEntityRequest)
                .k(ioScheduler.io());
    }

    /**
     * The only method here that uses userApi.
     */
    @Override
    public SingleSubscribeOn confirmEmail(String email, String hash, String anonymousToken) {
        return userApi.confirmEmail(
                email, hash, anonymousToken)
                .k(ioScheduler.io());
    }

    /**
     * Pairs the UmbrellaApi response with an adapter around the shared INSTANCE of its function
     * class; no scheduler is applied, as in getNotificationBannerInfo below.
     */
    @Override
    public io.reactivex.internal.operators.single.a hideNotificationBanner() {
        Single responseBodySingle =
                umbrellaApi.hideNotificationBanner();

        final UserRemoteDataSource$hideNotificationBanner$1 function =
                UserRemoteDataSource$hideNotificationBanner$1.INSTANCE;

        HideBannerAdapter arrayAdapter =
                new HideBannerAdapter(16, function);

        return new io.reactivex.internal.operators.single.a<>(responseBodySingle, arrayAdapter);
    }

    @Override
    public io.reactivex.internal.operators.single.a getNotificationBannerInfo() {
        Single miscInfo =
                umbrellaApi.getNotificationBannerInfo();

        final UserRemoteDataSource$getNotificationBannerInfo$1 function =
                UserRemoteDataSource$getNotificationBannerInfo$1.INSTANCE;

        BannerInfoAdapter arrayAdapter =
                new BannerInfoAdapter(19, function);

        return new io.reactivex.internal.operators.single.a<>(miscInfo, arrayAdapter);
    }

    @Override
    public FlowableSubscribeOn getMailingGiftText() {
        // The UmbrellaApi result is passed through n to get the Flowable that GiftTextAdapter then
        // wraps, with io() applied last through A.
        Flowable responseFlowable =
                umbrellaApi.getMailingGiftText().n();

        final GiftTextAdapter adapter =
                new GiftTextAdapter(29, new GiftTextMapper(3));

        return new io.reactivex.internal.operators.flowable.b<>(responseFlowable, adapter)
                .A(ioScheduler.io());
    }

    /**
     * Builds the B2B token pipeline in stages: request, result mapping, error mapping, error
     * fallback, then conversion to B2bInfo; each stage wraps the previous one.
     */
    @Override
    public io.reactivex.internal.operators.flowable.b fetchB2bToken() {
        // The request gets io() through k and 5 seconds through l before
        // ResultMappers.toSingleResult turns it into a FlowableConcatArray.
        final FlowableConcatArray flowable =
                ResultMappers.toSingleResult(corezoidApi.fetchB2bToken()
                        .k(ioScheduler.io())
                        .l(5L, TimeUnit.SECONDS));

        final B2bTokenResultMapper resultMapper =
                new B2bTokenResultMapper(4);

        final B2bTokenResultAdapter dispatcher =
                new B2bTokenResultAdapter(5, resultMapper);

        // CardProfileFlowable combines that flowable with the result adapter built around
        // B2bTokenResultMapper.
        CardProfileFlowable cardFlowable =
                new CardProfileFlowable<>(flowable, dispatcher);

        ErrorMappingAdapter function =
                new ErrorMappingAdapter(3, new ErrorMapping(2));

        // ErrorMappingAdapter is attached next, and the FlowableOnErrorReturn stage built with
        // defaultError replaces an error with that value, which then reaches createB2bToken like a
        // real response.
        FlowableOnErrorReturn updatedFlowable =
                new io.reactivex.internal.operators.flowable.b<>(cardFlowable, function)
                        .u(defaultError);

        final B2bTokenFactory receiver =
                b2bTokenMapper;

        final Class owner =
                B2bTokenFactory.class;

        // A bound reference to createB2bToken on the injected factory, given by name and JVM
        // signature: B2bTokenResponse in, B2bInfo out.
        UserRemoteDataSource$fetchB2bToken$3 mapper =
                new UserRemoteDataSource$fetchB2bToken$3(
                        1, receiver, owner, "createB2bToken",
                        "createB2bToken(Lapp/metro/digital/leto/metro_android/user/data/model/b2b/B2bTokenResponse;)Lapp/metro/digital/leto/metro_android/b2b/domain/B2bInfo;",
                        0);

        // This local shadows the b2bTokenMapper field, whose value was already captured as
        // receiver above.
        B2bTokenMapper b2bTokenMapper =
                new B2bTokenMapper(mapper);

        return new io.reactivex.internal.operators.flowable.b<>(updatedFlowable, b2bTokenMapper);
    }

    static {
        // Created once when the class loads and shared by every fetchB2bToken chain, with "error"
        // as its first constructor argument.
        defaultError = new B2bTokenResponse("error", EmptyList.a, EmptyList.a);
    }
}
