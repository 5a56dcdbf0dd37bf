/*
 * Turns each MainCommand passed to invoke into the reactive work that carries it out. The command
 * is tested against its subtypes one at a time, and the first match builds a stream from the
 * repositories and interactors held in the shared MainCommandHandler2. Reads such as user, shop,
 * card or update checks wrap a Single or Flowable with an ObservableSchedulers helper, then map
 * each result through a mapper specific to that command. Writes wrap a Completable with
 * completableToObservableIo or completableToRetryableIo. A few branches flat-map long-lived
 * sources directly: the product count relay, pending deeplinks and user events. The handler holds
 * no mutable state of its own, and only InitInAppStory creates a fresh subject per call.
 */
package app.metro.digital.leto.metro_android.main_activity.tea;

import ai.valdalix.gravity_sdk.models.ContextType;
import ai.valdalix.gravity_sdk.models.RequestContext;

import app.metro.digital.leto.metro_android.authorization.domain.interactor.AuthorizationInteractor;
import app.metro.digital.leto.metro_android.basket.data.repository.ProductsCountInteractor;
import app.metro.digital.leto.metro_android.emergency_notification.domain.EmergencyNotificationFetchAction;
import app.metro.digital.leto.metro_android.integrations.gravity.domain.GravityInteractor;
import app.metro.digital.leto.metro_android.navigation.deeplink.DeeplinkIntentHandler;
import app.metro.digital.leto.metro_android.notifications.domain.model.PrePermissionType;
import app.metro.digital.leto.metro_android.shop.data.repository.ShopsRepository;
import app.metro.digital.leto.metro_android.shopping_list.domain.interactions.handler.ShoppingListInteractionCall;
import app.metro.digital.leto.metro_android.shopping_list.domain.interactions.handler.ShoppingListProductsInteractionHandler;
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListProductInfo;
import app.metro.digital.leto.metro_android.user.data.repository.UserRepository;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.internal.operators.completable.CompletableAndThenCompletable;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.internal.operators.single.SingleFlatMapCompletable;
import io.reactivex.internal.operators.single.SingleSubscribeOn;
import io.reactivex.subjects.PublishSubject;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import unnamed.ActionDispatcher;
import unnamed.ActiveCardMapper;
import unnamed.ActiveCardMapperFactory;
import unnamed.AddressState;
import unnamed.AppSchedulers;
import unnamed.AuthorizationInfoMapper;
import unnamed.BasketAddressWithProducts;
import unnamed.BasketUpdateMapper;
import unnamed.CallbackAdapter2;
import unnamed.CallbackLambda;
import unnamed.CardProfileMapper;
import unnamed.CaseDispatchFunction;
import unnamed.CaseLambda2;
import unnamed.CastingMapper;
import unnamed.CastingMapper2;
import unnamed.CheckAuthorizationMapper;
import unnamed.CommandAction;
import unnamed.CouponsCompletableSingle;
import unnamed.CouponsMapper;
import unnamed.DelegatingCallback;
import unnamed.DeleteListRepository;
import unnamed.DeliveryRepository2;
import unnamed.DispatchFunction2;
import unnamed.EmergencyInfoRepository;
import unnamed.FlatMapAdapter;
import unnamed.FlatMapFunction;
import unnamed.GravityEventLambda;
import unnamed.GravityRepository;
import unnamed.HandlerTask;
import unnamed.IndexedMapper;
import unnamed.ListFactory2;
import unnamed.MappedFunction;
import unnamed.MappingFunction;
import unnamed.MappingFunction3;
import unnamed.ModuleLambda;
import unnamed.MultiAdapter2;
import unnamed.NotificationPermissionFlows;
import unnamed.ObservableSchedulers;
import unnamed.ProductSlidersMapper;
import unnamed.Resource2;
import unnamed.ResourceProvider2;
import unnamed.ResumeFunction;
import unnamed.SelectorMapFunction;
import unnamed.ServiceAdventMapper;
import unnamed.SessionFactory2;
import unnamed.ShopSelectAction;
import unnamed.ShopStateRepository;
import unnamed.ShortBasketInfo;
import unnamed.SingleOperatorsSource;
import unnamed.StoryHost;
import unnamed.StoryItem;
import unnamed.SubscribeRequest;
import unnamed.SwitchFunction;
import unnamed.TempBasketFlow;
import unnamed.TypedMapper;
import unnamed.pea;
import unnamed.px6;
import unnamed.xo1;
import unnamed.y87;
import unnamed.z87;

/**
 * A Function1 whose invoke maps one MainCommand to the stream that performs it. The signature
 * takes a raw Object, so callers must pass a MainCommand; any other argument fails at the cast
 * inside invoke with a ClassCastException.
 */
public final class MainCommandHandler implements Function1 {

    /**
     * The single holder of every repository, interactor and source the branches use. Its fields
     * are read again on each invoke call, so a branch uses whatever the holder refers to at that
     * moment.
     */
    public final MainCommandHandler2 dependencies;

    /**
     * Stores the holder as given, with no check. A null holder only fails on the first invoke
     * call, when its fields are read at the top of the method.
     */
    public MainCommandHandler(MainCommandHandler2 handler) {
        this.dependencies = handler;
    }

    /**
     * Works as a chain of type tests, where the first matching branch builds and returns its
     * stream and no two branches ever combine. Most branches return an Observable, but
     * UpdateAlcoguruStatus returns whatever q() yields. Two paths return null after calling
     * MultiAdapter2.throwNoWhenBranch: an unknown Resource2 subtype, and a command no test
     * matches.
     */
    @Override
    public final Object invoke(Object command) {
        AuthorizationInteractor localAuthorisationInteractor;
        SessionFactory2 localSessionFactory;
        SingleOperatorsSource localContentfulRepo;
        ShopsRepository localShopRepo;
        DeliveryRepository2 localDeliveryRouter;
        UserRepository localUserRepository;
        DeeplinkIntentHandler localDeeplinkHandler;
        ProductsCountInteractor localProductsCount;
        NotificationPermissionFlows localNotifier;

        // All nine references are copied for every command, even though each branch uses at most a
        // few. These are plain field reads, so copying them here has no effect beyond the locals.
        localAuthorisationInteractor = this.dependencies.authorizationInteractor;
        localSessionFactory = this.dependencies.sessionFactory;
        localContentfulRepo = this.dependencies.contentfulRepository;
        localShopRepo = this.dependencies.shopsRepository;
        localDeliveryRouter = this.dependencies.deliveryRepository;
        localUserRepository = this.dependencies.userRepository;
        localDeeplinkHandler = this.dependencies.deeplinkIntentHandler;
        localProductsCount = this.dependencies.productsCountInteractor;
        localNotifier = this.dependencies.notifier;

        // A non-MainCommand argument fails here, before any branch runs. A null command passes the
        // cast and every instanceof test before it, then fails with a NullPointerException at the
        // ObserveBasketChanges equals call, the first method called on cmd.
        MainCommand command2 = (MainCommand) command;
        MainCommand cmd = command2;

        // The source here is authorizationStatusSource.isAuthorised(), so this branch yields the
        // authorisation status after mapping by getIsAuthorisedStatus, not basket contents.
        if (cmd instanceof MainCommand.LoadBasketInfo) {
            Observable localLoadLastSeen = ObservableSchedulers.singleToRetryableIoNoDelay(this.dependencies.authorizationStatusSource.isAuthorised());
            MainCommandHandler$getIsAuthorisedStatus$1 authorisedStatusMapper = MainCommandHandler$getIsAuthorisedStatus$1.INSTANCE;
            Function1 mappedFlows = authorisedStatusMapper;
            return localLoadLastSeen.map(new ProductSlidersMapper(6, mappedFlows));
        }

        // The stream comes from orderDraftRepository.getDraftInfo(), mapped by getOrderDraftInfo.
        // No shop state is read or written in this method for this command.
        if (cmd instanceof MainCommand.ResetShopState) {
            Observable orderDraftObservable = ObservableSchedulers.singleToRetryableIoNoDelay(this.dependencies.orderDraftRepository.getDraftInfo());
            MainCommandHandler$getOrderDraftInfo$1 orderDraftMapper = MainCommandHandler$getOrderDraftInfo$1.INSTANCE;
            Function1 mapped = orderDraftMapper;
            Observable localShopSettings = orderDraftObservable.map(new CouponsMapper(7, mapped));
            return localShopSettings;
        }

        if (cmd instanceof MainCommand.UpdateBasketInfo) {
            // The resource variable is reassigned in place, and whatever it holds afterwards goes
            // to createResultUpdate. The Completable below therefore sees the converted value, not
            // the original.
            Resource2 resource = ((MainCommand.UpdateBasketInfo) cmd).result;
            // Loaded basket data is reduced to its short info; loading and error states pass through unchanged
            if (!(resource instanceof Resource2.Loading)) {
                if (resource instanceof Resource2.Data) {
                    // Every step in the try, including the casts to y87, pea and
                    // BasketAddressWithProducts, turns a failure into a Resource2.Error with the
                    // original timestamp. For example, a y87 that is neither pea nor px6 throws
                    // NoWhenBranchMatchedException, which is caught below, so the count update
                    // gets an Error instead of the exception leaving invoke.
                    try {
                        y87 value = (y87) ((Resource2.Data) resource).data;
                        y87 newValue;
                        if (value instanceof pea) {
                            BasketAddressWithProducts basketAddress = (BasketAddressWithProducts) ((pea) value).a;

                            // storeId is parsed with toIntOrNull: "123" becomes 123, while a null
                            // storeId or a value such as "12a" both give null. totals,
                            // basketProducts and errors are carried into ShortBasketInfo as they
                            // are.
                            newValue = z87.M(new ShortBasketInfo(basketAddress.storeId != null
                                    ? StringsKt.toIntOrNull(basketAddress.storeId)
                                    : null, basketAddress.totals, basketAddress.basketProducts, basketAddress.errors));
                        } else {
                            // Only pea and px6 are accepted as basket results. A px6 becomes the
                            // shared px6.a value, with no store, totals or products.
                            if (!(value instanceof px6)) {
                                throw new NoWhenBranchMatchedException();
                            }
                            newValue = px6.a;
                        }
                        // The rebuilt Data keeps the timestamp of the loaded one, so the converted
                        // result carries the same time as the source data.
                        long localTimestamp = ((Resource2.Data) resource).timestamp;
                        resource = new Resource2.Data<>(localTimestamp, newValue);
                    } catch (Throwable throwable) {
                        // The assignment at the end of the try is its last step, so here resource
                        // still refers to the original Data. The cast back to Resource2.Data
                        // therefore succeeds and its timestamp is reused for the Error.
                        long localTimestamp = ((Resource2.Data) resource).timestamp;
                        resource = new Resource2.Error(localTimestamp, throwable);
                    }
                } else if (!(resource instanceof Resource2.Error)) {
                    MultiAdapter2.throwNoWhenBranch();
                    return null;
                }
            }

            // createResultUpdate receives Loading and Error unchanged and Data in its converted
            // form, and completableToObservableIo wraps the resulting Completable.
            Completable newValue = localProductsCount.createResultUpdate(resource);
            Observable mappedObservable = ObservableSchedulers.completableToObservableIo(newValue);
            return mappedObservable;
        }

        // The source is userDao.observeUser(), mapped by getUserInfo. Since it goes through the
        // Flowable helper, the result follows every emission of that user source, not one store
        // lookup.
        if (cmd instanceof MainCommand.ReloadStoreInfo) {
            Observable userObservable = ObservableSchedulers.flowableToRetryableIoNoDelay(localUserRepository.userDao.observeUser());
            MainCommandHandler$getUserInfo$1 userInfoMapper = MainCommandHandler$getUserInfo$1.INSTANCE;
            Function1 userTransform = userInfoMapper;
            Observable localUserInfo = userObservable.map(new MappingFunction(9, userTransform));
            return localUserInfo;
        }

        // A ShopSelectAction is built from the shop state repository, the new address and a null
        // third argument. It is then wrapped in xo1 so that completableToObservableIo can take it.
        if (cmd instanceof MainCommand.UpdateAddress) {
            MainCommand.UpdateAddress updateAddress = (MainCommand.UpdateAddress) cmd;
            ShopStateRepository shopSource = this.dependencies.shopStateRepository;

            AddressState address = updateAddress.address;

            ShopSelectAction shopAction = new ShopSelectAction(shopSource, address, null);
            Observable selectShop = ObservableSchedulers.completableToObservableIo(new xo1(shopAction));
            return selectShop;
        }

        // The shop carried by the command goes to deliveryRepository.selectShop. This is separate
        // from the ShopSelectAction path used by UpdateAddress above.
        if (cmd instanceof MainCommand.UpdateStoreInfo) {
            Completable completableShop = localDeliveryRouter.selectShop(((MainCommand.UpdateStoreInfo) cmd).shop);
            Observable completableObservable = ObservableSchedulers.completableToObservableIo(completableShop);
            return completableObservable;
        }

        // The source is getListShops(true), mapped by getStores, so this branch returns shop data
        // and reads no shopping list.
        if (cmd instanceof MainCommand.ReloadShoppingList) {
            Observable shopsObservable = ObservableSchedulers.flowableToRetryableIoNoDelay(localShopRepo.getListShops(true));
            MainCommandHandler$getStores$1 storeCallback = MainCommandHandler$getStores$1.INSTANCE;
            Function1 storeTransform = storeCallback;

            Observable storesList = shopsObservable.map(new ActiveCardMapperFactory(5, storeTransform));
            Observable localStores = storesList;
            return localStores;
        }

        // clear() is called as soon as this branch runs to obtain the Completable, and
        // completableToObservableIo then wraps it.
        if (cmd instanceof MainCommand.ResetBasketState) {
            Completable completableBasket = this.dependencies.basketInteractor.clear();
            Observable basketObservable = ObservableSchedulers.completableToObservableIo(completableBasket);
            return basketObservable;
        }

        // The mapper is an ActionDispatcher that holds the command itself. Each mapped value can
        // therefore depend on the command's fields as well as on the observeErrors result.
        if (cmd instanceof MainCommand.CheckCriticalUpdate) {
            MainCommand.CheckCriticalUpdate criticalUpdate = (MainCommand.CheckCriticalUpdate) cmd;

            Observable alertObservable = ObservableSchedulers.singleToRetryableIoNoDelay(localNotifier.observeErrors());
            ActionDispatcher actionDispatcher = new ActionDispatcher(19, criticalUpdate);
            Function1 alertTransform = actionDispatcher;

            Observable alertResult = alertObservable.map(new BasketUpdateMapper(18, alertTransform));
            Observable localAlert = alertResult;
            return localAlert;
        }

        if (cmd instanceof MainCommand.CheckAppUpdateAvailability) {
            Single updateSingle = this.dependencies.appUpdateInteractor.updateRepository.checkUpdate();
            // px6.a is the value used when the check times out. The mapper below must therefore
            // accept this value as well as a real check result.
            Single justSingle = Single.just(px6.a);
            // The 10 second timer runs on AppSchedulers.timeoutScheduler. Only a timeout switches
            // to the fallback; an error from checkUpdate itself still reaches
            // singleToRetryableIoNoDelay.
            Scheduler timeoutScheduler = AppSchedulers.timeoutScheduler;
            // Falls back to an empty value when the check takes longer than 10 seconds
            Single checkSingle = updateSingle.timeout(10L, TimeUnit.SECONDS, timeoutScheduler, justSingle);

            Observable updateObservable = ObservableSchedulers.singleToRetryableIoNoDelay(checkSingle);
            MainCommandHandler$checkAppUpdateAvailability$1 updateMapper = MainCommandHandler$checkAppUpdateAvailability$1.INSTANCE;
            Function1 updateTransform = updateMapper;

            Observable updateResult = updateObservable.map(new TypedMapper(9, updateTransform));
            Observable localUpdate = updateResult;
            return localUpdate;
        }

        // The source is activeCardRepository.observeActiveCardWithBonuses(), mapped by
        // getActiveCardWithBonusesUpdates. No basket source is read in this branch.
        if (cmd instanceof MainCommand.RefreshBasket) {
            Observable searchUpdates = ObservableSchedulers.flowableToRetryableIoNoDelay(this.dependencies.activeCardRepository.observeActiveCardWithBonuses());
            MainCommandHandler$getActiveCardWithBonusesUpdates$1 interactionHandler = MainCommandHandler$getActiveCardWithBonusesUpdates$1.INSTANCE;
            Function1 interactionTransform = interactionHandler;

            Observable searchProductToggles = searchUpdates.map(new ActiveCardMapper(12, interactionTransform));
            Observable viewAllProductsLambda = searchProductToggles;
            return viewAllProductsLambda;
        }

        // ObserveBasketChanges is a single instance, so it is matched with equals instead of
        // instanceof. It is also the first test that calls a method on cmd.
        if (cmd.equals(MainCommand.ObserveBasketChanges.INSTANCE)) {
            SingleSource notifications = localNotifier.observeEnabled();
            MainCommandHandler2 hubDependencies = this.dependencies;
            DispatchFunction2 subscribeTransform = new DispatchFunction2(13, hubDependencies);
            DelegatingCallback delegatingCallback = new DelegatingCallback(14, subscribeTransform);

            // SingleFlatMap waits for observeEnabled to succeed, passes its value through
            // DelegatingCallback to DispatchFunction2, and then emits what that callback's
            // SingleSource emits. The final value comes from that second source and is mapped by
            // fetchServiceLoggerSettings$2.
            Observable mappedSearchResult = ObservableSchedulers.singleToRetryableIoNoDelay(new SingleFlatMap(notifications, delegatingCallback));
            MainCommandHandler$fetchServiceLoggerSettings$2 transformAction = MainCommandHandler$fetchServiceLoggerSettings$2.INSTANCE;
            Function1 discountTransform = transformAction;

            Observable basketProductList = mappedSearchResult.map(new CheckAuthorizationMapper(7, discountTransform));
            Observable observable = basketProductList;
            return observable;
        }

        // The command token becomes one GravityEventLambda, and ListFactory2.of makes it the only
        // event in the tracked list.
        if (cmd instanceof MainCommand.SendDynamicLoginEvent) {
            MainCommand.SendDynamicLoginEvent loginEvent = (MainCommand.SendDynamicLoginEvent) cmd;
            GravityInteractor addressState = this.dependencies.gravityInteractor;

            String appSettings = loginEvent.token;

            GravityRepository gRepository = addressState.gravityRepository;
            GravityEventLambda subscribeCallback = new GravityEventLambda(appSettings, 1);
            // The request context is the same on every call: ContextType.OTHER, an empty item
            // list, the label "OTHER" and two nulls. Only the token varies between events.
            RequestContext productDetails = new RequestContext(ContextType.OTHER, EmptyList.INSTANCE, "OTHER", null, null);

            Completable completableRepository = gRepository.track(ListFactory2.of(subscribeCallback), productDetails);
            // The track Completable is wrapped in CouponsCompletableSingle before
            // completableToObservableIo takes it.
            CouponsCompletableSingle completableSingle = new CouponsCompletableSingle(completableRepository);

            Observable observable = ObservableSchedulers.completableToObservableIo(completableSingle);
            return observable;
        }

        // The work is done by CommandAction, which receives both the dependency holder and the
        // command, and xo1 wraps it for completableToObservableIo.
        if (cmd instanceof MainCommand.UpdateFirebaseUserId) {
            MainCommand.UpdateFirebaseUserId updateUserId = (MainCommand.UpdateFirebaseUserId) cmd;
            MainCommandHandler2 handlerDependencies = this.dependencies;
            CommandAction callback = new CommandAction(0, handlerDependencies, updateUserId);

            Observable updateResult = ObservableSchedulers.completableToObservableIo(new xo1(callback));
            Observable observable = updateResult;
            return observable;
        }

        // EmergencyNotificationFetchAction is built over emergencyInfoRepository and wrapped in
        // xo1. No field of the command is read.
        if (cmd instanceof MainCommand.GetEmergencyNotificationInfo) {
            EmergencyInfoRepository emergencyRepository = this.dependencies.emergencyInfoRepository;

            EmergencyNotificationFetchAction emergencyFetch = new EmergencyNotificationFetchAction(emergencyRepository);

            Observable deliveryObservable2 = ObservableSchedulers.completableToObservableIo(new xo1(emergencyFetch));
            Observable completableObservable = deliveryObservable2;
            return completableObservable;
        }

        // The command's userId and token go, in that order, into one SubscribeRequest payload sent
        // through the repository's api.subscribeUser.
        if (cmd instanceof MainCommand.SubscribeToBlackFriday) {
            MainCommand.SubscribeToBlackFriday blackFriday = (MainCommand.SubscribeToBlackFriday) cmd;
            ResourceProvider2 bundleKey = this.dependencies.blackFridaySubscriptionRepository;

            String bundleValue = blackFriday.userId;
            String bundleData = blackFriday.token;

            SubscribeRequest subscribePlayer = new SubscribeRequest(new SubscribeRequest.Payload(bundleValue, bundleData));
            Completable eventBundle = bundleKey.api.subscribeUser(subscribePlayer);

            Observable logBundle = ObservableSchedulers.completableToObservableIo(eventBundle);
            return logBundle;
        }

        if (cmd instanceof MainCommand.SaveBlackFridaySubscribedUser) {
            // The saved flag is always true and no field of the command is read, so this branch
            // can only record a subscribed user, never clear one.
            Completable consentCompletable = this.dependencies.blackFridayConsentDataStore.save(true);
            Observable consentObservable = ObservableSchedulers.completableToObservableIo(consentCompletable);
            return consentObservable;
        }

        // The command id goes straight to loadFlatMap on the content repository, and each result
        // is mapped by getInfoBanner. No check is made on the id here.
        if (cmd instanceof MainCommand.GetInfoBanner) {
            String flatMapId = ((MainCommand.GetInfoBanner) cmd).id;
            Single flowObservable = localContentfulRepo.loadFlatMap(flatMapId);

            Observable flowValues = ObservableSchedulers.singleToRetryableIoNoDelay(flowObservable);

            MainCommandHandler$getInfoBanner$1 infoBannerMapper = MainCommandHandler$getInfoBanner$1.INSTANCE;
            Function1 infoBanner2 = infoBannerMapper;
            Observable banner = flowValues.map(new MappingFunction3(7, infoBanner2));
            Observable observableBanner = banner;
            return observableBanner;
        }

        if (cmd instanceof MainCommand.GetNearestShop) {
            // The source is shopsRepository.getNearestShop() through the Flowable helper, so the
            // mapped result follows each emission of that source.
            Observable flowableShop = ObservableSchedulers.flowableToRetryableIoNoDelay(localShopRepo.getNearestShop());

            MainCommandHandler$getNearestShop$1 nearestShopMapper = MainCommandHandler$getNearestShop$1.INSTANCE;
            Function1 converter = nearestShopMapper;
            Observable closestShop = flowableShop.map(new CheckAuthorizationMapper(8, converter));
            return closestShop;
        }

        if (cmd instanceof MainCommand.GetAddress) {
            // The saved address is derived from deliveryRepository.getBasket(), mapped by
            // getSavedAddress, and not from the shop or user repositories.
            Observable addressObservable = ObservableSchedulers.singleToRetryableIoNoDelay(localDeliveryRouter.getBasket());

            MainCommandHandler$getSavedAddress$1 savedAddressMapper = MainCommandHandler$getSavedAddress$1.INSTANCE;
            Function1 mappingBasket = savedAddressMapper;
            Observable basketObservable = addressObservable.map(new MappedFunction(7, mappingBasket));
            return basketObservable;
        }

        if (cmd instanceof MainCommand.SubscribeToBasketActions) {
            // emitRelay is used directly, with no ObservableSchedulers helper, so threading is
            // left to the relay and to the inner streams. SwitchFunction turns each action into an
            // inner Observable, and flatMap merges all of them.
            Observable actions = localProductsCount.emitRelay;

            SwitchFunction updates = new SwitchFunction(20);
            Function1 observableUpdates = updates;

            Observable flatMap = actions.flatMap(new FlatMapAdapter(25, observableUpdates));
            return flatMap;
        }

        if (cmd instanceof MainCommand.CreateBasket) {
            MainCommand.CreateBasket createBasket = (MainCommand.CreateBasket) cmd;
            // The current user is loaded first. SingleFlatMapCompletable then passes that user
            // through FlatMapFunction to CaseDispatchFunction, which also holds the dependencies
            // and the command and yields the Completable to run. If the user load fails, the
            // callback is never called and the error reaches the returned stream.
            SingleSubscribeOn loginBasket = this.dependencies.userSession.userRepo.userDao.getUser();

            CaseDispatchFunction basketAction = new CaseDispatchFunction(6, this.dependencies, createBasket);
            FlatMapFunction flatMap = new FlatMapFunction(19, basketAction);
            SingleFlatMapCompletable completableLogin = new SingleFlatMapCompletable(loginBasket, flatMap);

            Observable basketCreation = ObservableSchedulers.completableToObservableIo(completableLogin);
            return basketCreation;
        }

        if (cmd instanceof MainCommand.ChangeProductsCount) {
            MainCommand.ChangeProductsCount productsCount = (MainCommand.ChangeProductsCount) cmd;

            // The command's products go straight to addProductsCount. Nothing here filters out
            // empty or duplicate entries.
            Completable addProducts = localProductsCount.addProductsCount(productsCount.products);
            Observable changeProducts = ObservableSchedulers.completableToObservableIo(addProducts);
            return changeProducts;
        }

        if (cmd instanceof MainCommand.SubscribeToTokenRecoveryProcess) {
            // tokenRecoveryProcess.execute() is called when the branch runs, and its Completable
            // is wrapped like the other write branches.
            Completable routeObservable = this.dependencies.tokenRecoveryProcess.execute();
            Observable routeBundle = ObservableSchedulers.completableToObservableIo(routeObservable);
            return routeBundle;
        }

        if (cmd instanceof MainCommand.SubscribeToDeepLinks) {
            // This branch runs the notifier's execute(), not a deeplink source. The deeplink
            // handler is used by HandleDeepLink, SubscribeToPendingDeeplinks and
            // HandleDeferredDeepLink.
            Observable ordersToggle = ObservableSchedulers.completableToObservableIo(localNotifier.execute());
            return ordersToggle;
        }

        if (cmd instanceof MainCommand.SendCurtainBannerViewEvent) {
            // String.valueOf turns the command value into text before syncCompletable gets it, so
            // an int value of 42 is sent as "42".
            Completable log = localContentfulRepo.syncCompletable(String.valueOf(((MainCommand.SendCurtainBannerViewEvent) cmd).value));
            Observable logIfLogged = ObservableSchedulers.completableToObservableIo(log);
            return logIfLogged;
        }

        if (cmd instanceof MainCommand.UpdateShoppingListCache) {
            // activeListSource.execute() supplies the Completable. No field of the command is
            // read.
            Completable updateDisposable = this.dependencies.activeListSource.execute();
            Observable eventObservable = ObservableSchedulers.completableToObservableIo(updateDisposable);
            return eventObservable;
        }

        if (cmd instanceof MainCommand.HandleDeepLink) {
            // The Android intent carried by the command goes unchanged to handleIntent on the
            // shared deeplink handler.
            Completable handlerResult = localDeeplinkHandler.handleIntent(((MainCommand.HandleDeepLink) cmd).intent);

            Observable actionResult = ObservableSchedulers.completableToObservableIo(handlerResult);
            return actionResult;
        }

        if (cmd instanceof MainCommand.SubscribeToPendingDeeplinks) {
            // Like the basket relay branch, this flat-maps a live source directly with no
            // scheduler helper. ModuleLambda, adapted through DelegatingCallback, turns each
            // pending deeplink into an inner Observable.
            Observable pendingDeeplinks = localDeeplinkHandler.pendingDeeplinksView;

            ModuleLambda moduleLambda = new ModuleLambda(16);
            Function1 callback = moduleLambda;

            Observable processDeeplinks = pendingDeeplinks.flatMap(new DelegatingCallback(15, callback));
            return processDeeplinks;
        }

        if (cmd instanceof MainCommand.AddProductToActiveShoppingList) {
            MainCommand.AddProductToActiveShoppingList localShoppingList = (MainCommand.AddProductToActiveShoppingList) cmd;
            DeleteListRepository migrationRepository = this.dependencies.shoppingListRepository;

            ShoppingListProductInfo migrationTask = localShoppingList.product;

            ShoppingListProductsInteractionHandler shoppingHandler = migrationRepository.handler;
            // The product is added through a ProductToggle whose flag is true.
            // ShoppingListInteractionCall binds that toggle to the repository's handler, and xo1
            // wraps the call.
            ShoppingListProductsInteractionHandler.ProductAction2.ProductToggle interactionAction = new ShoppingListProductsInteractionHandler.ProductAction2.ProductToggle(migrationTask, true);

            ShoppingListInteractionCall interactionValue = new ShoppingListInteractionCall(shoppingHandler, interactionAction);

            Observable interactionUpdate = ObservableSchedulers.completableToObservableIo(new xo1(interactionValue));
            return interactionUpdate;
        }

        if (cmd instanceof MainCommand.UpdateDorsalinId) {
            // The command's dorsalinId goes to sessionFactory.forName, and the Completable it
            // returns is wrapped.
            Completable merged = localSessionFactory.forName(((MainCommand.UpdateDorsalinId) cmd).dorsalinId);
            Observable updateDorsalin = ObservableSchedulers.completableToObservableIo(merged);
            return updateDorsalin;
        }

        if (cmd instanceof MainCommand.UpdateNotificationPermissionInfo) {
            MainCommand.UpdateNotificationPermissionInfo result = (MainCommand.UpdateNotificationPermissionInfo) cmd;

            // The command's id, name and enabled fields are passed to sessionFactory.create in
            // that order.
            Completable processStatus = localSessionFactory.create(result.id, result.name, result.enabled);
            Observable resultBundle = ObservableSchedulers.completableToObservableIo(processStatus);
            return resultBundle;
        }

        if (cmd instanceof MainCommand.ActivateAlcoguru) {
            TempBasketFlow alcoguru = this.dependencies.tracker;

            // Four branches use completableToRetryableIo and then map the result: this one,
            // LogOut, SendLogOutErrorInfo and ClearAllDbDataAndLogOut. Here activate() is chained
            // through h with a ResumeFunction that holds the tracker.
            Observable initResult = ObservableSchedulers.completableToRetryableIo(alcoguru.alcoguruApi.activate().h(new ResumeFunction(0, alcoguru)));

            MainCommandHandler$activateAlcoguru$1 alcoguruMapper = MainCommandHandler$activateAlcoguru$1.INSTANCE;
            Function1 alcogurumApp = alcoguruMapper;
            Observable resultObservable = initResult.map(new IndexedMapper(10, alcogurumApp));
            return resultObservable;
        }

        if (cmd instanceof MainCommand.UpdateAlcoguruStatus) {
            // No ObservableSchedulers helper is used here: HandlerTask is wrapped in xo1 and
            // CouponsCompletableSingle, and the value of q() is returned as it is.
            HandlerTask alcoguru = new HandlerTask(1, this.dependencies);
            return new CouponsCompletableSingle(new xo1(alcoguru)).q();
        }

        if (cmd instanceof MainCommand.LogOut) {
            // LogOut calls clearAllData, while ClearAllDbDataAndLogOut further down calls
            // clearSession. Changing one does not change the other.
            Completable cloudState = localAuthorisationInteractor.clearAllData();
            Observable cloudProfile = ObservableSchedulers.completableToRetryableIo(cloudState);

            MainCommandHandler$logOut$1 logOutMapper = MainCommandHandler$logOut$1.INSTANCE;
            Function1 profile = logOutMapper;
            Observable profileObservable = cloudProfile.map(new CastingMapper(6, profile));
            return profileObservable;
        }

        if (cmd instanceof MainCommand.StartInAppStoryInit) {
            MainCommand.StartInAppStoryInit con = (MainCommand.StartInAppStoryInit) cmd;

            // The observeChannels result is mapped through CaseLambda2, which holds the command,
            // so each value can use the command's fields. Story setup itself happens in
            // InitInAppStory.
            Observable channelsObservable = ObservableSchedulers.singleToRetryableIoNoDelay(localNotifier.observeChannels());
            CaseLambda2 con2 = new CaseLambda2(12, con);
            Function1 startSubscribe = con2;

            Observable startStory = channelsObservable.map(new CallbackAdapter2(19, startSubscribe));
            return startStory;
        }

        if (cmd instanceof MainCommand.InitInAppStory) {
            MainCommand.InitInAppStory listener = (MainCommand.InitInAppStory) cmd;
            StoryHost story = this.dependencies.inAppStoryHost;

            List<StoryItem> items = listener.items;

            // A new PublishSubject is made on every call, so each InitInAppStory gets its own
            // event stream. CallbackLambda is given the host, the items and this subject.
            PublishSubject subjectListener = PublishSubject.create();
            CallbackLambda processStory = new CallbackLambda(story, items, subjectListener, 0);
            // story.initialization must complete before story.init runs with the callback, because
            // andThen subscribes to the second Completable only after the first completes.
            CompletableAndThenCompletable startListener = story.initialization.andThen(story.init(processStory));
            CouponsCompletableSingle start = new CouponsCompletableSingle(startListener);

            // The subject is subscribed only after start completes, and a PublishSubject does not
            // replay. Only items pushed after that moment reach the stream, and BUFFER keeps every
            // such item when the consumer is slower.
            Observable flowableSubscribeOnIo = ObservableSchedulers.flowableSubscribeOnIo(start.andThen(subjectListener.toFlowable(BackpressureStrategy.BUFFER)));

            MainCommandHandler$initAndSubscribeToInAppStory$1 storyMapper = MainCommandHandler$initAndSubscribeToInAppStory$1.INSTANCE;
            Function1 subscribeStory = storyMapper;
            Observable mapStory = flowableSubscribeOnIo.map(new CastingMapper(5, subscribeStory));
            return mapStory;
        }

        if (cmd instanceof MainCommand.CheckCanShowNotificationPrePermission) {
            // The pre-permission check always uses PrePermissionType.AppStarted, whatever the
            // command holds.
            Single singleToggle = this.dependencies.notificationPrePermissionRepository.canShow(PrePermissionType.AppStarted);
            Observable toggleObservable = ObservableSchedulers.singleToRetryableIoNoDelay(singleToggle);

            MainCommandHandler$checkCanShowNotificationPrePermission$1 prePermissionMapper = MainCommandHandler$checkCanShowNotificationPrePermission$1.INSTANCE;
            Function1 mappingValue = prePermissionMapper;
            Observable mappingToggle = toggleObservable.map(new CastingMapper2(9, mappingValue));
            return mappingToggle;
        }

        if (cmd instanceof MainCommand.UpdateDialogState) {
            MainCommand.UpdateDialogState updateState = (MainCommand.UpdateDialogState) cmd;
            // The command's dialogType and dialogState go to eventHub.updateDialog, and its
            // Completable is wrapped.
            Completable updatePopup = this.dependencies.eventHub.updateDialog(updateState.dialogType, updateState.dialogState);

            Observable updateBundle = ObservableSchedulers.completableToObservableIo(updatePopup);
            return updateBundle;
        }

        if (cmd instanceof MainCommand.SaveNotificationPermissionStatus) {
            MainCommand.SaveNotificationPermissionStatus permissionStatus = (MainCommand.SaveNotificationPermissionStatus) cmd;
            // The command's status is passed to saveStatus unchanged.
            Completable statusCompletable = this.dependencies.notificationStatusRepository.saveStatus(permissionStatus.status);
            Observable statusObservable = ObservableSchedulers.completableToObservableIo(statusCompletable);
            return statusObservable;
        }

        if (cmd instanceof MainCommand.SendLogOutErrorInfo) {
            MainCommand.SendLogOutErrorInfo errorInfo = (MainCommand.SendLogOutErrorInfo) cmd;
            // The command's error goes to logOutErrorLogger.sendError. The result is wrapped with
            // completableToRetryableIo and mapped by sendLogOutErrorInfo.
            Completable loggerCompletable = this.dependencies.logOutErrorLogger.sendError(errorInfo.error);

            Observable completableObservable = ObservableSchedulers.completableToRetryableIo(loggerCompletable);

            MainCommandHandler$sendLogOutErrorInfo$1 errorInfoMapper = MainCommandHandler$sendLogOutErrorInfo$1.INSTANCE;
            Function1 unsubscribeAction = errorInfoMapper;
            Observable unsubscribeCompletable = completableObservable.map(new CardProfileMapper(6, unsubscribeAction));
            return unsubscribeCompletable;
        }

        if (cmd instanceof MainCommand.FetchDeferredDeeplink) {
            // The deferred deeplink comes from deferredDeeplinkFetcher.fetch(), and
            // fetchDeferredDeeplink maps each result.
            Single deferredSingle = this.dependencies.deferredDeeplinkFetcher.fetch();
            Observable deferredObservable = ObservableSchedulers.singleToRetryableIoNoDelay(deferredSingle);

            MainCommandHandler$fetchDeferredDeeplink$1 deferredDeeplinkMapper = MainCommandHandler$fetchDeferredDeeplink$1.INSTANCE;
            Function1 mapDeferredAction = deferredDeeplinkMapper;
            Observable mapDeferredDeeplink = deferredObservable.map(new ServiceAdventMapper(5, mapDeferredAction));
            return mapDeferredDeeplink;
        }

        if (cmd instanceof MainCommand.HandleDeferredDeepLink) {
            // The command url goes to handleUrl$default with the same fixed remaining arguments on
            // every call.
            Completable completableAction = DeeplinkIntentHandler.handleUrl$default(localDeeplinkHandler, ((MainCommand.HandleDeferredDeepLink) cmd).url, null, false, 6);

            Observable deferredDeeplink = ObservableSchedulers.completableToObservableIo(completableAction);
            return deferredDeeplink;
        }

        if (cmd instanceof MainCommand.ObserveUserEvents) {
            // The user event source is flat-mapped directly with SwitchFunction, through
            // FlatMapAdapter, and no scheduler helper is applied in this method.
            Observable loggerSource = this.dependencies.userEventsSource.events;

            SwitchFunction switchFunction = new SwitchFunction(19);
            Function1 observableLogger = switchFunction;

            Observable userSubscribe = loggerSource.flatMap(new FlatMapAdapter(24, observableLogger));
            return userSubscribe;
        }

        if (cmd instanceof MainCommand.ClearAllDbDataAndLogOut) {
            // clearSession is used here, unlike LogOut above. Its result goes through
            // completableToRetryableIo and is then mapped by clearAllDbDataAndLogOut.
            Completable clearSession = localAuthorisationInteractor.clearSession();

            Observable logoutObservable = ObservableSchedulers.completableToRetryableIo(clearSession);

            MainCommandHandler$clearAllDbDataAndLogOut$1 clearDataMapper = MainCommandHandler$clearAllDbDataAndLogOut$1.INSTANCE;
            Function1 logoutSession = clearDataMapper;
            Observable logoutResult = logoutObservable.map(new AuthorizationInfoMapper(6, logoutSession));
            return logoutResult;
        }

        if (cmd instanceof MainCommand.SubscribeToUserChangedEvent) {
            // The source is userDao.observeUserChanges() through the Flowable helper, mapped by
            // onSubscribeToUserChanged, so it follows every emission of that source.
            Observable userResult = ObservableSchedulers.flowableToRetryableIoNoDelay(localUserRepository.userDao.observeUserChanges());

            MainCommandHandler$onSubscribeToUserChanged$1 userChangedMapper = MainCommandHandler$onSubscribeToUserChanged$1.INSTANCE;
            Function1 userPowerStatus = userChangedMapper;
            Observable userLoginBundle = userResult.map(new SelectorMapFunction(10, userPowerStatus));
            return userLoginBundle;
        }

        // Any MainCommand subtype not tested above ends here, so each new subtype needs its own
        // branch before this point.
        MultiAdapter2.throwNoWhenBranch();
        return null;
    }
}
