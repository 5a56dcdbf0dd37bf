/*
 * A single two-argument function whose behavior is fixed by the index given at construction, used
 * to build injection definitions. For most indices the first argument is cast to Scope3, and each
 * dependency is looked up by the key TokenStream.factory.getKey(SomeClass) and cast to that class.
 * Indices 0, 7 and 24 also read a caller-supplied value from the ParametersHolder in the second
 * argument and throw DefinitionParameterException when it is absent. Indices 8 to 10 instead take
 * a Composer and an int change mask and return Unit. Index 14 returns a SharedPreferencesManager
 * stored in a static field, so every call after the first gets the same object.
 */
package unnamed;

import android.content.Context;

import androidx.compose.material.IconKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;

import app.metro.digital.leto.metro_android.analytics.domain.RecommendationsAnalytics;
import app.metro.digital.leto.metro_android.authorization.data.datasource.AuthorizationRemoteDataSource;
import app.metro.digital.leto.metro_android.authorization.domain.AuthorisationInfoFetcher;
import app.metro.digital.leto.metro_android.authorization.domain.interactor.AuthorizationInteractor;
import app.metro.digital.leto.metro_android.basket.data.repository.ProductsCountInteractor;
import app.metro.digital.leto.metro_android.basket.domain.interactor.BasketInteractor;
import app.metro.digital.leto.metro_android.cache.session_cache.caching_handler.SessionCacheHandler;
import app.metro.digital.leto.metro_android.catalog.categories.presentation.CategoriesPresenter;
import app.metro.digital.leto.metro_android.catalog.categories.presentation.tea.CategoriesCommandHandlerDependencies;
import app.metro.digital.leto.metro_android.catalog.categories.presentation.tea.CategoriesReducer;
import app.metro.digital.leto.metro_android.catalog.domain.CatalogInteractor;
import app.metro.digital.leto.metro_android.checkout_flow.add_credit_card.AddCreditCardViewModel;
import app.metro.digital.leto.metro_android.checkout_flow.add_credit_card.tea.AddCardErrorReporter;
import app.metro.digital.leto.metro_android.checkout_flow.add_credit_card.tea.AddCardReducer;
import app.metro.digital.leto.metro_android.checkout_flow.cards_edit.CheckoutEditCardsViewModel;
import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutPaymentInfo;
import app.metro.digital.leto.metro_android.empty_search_result.presentation.EmptySearchResultEventSource;
import app.metro.digital.leto.metro_android.flow.home.metropolia_invite_friends.InviteMetropolisFriendsPresenter;
import app.metro.digital.leto.metro_android.general_store.product.ProductStoreFactory;
import app.metro.digital.leto.metro_android.general_store.product.command_handler.ProductBasketCommandHandler;
import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager;
import app.metro.digital.leto.metro_android.navigation.deeplink.hru.CategoryFilterHolder;
import app.metro.digital.leto.metro_android.orders_flow.edit_delivery_time.presentation.tea.ResourceProvider;
import app.metro.digital.leto.metro_android.products_listing.presentation.tea.ListingMapper;
import app.metro.digital.leto.metro_android.products_listing.presentation.tea.ProductsListingReducer;
import app.metro.digital.leto.metro_android.promotions.presentation.main.tea.PromoProductUpdates;
import app.metro.digital.leto.metro_android.promotions.presentation.main.tea.PromotionsReducer;
import app.metro.digital.leto.metro_android.replace_product.ReplaceProductViewModel;
import app.metro.digital.leto.metro_android.replace_product.tea.ReplaceProductDependencies;
import app.metro.digital.leto.metro_android.replace_product.tea.ReplaceProductReducer;
import app.metro.digital.leto.metro_android.replace_product.ui.model.ReplaceProductArguments;
import app.metro.digital.leto.metro_android.shopping_list.add_to_shopping_list.presentation.tea.AddToShoppingListEventReducer;
import app.metro.digital.leto.metro_android.shopping_list.listing.tea.ArticleIds;
import app.metro.digital.leto.metro_android.shopping_list.listing.tea.ShoppingListListingUpdate;
import app.metro.digital.leto.metro_android.retrofit.corezoid.CorezoidApi;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.koin.core.error.DefinitionParameterException;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public final class DefinitionFactory implements Function2 {
    /**
     * Fixed per instance and read on every invoke; 0 to 27 select the listed branches, and any
     * other value, negatives included, falls to the default ShopLoader branch.
     */
    public final int caseIndex;

    public DefinitionFactory(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The casts of p0 and p1 happen inside each branch, so arguments of the wrong type for
        // this instance's index fail with ClassCastException only when that branch runs.
        switch (caseIndex) {
            case 0:
                Scope3 scope = (Scope3) p0;
                ParametersHolder parametersHolder = (ParametersHolder) p1;
                // The payment info must come from the caller's parameters, not the scope; findNext
                // is keyed by the CheckoutPaymentInfo class, and a null result aborts before any
                // scope lookup runs.
                Object paymentInfo = parametersHolder.findNext(TokenStream.factory.getKey(CheckoutPaymentInfo.class));
                if (paymentInfo == null) {
                    // appendTypeName receives the builder already holding No value found for type
                    // ' and the closing quote character, so the message names the missing type
                    // between quotes.
                    throw new DefinitionParameterException(TypeMessages.appendTypeName(TokenStream.factory, CheckoutPaymentInfo.class, new StringBuilder("No value found for type '"), '\''));
                }
                // Java evaluates the arguments left to right, so the error reporter, text factory
                // and reducer are resolved in that order, all after the parameter check has
                // passed.
                return new AddCreditCardViewModel((CheckoutPaymentInfo) paymentInfo, (AddCardErrorReporter) scope.resolve(TokenStream.factory.getKey(AddCardErrorReporter.class), null, null), (FieldTextFactory) scope.resolve(TokenStream.factory.getKey(FieldTextFactory.class), null, null), (AddCardReducer) scope.resolve(TokenStream.factory.getKey(AddCardReducer.class), null, null));
            case 1:
                // Needs nothing from the scope or the parameters, so both arguments are ignored.
                return new AddToShoppingListEventReducer();
            case 2:
                return new RecommendationsAnalytics((AnalyticsDispatcher) ((Scope3) p0).resolve(TokenStream.factory.getKey(AnalyticsDispatcher.class), null, null));
            case 3:
                Scope3 scope2 = (Scope3) p0;
                // Unlike every other lookup here, the CorezoidApi lookup passes an ErrorCode built
                // from UNAUTHORIZED as the third resolve argument instead of null, so it is not
                // the same lookup as a plain CorezoidApi resolve.
                return new AuthorizationRemoteDataSource((CorezoidApi) scope2.resolve(TokenStream.factory.getKey(CorezoidApi.class), null, new ErrorCode("UNAUTHORIZED")), (SchedulerProvider) scope2.resolve(TokenStream.factory.getKey(SchedulerProvider.class), null, null), (ApiResultMapper) scope2.resolve(TokenStream.factory.getKey(ApiResultMapper.class), null, null));
            case 4:
                return new SessionRepository((SessionSource) ((Scope3) p0).resolve(TokenStream.factory.getKey(SessionSource.class), null, null));
            case 5:
                Scope3 scope3 = (Scope3) p0;
                return new SessionCacheStore((SessionCacheHandler) scope3.resolve(TokenStream.factory.getKey(SessionCacheHandler.class), null, null), (PreferenceStore) scope3.resolve(TokenStream.factory.getKey(PreferenceStore.class), null, null), (CookieCache) scope3.resolve(TokenStream.factory.getKey(CookieCache.class), null, null), (LocalCookieStorage) scope3.resolve(TokenStream.factory.getKey(LocalCookieStorage.class), null, null), (ErrorLogger) scope3.resolve(TokenStream.factory.getKey(ErrorLogger.class), null, null));
            case 6:
                Scope3 scope4 = (Scope3) p0;
                // The reducer is resolved before the other eight dependencies even though it is
                // the last constructor argument.
                CategoriesReducer categoriesReducer = (CategoriesReducer) scope4.resolve(TokenStream.factory.getKey(CategoriesReducer.class), null, null);
                return new CategoriesPresenter((CategoriesUiStateMapper) scope4.resolve(TokenStream.factory.getKey(CategoriesUiStateMapper.class), null, null), (CatalogInteractor) scope4.resolve(TokenStream.factory.getKey(CatalogInteractor.class), null, null), (AuthorizationInteractor) scope4.resolve(TokenStream.factory.getKey(AuthorizationInteractor.class), null, null), (OrderApi) scope4.resolve(TokenStream.factory.getKey(OrderApi.class), null, null), (CardHolderTracker) scope4.resolve(TokenStream.factory.getKey(CardHolderTracker.class), null, null), (ProductAnalyticsHelper) scope4.resolve(TokenStream.factory.getKey(ProductAnalyticsHelper.class), null, null), (CardsRepositoryHolder) scope4.resolve(TokenStream.factory.getKey(CardsRepositoryHolder.class), null, null), (CategoriesCommandHandlerDependencies) scope4.resolve(TokenStream.factory.getKey(CategoriesCommandHandlerDependencies.class), null, null), categoriesReducer);
            case 7:
                Scope3 scope5 = (Scope3) p0;
                ParametersHolder parametersHolder5 = (ParametersHolder) p1;
                // The cards come from the caller's parameters; the key is the raw List class, so
                // whatever List findNext returns is cast and accepted without checking its element
                // type.
                Object cards = parametersHolder5.findNext(TokenStream.factory.getKey(List.class));
                if (cards == null) {
                    throw new DefinitionParameterException(TypeMessages.appendTypeName(TokenStream.factory, List.class, new StringBuilder("No value found for type '"), '\''));
                }
                return new CheckoutEditCardsViewModel((List) cards, (CheckoutCardsMapper) scope5.resolve(TokenStream.factory.getKey(CheckoutCardsMapper.class), null, null), (CheckoutCardsRouter) scope5.resolve(TokenStream.factory.getKey(CheckoutCardsRouter.class), null, null), (CheckoutEditCardsDependencies) scope5.resolve(TokenStream.factory.getKey(CheckoutEditCardsDependencies.class), null, null));
            case 8:
                Composer composer = (Composer) p0;
                // The change mask arrives boxed and is unwrapped through Number, so any boxed
                // numeric type works here.
                int changed = ((Number) p1).intValue();
                // n receives the low bit of the mask and whether the low two bits differ from 2;
                // for example changed = 2 gives 0 and false, changed = 3 gives 1 and true. Only
                // when n returns true is the text call made; otherwise D is called on the
                // composer.
                if (composer.n(changed & 1, (changed & 3) != 2)) {
                    // The disclaimer_vpn string is looked up through the composer and passed to
                    // TextKt.b with every other argument left at its default, the trailing numbers
                    // passed as given.
                    TextKt.b(StringResources.getString(composer, www.metro.com.R.string.disclaimer_vpn), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.D();
                }
                return Unit.INSTANCE;
            case 9:
                Composer composer2 = (Composer) p0;
                int changed2 = ((Number) p1).intValue();
                // Same mask test as index 8, here guarding the icon call.
                if (composer2.n(changed2 & 1, (changed2 & 3) != 2)) {
                    // The ic_ds_x_24 drawable is loaded through the composer and passed to
                    // IconKt.b together with the primary color read from AppColors for this
                    // composer.
                    IconKt.b(PainterResources.loadPainter(www.metro.com.R.drawable.ic_ds_x_24, 0, composer2), null, null, AppColors.getColors(composer2).primary, composer2, 48, 4);
                } else {
                    composer2.D();
                }
                return Unit.INSTANCE;
            case 10:
                Composer composer3 = (Composer) p0;
                int changed3 = ((Number) p1).intValue();
                if (composer3.n(changed3 & 1, (changed3 & 3) != 2)) {
                    DeliveryUiUtils deliveryUiUtils = DeliveryUiUtils.INSTANCE;
                    // The remembered slot still holds the Composer.a.a marker on the first pass,
                    // so only then is a ButtonContentLambda created and stored; later passes reuse
                    // the stored instance instead of allocating a new lambda.
                    Object nextSlot = composer3.rememberedValue();
                    if (nextSlot == Composer.a.a) {
                        nextSlot = new ButtonContentLambda(1);
                        composer3.updateRememberedValue(nextSlot);
                    }
                    deliveryUiUtils.ButtonContent(54, composer3, (Function0) nextSlot);
                } else {
                    composer3.D();
                }
                return Unit.INSTANCE;
            case 11:
                // One dependency, the CategoryFilterHolder, is handed to the router.
                return new DeeplinkRouter((CategoryFilterHolder) ((Scope3) p0).resolve(TokenStream.factory.getKey(CategoryFilterHolder.class), null, null));
            case 12:
                Scope3 scope7 = (Scope3) p0;
                // Only the Resources of the resolved Context are kept, not the Context itself.
                return new ResourceProvider(((Context) scope7.resolve(TokenStream.factory.getKey(Context.class), null, null)).getResources());
            case 13:
                Scope3 scope8 = (Scope3) p0;
                return new EmptySearchResultEventSource((SubscriptionFactory) scope8.resolve(TokenStream.factory.getKey(SubscriptionFactory.class), null, null), (ShopStateRepository) scope8.resolve(TokenStream.factory.getKey(ShopStateRepository.class), null, null), (SearchEventTracker) scope8.resolve(TokenStream.factory.getKey(SearchEventTracker.class), null, null), (ProductsCountInteractor) scope8.resolve(TokenStream.factory.getKey(ProductsCountInteractor.class), null, null), (OrderMergeStore) scope8.resolve(TokenStream.factory.getKey(OrderMergeStore.class), null, null));
            case 14:
                Scope3 scope9 = (Scope3) p0;
                Context context = (Context) scope9.resolve(TokenStream.factory.getKey(Context.class), null, null);
                // The companion object is the lock for both the static instance and its lazy
                // value, so concurrent first calls do not create two managers.
                LazyInitializer lazyInitializer = SharedPreferencesManager.companion;
                synchronized (lazyInitializer) {
                    // Once instance is set, later calls return it directly and the Context
                    // resolved above goes unused.
                    if (SharedPreferencesManager.instance == null) {
                        // Creates the singleton once through the companion's creator, then drops the creator
                        Object value = lazyInitializer.value;
                        if (value == null) {
                            // Java monitors are reentrant, so locking lazyInitializer again while
                            // already holding it does not block; the second null check keeps the
                            // creator to a single run.
                            synchronized (lazyInitializer) {
                                value = lazyInitializer.value;
                                if (value == null) {
                                    Function1 creator = lazyInitializer.creator;
                                    // Only the Context from the first successful call ever reaches
                                    // the creator; if the creator throws, value stays null and the
                                    // creator is kept, so a later call tries again.
                                    value = lazyInitializer.value = creator.invoke(context);
                                    // Dropping the creator releases whatever it captured; it is
                                    // not needed again because value is now set.
                                    lazyInitializer.creator = null;
                                }
                            }
                        }
                        SharedPreferencesManager.instance = (SharedPreferencesManager) value;
                    }
                    SharedPreferencesManager sharedPreferencesManager = SharedPreferencesManager.instance;
                    // Throws NullPointerException right here if the creator produced null, rather
                    // than returning a null manager to the caller.
                    Objects.requireNonNull(sharedPreferencesManager);
                    return sharedPreferencesManager;
                }
            case 15:
                Scope3 scope10 = (Scope3) p0;
                // Four dependencies are resolved into locals and ChangeStreamFactory inline last,
                // while the constructor takes it second, so resolve order and argument order
                // differ.
                AuthorizationInteractor authorizationInteractor = (AuthorizationInteractor) scope10.resolve(TokenStream.factory.getKey(AuthorizationInteractor.class), null, null);
                SchedulerProvider schedulerProvider = (SchedulerProvider) scope10.resolve(TokenStream.factory.getKey(SchedulerProvider.class), null, null);
                ThrowableLogger throwableLogger = (ThrowableLogger) scope10.resolve(TokenStream.factory.getKey(ThrowableLogger.class), null, null);
                CardHolderTracker cardHolderTracker = (CardHolderTracker) scope10.resolve(TokenStream.factory.getKey(CardHolderTracker.class), null, null);
                return new AuthorizationStore(authorizationInteractor, (ChangeStreamFactory) scope10.resolve(TokenStream.factory.getKey(ChangeStreamFactory.class), null, null), schedulerProvider, throwableLogger, cardHolderTracker);
            case 16:
                // The scope itself is handed over, so nothing is resolved at this point; the
                // factory holds the scope instead.
                return new OrderTopUpPresenterFactory((Scope3) p0);
            case 17:
                // No dependencies; a new relay is built on each call.
                return new EventRelay();
            case 18:
                Scope3 scope12 = (Scope3) p0;
                // The mapper, quick filter helper and basket reducer are resolved in constructor
                // order.
                return new ProductsListingReducer((ListingMapper) scope12.resolve(TokenStream.factory.getKey(ListingMapper.class), null, null), (QuickFilterHelper) scope12.resolve(TokenStream.factory.getKey(QuickFilterHelper.class), null, null), (BasketReducer) scope12.resolve(TokenStream.factory.getKey(BasketReducer.class), null, null));
            case 19:
                Scope3 scope13 = (Scope3) p0;
                // Six dependencies in constructor order; ShopStateRepository,
                // ProductsCountInteractor and OrderMergeStore are the same lookups index 13 makes.
                return new ProductBasketCommandHandler((ProductsCountInteractor) scope13.resolve(TokenStream.factory.getKey(ProductsCountInteractor.class), null, null), (ShopStateRepository) scope13.resolve(TokenStream.factory.getKey(ShopStateRepository.class), null, null), (BasketInteractor) scope13.resolve(TokenStream.factory.getKey(BasketInteractor.class), null, null), (AuthorisationInfoFetcher) scope13.resolve(TokenStream.factory.getKey(AuthorisationInfoFetcher.class), null, null), (AuthorizationInteractor) scope13.resolve(TokenStream.factory.getKey(AuthorizationInteractor.class), null, null), (OrderMergeStore) scope13.resolve(TokenStream.factory.getKey(OrderMergeStore.class), null, null));
            case 20:
                return new InviteMetropolisFriendsPresenter((InviteFriendsInteractor) ((Scope3) p0).resolve(TokenStream.factory.getKey(InviteFriendsInteractor.class), null, null));
            case 21:
                Scope3 scope15 = (Scope3) p0;
                // Resources come from NumberUtils.getContext on the scope rather than from a
                // Context lookup as in index 12, and BasketReducer is resolved last.
                return new PromotionsReducer((PromoProductUpdates) scope15.resolve(TokenStream.factory.getKey(PromoProductUpdates.class), null, null), (SliderBuilder) scope15.resolve(TokenStream.factory.getKey(SliderBuilder.class), null, null), (BasketErrorMapper) scope15.resolve(TokenStream.factory.getKey(BasketErrorMapper.class), null, null), NumberUtils.getContext(scope15).getResources(), (BasketReducer) scope15.resolve(TokenStream.factory.getKey(BasketReducer.class), null, null));
            case 22:
                return new ConfigTokenInterceptor((ShopUseCase) ((Scope3) p0).resolve(TokenStream.factory.getKey(ShopUseCase.class), null, null));
            case 23:
                // Takes nothing from the scope; RxJava2CallAdapterFactory.create is the Retrofit
                // adapter factory that lets service methods return RxJava 2 types.
                RxJava2CallAdapterFactory create = RxJava2CallAdapterFactory.create();
                return create;
            case 24:
                Scope3 scope17 = (Scope3) p0;
                ParametersHolder parametersHolder17 = (ParametersHolder) p1;
                // As with index 0, the arguments must come from the caller, and a missing value
                // throws DefinitionParameterException before any dependency is resolved.
                Object arguments = parametersHolder17.findNext(TokenStream.factory.getKey(ReplaceProductArguments.class));
                if (arguments == null) {
                    throw new DefinitionParameterException(TypeMessages.appendTypeName(TokenStream.factory, ReplaceProductArguments.class, new StringBuilder("No value found for type '"), '\''));
                }
                // The reducer, store factory and item mapper are resolved into locals before the
                // dependencies object and info builder, which are resolved inline.
                ReplaceProductReducer replaceProductReducer = (ReplaceProductReducer) scope17.resolve(TokenStream.factory.getKey(ReplaceProductReducer.class), null, null);
                ProductStoreFactory productStoreFactory = (ProductStoreFactory) scope17.resolve(TokenStream.factory.getKey(ProductStoreFactory.class), null, null);
                ProductItemMapper productItemMapper = (ProductItemMapper) scope17.resolve(TokenStream.factory.getKey(ProductItemMapper.class), null, null);
                return new ReplaceProductViewModel((ReplaceProductArguments) arguments, replaceProductReducer, productStoreFactory, (ReplaceProductDependencies) scope17.resolve(TokenStream.factory.getKey(ReplaceProductDependencies.class), null, null), (ProductInfoBuilder) scope17.resolve(TokenStream.factory.getKey(ProductInfoBuilder.class), null, null), productItemMapper);
            case 25:
                return new CardHolderInteractor((CardHolderTracker) ((Scope3) p0).resolve(TokenStream.factory.getKey(CardHolderTracker.class), null, null));
            case 26:
                return new ShoppingListListingUpdate((ArticleIds) ((Scope3) p0).resolve(TokenStream.factory.getKey(ArticleIds.class), null, null));
            case 27:
                // Takes neither argument.
                return new NoOpHandler();
            default:
                // Every index not listed above lands here, so an unexpected index yields a
                // ShopLoader rather than an error.
                return new ShopLoader((PreferenceStore) ((Scope3) p0).resolve(TokenStream.factory.getKey(PreferenceStore.class), null, null));
        }
    }
}
