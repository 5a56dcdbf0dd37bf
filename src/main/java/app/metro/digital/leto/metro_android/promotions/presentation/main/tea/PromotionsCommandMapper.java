/*
 * Maps each promotions-screen command to an Observable whose items are the messages that answer
 * it, using the repositories and interactors of a PromotionsEffects owner. invoke tests the
 * command's MainIntent subtype in a fixed chain of instanceof checks. Query branches wrap a
 * Single, Flowable or Observable with ObservableSchedulers helpers and map each result to a
 * message, while action branches turn a Completable into an observable. Some intents carry the
 * store id as a string that is parsed to int here, while others already carry an int. The address
 * branches work on the owner's disposables field, which every command shares.
 */
package app.metro.digital.leto.metro_android.promotions.presentation.main.tea;

import app.metro.digital.leto.metro_android.basket.data.repository.ProductsCountInteractor;
import app.metro.digital.leto.metro_android.flow.home.metropolia.domain.MetropolisInteractor;
import app.metro.digital.leto.metro_android.navigation.deeplink.DeeplinkIntentHandler;
import app.metro.digital.leto.metro_android.notifications.domain.model.PrePermissionType;
import app.metro.digital.leto.metro_android.products.data.repository.ProductsRepositoryImpl;
import app.metro.digital.leto.metro_android.products.domain.ProductListingFilters;
import app.metro.digital.leto.metro_android.retail_rocket.domain.RetailRocketPlacement;

import io.reactivex.Observable;
import io.reactivex.SingleSource;
import io.reactivex.internal.operators.single.SingleFlatMap;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

import unnamed.BasketRepository2;
import unnamed.CatalogsResponseMapper;
import unnamed.Clock;
import unnamed.CountUpdateMapper;
import unnamed.CreditCardCouponsUseCase;
import unnamed.FlatMapAdapter;
import unnamed.ListingSource;
import unnamed.MapFunctionAdapter;
import unnamed.MultiAdapter2;
import unnamed.ObservableSchedulers;
import unnamed.OrderMergeStore;
import unnamed.PdfCatalogsQuery;
import unnamed.PlacementSliderLoader;
import unnamed.ResolvedRequest;
import unnamed.ShopStateRepository;
import unnamed.ot1;

public final class PromotionsCommandMapper implements Function1 {
    public final PromotionsEffects owner;

    public PromotionsCommandMapper(PromotionsEffects owner) {
        this.owner = owner;
    }

    // Turns a command into the observable of the messages that answer it
    @Override
    public final Object invoke(Object p0) {
        // These locals read the owner's fields, so state such as the disposables field is the same
        // object for every command this mapper handles.
        PromotionsEffects effects = owner;
        MetropolisInteractor metropoliaInteractor = effects.metropoliaInteractor;
        CreditCardCouponsUseCase couponsInteractor = effects.couponsInteractor;
        ot1 disposables = effects.disposables;
        OrderMergeStore addressRepository = effects.addressRepository;
        ShopStateRepository promotionsRepository = effects.promotionsRepository;
        Clock placementRepository = effects.placementRepository;
        BasketRepository2 basketRepository = effects.basketRepository;
        ProductsCountInteractor productsCountInteractor = effects.productsCountInteractor;

        // A command that is not a MainIntent throws ClassCastException here; a MainIntent subtype
        // that no branch matches reaches the final else.
        MainIntent intent = (MainIntent) p0;
        if (intent instanceof MainIntent.GetSearchResults) {
            // This branch reads the user's local data from the user repository's local data source
            // and maps it to a message.
            return ObservableSchedulers.toObservable(effects.userRepository.localDataSource.getUserLocalData())
                    .map(PromotionsCommandHandler$loadUserData$1.INSTANCE::invoke);
        } else if (intent instanceof MainIntent.GetPromoSettings) {
            return ObservableSchedulers.toObservable(effects.couponsRepository.getPromoSettings())
                    .map(PromotionsCommandHandler$getPromoSettings$1.INSTANCE::invoke);
        } else if (intent instanceof MainIntent.GetPromoCodes) {
            return ObservableSchedulers.toObservable(effects.promoCodesRepository.getPromoCodes())
                    .map(PromotionsCommandHandler$getPromoCodes$1.INSTANCE::invoke);
        } else if (intent instanceof MainIntent.GetBasket) {
            return ObservableSchedulers.toObservable(basketRepository.getCheckoutSingle())
                    .map(PromotionsCommandHandler$getBasketInfo$1.INSTANCE::invoke);
        } else if (intent instanceof MainIntent.GetBanners) {
            MainIntent.GetBanners it = (MainIntent.GetBanners) intent;
            // The string store id is parsed first; a non-numeric id throws NumberFormatException
            // before the banner source is built.
            return ObservableSchedulers.sourceToObservable(effects.settingsRepository.getBanners(Integer.parseInt(it.storeId)))
                    .map(PromotionsCommandHandler$loadBanners$1.INSTANCE::invoke);
        } else if (intent instanceof MainIntent.GetCatalogs) {
            MainIntent.GetCatalogs it = (MainIntent.GetCatalogs) intent;
            ResolvedRequest catalogRepository = effects.catalogRepository;
            int storeId = Integer.parseInt(it.storeId);
            // The query carries the parsed store id, for example "42" becomes 42.
            PdfCatalogsQuery query = new PdfCatalogsQuery(storeId);
            io.reactivex.internal.operators.flowable.b catalogs = catalogRepository.catalogsDataSource.loadCatalogs(query);
            // The catalog repository's response mapper is applied to each loaded item, and the
            // mapped chain is then converted to an observable of messages.
            CatalogsResponseMapper responseMapper = new CatalogsResponseMapper(2, catalogRepository);
            MapFunctionAdapter mapFunction = new MapFunctionAdapter(6, responseMapper);
            return ObservableSchedulers.sourceToObservable(new io.reactivex.internal.operators.flowable.b<>(catalogs, mapFunction).u(EmptyList.INSTANCE))
                    .map(PromotionsCommandHandler$loadCatalogs$1.INSTANCE::invoke);
        } else if (intent instanceof MainIntent.ChangeProductCount) {
            MainIntent.ChangeProductCount it = (MainIntent.ChangeProductCount) intent;
            int article = it.article;
            int count = it.count;
            // The interactor returns a completable, which carries no value, so no result object is
            // mapped into a message here.
            return ObservableSchedulers.completableToObservable(productsCountInteractor
                    .createCountUpdate(article, it.price, count));
        } else if (intent instanceof MainIntent.GetRecentlyPurchasedProducts) {
            MainIntent.GetRecentlyPurchasedProducts it = (MainIntent.GetRecentlyPurchasedProducts) intent;
            return ObservableSchedulers.sourceToObservable(effects.productsRepositoryImpl.fetchRecentlyPurchasedProductsWithDiscount(Integer.parseInt(it.storeId)))
                    .map(PromotionsCommandHandler$loadRecentlyPurchasedProducts$1.INSTANCE::invoke);
        } else if (intent instanceof MainIntent.GetProductsSlider) {
            MainIntent.GetProductsSlider it = (MainIntent.GetProductsSlider) intent;
            int storeId = Integer.parseInt(it.storeId);
            // Every products-slider request passes the fixed value 12 as the first argument,
            // together with the parsed store id.
            return ObservableSchedulers.sourceToObservable(effects.productsSliderRepository.createSubscription(12, storeId))
                    .map(PromotionsCommandHandler$loadProductsSlider$1.INSTANCE::invoke);
        } else if (intent instanceof MainIntent.GetRetailRocketPlacementSlider) {
            MainIntent.GetRetailRocketPlacementSlider it = (MainIntent.GetRetailRocketPlacementSlider) intent;
            // Unlike the string store ids above, this intent already carries an int store id, so
            // nothing is parsed.
            int storeId = it.storeId;
            RetailRocketPlacement placement = it.placement;
            // The placement scope is loaded first; SingleFlatMap starts the slider loader only
            // after the scope Single succeeds, so a failed scope load means the slider is never
            // requested.
            SingleSource placementScope = placementRepository.loadPlacementScope(storeId);
            PlacementSliderLoader sliderLoader = new PlacementSliderLoader(placementRepository, storeId, placement, null);
            FlatMapAdapter flatMapAdapter = new FlatMapAdapter(7, sliderLoader);
            return ObservableSchedulers.singleToObservable(new SingleFlatMap<>(placementScope, flatMapAdapter))
                    .map(PromotionsCommandHandler$loadRetailRocketPlacementSlider$1.INSTANCE::invoke);
        } else if (intent instanceof MainIntent.GetRetailRocketBanners) {
            MainIntent.GetRetailRocketBanners it = (MainIntent.GetRetailRocketBanners) intent;
            // Loads a single placement for the store with null as the middle argument and maps the
            // result to a message.
            return ObservableSchedulers.singleToObservable(placementRepository
                    .loadPlacement(it.storeId, null, it.placement))
                    .map(PromotionsCommandHandler$loadRetailRocketBanners$1.INSTANCE::invoke);
        } else if (intent instanceof MainIntent.GetPaymentInfo) {
            // Each item emitted by the basket repository's order publisher is mapped to a message,
            // so this stream stays open as long as that publisher emits.
            return ObservableSchedulers.sourceToObservable(basketRepository.getOrderPublisher())
                    .map(PromotionsCommandHandler$getSelectedOrderTypeAndAddress$1.INSTANCE::invoke);
        } else if (intent instanceof MainIntent.UpdateLocalOrderDraftAddress) {
            MainIntent.UpdateLocalOrderDraftAddress it = (MainIntent.UpdateLocalOrderDraftAddress) intent;
            // Resolves the shop for the intent's address, passing null as the second argument;
            // completion carries no value.
            return ObservableSchedulers.completableToObservable(promotionsRepository.resolveShop(it.address, null));
        } else if (intent instanceof MainIntent.DisableOrderTopUpMode) {
            return ObservableSchedulers.completableToObservable(addressRepository.refreshCompletable());
        } else if (intent instanceof MainIntent.SubscribeToAddresses) {
            // Calls d on the shared disposables field before subscribing, so a second
            // SubscribeToAddresses acts on the same object as the first.
            disposables.d();
            Observable addressStates = ObservableSchedulers.withSchedulers(promotionsRepository.getStates());
            // Function reference to the add method of the same disposables field, whose descriptor
            // shows it takes a Disposable and returns a boolean.
            PromotionsCommandHandler$subscribeTotAddressUpdates$1 addDisposable = new PromotionsCommandHandler$subscribeTotAddressUpdates$1(1,
                    effects.disposables, ot1.class, "add", "add(Lio/reactivex/disposables/Disposable;)Z", 8);
            return addressStates
                    .doOnSubscribe(new PromotionsTotAddressConsumer(addDisposable))
                    .map(PromotionsCommandHandler$subscribeTotAddressUpdates$2.INSTANCE::invoke);
        } else if (intent instanceof MainIntent.UnSubscribeFromAddressUpdates) {
            disposables.d();
            // Observable.empty completes at once without emitting, so this command yields no
            // message.
            Observable emptyObservable = Observable.empty();
            return emptyObservable;
        } else if (intent instanceof MainIntent.SubscribeToOrderTopUpStatus) {
            // This stream is not passed through an ObservableSchedulers helper, so map runs on
            // whatever thread the state subject emits on.
            Observable topUpStatus = addressRepository
                    .stateSubject
                    .map(PromotionsCommandHandler$observeOrderTopUpStatus$1.INSTANCE::invoke);
            return topUpStatus;
        } else if (intent instanceof MainIntent.SubscribeToProductsCountUpdateObservable) {
            Observable basketResultRelay = productsCountInteractor.basketResultRelay;
            CountUpdateMapper countUpdateMapper = new CountUpdateMapper(20);
            // Each basket result is flat-mapped through CountUpdateMapper, so one result can yield
            // any number of messages, including none; no scheduler helper is applied.
            return basketResultRelay
                    .flatMap(new FlatMapAdapter(5, countUpdateMapper));
        } else if (intent instanceof MainIntent.CreateBasket) {
            MainIntent.CreateBasket it = (MainIntent.CreateBasket) intent;
            return ObservableSchedulers.completableToObservable(effects.basketInteractor.addToBasket(it.params));
        } else if (intent instanceof MainIntent.SubscribeToTempProductInBasketUpdates) {
            Observable countUpdates = productsCountInteractor.observeCountUpdates();
            // The count-update stream gets the scheduler setup of withSchedulers before each
            // update is mapped to a message.
            return ObservableSchedulers.withSchedulers(countUpdates)
                    .map(PromotionsCommandHandler$subscribeToTempProductInBasketUpdates$1.INSTANCE::invoke);
        } else if (intent instanceof MainIntent.SubscribeToCoupons) {
            Observable bonusCoupons = couponsInteractor.observeBonusCoupons();
            return ObservableSchedulers.sourceToObservable(bonusCoupons)
                    .map(PromotionsCommandHandler$subscribeToCoupons$1.INSTANCE::invoke);
        } else if (intent instanceof MainIntent.UpdateCoupons) {
            String cardHolderId = ((MainIntent.UpdateCoupons) intent).cardHolderId;
            // Only the card holder id from the intent is passed on; the coupon store's completable
            // carries no value.
            return ObservableSchedulers.completableToObservable(couponsInteractor.couponsStore.updateCoupons(cardHolderId));
        } else if (intent instanceof MainIntent.GetMetropolisAvailabilityStatus) {
            Observable availabilityStatus = ObservableSchedulers.sourceToObservable(metropoliaInteractor.availabilityState)
                    .map(PromotionsCommandHandler$getMetropolisAvailabilityStatus$1.INSTANCE::invoke);
            return availabilityStatus;
        } else if (intent instanceof MainIntent.GetMetropolisBalanceInfo) {
            Observable balanceInfo = ObservableSchedulers.sourceToObservable(metropoliaInteractor.observeMetropolisState())
                    .map(PromotionsCommandHandler$getMetropolisBalanceInfo$1.INSTANCE::invoke);
            return balanceInfo;
        } else if (intent instanceof MainIntent.HandleDeeplink) {
            MainIntent.HandleDeeplink handleDeeplink = (MainIntent.HandleDeeplink) intent;
            // Opening the deeplink is a completable, so this branch reports only completion or
            // error, not a message.
            return ObservableSchedulers.completableToObservable(DeeplinkIntentHandler.openDeeplink(
                    effects.deeplinkNavigator,
                    handleDeeplink.url,
                    handleDeeplink.source,
                    false,
                    4
            ));
        } else if (intent instanceof MainIntent.LoadCategoryMenu) {
            MainIntent.LoadCategoryMenu loadCategoryMenu = (MainIntent.LoadCategoryMenu) intent;
            Observable categoryMenu = ObservableSchedulers.singleWithSchedulers(effects.categoryRepository.getCategoryMenu(loadCategoryMenu.storeId))
                    .map(PromotionsCommandHandler$loadCategoryMenu$1.INSTANCE::invoke);
            return categoryMenu;
        } else if (intent instanceof MainIntent.GetPrePermissionAvailabilityStatus) {
            // The pre-permission check always asks for the Stocks type, whatever the intent holds.
            Observable permissionStatus = ObservableSchedulers.singleToObservable(effects.prePermissionInteractor.resolvePermission(PrePermissionType.Stocks))
                    .map(PromotionsCommandHandler$getPrePermissionAvailabilityStatus$1.INSTANCE::invoke);
            return permissionStatus;
        } else if (intent instanceof MainIntent.UpdateDialogState) {
            MainIntent.UpdateDialogState updateDialogState = (MainIntent.UpdateDialogState) intent;
            return ObservableSchedulers.completableToObservable(effects.promoCodeInteractor.setDialogState(updateDialogState.dialogType, updateDialogState.state));
        } else if (intent instanceof MainIntent.GetSalesRecommendations) {
            MainIntent.GetSalesRecommendations getSalesRecommendations = (MainIntent.GetSalesRecommendations) intent;
            // Recommendations are requested with the listing source "promotions", the int store id
            // turned into a string, and the fixed name "sdk_sales_recs2".
            return ObservableSchedulers.toObservable(effects.salesRecommendationsRepository.create(
                    new ListingSource.Other("promotions"), String.valueOf(getSalesRecommendations.storeId), "sdk_sales_recs2"))
                    .map(PromotionsCommandHandler$getSalesRecommendations$1.INSTANCE::invoke);
        } else if (intent instanceof MainIntent.GetSalesProducts) {
            MainIntent.GetSalesProducts getSalesProducts = (MainIntent.GetSalesProducts) intent;
            int storeId = getSalesProducts.storeId;
            List<Integer> articles = getSalesProducts.articles;
            Observable salesProducts = ObservableSchedulers.sourceToObservable(ProductsRepositoryImpl.fetchProductsByArticle$default(
                    effects.productsRepositoryImpl,
                    storeId,
                    articles.size(),
                    ProductListingFilters.buildArticleFilters(articles, true),
                    false,
                    8
            ));
            return salesProducts
                    .map(PromotionsCommandHandler$getSalesProducts$1.INSTANCE::invoke);
        } else {
            // Any MainIntent subtype not matched above goes to throwNoWhenBranch; the null after
            // it is what invoke returns if that call returns normally.
            MultiAdapter2.throwNoWhenBranch();
            return null;
        }
    }
}
