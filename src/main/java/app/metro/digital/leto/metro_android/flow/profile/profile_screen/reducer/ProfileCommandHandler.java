/*
 * Turns each profile command into the RxJava stream of its effect, and serves as the function that
 * ProfileFeature.events flatMaps over its commands subject. invoke casts the input to
 * ProfileAction, reads its dependencies from the shared ProfileFeature, and picks one branch by
 * instanceof. Most branches convert a repository or interactor source through an
 * ObservableSchedulers helper and then map its items with a mapper that wraps a per-command
 * lambda. Of the branches built on a completable, only Logout applies a mapper. CardFlowAction
 * yields an empty stream, and any other type ends in Exhaustive.fail.
 */
package app.metro.digital.leto.metro_android.flow.profile.profile_screen.reducer;

import app.metro.digital.leto.metro_android.authorization.domain.interactor.AuthorizationInteractor;
import app.metro.digital.leto.metro_android.flow.home.metropolia.domain.MetropolisInteractor;
import app.metro.digital.leto.metro_android.navigation.deeplink.DeeplinkIntentHandler;
import app.metro.digital.leto.metro_android.user.domain.UserInteractor;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;

import unnamed.ActionDispatcher2;
import unnamed.AuthorizationInfoMapper;
import unnamed.BannersRepository;
import unnamed.CardRepository;
import unnamed.CardsRepositoryHolder;
import unnamed.CastingMapper2;
import unnamed.CheckAuthorizationMapper;
import unnamed.CompletableToValueSingle;
import unnamed.CordCompletableFromAction;
import unnamed.CouponsCompletableSingle;
import unnamed.CreditCardCouponsUseCase;
import unnamed.DispatchFunction3;
import unnamed.DispatchingCallback;
import unnamed.EmptyCompletionFactory;
import unnamed.Exhaustive;
import unnamed.FasolInteractor;
import unnamed.FlowableCompletion;
import unnamed.Function1Mapper;
import unnamed.IndexedFunctionMapper;
import unnamed.LambdaAdapter2;
import unnamed.MappingFunction;
import unnamed.MappingWrapper;
import unnamed.MenuSingle;
import unnamed.ModuleLambda2;
import unnamed.MultiAdapter2;
import unnamed.MultiMapper;
import unnamed.MultiTypeHandler;
import unnamed.NotificationPermissionFlows;
import unnamed.NotificationsInteractor;
import unnamed.ObservableSchedulers;
import unnamed.OnSubscribeAction;
import app.metro.digital.leto.metro_android.core.optional.Optional;
import unnamed.OrderMergeStore;
import unnamed.OrderRefreshAction;
import unnamed.ProductSlidersMapper;
import unnamed.ProfileFunction;
import unnamed.RetailRocketFlatMapper;
import unnamed.ServiceAdventMapper;
import unnamed.ShopStateRepository;
import unnamed.TaggedDelegate;
import unnamed.TempBasketFlow;
import unnamed.TypedMapper;
import unnamed.TypedMapper2;

public final class ProfileCommandHandler implements Function1 {
    /**
     * Set by the ProfileFeature that creates this handler, which passes itself in; every branch
     * reads its collaborators from here, so the handler holds no state of its own.
     */
    public final ProfileFeature feature;

    public ProfileCommandHandler(ProfileFeature profileFeature){
        this.feature=profileFeature;
    }

    @Override
    public final Object invoke(Object o){
        // A non-ProfileAction input throws ClassCastException here, while null passes the cast,
        // matches no branch and falls through to Exhaustive.fail.
        final ProfileAction action = (ProfileAction)o;
        final AuthorizationInteractor authorizationInteractor=this.feature.authorizationInteractor;
        final OrderMergeStore session=this.feature.session;
        final UserInteractor userInteractor=this.feature.userInteractor;
        final MetropolisInteractor metropoliaInteractor=this.feature.metropoliaInteractor;
        final FasolInteractor fasolInteractor=this.feature.fasolInteractor;
        final NotificationsInteractor notificationsInteractor=this.feature.notificationsInteractor;
        final CreditCardCouponsUseCase couponsInteractor=this.feature.couponsInteractor;
        final CardsRepositoryHolder cardStore = this.feature.cardStore;
        // Local names differ from the feature's fields here and below: serviceInteractor is read
        // as notificationFlows, referralInteractor as shopStateRepository, fasolBannerInteractor
        // as bannersRepository and alcoguruStatus as tempBasketFlow.
        final NotificationPermissionFlows notificationFlows = this.feature.serviceInteractor;
        final ShopStateRepository shopStateRepository=this.feature.referralInteractor;
        final BannersRepository bannersRepository=this.feature.fasolBannerInteractor;
        final DeeplinkIntentHandler deeplinkIntentHandler=this.feature.deeplinkNavigator;
        final TempBasketFlow tempBasketFlow=this.feature.alcoguruStatus;
        // Assigned exactly once by whichever branch matches, and returned as the stream for this
        // command.
        Observable result;
        if (action instanceof ProfileAction.LoadCreditCards) {
            // Card loading takes the single from the card repository inside the holder, not a
            // method of the holder itself, and maps each result with the loadCreditCards lambda.
            result = ObservableSchedulers.singleToRetryableIoNoDelay(cardStore.cardRepository.getCards())
                    .map(new MultiMapper(19, ProfileCommandHandler$loadCreditCards$1.INSTANCE));
        } else if (action instanceof ProfileAction.LoadNotifications) {
            result = ObservableSchedulers.singleToRetryableIoNoDelay(notificationsInteractor.repository.getNotifications())
                    .map(new CheckAuthorizationMapper(15, ProfileCommandHandler$loadNotifications$1.INSTANCE));
        } else if (action instanceof ProfileAction.LoadCoupons) {
            result = ObservableSchedulers.flowableToRetryableIoNoDelay(couponsInteractor.observeBonusCoupons())
                    .map(new MultiMapper(20, ProfileCommandHandler$loadCoupons$1.INSTANCE));
        } else if (action instanceof ProfileAction.ClearOrderTopUp) {
            // No mapper follows, so whatever the converted cancel completable emits reaches the
            // merged events stream unchanged.
            result = ObservableSchedulers.completableToObservableIo(session.cancel());
        } else if (action instanceof ProfileAction.DisableOrderTopUp) {
            // The OrderRefreshAction wraps the session and becomes a completable; the next line
            // turns it into a single via CompletableToValueSingle, with an EmptyCompletionFactory
            // and a null third argument, before the IO helper.
            CordCompletableFromAction refresh = new CordCompletableFromAction(new OrderRefreshAction(1, session));
            result = ObservableSchedulers.singleToObservableIo(new CompletableToValueSingle<>(refresh, new EmptyCompletionFactory(), null));
        } else if (action instanceof ProfileAction.ObserveOrderTopUpStatus) {
            result = ObservableSchedulers.observableSubscribeOnIo(session.observeState())
                    .map(new MultiAdapter2(16, ProfileCommandHandler$observeOrderTopUpStatus$1.INSTANCE));
        } else if (action instanceof ProfileAction.UpdateFocusedCreditCard) {
            // The action itself is kept because the mapper below wraps it in an OnSubscribeAction,
            // so each mapped item is produced with this action at hand.
            ProfileAction.UpdateFocusedCreditCard act = (ProfileAction.UpdateFocusedCreditCard)action;
            String cardHolderId = act.cardHolderId;
            CardRepository cardRepository = cardStore.cardRepository;
            // The focused card is updated for the given holder id first, and the call g chains
            // that result with observeFocusedCard().o(), so the focused-card stream follows the
            // update in one source.
            result = ObservableSchedulers.singleToRetryableIoNoDelay(cardRepository.updateFocusedCard(cardHolderId).g(cardRepository.observeFocusedCard().o()))
                    .map(new TaggedDelegate(18, new OnSubscribeAction(15, act)));
        } else if (action instanceof ProfileAction.ObserveActiveCreditCard) {
            // Unlike the focused-card branch below, the active-card flowable gets a k call with
            // 300 milliseconds before conversion.
            result = ObservableSchedulers.flowableToRetryableIoNoDelay(cardStore.cardRepository.observeActiveCard().k(300L, TimeUnit.MILLISECONDS))
                    .map(new TypedMapper2(17, ProfileCommandHandler$observeActiveCreditCard$1.INSTANCE));
        } else if (action instanceof ProfileAction.ObserveFocusedCreditCard) {
            result = ObservableSchedulers.flowableToRetryableIoNoDelay(cardStore.cardRepository.observeFocusedCard())
                    .map(new IndexedFunctionMapper(14, ProfileCommandHandler$observeFocusedCreditCard$1.INSTANCE));
        } else if (action instanceof ProfileAction.ObserveCurrentAddress) {
            // This branch and UpdateAlcoguruStatus are the only ones that skip the
            // ObservableSchedulers helpers, so the stream runs wherever getStates and the flatMap
            // inner streams run; flatMap lets each state produce its own inner stream.
            result = shopStateRepository.getStates()
                    .flatMap(new LambdaAdapter2(18, new ModuleLambda2(25)));
        } else if (action instanceof ProfileAction.LoadBringAFriendState) {
            result = ObservableSchedulers.singleToRetryableIoNoDelay(notificationFlows.observeStatus())
                    .map(new ServiceAdventMapper(8, ProfileCommandHandler$loadBringAFriendState$1.INSTANCE));
        } else if (action instanceof ProfileAction.GetFasolBanner) {
            ProfileAction.GetFasolBanner banner = (ProfileAction.GetFasolBanner)action;
            // The banner lookup is parameterised by the storeId carried in the action.
            result = ObservableSchedulers.flowableToRetryableIoNoDelay(bannersRepository.getBanner(banner.storeId))
                    .map(new MappingWrapper(7, ProfileCommandHandler$getFasolBanner$1.INSTANCE));
        } else if (action instanceof ProfileAction.LoadFasolActiveState) {
            MenuSingle single = fasolInteractor.repository.observeEvents();
            LambdaAdapter2 adapter = new LambdaAdapter2(10, new ModuleLambda2(12));
            // The events single and the LambdaAdapter2 are combined through RxJava's internal
            // single operator class a before the IO helper and the loadFasolActiveState mapper.
            result = ObservableSchedulers.singleToRetryableIoNoDelay(new io.reactivex.internal.operators.single.a(single, adapter))
                    .map(new AuthorizationInfoMapper(16, ProfileCommandHandler$loadFasolActiveState$1.INSTANCE));
        } else if (action instanceof ProfileAction.LoadB2bServiceState) {
            MenuSingle currentState = notificationFlows.observeOpened();
            MultiTypeHandler function = new MultiTypeHandler(19);
            // The opened-state single is wrapped in a new MenuSingle together with
            // MultiTypeHandler(19) and a null third argument before conversion.
            result = ObservableSchedulers.singleToRetryableIoNoDelay(new MenuSingle<>(currentState, function, null))
                    .map(new CastingMapper2(16, ProfileCommandHandler$loadB2bServiceState$2.INSTANCE));
        } else if (action instanceof ProfileAction.ObserveUserInfo) {
            // Two maps run in order: the RetailRocketFlatMapper with ProfileFunction transforms
            // each user entity first, and the observeUserInfo mapper then works on that output, so
            // swapping them changes what the second mapper receives.
            result = ObservableSchedulers.flowableToRetryableIoNoDelay(userInteractor.observeUserEntity())
                    .map(new RetailRocketFlatMapper(3, new ProfileFunction(19)))
                    .map(new MappingFunction(20, ProfileCommandHandler$observeUserInfo$2.INSTANCE));
        } else if (action instanceof ProfileAction.LoadMetropolisState) {
            // The interactor's visualElements field is used directly as the source flowable rather
            // than a method call.
            result = ObservableSchedulers.flowableToRetryableIoNoDelay(metropoliaInteractor.visualElements)
                    .map(new Function1Mapper(16, ProfileCommandHandler$loadMetropolisState$1.INSTANCE));
        } else if (action instanceof ProfileAction.LoadMetropoliaBalance) {
            result = ObservableSchedulers.flowableToRetryableIoNoDelay(metropoliaInteractor.observeMetropolisState())
                    .map(new TypedMapper2(18, ProfileCommandHandler$loadMetropoliaBalance$1.INSTANCE));
        } else if (action instanceof ProfileAction.LoadEmailConfirmState) {
            // The email confirmation request goes straight to userInteractor.repository.api
            // instead of through a UserInteractor method.
            result = ObservableSchedulers.singleToRetryableIoNoDelay(userInteractor.repository.api.emailConfirm())
                    .map(new CastingMapper2(17, ProfileCommandHandler$loadEmailConfirmState$1.INSTANCE));
        } else if (action instanceof ProfileAction.SetAndroidName) {
            Flowable flowable = userInteractor.setAndroidName();
            // The flowable from setAndroidName is wrapped in FlowableCompletion to become a
            // completable; no mapper follows.
            result = ObservableSchedulers.completableToObservableIo(new FlowableCompletion<>(flowable));
        } else if (action instanceof ProfileAction.Logout) {
            // After clearAllData the converted stream is mapped through a DispatchingCallback
            // around DispatchFunction3(16).
            result = ObservableSchedulers.completableToObservableIo(authorizationInteractor.clearAllData())
                    .map(new DispatchingCallback(24, new DispatchFunction3(16)));
        } else if (action instanceof ProfileAction.GetFasolState) {
            result = ObservableSchedulers.singleToRetryableIoNoDelay(notificationFlows.observeEvents())
                    .map(new TypedMapper(13, ProfileCommandHandler$getFasolState$1.INSTANCE));
        } else if (action instanceof ProfileAction.HandleDeepLink) {
            ProfileAction.HandleDeepLink link = (ProfileAction.HandleDeepLink)action;
            // Only the url taken from the action varies; the other arguments to
            // openDeeplink$default are fixed, and no mapper follows.
            result = ObservableSchedulers.completableToObservableIo(DeeplinkIntentHandler.openDeeplink$default(deeplinkIntentHandler, link.url, null, false, 6));
        } else if (action instanceof ProfileAction.GetAlcoguruConfig) {
            result = ObservableSchedulers.singleToRetryableIoNoDelay(notificationFlows.observeRequests())
                    .map(new ProductSlidersMapper(14, ProfileCommandHandler$getAlcoguruConfig$1.INSTANCE));
        } else if (action instanceof ProfileAction.ObserveAlcoguruStatus) {
            // BackpressureStrategy.LATEST keeps only the most recent status when the consumer is
            // slower than the subject, so intermediate statuses can be dropped.
            Flowable<Optional<Boolean>> flowable = tempBasketFlow.statusSubject.toFlowable(BackpressureStrategy.LATEST);
            result = ObservableSchedulers.flowableToRetryableIoNoDelay(flowable)
                    .map(new MultiAdapter2(15, ProfileCommandHandler$observeAlcoguruStatus$1.INSTANCE));
        } else if (action instanceof ProfileAction.UpdateAlcoguruStatus) {
            // The ActionDispatcher2 is given the whole feature rather than a single dependency.
            CordCompletableFromAction completable = new CordCompletableFromAction(new ActionDispatcher2(2, this.feature));
            // The completable is wrapped in CouponsCompletableSingle and q is called on it, with
            // no ObservableSchedulers helper, so its scheduling depends on those classes.
            result = new CouponsCompletableSingle(completable).q();
        } else {
            // every other command type is handled above
            if (!(action instanceof ProfileAction.CardFlowAction)) {
                // An unknown action type reaches Exhaustive.fail, and null is returned in place of
                // a stream.
                Exhaustive.fail();
                return null;
            }
            // Card flow actions produce nothing here; ProfileFeature.dispatch sends them to its
            // delayed subject, which handles them through a separate path.
            result = Observable.empty();
        }

        return result;
    }
}
