/*
 * Implements a one-argument Kotlin function whose mapping is chosen by the selector fixed at
 * construction. Cases range from null checks that return Unit or true, through unwrapping nested
 * GraphQL response data into one field or list, to database work that deactivates credit cards or
 * reads suggestions. Other cases convert shop entities into models or register the review
 * feature's dependency bindings. Any selector outside 0 to 23 runs the default suggestions query.
 * Every throwable, checked or not, is rethrown unchanged through rethrow.
 */
package unnamed;

import app.metro.digital.leto.metro_android.core.optional.Optional;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.platform.ComposeView;

import app.metro.digital.leto.metro_android.app_review.tea.AppReviewEventUpdate;
import app.metro.digital.leto.metro_android.app_review.tea.AppReviewStore;
import app.metro.digital.leto.metro_android.app_review.tea.AppReviewUpdate;
import app.metro.digital.leto.metro_android.app_review.tea.AppReviewWiring;
import app.metro.digital.leto.metro_android.app_review.ui.RateAppPresenter;
import app.metro.digital.leto.metro_android.data.suggestions.source.local.service.entity.SuggestionEntity;
import app.metro.digital.leto.metro_android.general_store.age_limit.tea.AgeLimitCommand;
import app.metro.digital.leto.metro_android.models.shop.ContactsShopModel;
import app.metro.digital.leto.metro_android.models.shop.CoordinatesShopModel;
import app.metro.digital.leto.metro_android.models.shop.DirectorShopModel;
import app.metro.digital.leto.metro_android.models.shop.ServicesShopModel;
import app.metro.digital.leto.metro_android.models.shop.ShopModel;
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsCommand;
import app.metro.digital.leto.metro_android.shop.data.datasource.local.db.entity.ShopEntity;
import app.metro.digital.leto.metro_android.shopping_list.listing.presentation.ShoppingListProductsFragment;

import com.skydoves.balloon.compose.BalloonKt;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

import org.koin.core.definition.Kind;

public final class MultiStepMapper implements Function1 {

    /**
     * Fixed for the instance's lifetime. Values 0 to 23 pick a case; any other value, negatives
     * included, runs the default branch, which expects a DatabaseConnection.
     */
    public final int selector;

    public MultiStepMapper(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object input) {
        try {
            switch (selector) {
                case 0: {
                    String text = (String) input;
                    // getClass acts as a null guard: a null string throws NullPointerException
                    // before the call below.
                    text.getClass();
                    return kotlin.text.c.q(text, "Россия", "", false);
                }
                case 1: {
                    // True when the Optional holds a non-null value, false when it holds null.
                    return Boolean.valueOf(((Optional) input).getValue() != null);
                }
                case 2: {
                    ((HttpURLConnection) input).getClass();
                    return Unit.INSTANCE;
                }
                case 3: {
                    // Registers the review feature's bindings into this registry. Each is a
                    // Factory kind at the root scope, with no qualifier and an empty list of
                    // secondary types.
                    BindingRegistry eagerLoad = (BindingRegistry) input;
                    eagerLoad.getClass();
                    DependencyFactory4 dependencyFactory4 = new DependencyFactory4(2);
                    ErrorCode rootKey = ScopeRegistry.ROOT_KEY;
                    Kind kind = Kind.Factory;
                    EmptyList emptyList = EmptyList.INSTANCE;
                    // ReviewPreferences uses a DependencyFactory4 built with 2, while each later
                    // binding uses its own dedicated factory class.
                    BindingKey<ReviewPreferences> bindingKey = new BindingKey<>(rootKey, ClassReflection.factory.kotlinClass(ReviewPreferences.class), null, dependencyFactory4, kind, emptyList);
                    eagerLoad.registerBinding(new KoinFactory(bindingKey));
                    ReviewDataSourceFactory reviewDataSourceFactory = new ReviewDataSourceFactory();
                    BindingKey<ReviewDataSource> bindingKey2 = new BindingKey<>(rootKey, ClassReflection.factory.kotlinClass(ReviewDataSource.class), null, reviewDataSourceFactory, kind, emptyList);
                    eagerLoad.registerBinding(new KoinFactory(bindingKey2));
                    ReviewTrackerFactory reviewTrackerFactory = new ReviewTrackerFactory();
                    BindingKey<ReviewTracker> bindingKey3 = new BindingKey<>(rootKey, ClassReflection.factory.kotlinClass(ReviewTracker.class), null, reviewTrackerFactory, kind, emptyList);
                    eagerLoad.registerBinding(new KoinFactory(bindingKey3));
                    RateAppPresenterFactory rateAppPresenterFactory = new RateAppPresenterFactory();
                    BindingKey<RateAppPresenter> bindingKey4 = new BindingKey<>(rootKey, ClassReflection.factory.kotlinClass(RateAppPresenter.class), null, rateAppPresenterFactory, kind, emptyList);
                    eagerLoad.registerBinding(new KoinFactory(bindingKey4));
                    ReviewInteractorFactory reviewInteractorFactory = new ReviewInteractorFactory();
                    BindingKey<ReviewInteractor> bindingKey5 = new BindingKey<>(rootKey, ClassReflection.factory.kotlinClass(ReviewInteractor.class), null, reviewInteractorFactory, kind, emptyList);
                    // The interactor's factory is kept in a local so that it can be exposed under
                    // a second type below.
                    KoinFactory koinFactory = new KoinFactory<>(bindingKey5);
                    eagerLoad.registerBinding(koinFactory);
                    ClassReference secondaryType = ClassReflection.factory.kotlinClass(HubEventLog.class);
                    BindingKey bindingKey6 = koinFactory.bindingKey;
                    // The interactor binding's secondary types are replaced by the result of
                    // CollectionsKt.b0 applied to the old list and the HubEventLog type.
                    bindingKey6.secondaryTypes = CollectionsKt.b0((Collection) bindingKey6.secondaryTypes, secondaryType);
                    QualifierName qualifierName4 = bindingKey6.qualifier;
                    QualifierName qualifierName5 = bindingKey6.scopeQualifier;
                    StringBuilder sb = new StringBuilder();
                    MixedUtilities.appendRenderedName(secondaryType, sb, ':');
                    // A missing qualifier, or a qualifier whose value is null, contributes an
                    // empty string to the key.
                    String string = "";
                    if (qualifierName4 != null) {
                        String value = qualifierName4.getValue();
                        if (value != null) {
                            string = value;
                        }
                    }
                    // The key joins the rendered HubEventLog name, the qualifier text and the
                    // scope qualifier with ':' separators. The same KoinFactory instance is then
                    // stored under this second key.
                    String joinRegisteredTypes = MultiTypeHandler.appendAll(sb, string, ':', qualifierName5);
                    eagerLoad.bindings.put(joinRegisteredTypes, koinFactory);
                    ReviewApiRepositoryFactory reviewApiRepositoryFactory = new ReviewApiRepositoryFactory();
                    BindingKey<ReviewApiRepository> bindingKey7 = new BindingKey<>(rootKey, ClassReflection.factory.kotlinClass(ReviewApiRepository.class), null, reviewApiRepositoryFactory, kind, emptyList);
                    eagerLoad.registerBinding(new KoinFactory(bindingKey7));
                    UmbrellaReviewFactory umbrellaReviewFactory = new UmbrellaReviewFactory();
                    BindingKey<UmbrellaReview> bindingKey8 = new BindingKey<>(rootKey, ClassReflection.factory.kotlinClass(UmbrellaReview.class), null, umbrellaReviewFactory, kind, emptyList);
                    eagerLoad.registerBinding(new KoinFactory(bindingKey8));
                    ReviewCounterFactory reviewCounterFactory = new ReviewCounterFactory();
                    BindingKey<AppReviewEventUpdate> bindingKey9 = new BindingKey<>(rootKey, ClassReflection.factory.kotlinClass(AppReviewEventUpdate.class), null, reviewCounterFactory, kind, emptyList);
                    eagerLoad.registerBinding(new KoinFactory(bindingKey9));
                    ReviewStateFactory reviewStateFactory = new ReviewStateFactory();
                    BindingKey<AppReviewUpdate> bindingKey10 = new BindingKey<>(rootKey, ClassReflection.factory.kotlinClass(AppReviewUpdate.class), null, reviewStateFactory, kind, emptyList);
                    eagerLoad.registerBinding(new KoinFactory(bindingKey10));
                    ReviewGatewayFactory reviewGatewayFactory = new ReviewGatewayFactory();
                    BindingKey<AppReviewStore> bindingKey11 = new BindingKey<>(rootKey, ClassReflection.factory.kotlinClass(AppReviewStore.class), null, reviewGatewayFactory, kind, emptyList);
                    eagerLoad.registerBinding(new KoinFactory(bindingKey11));
                    RateAppGatewayFactory rateAppGatewayFactory = new RateAppGatewayFactory();
                    BindingKey<AppReviewWiring> bindingKey12 = new BindingKey<>(rootKey, ClassReflection.factory.kotlinClass(AppReviewWiring.class), null, rateAppGatewayFactory, kind, emptyList);
                    eagerLoad.registerBinding(new KoinFactory(bindingKey12));
                    ReviewStoreFactory reviewStoreFactory = new ReviewStoreFactory();
                    BindingKey<ReviewStore> bindingKey13 = new BindingKey<>(rootKey, ClassReflection.factory.kotlinClass(ReviewStore.class), null, reviewStoreFactory, kind, emptyList);
                    // ReviewStore is registered through ProviderRegistrar.registerProvider instead
                    // of registerBinding; it is the only binding here handled that way.
                    ProviderRegistrar.registerProvider(bindingKey13, eagerLoad);
                    return Unit.INSTANCE;
                }
                case 4:
                    return BalloonKt.b((ComposeView) input);
                case 5:
                    input.getClass();
                    // Returns the input object itself. A null input throws NullPointerException,
                    // and a non-Boolean input throws ClassCastException.
                    return (Boolean) input;
                case 6: {
                    UpdateContactMutation.Data data = (UpdateContactMutation.Data) ((GraphQLResult) input).data;
                    // A result with null data maps to null instead of throwing.
                    return data != null ? data.saveOrderDraft : null;
                }
                case 7:
                    return new CaseInsensitiveKey((String) input);
                case 8:
                    // Only a GazprombankAddCardInfoReached instance yields true; a null input or
                    // any other route yields false.
                    return input instanceof AppRoute.GazprombankAddCardInfoReached;
                case 9: {
                    // The input is ignored, and the same class reference is returned for any
                    // argument.
                    return ClassReflection.factory.kotlinClass(CheckoutEditCardsUiState.CardItem.class);
                }
                case 10: {
                    DatabaseConnection connection = (DatabaseConnection) input;
                    // Sets isActive to '0' on every CreditCard row, because the statement has no
                    // WHERE clause.
                    DbCursor statement = connection.prepare("update CreditCard set isActive = '0'");
                    try {
                        // One step runs the update. The finally block closes the statement even
                        // when step throws.
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                case 11: {
                    io.ktor.client.plugins.d.a request = (io.ktor.client.plugins.d.a) input;
                    request.getClass();
                    ContentTypeValue contentType = ContentTypeCatalog.Group.defaultType;
                    contentType.getClass();
                    HeaderValuesBuilder headers = request.a;
                    List<String> headerNames = HeaderNames.all;
                    String value = contentType.toString();
                    headers.getClass();
                    // checkValue runs before the list is cleared, so if it throws, the existing
                    // Content-Type values stay as they were.
                    headers.checkValue(value);
                    List<String> values = headers.valuesFor("Content-Type");
                    // Clearing first leaves exactly one Content-Type value, replacing any set
                    // earlier instead of adding a second one.
                    values.clear();
                    values.add(value);
                    return Unit.INSTANCE;
                }
                case 12: {
                    List list = (List) input;
                    // The flag is true only when the page holds exactly 20 items: a list of 20
                    // gives true, while 19 or 21 give false.
                    return new OrdersPaginationBatch(list, list.size() == 20);
                }
                case 13: {
                    GetProductPriceByArticleQuery.Data data = (GetProductPriceByArticleQuery.Data) input;
                    // A null data, search, products or product list returns null, and an empty
                    // list also returns null through firstOrNull.
                    if (data != null) {
                        GetProductPriceByArticleQuery.Search search = data.search;
                        if (search != null) {
                            GetProductPriceByArticleQuery.Products2 products = search.products;
                            if (products != null) {
                                List<GetProductPriceByArticleQuery.Product2> productList = products.products;
                                if (productList != null) {
                                    return (GetProductPriceByArticleQuery.Product2) CollectionsKt.firstOrNull(productList);
                                }
                            }
                        }
                    }
                    return null;
                }
                case 14:
                    return new ProductDetailsCommand.AgeLimitReusableCommand((AgeLimitCommand) input);
                case 15: {
                    GetReviewsQuery.Data data = (GetReviewsQuery.Data) ((GraphQLResult) input).data;
                    // Same shape as case 6: null data returns null, otherwise the getReviews field
                    // is returned.
                    return data != null ? data.getReviews : null;
                }
                case 16: {
                    ResponseData.Payload list = (ResponseData.Payload) ((GraphQLResult) input).data;
                    // Any null link from the payload to the section, content or items returns
                    // null; only a complete chain reaches CollectionsKt.J.
                    if (list != null) {
                        ResponseData.Section responseData2 = list.section;
                        if (responseData2 != null) {
                            ResponseData.Content responseData4 = responseData2.content;
                            if (responseData4 != null) {
                                List<ResponseData.ItemData> itemDataList = responseData4.items;
                                if (itemDataList != null) {
                                    return CollectionsKt.J((Iterable) itemDataList);
                                }
                            }
                        }
                    }
                    return null;
                }
                case 17:
                    ((Throwable) input).getClass();
                    // Returns true for any non-null throwable; a null input throws from getClass.
                    return Boolean.TRUE;
                case 18:
                    return ((CacheDrawScope) input).m(new ProductsCountMapper(24));
                case 19: {
                    List list = (List) input;
                    // Capacity comes from CollectionSizes.sizeOrDefault with 10 as the fallback.
                    // The output keeps the input order.
                    List<ShopModel> mutableList = new ArrayList<>(CollectionSizes.sizeOrDefault((Iterable) list, 10));
                    java.util.Iterator it = ((Iterable) list).iterator();
                    while (it.hasNext()) {
                        ShopEntity shopEntity = (ShopEntity) it.next();
                        // A null element throws NullPointerException and aborts the whole mapping.
                        shopEntity.getClass();
                        int id = shopEntity.id;
                        Integer storeId = shopEntity.storeId;
                        String name = shopEntity.name;
                        String address = shopEntity.address;
                        String workMode = shopEntity.workMode;
                        String city = shopEntity.city;
                        Boolean marketPickUp = shopEntity.marketPickUp;
                        DirectorShopEntity director = shopEntity.director;
                        DirectorShopModel director1 = null;
                        // Each nested part (director, contacts, services, coordinates) is
                        // converted only when present and left null otherwise, so partial entities
                        // still map.
                        if (director != null) {
                            director1 = new DirectorShopModel(director.name, director.email, director.phone);
                        }
                        ContactsShopEntity contactsShopEntity = shopEntity.contacts;
                        ContactsShopModel contacts = null;
                        if (contactsShopEntity != null) {
                            contacts = new ContactsShopModel(contactsShopEntity.phone, contactsShopEntity.email);
                        }
                        Services servicesShopEntity = shopEntity.services;
                        ServicesShopModel services = null;
                        if (servicesShopEntity != null) {
                            // The thirteen service fields are copied across in the same
                            // first-to-thirteenth order.
                            services = new ServicesShopModel(servicesShopEntity.first, servicesShopEntity.second, servicesShopEntity.third, servicesShopEntity.fourth, servicesShopEntity.fifth, servicesShopEntity.sixth, servicesShopEntity.seventh, servicesShopEntity.eighth, servicesShopEntity.ninth, servicesShopEntity.tenth, servicesShopEntity.eleventh, servicesShopEntity.twelfth, servicesShopEntity.thirteenth);
                        }
                        CoordinatesShopModel coordinatesData = null;
                        CoordinatesShopEntity coordinates = shopEntity.coordinates;
                        if (coordinates != null) {
                            coordinatesData = new CoordinatesShopModel(NumberUtils.toDouble(coordinates.latitude), NumberUtils.toDouble(coordinates.longitude));
                        }
                        // ShopModel takes marketPickUp as its fourth argument, ahead of address,
                        // which differs from the order the entity fields are read above.
                        ShopModel shop = new ShopModel(id, storeId, name, marketPickUp, address, workMode, city, director1, contacts, services, coordinatesData);
                        mutableList.add(shop);
                    }
                    return mutableList;
                }
                case 20: {
                    String id = (String) input;
                    DelegatedProperty<Object>[] properties = ShoppingListProductsFragment.delegatedProperties;
                    // Only null-checks the id before returning Unit.
                    id.getClass();
                    return Unit.INSTANCE;
                }
                case 21: {
                    ((Integer) input).getClass();
                    return Boolean.TRUE;
                }
                case 22: {
                    CopyListMutation.Data data = (CopyListMutation.Data) input;
                    // A null data or a null copyList returns null; otherwise the copied list field
                    // is returned.
                    if (data != null) {
                        CopyListMutation.CopyList list = data.copyList;
                        if (list != null) {
                            return list.list;
                        }
                    }
                    return null;
                }
                case 23: {
                    Throwable throwable = (Throwable) input;
                    // A null input throws from getClass; otherwise the message is read and Unit is
                    // returned.
                    throwable.getClass();
                    throwable.getMessage();
                    return Unit.INSTANCE;
                }
                default: {
                    // Runs for selector 24 and every other value not listed above.
                    DatabaseConnection connection = (DatabaseConnection) input;
                    connection.getClass();
                    // Newest suggestions come first because rows are ordered by created,
                    // descending.
                    DbCursor query = connection.prepare("SELECT * FROM Suggestions ORDER BY created DESC");
                    ArrayList list;
                    try {
                        // Column indexes are looked up once before the loop and reused for every
                        // row.
                        int valueIndex = ComposeNodeHelper.getColumnIndex(query, "value");
                        int createdIndex = ComposeNodeHelper.getColumnIndex(query, "created");
                        list = new ArrayList();
                        // Each step that returns true yields one row, so an empty table returns an
                        // empty list.
                        while (query.step()) {
                            String value = query.getText(valueIndex);
                            long created = query.getLong(createdIndex);
                            list.add(new SuggestionEntity(value, created));
                        }
                    } finally {
                        // The cursor is closed even if reading a row throws, and that exception
                        // then propagates through rethrow.
                        query.close();
                    }
                    return list;
                }
            }
        } catch (Throwable thrown) {
            // Every throwable leaves invoke as the same object, without a wrapper exception.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so the original throwable is thrown as is. The return
        // type only lets the call site be written as a throw statement.
        throw (T) thrown;
    }
}
