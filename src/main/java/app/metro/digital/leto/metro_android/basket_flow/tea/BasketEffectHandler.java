/*
 * Turns basket intents and several live data sources into one merged stream of basket results.
 * Each intent handed to accept is pushed into a PublishSubject. createEffects runs those intents
 * through a BasketCommandDispatcher built around this handler, then merges the results with
 * product-count changes, basket updates and events from BasketInteractor, authorisation info, and
 * order top-up status updates, each converted by its own mapper. A PublishSubject does not replay,
 * so intents accepted before the stream from createEffects is subscribed are lost; that
 * subscription must come first. The constructor rejects null collaborators and keeps them in
 * public final fields.
 */
package app.metro.digital.leto.metro_android.basket_flow.tea;

import app.metro.digital.leto.metro_android.core.optional.Optional;
import android.net.ConnectivityManager;

import app.metro.digital.leto.metro_android.authorization.domain.AuthorisationInfoFetcher;
import app.metro.digital.leto.metro_android.authorization.domain.interactor.AuthorizationInteractor;
import app.metro.digital.leto.metro_android.basket.data.repository.ProductsCountInteractor;
import app.metro.digital.leto.metro_android.basket.domain.interactor.BasketInteractor;
import app.metro.digital.leto.metro_android.integrations.gravity.domain.GravityInteractor;
import app.metro.digital.leto.metro_android.products.data.repository.ProductsRepositoryImpl;
import app.metro.digital.leto.metro_android.user.data.db.UserEntity;
import app.metro.digital.leto.metro_android.user.domain.UserInteractor;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.internal.Intrinsics;

import unnamed.AbsentValue;
import unnamed.AuthorisationInfoFunction;
import unnamed.AuthorisationInfoMapper;
import unnamed.BasketEventFunction;
import unnamed.BasketEventMapper;
import unnamed.BasketRepository2;
import unnamed.BasketUpdateFunction;
import unnamed.BasketUpdateMapper;
import unnamed.CommandFunction;
import unnamed.EffectHandler;
import unnamed.ExhaustiveWhen;
import unnamed.NetworkAvailability;
import unnamed.ObservableExtensions;
import unnamed.OptionalValues;
import unnamed.OrderApi;
import unnamed.OrderMergeStore;
import unnamed.PresentValue;
import unnamed.PriceFormatter;
import unnamed.ProductsCountFunction;
import unnamed.ProductsCountMapper;
import unnamed.RequestFactory;
import unnamed.ShopStateRepository;
import unnamed.SingleFactory;
import unnamed.SubscriptionBag;
import unnamed.TopUpStatusFunction;

public final class BasketEffectHandler implements EffectHandler {
    public final BasketRepository2 basketRepository;
    public final BasketInteractor basketInteractor;
    public final ProductsCountInteractor productsCountInteractor;
    public final ProductsRepositoryImpl productsRepository;
    public final AuthorizationInteractor authorisationInteractor;
    public final UserInteractor userInteractor;
    public final ShopStateRepository shopStateRepository;
    public final AuthorisationInfoFetcher authorisationInfoFetcher;
    public final NetworkAvailability networkStatus;
    public final ConnectivityManager connectivityManager;
    public final OrderMergeStore orderMergeStore;
    public final OrderApi orderApi;
    public final RequestFactory requestFactory;
    public final SingleFactory singleFactory;
    public final PriceFormatter priceFormatter;
    /**
     * Hot source of intents: accept emits into it, and createEffects reads it through flatMap;
     * only subscribers present when an intent is emitted ever see that intent.
     */
    public final PublishSubject<BasketIntent> pendingCommands;
    public final SubscriptionBag commandDispatcher;
    public final SubscriptionBag pendingEffects;

    public BasketEffectHandler(final BasketRepository2 basketRepository,
                               final BasketInteractor basketInteractor,
                               final ProductsCountInteractor productsCountInteractor,
                               final ProductsRepositoryImpl productsRepository,
                               final AuthorizationInteractor authorisationInteractor,
                               final UserInteractor userInteractor,
                               final ShopStateRepository shopStateRepository,
                               final AuthorisationInfoFetcher authorisationInfoFetcher,
                               final NetworkAvailability networkStatus,
                               final ConnectivityManager connectivityManager,
                               final OrderMergeStore orderMergeStore,
                               final OrderApi orderApi,
                               final RequestFactory requestFactory,
                               final SingleFactory singleFactory,
                               final GravityInteractor gravityInteractor,
                               final PriceFormatter priceFormatter) {
        // Every parameter is checked before any field is assigned, so a null dependency throws an
        // exception naming that parameter and no handler is returned.
        Intrinsics.checkNotNullParameter(basketRepository, "basketRepository");
        Intrinsics.checkNotNullParameter(basketInteractor, "basketInteractor");
        Intrinsics.checkNotNullParameter(productsCountInteractor, "productsCountInteractor");
        Intrinsics.checkNotNullParameter(productsRepository, "productsRepository");
        Intrinsics.checkNotNullParameter(authorisationInteractor, "authorisationInteractor");
        Intrinsics.checkNotNullParameter(userInteractor, "userInteractor");
        Intrinsics.checkNotNullParameter(shopStateRepository, "shopStateRepository");
        Intrinsics.checkNotNullParameter(authorisationInfoFetcher, "authorisationInfoFetcher");
        Intrinsics.checkNotNullParameter(networkStatus, "networkStatus");
        Intrinsics.checkNotNullParameter(connectivityManager, "connectivityManager");
        Intrinsics.checkNotNullParameter(orderMergeStore, "orderMergeStore");
        Intrinsics.checkNotNullParameter(orderApi, "orderApi");
        Intrinsics.checkNotNullParameter(requestFactory, "requestFactory");
        Intrinsics.checkNotNullParameter(singleFactory, "singleFactory");
        Intrinsics.checkNotNullParameter(gravityInteractor, "gravityInteractor");
        Intrinsics.checkNotNullParameter(priceFormatter, "priceFormatter");
        this.basketRepository = basketRepository;
        this.basketInteractor = basketInteractor;
        this.productsCountInteractor = productsCountInteractor;
        this.productsRepository = productsRepository;
        this.authorisationInteractor = authorisationInteractor;
        this.userInteractor = userInteractor;
        this.shopStateRepository = shopStateRepository;
        this.authorisationInfoFetcher = authorisationInfoFetcher;
        this.networkStatus = networkStatus;
        this.connectivityManager = connectivityManager;
        this.orderMergeStore = orderMergeStore;
        this.orderApi = orderApi;
        this.requestFactory = requestFactory;
        this.singleFactory = singleFactory;
        this.priceFormatter = priceFormatter;
        // These are created here rather than injected, so each handler instance owns its own
        // intent stream and subscription bags.
        this.pendingCommands = PublishSubject.create();
        this.commandDispatcher = new SubscriptionBag();
        this.pendingEffects = new SubscriptionBag();
    }

    // Maps a loaded user to its basket contact, keeping an absent value absent.
    public static Optional resolveResult(final Optional result) {
        // A present value is cast to UserEntity, so a value of another type throws
        // ClassCastException; the contact from createBasketContact is then wrapped again as a
        // present Optional.
        if (result instanceof PresentValue) {
            return OptionalValues.of(((UserEntity) ((PresentValue) result).value).createBasketContact());
        }
        if (result instanceof AbsentValue) {
            return AbsentValue.INSTANCE;
        }
        // Any other Optional subtype is reported through ExhaustiveWhen.fail; Java still requires
        // a return after that call, hence the null.
        ExhaustiveWhen.fail();
        return null;
    }

    @Override
    public final Observable<BasketContract> createEffects() {
        // The dispatcher wraps this handler and is applied through a CommandFunction; flatMap lets
        // each intent yield any number of results, and results of intents still running may
        // interleave.
        final BasketCommandDispatcher dispatcher = new BasketCommandDispatcher(this);
        final CommandFunction commandFunction = new CommandFunction(2, dispatcher);
        final Observable commandResults = this.pendingCommands.flatMap(commandFunction);
        // distinctUntilChanged drops a count equal to the one before it, so the sequence 3, 3, 4
        // reaches the mapper as 3, 4.
        final Observable productsCount = this.productsCountInteractor.productsCount.distinctUntilChanged();
        final ProductsCountMapper productsCountMapper = new ProductsCountMapper(0);
        final Observable productsCountUpdates = productsCount.flatMap(new ProductsCountFunction(3, productsCountMapper));
        // mergeWith emits from both sides as items arrive, with no ordering between sources; an
        // error from any source ends the whole merged stream, and it completes only when every
        // source has completed.
        final Observable withProductsCount = commandResults.mergeWith(productsCountUpdates);
        final BasketInteractor interactor = this.basketInteractor;
        final Observable basketUpdates = interactor.basketUpdates;
        final BasketUpdateMapper basketUpdateMapper = new BasketUpdateMapper(2);
        final Observable withBasketUpdates = withProductsCount.mergeWith(basketUpdates.flatMap(new BasketUpdateFunction(2, basketUpdateMapper)));
        final Observable basketEvents = interactor.basketEvents;
        final BasketEventMapper basketEventMapper = new BasketEventMapper(3);
        final Observable withBasketEvents = withBasketUpdates.mergeWith(basketEvents.flatMap(new BasketEventFunction(3, basketEventMapper)));
        final Observable authorisationInfo = this.authorisationInfoFetcher.authorisationInfo;
        final AuthorisationInfoMapper authorisationInfoMapper = new AuthorisationInfoMapper(3);
        // Authorisation info and top-up statuses use map, giving exactly one result per item,
        // whereas the other sources use flatMap and may give zero or several results per item.
        final Observable authorisationUpdates = authorisationInfo.map(new AuthorisationInfoFunction(2, authorisationInfoMapper));
        final Observable withAuthorisation = withBasketEvents.mergeWith(authorisationUpdates);
        // The merge store's status updates are first turned into an Observable by
        // ObservableExtensions, and only then is the top-up mapper applied.
        final Observable topUpStatuses = ObservableExtensions.toObservable(this.orderMergeStore.statusUpdates);
        final BasketCommandHandler$getOrderTopUpStatusUpdates$1 topUpMapper = BasketCommandHandler$getOrderTopUpStatusUpdates$1.INSTANCE;
        final Observable topUpUpdates = topUpStatuses.map(new TopUpStatusFunction(1, topUpMapper));
        // Nothing is subscribed inside this method; each call builds a fresh chain, and
        // subscribing to the returned stream is what connects it to the intent subject and the
        // live sources.
        final Observable effects = withAuthorisation.mergeWith(topUpUpdates);
        return effects;
    }

    @Override
    public final void accept(final Object command) {
        // The cast runs first, so an object that is not an intent fails with ClassCastException; a
        // null passes the cast and is then rejected by the null check before it can reach the
        // subject.
        final BasketIntent basketIntent = (BasketIntent) command;
        Intrinsics.checkNotNullParameter(basketIntent, "intent");
        this.pendingCommands.onNext(basketIntent);
    }
}
