/*
 * One Function1 class serves eight unrelated callbacks: caseIndex picks a branch in invoke, and
 * first and second carry that branch's captured values, which are cast to the types that branch
 * expects. The branches create a basket order, copy shopping-list article numbers into a
 * repository, turn an analytics event into a GraphQL mutation call, replace stored entries, map a
 * GraphQL result into an Rx Single, write a session preference into a cache map, insert
 * shopping-list entries, and write two splash animation files. Any index other than 0–6 runs the
 * last branch, so a mismatched index shows up as a ClassCastException on its casts.
 */
package unnamed;

import android.os.Build;

import app.metro.digital.leto.metro_android.analytics.domain.model.ProductAvailabilitySubscriptionType;
import app.metro.digital.leto.metro_android.analytics.domain.model.SessionEndReason;
import app.metro.digital.leto.metro_android.basket_flow.tea.BasketEffectHandler;
import app.metro.digital.leto.metro_android.basket_flow.tea.BasketIntent;
import app.metro.digital.leto.metro_android.cache.session_cache.caching_handler.SessionCacheHandler;
import app.metro.digital.leto.metro_android.integration_api.type.ShoppingListInteraction;
import app.metro.digital.leto.metro_android.integration_api.type.SubscriptionType;
import app.metro.digital.leto.metro_android.new_basket.domain.model.Contact;
import app.metro.digital.leto.metro_android.servicelogger.data.util.DeviceType;
import app.metro.digital.leto.metro_android.shopping_list.domain.model.Product;
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListItemWithArticles;
import app.metro.digital.leto.metro_android.splash.data.SplashRepositoryImpl;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class MultiCaseFunction implements Function1 {
    /**
     * First captured value; its type depends on caseIndex, e.g. BasketEffectHandler for case 0 and
     * ShoppingListDaoImpl for case 6.
     */
    public final Object first;
    /**
     * Chooses the branch in invoke: values 0 through 6 each have their own case, and every other
     * value runs the splash-file branch.
     */
    public final int caseIndex;
    /**
     * Second captured value, paired with first; e.g. the CreateBasket intent for case 0 or the
     * list id for case 1.
     */
    public final Object second;

    public MultiCaseFunction(int caseIndex, Object first, Object second) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object o) {
        Object retVal;
        Object input = o;
        switch (this.caseIndex) {
            // Case 0: resolves the Optional through BasketEffectHandler.resolveResult and attaches
            // the Contact it holds to the intent's params via OrderDraftCreate.withContact. It
            // returns the basket interactor's createOrder result.
            case 0: {
                BasketEffectHandler ef = (BasketEffectHandler) this.first;
                BasketIntent.CreateBasket intent = (BasketIntent.CreateBasket) this.second;
                Optional optional = (Optional) input;
                // The getClass() calls here and in other branches throw a NullPointerException on
                // a null value before any further work is done.
                optional.getClass();
                retVal = ef.basketInteractor.createOrder(OrderDraftCreate.withContact(intent.params, (Contact) BasketEffectHandler.resolveResult(optional).value()));
                return retVal;
            }
            // Case 1: collects the article number of each product in the input item and inserts
            // the numbers under the captured list id. The repository's result is returned.
            case 1: {
                ListRepositoryHolder h = (ListRepositoryHolder) this.first;
                Integer listId = (Integer) this.second;
                ShoppingListItemWithArticles item = (ShoppingListItemWithArticles) input;
                item.getClass();
                ShoppingListRepository repository = h.repository;
                // listId is unboxed on the next line, so a null id fails here first.
                listId.getClass();
                int id = listId;
                Iterable<Product> products = (Iterable) item.getProducts();
                // The list capacity comes from collectionSizeOrDefault, with 10 given as the
                // fallback.
                int capacity = CollectionUtils.collectionSizeOrDefault(products, 10);
                ArrayList list = new ArrayList<>(capacity);
                for (Product product : products) {
                    list.add(Integer.valueOf(product.getArticle()));
                }
                retVal = repository.insertItems(id, list);
                return retVal;
            }
            // Case 2: the input is the store id, and the captured event's subtype picks one
            // mutation. Each mutation is built from the event's fields plus the store id, and in
            // most branches also a device identifier and the OS release string. The mutation runs
            // through the Apollo client as a Single, is wrapped in SingleToCompletable, and that
            // object is wrapped in CouponsCompletableSingle.
            case 2: {
                ClientHolder h2 = (ClientHolder) this.first;
                AnalyticsEvent event = (AnalyticsEvent) this.second;
                String storeId = (String) input;
                storeId.getClass();
                ApiFactoryHolder apiHolder = h2.apiFactoryHolder;
                AppMetaData appMeta = h2.appMetaData;
                appMeta.getClass();
                // The OS version is read from Build.VERSION.RELEASE on each invocation and, in the
                // branches that send it, is wrapped in Maybe2.Present.
                String osVersion = Build.VERSION.RELEASE;
                DeviceType deviceType = appMeta.deviceType;
                // Pairs the store id with the device type from the app metadata;
                // deviceIdentifierOf derives the Maybe2 passed as adsId from this object.
                CommonEventParams common = new CommonEventParams(storeId, deviceType);
                ApiFactory api = apiHolder.apiFactory;
                SingleToCompletable completable;
                // Subtypes are tested in this order. An event matching none of them reaches
                // Unreachable.fail() and the null return after it.
                if (event instanceof AnalyticsEvent.AddToBasketEvent) {
                    AnalyticsEvent.AddToBasketEvent ev = (AnalyticsEvent.AddToBasketEvent) event;
                    int quantity = ev.quantity;
                    int productId = ev.productId;
                    Maybe2 adsId = ApiFactoryHolder.deviceIdentifierOf(common);
                    Maybe2.Present<String> osVersionInput = new Maybe2.Present<String>(osVersion);
                    AddToBasketEventMutation mutation = new AddToBasketEventMutation(quantity, productId, osVersionInput, adsId, storeId);
                    api.getClass();
                    // Every branch repeats this pipeline: an Apollo call object built from api and
                    // the mutation, converted by ApolloRxSupport.toSingle, then wrapped in
                    // SingleToCompletable.
                    ApolloResponseSingle apiResponseSingle = ApolloRxSupport.toSingle(new com.apollographql.apollo.a(api, mutation));
                    completable = new SingleToCompletable(apiResponseSingle);
                } else if (event instanceof AnalyticsEvent.CategoryViewEvent) {
                    String path = ((AnalyticsEvent.CategoryViewEvent) event).path;
                    Maybe2 adsId = ApiFactoryHolder.deviceIdentifierOf(common);
                    Maybe2.Present<String> osVersionInput = new Maybe2.Present<String>(osVersion);
                    CategoryViewEventMutation mutation = new CategoryViewEventMutation(path, storeId, adsId, osVersionInput);
                    api.getClass();
                    ApolloResponseSingle apiResponseSingle = ApolloRxSupport.toSingle(new com.apollographql.apollo.a(api, mutation));
                    completable = new SingleToCompletable(apiResponseSingle);
                } else if (event instanceof AnalyticsEvent.ContentViewEvent) {
                    // Content view and content click mutations send only the slug and the store
                    // id, with no device identifier or OS version.
                    String slug = ((AnalyticsEvent.ContentViewEvent) event).slug;
                    ContentViewEventMutation mutation = new ContentViewEventMutation(slug, storeId);
                    api.getClass();
                    ApolloResponseSingle apiResponseSingle = ApolloRxSupport.toSingle(new com.apollographql.apollo.a(api, mutation));
                    completable = new SingleToCompletable(apiResponseSingle);
                } else if (event instanceof AnalyticsEvent.ContentClickEvent) {
                    String slug = ((AnalyticsEvent.ContentClickEvent) event).slug;
                    ContentClickEventMutation mutation = new ContentClickEventMutation(slug, storeId);
                    api.getClass();
                    ApolloResponseSingle apiResponseSingle = ApolloRxSupport.toSingle(new com.apollographql.apollo.a(api, mutation));
                    completable = new SingleToCompletable(apiResponseSingle);
                } else if (event instanceof AnalyticsEvent.ProductDetailsViewedEvent) {
                    AnalyticsEvent.ProductDetailsViewedEvent ev = (AnalyticsEvent.ProductDetailsViewedEvent) event;
                    int position = ev.position;
                    int productId = ev.productId;
                    Maybe2 adsId = ApiFactoryHolder.deviceIdentifierOf(common);
                    Maybe2.Present<String> osVersionInput = new Maybe2.Present<String>(osVersion);
                    ProductDetailsViewEventMutation mutation = new ProductDetailsViewEventMutation(position, productId, osVersionInput, adsId, storeId);
                    api.getClass();
                    ApolloResponseSingle apiResponseSingle = ApolloRxSupport.toSingle(new com.apollographql.apollo.a(api, mutation));
                    completable = new SingleToCompletable(apiResponseSingle);
                } else if (event instanceof AnalyticsEvent.EnterEvent) {
                    int id = ((AnalyticsEvent.EnterEvent) event).enterId;
                    Maybe2 adsId = ApiFactoryHolder.deviceIdentifierOf(common);
                    Maybe2.Present<String> osVersionInput = new Maybe2.Present<String>(osVersion);
                    EnterEventMutation mutation = new EnterEventMutation(id, storeId, adsId, osVersionInput);
                    api.getClass();
                    ApolloResponseSingle apiResponseSingle = ApolloRxSupport.toSingle(new com.apollographql.apollo.a(api, mutation));
                    completable = new SingleToCompletable(apiResponseSingle);
                } else if (event instanceof AnalyticsEvent.OrderEvent) {
                    // Order events map each ordered item to an OrderItemInput of price, total sum
                    // and amount. They use the event's own int store id and read
                    // common.deviceIdentifier directly rather than the Maybe2 from
                    // deviceIdentifierOf, and they send no OS version.
                    AnalyticsEvent.OrderEvent ev = (AnalyticsEvent.OrderEvent) event;
                    String orderTransactionNumber = ev.orderTransactionNumber;
                    Iterable orderedItems = ev.orderedItems;
                    int capacity = CollectionUtils.collectionSizeOrDefault(orderedItems, 10);
                    ArrayList collection = new ArrayList<>(capacity);
                    for (OrderItemEntry item : (Iterable<OrderItemEntry>) orderedItems) {
                        int amount = item.amount;
                        double price = item.price;
                        double totalSum = item.totalSum;
                        collection.add(new OrderItemInput(price, totalSum, amount));
                    }
                    int storeId2 = ev.storeId;
                    String adsId = common.deviceIdentifier;
                    OrderEventMutation mutation = new OrderEventMutation(orderTransactionNumber, collection, storeId2, adsId);
                    api.getClass();
                    ApolloResponseSingle apiResponseSingle = ApolloRxSupport.toSingle(new com.apollographql.apollo.a(api, mutation));
                    completable = new SingleToCompletable(apiResponseSingle);
                } else if (event instanceof AnalyticsEvent.AuthEvent) {
                    int id = ((AnalyticsEvent.AuthEvent) event).authId;
                    Maybe2 adsId = ApiFactoryHolder.deviceIdentifierOf(common);
                    Maybe2.Present<String> osVersionInput = new Maybe2.Present<String>(osVersion);
                    AuthEventMutation mutation = new AuthEventMutation(id, storeId, adsId, osVersionInput);
                    api.getClass();
                    ApolloResponseSingle apiResponseSingle = ApolloRxSupport.toSingle(new com.apollographql.apollo.a(api, mutation));
                    completable = new SingleToCompletable(apiResponseSingle);
                } else if (event instanceof AnalyticsEvent.RegisterEvent) {
                    int id = ((AnalyticsEvent.RegisterEvent) event).registerId;
                    Maybe2 adsId = ApiFactoryHolder.deviceIdentifierOf(common);
                    Maybe2.Present<String> osVersionInput = new Maybe2.Present<String>(osVersion);
                    RegisterEventMutation mutation = new RegisterEventMutation(id, storeId, adsId, osVersionInput);
                    api.getClass();
                    ApolloResponseSingle apiResponseSingle = ApolloRxSupport.toSingle(new com.apollographql.apollo.a(api, mutation));
                    completable = new SingleToCompletable(apiResponseSingle);
                } else if (event instanceof AnalyticsEvent.SearchRequestEvent) {
                    String phrase = ((AnalyticsEvent.SearchRequestEvent) event).searchPhrase;
                    Maybe2 adsId = ApiFactoryHolder.deviceIdentifierOf(common);
                    Maybe2.Present<String> osVersionInput = new Maybe2.Present<String>(osVersion);
                    SearchRequestEventMutation mutation = new SearchRequestEventMutation(phrase, storeId, adsId, osVersionInput);
                    api.getClass();
                    ApolloResponseSingle apiResponseSingle = ApolloRxSupport.toSingle(new com.apollographql.apollo.a(api, mutation));
                    completable = new SingleToCompletable(apiResponseSingle);
                } else if (event instanceof AnalyticsEvent.AddRatingEvent) {
                    AnalyticsEvent.AddRatingEvent ev = (AnalyticsEvent.AddRatingEvent) event;
                    int rating = ev.rating;
                    int feedbackId = ev.feedbackId;
                    boolean isTextFeedbackEntered = ev.isTextFeedbackEntered;
                    boolean isImageAttached = ev.isImageAttached;
                    Maybe2 adsId = ApiFactoryHolder.deviceIdentifierOf(common);
                    Maybe2.Present<String> osVersionInput = new Maybe2.Present<String>(osVersion);
                    AddRatingEventMutation mutation = new AddRatingEventMutation(rating, feedbackId, isTextFeedbackEntered, isImageAttached, storeId, adsId, osVersionInput);
                    api.getClass();
                    ApolloResponseSingle apiResponseSingle = ApolloRxSupport.toSingle(new com.apollographql.apollo.a(api, mutation));
                    completable = new SingleToCompletable(apiResponseSingle);
                } else if (event instanceof AnalyticsEvent.ShoppingListInteractionEvent) {
                    AnalyticsEvent.ShoppingListInteractionEvent ev = (AnalyticsEvent.ShoppingListInteractionEvent) event;
                    List<Integer> productIds = ev.productIds;
                    boolean isAdding = ev.isAdding;
                    ShoppingListInteraction interaction;
                    // isAdding true maps to the added interaction and false to removed.
                    if (isAdding) {
                        interaction = ShoppingListInteraction.added;
                    } else {
                        if (isAdding) {
                            Unreachable.fail();
                            return null;
                        }
                        interaction = ShoppingListInteraction.removed;
                    }
                    String name = ev.listName;
                    Maybe2 adsId = ApiFactoryHolder.deviceIdentifierOf(common);
                    Maybe2.Present<String> osVersionInput = new Maybe2.Present<String>(osVersion);
                    ShoppingListInteractionEventMutation mutation = new ShoppingListInteractionEventMutation(productIds, interaction, name, storeId, adsId, osVersionInput);
                    api.getClass();
                    ApolloResponseSingle apiResponseSingle = ApolloRxSupport.toSingle(new com.apollographql.apollo.a(api, mutation));
                    completable = new SingleToCompletable(apiResponseSingle);
                } else if (event instanceof AnalyticsEvent.SessionEndEvent) {
                    AnalyticsEvent.SessionEndEvent ev = (AnalyticsEvent.SessionEndEvent) event;
                    SessionEndReason end = ev.endReason;
                    app.metro.digital.leto.metro_android.integration_api.type.SessionEndReason reason;
                    // Each analytics-model end reason maps to the same-named API enum constant;
                    // any other constant goes to Unreachable.fail().
                    switch (end) {
                        case UserLogout:
                            reason = app.metro.digital.leto.metro_android.integration_api.type.SessionEndReason.userLogout;
                            break;
                        case AppClosed:
                            reason = app.metro.digital.leto.metro_android.integration_api.type.SessionEndReason.appClosed;
                            break;
                        case Timeout:
                            reason = app.metro.digital.leto.metro_android.integration_api.type.SessionEndReason.timeout;
                            break;
                        default:
                            Unreachable.fail();
                            return null;
                    }
                    // A null session id becomes Maybe2.Absent rather than a Present wrapping null;
                    // a non-null id is wrapped in Present.
                    Integer id = ev.sid;
                    Maybe2 sessionId;
                    if (id == null) {
                        sessionId = Maybe2.Absent.INSTANCE;
                    } else {
                        sessionId = new Maybe2.Present<Integer>(id);
                    }
                    Maybe2 adsId = ApiFactoryHolder.deviceIdentifierOf(common);
                    Maybe2.Present<String> osVersionInput = new Maybe2.Present<String>(osVersion);
                    SessionEndMutation mutation = new SessionEndMutation(storeId, reason, adsId, osVersionInput, sessionId);
                    api.getClass();
                    ApolloResponseSingle apiResponseSingle = ApolloRxSupport.toSingle(new com.apollographql.apollo.a(api, mutation));
                    completable = new SingleToCompletable(apiResponseSingle);
                } else if (event instanceof AnalyticsEvent.SubscribeProductAvailabilityEvent) {
                    AnalyticsEvent.SubscribeProductAvailabilityEvent ev = (AnalyticsEvent.SubscribeProductAvailabilityEvent) event;
                    ProductAvailabilitySubscriptionType availabilityType = ev.type;
                    SubscriptionType type;
                    // SOLD_OUT and UPCOMING map to the soldOut and upcoming subscription types;
                    // any other constant goes to Unreachable.fail().
                    switch (availabilityType) {
                        case SOLD_OUT:
                            type = SubscriptionType.soldOut;
                            break;
                        case UPCOMING:
                            type = SubscriptionType.upcoming;
                            break;
                        default:
                            Unreachable.fail();
                            return null;
                    }
                    int productId = ev.productId;
                    String email = ev.email;
                    int storeId2 = ev.storeId;
                    Maybe2 adsId = ApiFactoryHolder.deviceIdentifierOf(common);
                    Maybe2.Present<String> osVersionInput = new Maybe2.Present<String>(osVersion);
                    // Both the input store id string and the event's int store id are passed,
                    // followed by the event's email.
                    SubscribeProductAvailabilityEventMutation mutation = new SubscribeProductAvailabilityEventMutation(storeId, type, productId, storeId2, email, adsId, osVersionInput);
                    api.getClass();
                    ApolloResponseSingle apiResponseSingle = ApolloRxSupport.toSingle(new com.apollographql.apollo.a(api, mutation));
                    completable = new SingleToCompletable(apiResponseSingle);
                } else {
                    Unreachable.fail();
                    return null;
                }
                // Only events that matched a branch reach this wrap; it is the value returned for
                // case 2.
                CouponsCompletableSingle couponsCompletableSingle = new CouponsCompletableSingle(completable);
                return couponsCompletableSingle;
            }
            case 3:
                // Case 3 delegates to EntryHelper.replaceEntries with the captured helper, the
                // captured list and the input DatabaseConnection.
                retVal = EntryHelper.replaceEntries((EntryHelper) this.first, (ArrayList) this.second, (DatabaseConnection) input);
                return retVal;
            // Case 4: bodyReader pulls a value from the result's data. A non-null value gives
            // Single.just. Otherwise the first GraphQL error, if any, is parsed into ErrorDetails,
            // and errorMapper turns it into the error for Single.error.
            case 4: {
                Function1 bodyReader = (Function1) this.first;
                ErrorMapper errorMapper = (ErrorMapper) this.second;
                GraphQLResult graphQLResult = (GraphQLResult) input;
                graphQLResult.getClass();
                Object body = bodyReader.invoke(graphQLResult.data);
                List errors = graphQLResult.errors;
                ErrorMapper.ErrorDetails errorDetails = null;
                Single single;
                if (body != null) {
                    single = Single.just(body);
                } else {
                    if (errors != null) {
                        // firstOrNull yields null for an empty list, so errorMapper.map gets null
                        // details both when errors is null and when it is empty.
                        GraphQLError qlError = (GraphQLError) CollectionsKt.firstOrNull(errors);
                        if (qlError != null) {
                            errorDetails = RxChainsKt.parseGraphQlError(qlError);
                        }
                    }
                    single = Single.error(errorMapper.map(errorDetails));
                }
                return single;
            }
            // Case 5: writes the Optional's value, as a string, into the session cache map under
            // the pair's first element. Nothing is written when the pair's second element is a
            // TypeToken2 or the value is null. Unit is returned in every case.
            case 5: {
                SessionCacheStore store = (SessionCacheStore) this.first;
                Pair pair = (Pair) this.second;
                Optional optional = (Optional) input;
                optional.getClass();
                String stringValue = null;
                // For a TypeToken2 key the value is never converted, so stringValue stays null and
                // the write below is skipped.
                if (!((PreferenceKey) pair.getSecond() instanceof TypeToken2)) {
                    Object value = optional.value();
                    if (value != null) {
                        stringValue = value.toString();
                    }
                }
                if (stringValue != null) {
                    SessionCacheHandler cachingHandler = store.cachingHandler;
                    Object first = pair.getFirst();
                    cachingHandler.getClass();
                    ((ConcurrentHashMap) cachingHandler.store.map).put(first, stringValue);
                }
                return Unit.INSTANCE;
            }
            case 6:
                // Case 6 delegates to ShoppingListDaoImpl.callSuperInsertEntries with the captured
                // DAO, the captured list and the input DatabaseConnection.
                retVal = ShoppingListDaoImpl.callSuperInsertEntries((ShoppingListDaoImpl) this.first, (List) this.second, (DatabaseConnection) input);
                return retVal;
            // Default branch, for any caseIndex outside 0–6: writes the input bag to two JSON
            // files named from the animation id. For example, id w1 gives w1_portrait.json and
            // w1_landscape.json.
            default: {
                SplashRepositoryImpl repository = (SplashRepositoryImpl) this.first;
                WelcomeScreenAnimation animation = (WelcomeScreenAnimation) this.second;
                ShoppingBag bag = (ShoppingBag) input;
                bag.getClass();
                CompletableRepository local = repository.local;
                JsonFileNames mapper = repository.animationMapper;
                String portraitName = animation.getId() + "_portrait";
                mapper.getClass();
                // The landscape completable is passed to the portrait completable's d(), and the
                // result of that call is returned.
                retVal = local.createCompletable(portraitName.concat(".json"), bag).d(local.createCompletable((animation.getId() + "_landscape").concat(".json"), bag));
                return retVal;
            }
        }
    }
}
