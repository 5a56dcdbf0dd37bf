/*
 * Puts thirty separate factory bodies behind one two-argument function: a constructor stores a
 * selector, and invoke switches on it to choose the body. Most cases treat the first argument as a
 * Scope3 and ignore the second. They fetch each constructor dependency with scope.get, keyed by a
 * KClass from Reflection.ReflectionFactory, and a few pass an extra value in the third position.
 * Other cases are composable bodies that take a Composer and an int of flags and return Unit. The
 * rest are plain functions over both arguments, or build an object with no dependencies at all.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import app.metro.digital.leto.metro_android.address.presentation.edit.details.EditAddressDetailsPresenter;
import app.metro.digital.leto.metro_android.basket.data.repository.ProductsCountInteractor;
import app.metro.digital.leto.metro_android.checkout_flow.data.api.PersonalDataApi;
import app.metro.digital.leto.metro_android.checkout_flow.data.remote.CheckoutRemoteDataSource;
import app.metro.digital.leto.metro_android.checkout_flow.error_handler.CheckoutErrorMapper;
import app.metro.digital.leto.metro_android.data.api.MarketplaceApi;
import app.metro.digital.leto.metro_android.flow.catalog.order_cancellation.reason.tea.ReasonActor;
import app.metro.digital.leto.metro_android.flow.catalog.order_cancellation.reason.tea.ReasonReducer;
import app.metro.digital.leto.metro_android.flow.catalog.order_cancellation.reason.tea.ReasonStoreFactory;
import app.metro.digital.leto.metro_android.flow.home.metropolia.domain.model.CartPrizeItem;
import app.metro.digital.leto.metro_android.flow.home.metropolia.domain.model.PrizeItem;
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualgender.presenter.IndividualGenderPresenter;
import app.metro.digital.leto.metro_android.flow.profile.forbusiness.tea.ForBusinessReducer;
import app.metro.digital.leto.metro_android.flow.profile.profile_screen.reducer.ProfileReducer2;
import app.metro.digital.leto.metro_android.info_banners.ui.tea.InfoBannerStoreFactory;
import app.metro.digital.leto.metro_android.orders_flow.edit_delivery_time.presentation.tea.ActionUpdater;
import app.metro.digital.leto.metro_android.payment.addcard.data.datasource.PaymentRemoteDataSourceImpl;
import app.metro.digital.leto.metro_android.shipping.domain.DeliveryAddressInteractor;
import app.metro.digital.leto.metro_android.shop.domain.interactor.ShopsInteractor;
import app.metro.digital.leto.metro_android.shopping_list.delete_list.presentation.tea.EffectHandler;
import app.metro.digital.leto.metro_android.cache.session_cache.caching_handler.SessionCacheHandler;
import app.metro.digital.leto.metro_android.authorization.domain.interactor.AuthorizationInteractor;
import app.metro.digital.leto.metro_android.user.domain.UserInteractor;
import app.metro.digital.leto.metro_android.retrofit.corezoid.CorezoidApiClient;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Dependency definitions and composable lambdas sharing one class; classId selects the body.
 */
public final class PresenterFactory implements Function2 {
    /**
     * Read on every invoke. Values 0 to 28 pick a case; any other value, including negatives,
     * falls to the default branch.
     */
    public final int classId;

    /**
     * The first int is ignored, so both constructors end in the same state.
     */
    public PresenterFactory(int unused, int classId) {
        this.classId = classId;
    }

    public PresenterFactory(int classId) {
        this.classId = classId;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0: {
                Scope3 scope = (Scope3) obj;
                // Dependencies are fetched left to right in constructor-argument order, each with
                // null for the last two scope.get arguments.
                return new EditAddressDetailsPresenter.Dependencies((ShopsInteractor) scope.get(Reflection.ReflectionFactory.kClassOf(ShopsInteractor.class), null, null), (DeliveryAddressInteractor) scope.get(Reflection.ReflectionFactory.kClassOf(DeliveryAddressInteractor.class), null, null), (ShippingHolder) scope.get(Reflection.ReflectionFactory.kClassOf(ShippingHolder.class), null, null), (DataStoreRepository) scope.get(Reflection.ReflectionFactory.kClassOf(DataStoreRepository.class), null, null), (Markers.Marker2) scope.get(Reflection.ReflectionFactory.kClassOf(Markers.Marker2.class), null, null));
            }
            case 1: {
                Scope3 scope = (Scope3) obj;
                return new ShopRepository((PreferenceStore) scope.get(Reflection.ReflectionFactory.kClassOf(PreferenceStore.class), null, null), (HttpClientFactory) scope.get(Reflection.ReflectionFactory.kClassOf(HttpClientFactory.class), null, null), (SessionCacheHandler) scope.get(Reflection.ReflectionFactory.kClassOf(SessionCacheHandler.class), null, null));
            }
            case 2: {
                Scope3 scope = (Scope3) obj;
                // Dependencies are fetched in this order but passed to the constructor in a
                // different one, with cardHolderTracker first. Keep the constructor positions when
                // reordering.
                AuthorizationInteractor authorizationInteractor = (AuthorizationInteractor) scope.get(Reflection.ReflectionFactory.kClassOf(AuthorizationInteractor.class), null, null);
                UserInteractor userInteractor = (UserInteractor) scope.get(Reflection.ReflectionFactory.kClassOf(UserInteractor.class), null, null);
                CorezoidApiClient corezoidApiClient = (CorezoidApiClient) scope.get(Reflection.ReflectionFactory.kClassOf(CorezoidApiClient.class), null, null);
                ProductsCountInteractor productsCountInteractor = (ProductsCountInteractor) scope.get(Reflection.ReflectionFactory.kClassOf(ProductsCountInteractor.class), null, null);
                CardHolderTracker cardHolderTracker = (CardHolderTracker) scope.get(Reflection.ReflectionFactory.kClassOf(CardHolderTracker.class), null, null);
                return new IndividualGenderPresenter(cardHolderTracker, authorizationInteractor, productsCountInteractor, corezoidApiClient, userInteractor);
            }
            case 3: {
                Scope3 scope = (Scope3) obj;
                return new PaymentRepository((PaymentRemoteDataSourceImpl) scope.get(Reflection.ReflectionFactory.kClassOf(PaymentRemoteDataSourceImpl.class), null, null));
            }
            case 4:
                // Ignores both arguments and builds a fresh instance on each call; cases 9, 11,
                // 12, 14 and 15 work the same way.
                return new UiStateMapper();
            case 5: {
                Scope3 scope = (Scope3) obj;
                return new ReasonStoreFactory((ReasonReducer) scope.get(Reflection.ReflectionFactory.kClassOf(ReasonReducer.class), null, null), (ReasonActor) scope.get(Reflection.ReflectionFactory.kClassOf(ReasonActor.class), null, null), (ProductHolder) scope.get(Reflection.ReflectionFactory.kClassOf(ProductHolder.class), null, null));
            }
            case 6: {
                Scope3 scope = (Scope3) obj;
                return new ResolvedRequest((CatalogRemoteDataSource) scope.get(Reflection.ReflectionFactory.kClassOf(CatalogRemoteDataSource.class), null, null), (CatalogSource) scope.get(Reflection.ReflectionFactory.kClassOf(CatalogSource.class), null, null));
            }
            case 7: {
                Scope3 scope = (Scope3) obj;
                KClassFactory reflection = Reflection.ReflectionFactory;
                SchedulerProvider schedulerProvider = (SchedulerProvider) scope.get(reflection.kClassOf(SchedulerProvider.class), null, null);
                CheckoutMapper checkoutMapper = (CheckoutMapper) scope.get(reflection.kClassOf(CheckoutMapper.class), null, null);
                // Unlike the neighbouring lookups, ApiFactory is requested with an ErrorCode in
                // the third argument. Cases 23 and 27 pass a different string there, so the
                // lookups are not interchangeable.
                ApiFactory apiFactory = (ApiFactory) scope.get(reflection.kClassOf(ApiFactory.class), null, new ErrorCode("basket-api-graph-ql"));
                MarketplaceApi marketplaceApi = (MarketplaceApi) scope.get(reflection.kClassOf(MarketplaceApi.class), null, null);
                PersonalDataApi personalDataApi = (PersonalDataApi) scope.get(reflection.kClassOf(PersonalDataApi.class), null, null);
                // The CheckoutErrorMapper KClass is computed first so it can be wrapped in the
                // ValueHolder3 passed to the ErrorMapper lookup.
                ReflectKClass kClassOf = reflection.kClassOf(CheckoutErrorMapper.class);
                // schedulerProvider was fetched first but goes last into the constructor.
                return new CheckoutRemoteDataSource(checkoutMapper, apiFactory, marketplaceApi, personalDataApi, (ErrorMapper) scope.get(reflection.kClassOf(ErrorMapper.class), null, new ValueHolder3(kClassOf)), schedulerProvider);
            }
            case 8: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // Traced: changed = 2 gives n(0, false); changed = 3 gives n(1, true). When n
                // returns false, the body skips rendering and calls composer.D instead.
                if (composer.n(changed & 1, (changed & 3) != 2)) {
                    // The callback is remembered so it is created only once
                    Object remembered = composer.v();
                    // When composer.v yields Composer.a.a, a new PreviewActions(0) is built and
                    // stored with composer.o. Otherwise the stored object is reused as the click
                    // callback.
                    if (remembered == Composer.a.a) {
                        remembered = new PreviewActions(0);
                        composer.o(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    // Renders with the fixed title "Panel Header" and the constant 438 as the
                    // flags argument.
                    PanelHeaderComponent.INSTANCE.render("Panel Header", onClick, composer, 438);
                } else {
                    composer.D();
                }
                return Unit.INSTANCE;
            }
            case 9:
                return new ResourcesHolderImpl();
            case 10: {
                // The first argument is cast but never used; only the second one feeds the result.
                CharSequence text = (CharSequence) obj;
                CharSequence charSequence = (CharSequence) obj2;
                StringBuilder sb = new StringBuilder();
                int length = charSequence.length();
                // Keeps only the characters for which Character.isDigit is true, so "+7 (912) 34"
                // yields "791234". Empty input yields an empty builder. Non-ASCII Unicode digits
                // also pass this test. The result is a StringBuilder, not a String.
                for (int i = 0; i < length; i++) {
                    char ch = charSequence.charAt(i);
                    if (Character.isDigit(ch)) {
                        sb.append(ch);
                    }
                }
                return sb;
            }
            case 11:
                return new EffectHandler();
            case 12:
                return new ActionUpdater();
            case 13: {
                Scope3 scope = (Scope3) obj;
                // Hands the scope itself to the factory instead of fetching any dependency here;
                // case 24 does the same.
                return new EmailConfirmationPresenterFactory(scope);
            }
            case 14:
                return new NamedValue2();
            case 15:
                return new ForBusinessReducer();
            case 16: {
                Scope3 scope = (Scope3) obj;
                return new InfoBannerStoreFactory((ProductsListingReducer) scope.get(Reflection.ReflectionFactory.kClassOf(ProductsListingReducer.class), null, null), (InfoBannerEffects) scope.get(Reflection.ReflectionFactory.kClassOf(InfoBannerEffects.class), null, null));
            }
            case 17: {
                Scope3 scope = (Scope3) obj;
                // Builds from the Resources of the context that NumberUtils.resolveContext returns
                // for this scope; case 20 uses the same route.
                return new ChangesSavedStateFactory(NumberUtils.resolveContext(scope).getResources());
            }
            case 18: {
                MetropolisBalanceNew balance = (MetropolisBalanceNew) obj;
                Optional cartPrizeIds = (Optional) obj2;
                Iterable<PrizeItem> iterable = (Iterable) balance.prizeItems;
                // The list is presized with CollectionUtils.sizeOrDefault, using 10 as the
                // fallback size.
                ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
                for (PrizeItem rewardItem : iterable) {
                    // The Optional is re-read for each item. If it holds a list [101, 205], an
                    // item with article 205 gets true and one with article 300 gets false. If it
                    // is empty, null goes to NumberUtils.toBoolean.
                    List listOrNull = (List) cartPrizeIds.getOrNull();
                    arrayList.add(new CartPrizeItem(rewardItem, NumberUtils.toBoolean(listOrNull != null ? Boolean.valueOf(listOrNull.contains(Integer.valueOf(rewardItem.getArticle()))) : null)));
                }
                Integer num = (Integer) balance.balance;
                // The result pairs the mapped items, in the same order as balance.prizeItems, with
                // the balance value.
                return new Pair(arrayList, num);
            }
            case 19: {
                Scope3 scope = (Scope3) obj;
                KClassFactory reflection2 = Reflection.ReflectionFactory;
                // The two TsPredicate entries are qualified by handler class. They are listed in a
                // fixed order, DorsalinPushHandler first.
                return new PushMessageDispatcher((SchedulerProvider) scope.get(reflection2.kClassOf(SchedulerProvider.class), null, null), (ChangeStreamFactory) scope.get(reflection2.kClassOf(ChangeStreamFactory.class), null, null), (ThrowableLogger) scope.get(reflection2.kClassOf(ThrowableLogger.class), null, null), ListUtils.asList((Object[]) new TsPredicate[]{(TsPredicate) scope.get(reflection2.kClassOf(TsPredicate.class), null, new ValueHolder3(reflection2.kClassOf(DorsalinPushHandler.class))), (TsPredicate) scope.get(reflection2.kClassOf(TsPredicate.class), null, new ValueHolder3(reflection2.kClassOf(PushNotificationHandler.class)))}));
            }
            case 20: {
                Scope3 scope = (Scope3) obj;
                return new ResourcesHolder(NumberUtils.resolveContext(scope).getResources());
            }
            case 21: {
                Composer composer = (Composer) obj;
                // The second argument is ignored; the composable receives
                // NumberUtils.updateChangedFlags(1) as its flags. Case 22 follows the same
                // pattern.
                ContentComposable.Content(composer, NumberUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) obj;
                SectionComposable.Section(composer, NumberUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 23: {
                Scope3 scope = (Scope3) obj;
                KClassFactory reflection3 = Reflection.ReflectionFactory;
                // Uses the "products-api-graph-ql" ErrorCode, the same one case 27 passes for its
                // ApiFactory.
                return new ProductsRemoteDataSource((ApiFactory) scope.get(reflection3.kClassOf(ApiFactory.class), null, new ErrorCode("products-api-graph-ql")), (ProductsMapper) scope.get(reflection3.kClassOf(ProductsMapper.class), null, null));
            }
            case 24: {
                Scope3 scope = (Scope3) obj;
                return new ProductsFilterPresenterFactory(scope);
            }
            case 25: {
                Scope3 scope = (Scope3) obj;
                return new QuickFilterFactory((ViewMeasurer) scope.get(Reflection.ReflectionFactory.kClassOf(ViewMeasurer.class), null, null), (ListingFilterUtils) scope.get(Reflection.ReflectionFactory.kClassOf(ListingFilterUtils.class), null, null));
            }
            case 26: {
                Scope3 scope = (Scope3) obj;
                return new ProductsCountInteractor((CartTotalsCalculator) scope.get(Reflection.ReflectionFactory.kClassOf(CartTotalsCalculator.class), null, null), (BasketErrorMapper) scope.get(Reflection.ReflectionFactory.kClassOf(BasketErrorMapper.class), null, null), (BasketRepository2) scope.get(Reflection.ReflectionFactory.kClassOf(BasketRepository2.class), null, null), (ShopStateRepository) scope.get(Reflection.ReflectionFactory.kClassOf(ShopStateRepository.class), null, null));
            }
            case 27: {
                Scope3 scope = (Scope3) obj;
                return new ShoppingListRemote((ApiFactory) scope.get(Reflection.ReflectionFactory.kClassOf(ApiFactory.class), null, new ErrorCode("products-api-graph-ql")), (ReceiptRouter) scope.get(Reflection.ReflectionFactory.kClassOf(ReceiptRouter.class), null, null));
            }
            case 28: {
                Scope3 scope = (Scope3) obj;
                KClassFactory reflection4 = Reflection.ReflectionFactory;
                return new ProfileReducer2((CreditCardMappers) scope.get(reflection4.kClassOf(CreditCardMappers.class), null, null), (BannerRouterFactory) scope.get(reflection4.kClassOf(BannerRouterFactory.class), null, null));
            }
            default: {
                Scope3 scope = (Scope3) obj;
                // Reached for classId 29 and above or for negatives; it wraps the Gson instance
                // from the scope in a Retrofit converter factory.
                return GsonConverterFactory.create((Gson) scope.get(Reflection.ReflectionFactory.kClassOf(Gson.class), null, null));
            }
        }
    }
}
