/*
 * Collects user-related operations as RxJava streams built over the injected UserRepository and
 * AuthorizationInteractor. Most methods pass straight through to the repository's remote or local
 * data source or its app settings. Others chain sources: observeAuthorisation flat-maps the
 * authorisation state into a Flowable, fetchLegalEntities joins the stored user with observeCount,
 * and saveCardholder runs a local save, authorisation steps and a repository refresh in a fixed
 * order. Kotlin functions reach RxJava through adapter classes such as LegalEntitiesMapper and
 * UpdateDefaultLegalEntityMapper.
 */
package app.metro.digital.leto.metro_android.user.domain;

import app.metro.digital.leto.metro_android.core.optional.Optional;
import app.metro.digital.leto.metro_android.authorization.domain.AuthorisationInfoFetcher;
import app.metro.digital.leto.metro_android.authorization.domain.interactor.AuthorizationInteractor;
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Cardholder;
import app.metro.digital.leto.metro_android.user.data.db.UserEntity;
import app.metro.digital.leto.metro_android.user.data.model.b2b.CustomerResponse;
import app.metro.digital.leto.metro_android.user.data.repository.UserRepository;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.internal.operators.completable.CompletableAndThenCompletable;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.internal.operators.single.SingleFlatMapCompletable;
import io.reactivex.internal.operators.single.SingleFlatMapPublisher;

import unnamed.ActionCompletable;
import unnamed.BasketRepository2;
import unnamed.BranchingMapper;
import unnamed.CardInformationResponse;
import unnamed.CardProfileFlowable;
import unnamed.CastingMapper2;
import unnamed.ChaCha20KeyParser;
import unnamed.CompletableSourceMapper;
import unnamed.CookieRepository;
import unnamed.DefaultLegalEntityRequest;
import unnamed.DeliveryRepository2;
import unnamed.DeviceInfoKey;
import unnamed.DispatchFunction4;
import unnamed.FetchAuthorisationInfoAction;
import unnamed.JustSingle;
import unnamed.LegalEntityItemsFactory;
import unnamed.ModuleInitializer2;
import unnamed.NameSetMapper;
import unnamed.ObservableDispatcher;
import unnamed.PairCombiner;
import unnamed.ShoppingListLambda;
import unnamed.SourceMapper;
import unnamed.StringMasksKt;
import unnamed.SwitchFunction1;
import unnamed.UserFlowable;
import unnamed.UserInfoResponse;

public final class UserInteractor {
    /**
     * Built once in the constructor from the repository's user storage observer, so every reader
     * of this field gets the same Flowable instance.
     */
    public final UserFlowable cachedUserFlow;
    public final DeliveryRepository2 sessionStore;
    public final BasketRepository2 profileStore;
    public final AuthorizationInteractor authorisationInteractor;
    public final UserRepository repository;
    public final CookieRepository cardholderRepository;

    /**
     * Every dependency is null-checked through getClass before any field is set, so a null
     * argument throws NullPointerException before the interactor holds any state.
     */
    public UserInteractor(UserRepository repository, CookieRepository cookieRepository, DeliveryRepository2 deliveryRepository2, AuthorizationInteractor authorizationInteractor, BasketRepository2 basketRepository2) {
        repository.getClass();
        cookieRepository.getClass();
        deliveryRepository2.getClass();
        authorizationInteractor.getClass();
        basketRepository2.getClass();
        this.repository = repository;
        this.cardholderRepository = cookieRepository;
        this.sessionStore = deliveryRepository2;
        this.authorisationInteractor = authorizationInteractor;
        this.profileStore = basketRepository2;
        this.cachedUserFlow = Flowable.s(repository.userStorage.observe());
    }

    /**
     * Starts from the authorisation state Single and turns its value into a Flowable through
     * SingleFlatMapPublisher, using a lambda bound to this interactor. Each emission is then
     * mapped again through a dispatcher that also holds this instance. Nothing runs until the
     * returned Flowable is subscribed.
     */
    public final Flowable<Boolean> observeAuthorisation() {
        Single single = this.authorisationInteractor.authorizationApi.fetchAuthorisationState();
        ShoppingListLambda shoppingListLambda = new ShoppingListLambda(5, this);
        SourceMapper sourceMapper = new SourceMapper(3, shoppingListLambda);
        single.getClass();
        Flowable flowable = new SingleFlatMapPublisher(single, sourceMapper);
        BranchingMapper branchingMapper = new BranchingMapper(3, this);
        ObservableDispatcher dispatcher = new ObservableDispatcher(8, branchingMapper);
        int i = Flowable.a_4;
        Flowable flowable1 = flowable.p(dispatcher, i, i);
        flowable1.getClass();
        return flowable1;
    }

    public final Flowable<CustomerResponse> getCustomer(String str) {
        // A null customer id throws before any request is built.
        str.getClass();
        UserRepository userRepository = this.repository;
        userRepository.getClass();
        return userRepository.remoteDataSource.fetchCustomer(str).n();
    }

    /**
     * Each value from the repository's observeCount stream is passed through the
     * fetchDefaultCustomerId$1 function, adapted by CastingMapper2.
     */
    public final io.reactivex.internal.operators.flowable.b fetchDefaultCustomerId() {
        Flowable flowable = this.repository.observeCount();
        CastingMapper2 instance2 = new CastingMapper2(22, UserInteractor$fetchDefaultCustomerId$1.INSTANCE);
        return new io.reactivex.internal.operators.flowable.b(flowable, instance2);
    }

    /**
     * Builds the legal entity list from two sources. The first is the stored user, parsed and then
     * mapped per item by a function bound to the repository. The second is the repository's
     * observeCount stream.
     */
    public final io.reactivex.internal.operators.flowable.b fetchLegalEntities() {
        Flowable flowable1;
        UserRepository userRepository = this.repository;
        Flowable localFlowable = userRepository.localDataSource.getStoredUser().n();
        ModuleInitializer2 moduleInitializer2 = new ModuleInitializer2(25);
        ChaCha20KeyParser chaCha20KeyParser = new ChaCha20KeyParser(moduleInitializer2);
        CardProfileFlowable cardProfileFlowable = new CardProfileFlowable(localFlowable, chaCha20KeyParser);
        SwitchFunction1 switchFunction1 = new SwitchFunction1(16, userRepository);
        NameSetMapper nameSetMapper = new NameSetMapper(24, switchFunction1);
        int i = Flowable.a_4;
        Flowable flowable = cardProfileFlowable.p(nameSetMapper, i, i);
        flowable.getClass();
        Flowable<Long> flowable2 = userRepository.observeCount();
        // PairCombiner joins the two streams into Pair values, which createLegalEntityItems then
        // turns into a List, as its method descriptor below states.
        flowable1 = Flowable.E(flowable, PairCombiner.INSTANCE, flowable2);
        UserInteractor$fetchLegalEntities$1 legalEntitiesFunction = new UserInteractor$fetchLegalEntities$1(1, LegalEntityItemsFactory.INSTANCE, LegalEntityItemsFactory.class, "createLegalEntityItems", "createLegalEntityItems(Lkotlin/Pair;)Ljava/util/List;", 0);
        // LegalEntitiesMapper rejects a null Pair with NullPointerException before calling the
        // factory.
        LegalEntitiesMapper legalEntitiesMapper = new LegalEntitiesMapper(legalEntitiesFunction);
        return new io.reactivex.internal.operators.flowable.b(flowable1, legalEntitiesMapper);
    }

    public final Single<UserInfoResponse> fetchUserInfo() {
        return this.repository.remoteDataSource.fetchUserInfo();
    }

    public final Flowable<Optional<UserEntity>> observeUserEntity() {
        return this.repository.localDataSource.observeUser();
    }

    public final Single<CardInformationResponse> fetchCardInformation(String str, String str2) {
        // Both arguments must be non-null. For a card number such as 1234-5678-9012-3456, the
        // dashes are dropped to give 1234567890123456, and only 3456 goes to the remote source
        // together with the first argument.
        str.getClass();
        str2.getClass();
        // Only the last four digits of the card number, without dashes, are sent
        String lastFour = StringMasksKt.takeLast(4, kotlin.text.c.q(str2, "-", "", false));
        UserRepository userRepository = this.repository;
        userRepository.getClass();
        return userRepository.remoteDataSource.fetchCardInformation(str, lastFour);
    }

    public final Completable updateCardStatus(String str) {
        str.getClass();
        UserRepository userRepository = this.repository;
        userRepository.getClass();
        // Writes the given string into app settings under DeviceInfoKey.TempPhoneKey; the returned
        // Completable is the result of that put.
        return userRepository.appSettings.put(DeviceInfoKey.TempPhoneKey.INSTANCE, str);
    }

    public final SingleFlatMap setDefaultLegalEntity(long legalEntityId) {
        LegalEntityItemsFactory.INSTANCE.getClass();
        // The id is wrapped in a DefaultLegalEntityRequest held by a Single, so the repository
        // call below runs only when the result is subscribed.
        JustSingle requestSingle = Single.f(new DefaultLegalEntityRequest(null, legalEntityId, 1, null));
        UserInteractor$updateDefaultLegalEntity$1 updateFunction = new UserInteractor$updateDefaultLegalEntity$1(1, this.repository, UserRepository.class, "updateDefaultLegalEntity", "updateDefaultLegalEntity(Lapp/metro/digital/leto/metro_android/user/data/model/b2b/DefaultLegalEntityRequest;)Lio/reactivex/Single;", 0);
        // UpdateDefaultLegalEntityMapper hands the request to
        // UserRepository.updateDefaultLegalEntity, whose returned Single becomes the result of the
        // flat map.
        UpdateDefaultLegalEntityMapper mapper = new UpdateDefaultLegalEntityMapper(updateFunction);
        return new SingleFlatMap(requestSingle, mapper);
    }

    /**
     * The cardholder is converted to a UserEntity and saved locally first, and the later steps are
     * chained after that save into one Completable.
     */
    public final CompletableAndThenCompletable saveCardholder(Cardholder cardholder) {
        cardholder.getClass();
        UserEntity entity = cardholder.toUserEntity();
        UserRepository userRepository = this.repository;
        userRepository.getClass();
        entity.getClass();
        Completable completable = userRepository.localDataSource.saveUser(entity);
        AuthorizationInteractor authorizationInteractor = this.authorisationInteractor;
        AuthorisationInfoFetcher infoFetcher = authorizationInteractor.infoFetcher;
        infoFetcher.getClass();
        FetchAuthorisationInfoAction fetchAction = new FetchAuthorisationInfoAction(infoFetcher, true);
        // The authorisation info fetch, created with its flag set to true, is chained after the
        // local save, and refreshAuthorisation follows the fetch.
        Completable completable1 = completable.d(new ActionCompletable(fetchAction).d(authorizationInteractor.authorizationApi.refreshAuthorisation()));
        String mobilePhoneNo = cardholder.getMobilePhoneNo();
        Single single = userRepository.refresh().n(Boolean.FALSE);
        // DispatchFunction4 receives this interactor and the cardholder's mobile phone number.
        // CompletableSourceMapper turns the refresh result into the Completable that finishes the
        // chain.
        DispatchFunction4 dispatchFunction = new DispatchFunction4(4, this, mobilePhoneNo);
        CompletableSourceMapper flatMapper = new CompletableSourceMapper(3, dispatchFunction);
        // The returned Completable completes only after the save, the authorisation steps and the
        // refresh-driven Completable have all completed.
        return completable1.d(new SingleFlatMapCompletable(single, flatMapper));
    }
}
