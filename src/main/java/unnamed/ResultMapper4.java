/*
 * A single Function1 that dispatches on a kind code fixed at construction to one of twenty-one
 * unrelated mappings. These extract nested fields from GraphQL results, wrap values in actions,
 * effects or Rx Observables, test predicates, and register groups of Koin factory bindings on a
 * module. The argument passed to invoke must match the type that the chosen case casts to, or a
 * ClassCastException follows. Kinds 0 to 19 each have their own case, and any other value falls to
 * the default branch.
 */
package unnamed;

import android.graphics.Color;

import app.metro.digital.leto.metro_android.basket_flow.tea.BasketAction;
import app.metro.digital.leto.metro_android.cache.image_cache.domain.caching_handler.ImageCachingHandler;
import app.metro.digital.leto.metro_android.catalog.subcategories.presentation.ui.SubCategoriesContentType;
import app.metro.digital.leto.metro_android.flow.home.card_qr.CardQrViewModel;
import app.metro.digital.leto.metro_android.general_store.product.ProductInfo;
import app.metro.digital.leto.metro_android.general_store.shopping_lists.tea.ShoppingListSelectionAction;
import app.metro.digital.leto.metro_android.orders_flow.order_list.commands.OrderListUiState;
import app.metro.digital.leto.metro_android.product_details.domain.model.AttributeValue;
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsEffect;
import app.metro.digital.leto.metro_android.product_reviews.domain.model.GetProductReviewsRequestData;
import app.metro.digital.leto.metro_android.product_reviews.presentation.reviews_details.ProductReviewsViewModel;
import app.metro.digital.leto.metro_android.product_reviews.presentation.reviews_details.tea.ReviewDetailsFormatter;
import app.metro.digital.leto.metro_android.product_reviews.presentation.reviews_details.tea.ReviewsDetailsDependencies;
import app.metro.digital.leto.metro_android.product_reviews.presentation.reviews_details.tea.ReviewsDetailsHolder;
import app.metro.digital.leto.metro_android.product_reviews.presentation.reviews_details.tea.ReviewsDetailsReducer;
import app.metro.digital.leto.metro_android.product_reviews.presentation.reviews_details.tea.ReviewsDetailsStore;
import app.metro.digital.leto.metro_android.product_reviews.presentation.reviews_details.tea.ProductReviewsReducer;
import app.metro.digital.leto.metro_android.shopping_list.favorites.presentation.tea.FavoritesMsg;
import app.metro.ds.product_basket_footer.ProductBasketFooterView;

import io.reactivex.Observable;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

import org.koin.core.definition.Kind;

public final class ResultMapper4 implements Function1 {
    /**
     * Branch selector, fixed for the lifetime of the instance. Values outside 0 to 19, including
     * negatives, select the default case.
     */
    public final int kind;

    public ResultMapper4(int input) {
        this.kind = input;
    }

    /**
     * Most cases return directly. Only kind 7 breaks out of the switch, so the trailing return of
     * pushBack is reached from that case alone.
     */
    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        boolean pushBack;
        switch (i) {
            // Returns the config content, or null when the result has no data or the data has no
            // config. The result itself must be non-null, or getClass throws.
            case 0:
                GraphQLResult result = (GraphQLResult) obj;
                result.getClass();
                ConfigQuery.Data data = (ConfigQuery.Data) result.data;
                Object content = null;
                if (data != null) {
                    ConfigQuery.Config config = data.config;
                    if (config != null) {
                        content = config.content;
                    }
                }
                return content;
            case 1:
                ((SystemBarsConfig.Builder) obj).getClass();
                Color.argb(128, 27, 27, 27);
                return Unit.INSTANCE;
            // Returns the first element of the pair unchanged. The booleanValue call throws
            // NullPointerException when that element is null, so a null never gets through.
            case 2:
                Pair pair = (Pair) obj;
                pair.getClass();
                Boolean isSuccess = (Boolean) pair.getFirst();
                isSuccess.booleanValue();
                return isSuccess;
            // Wraps the flag in a favorite toggle action. A null flag is rejected by getClass.
            case 3:
                Boolean isInFavorites = (Boolean) obj;
                isInFavorites.getClass();
                return new BasketAction.Favorite.Toggle(isInFavorites);
            // Registers seven bindings on the module. Each is in the root scope with no qualifier,
            // Kind.Factory and an empty secondary-type list, so Koin builds a new instance on
            // every lookup. The last binding goes through DispatchFunction11.registerProvider
            // instead of registerBinding.
            case 4:
                BindingRegistry module = (BindingRegistry) obj;
                module.getClass();
                ViewModelFactories.CardQrFactory factory = new ViewModelFactories.CardQrFactory();
                ErrorCode rootKey = ScopeRegistry.ROOT_KEY;
                TypeQualifierFactory factory2 = Reflection.factory;
                // Each BindingKey is built from the scope key, the Kotlin class obtained from
                // Reflection.factory, an optional qualifier, the factory, the kind and a list of
                // extra types. A binding is found again only when all of these match.
                BindingKey definition = new BindingKey(rootKey, factory2.kotlinClass(CardQrViewModel.class), null, factory, Kind.Factory, EmptyList.INSTANCE);
                module.registerBinding(new KoinFactory(definition));
                ViewModelFactories.AnalyticsFactory analyticsFactory = new ViewModelFactories.AnalyticsFactory();
                BindingKey definition2 = new BindingKey(rootKey, factory2.kotlinClass(AnalyticsTrackerProvider.class), null, analyticsFactory, Kind.Factory, EmptyList.INSTANCE);
                module.registerBinding(new KoinFactory(definition2));
                ViewModelFactories.DeepLinkFactory factory3 = new ViewModelFactories.DeepLinkFactory();
                BindingKey definition3 = new BindingKey(rootKey, factory2.kotlinClass(DeepLinkEventStream.class), null, factory3, Kind.Factory, EmptyList.INSTANCE);
                module.registerBinding(new KoinFactory(definition3));
                ViewModelFactories.ProviderHolderFactory factory4 = new ViewModelFactories.ProviderHolderFactory();
                BindingKey definition4 = new BindingKey(rootKey, factory2.kotlinClass(ProviderHolder.class), null, factory4, Kind.Factory, EmptyList.INSTANCE);
                module.registerBinding(new KoinFactory(definition4));
                ViewModelFactories.SessionProviderFactory sessionProviderFactory = new ViewModelFactories.SessionProviderFactory();
                BindingKey definition5 = new BindingKey(rootKey, factory2.kotlinClass(SessionProvider.class), null, sessionProviderFactory, Kind.Factory, EmptyList.INSTANCE);
                module.registerBinding(new KoinFactory(definition5));
                ViewModelFactories.ConfigHolderFactory factory5 = new ViewModelFactories.ConfigHolderFactory();
                BindingKey definition6 = new BindingKey(rootKey, factory2.kotlinClass(ConfigHolder.class), null, factory5, Kind.Factory, EmptyList.INSTANCE);
                module.registerBinding(new KoinFactory(definition6));
                ViewModelFactories.ResourceProviderFactory factory6 = new ViewModelFactories.ResourceProviderFactory();
                BindingKey definition7 = new BindingKey(rootKey, factory2.kotlinClass(ResourceProvider.class), null, factory6, Kind.Factory, EmptyList.INSTANCE);
                DispatchFunction11.registerProvider(definition7, module);
                return Unit.INSTANCE;
            // A null wrapper gives null instead of throwing. Kinds 8 and 19 follow the same
            // pattern for the order check and the list info.
            case 5:
                CategoryQuery.CategoryWrapper wrapper = (CategoryQuery.CategoryWrapper) obj;
                if (wrapper != null) {
                    return wrapper.category;
                }
                return null;
            // Yields the checkout payment data only when both the mutation data and its
            // saveOrderDraft are present, and null otherwise.
            case 6:
                SaveOrderDraftMutation.Data result2 = (SaveOrderDraftMutation.Data) obj;
                if (result2 != null) {
                    SaveOrderDraftMutation.SaveOrderDraft saveOrderDraft = result2.saveOrderDraft;
                    if (!(saveOrderDraft == null)) {
                        return saveOrderDraft.checkoutPaymentDataDTO;
                    }
                }
                return null;
            // Predicate that is true for a non-empty map and false for an empty one. For example,
            // a map with one entry ends up as Boolean.TRUE at the final return.
            case 7:
                Map map = (Map) obj;
                map.getClass();
                pushBack = !map.isEmpty();
                break;
            case 8:
                OrderCheckQuery.Data data3 = (OrderCheckQuery.Data) obj;
                if (data3 != null) {
                    return data3.orderCheck;
                }
                return null;
            // Turns an address state into a one-item stream carrying an address-updated favorites
            // message. A null address throws before any stream is made.
            case 9:
                AddressState address = (AddressState) obj;
                address.getClass();
                return Observable.just(new FavoritesMsg.DataUpdate.AddressUpdated(address));
            // Wraps the event in a one-item Observable that emits it and completes.
            case 10:
                Determinate event = (Determinate) obj;
                event.getClass();
                return Observable.just(new DeterminateEvent(event));
            // Registers five factory bindings. Two are for ImageCachingHandler and differ only by
            // the WAITING_FETCH and INSTANT_FETCH qualifiers, so a lookup for that type must name
            // one of those strings. The other three are unqualified: the cache policy, the stub
            // source and the image loader definition.
            case 11:
                BindingRegistry module2 = (BindingRegistry) obj;
                module2.getClass();
                ErrorCode qualifier = new ErrorCode("WAITING_FETCH");
                ProviderFactory3 provider = new ProviderFactory3(9);
                ErrorCode rootKey2 = ScopeRegistry.ROOT_KEY;
                Kind kind = Kind.Factory;
                EmptyList paramsState = EmptyList.INSTANCE;
                TypeQualifierFactory factory7 = Reflection.factory;
                BindingKey definition8 = new BindingKey(rootKey2, factory7.kotlinClass(ImageCachingHandler.class), qualifier, provider, kind, paramsState);
                module2.registerBinding(new KoinFactory(definition8));
                ErrorCode errorCode = new ErrorCode("INSTANT_FETCH");
                ServiceDefinitionFactory2 service = new ServiceDefinitionFactory2(9);
                BindingKey definition9 = new BindingKey(rootKey2, factory7.kotlinClass(ImageCachingHandler.class), errorCode, service, kind, paramsState);
                module2.registerBinding(new KoinFactory(definition9));
                ServiceDefinition definition10 = new ServiceDefinition((byte) 0, 15);
                BindingKey definition11 = new BindingKey(rootKey2, factory7.kotlinClass(CachePolicy.class), null, definition10, kind, paramsState);
                module2.registerBinding(new KoinFactory(definition11));
                DependencyFactory7 factory9 = new DependencyFactory7(17);
                BindingKey definition12 = new BindingKey(rootKey2, factory7.kotlinClass(StubSource.class), null, factory9, kind, paramsState);
                module2.registerBinding(new KoinFactory(definition12));
                ServiceDefinitions definition13 = new ServiceDefinitions((byte) 0, 15);
                DispatchFunction11.registerProvider(new BindingKey(rootKey2, factory7.kotlinClass(ImageLoaderDefinition.class), null, definition13, kind, paramsState), module2);
                return Unit.INSTANCE;
            // Maps an order card to its id. A null card throws.
            case 12:
                OrderListUiState.OrderCard order = (OrderListUiState.OrderCard) obj;
                order.getClass();
                return order.orderId;
            case 13:
                ProductInfo it = (ProductInfo) obj;
                int i2 = ProductBasketFooterView.DEFAULT_INT;
                it.getClass();
                return Unit.INSTANCE;
            // Maps an attribute value to the result of its getText call.
            case 14:
                AttributeValue value = (AttributeValue) obj;
                value.getClass();
                return value.getText();
            // Wraps a shopping-list selection action in a product details effect.
            case 15:
                ShoppingListSelectionAction action = (ShoppingListSelectionAction) obj;
                action.getClass();
                return new ProductDetailsEffect.ShoppingListSelected(action);
            // Registers eight root-scope factory bindings for product reviews, from the view model
            // through to the store. As in kind 4, the final store binding goes through
            // DispatchFunction11.registerProvider.
            case 16:
                BindingRegistry module3 = (BindingRegistry) obj;
                module3.getClass();
                ProviderFactory3 provider2 = new ProviderFactory3(17);
                ErrorCode rootKey3 = ScopeRegistry.ROOT_KEY;
                Kind kind2 = Kind.Factory;
                EmptyList paramsState2 = EmptyList.INSTANCE;
                TypeQualifierFactory factory8 = Reflection.factory;
                BindingKey viewModel = new BindingKey(rootKey3, factory8.kotlinClass(ProductReviewsViewModel.class), null, provider2, kind2, paramsState2);
                module3.registerBinding(new KoinFactory(viewModel));
                ReviewsFactories.ReviewsDetailsStoreFactory example = new ReviewsFactories.ReviewsDetailsStoreFactory();
                BindingKey definition14 = new BindingKey(rootKey3, factory8.kotlinClass(ReviewsDetailsHolder.class), null, example, kind2, paramsState2);
                module3.registerBinding(new KoinFactory(definition14));
                ReviewsFactories.ReviewsDetailsFeatureFactory core = new ReviewsFactories.ReviewsDetailsFeatureFactory();
                BindingKey definition15 = new BindingKey(rootKey3, factory8.kotlinClass(ReviewsDetailsDependencies.class), null, core, kind2, paramsState2);
                module3.registerBinding(new KoinFactory(definition15));
                ReviewsFactories.BasketCacheFactory basket = new ReviewsFactories.BasketCacheFactory();
                BindingKey definition16 = new BindingKey(rootKey3, factory8.kotlinClass(AmountFormatter.class), null, basket, kind2, paramsState2);
                module3.registerBinding(new KoinFactory(definition16));
                ServiceDefinitionFactory2 resultFormatterFactory = new ServiceDefinitionFactory2(14);
                BindingKey definition17 = new BindingKey(rootKey3, factory8.kotlinClass(ReviewDetailsFormatter.class), null, resultFormatterFactory, kind2, paramsState2);
                module3.registerBinding(new KoinFactory(definition17));
                ReviewsFactories.ReviewsStateFactory reviewsState = new ReviewsFactories.ReviewsStateFactory();
                BindingKey definition18 = new BindingKey(rootKey3, factory8.kotlinClass(ProductReviewsReducer.class), null, reviewsState, kind2, paramsState2);
                module3.registerBinding(new KoinFactory(definition18));
                ReviewsFactories.ReviewsEffectFactory reviewsEffect = new ReviewsFactories.ReviewsEffectFactory();
                BindingKey definition19 = new BindingKey(rootKey3, factory8.kotlinClass(ReviewsDetailsReducer.class), null, reviewsEffect, kind2, paramsState2);
                module3.registerBinding(new KoinFactory(definition19));
                ReviewsFactories.ReviewsInteractorFactory interactor = new ReviewsFactories.ReviewsInteractorFactory();
                DispatchFunction11.registerProvider(new BindingKey(rootKey3, factory8.kotlinClass(ReviewsDetailsStore.class), null, interactor, kind2, paramsState2), module3);
                return Unit.INSTANCE;
            // Filter predicate that is true only when the filter's field is WITH_ATTACHMENT. Any
            // other field gives false.
            case 17:
                GetProductReviewsRequestData.Filter filter = (GetProductReviewsRequestData.Filter) obj;
                filter.getClass();
                return filter.field == GetProductReviewsRequestData.Filter.Field.WITH_ATTACHMENT;
            // Beyond the null check, the signal is not used. It returns an Observable that
            // completes without emitting.
            case 18:
                ((EventSignal) obj).getClass();
                return Observable.empty();
            case 19:
                GetListInfoQuery.Data data4 = (GetListInfoQuery.Data) obj;
                if (data4 != null) {
                    return data4.getListInfo;
                }
                return null;
            // Every kind other than 0 to 19 lands here and maps any action block item to the
            // ActionBlock content type.
            default:
                ((ActionBlockItem) obj).getClass();
                return SubCategoriesContentType.ActionBlock;
        }
        // Boxes the map check from kind 7 into a Boolean.
        return Boolean.valueOf(pushBack);
    }
}
