/*
 * Serves as a two-argument function whose branch is fixed at construction by factoryId. Where a
 * case needs inputs, the receiver supplies them: each one is fetched by calling a on it with what
 * o49.a.b returns for the wanted class, a middle null, and either null or a qna built from a fixed
 * string. Only case 5 also reads from the second argument. Cases 4 and 7 emit Compose content
 * through the composer instead of building an object, and case 13 does the most work, assembling a
 * Room database opened through SQLCipher.
 */
package unnamed;

import android.content.Context;

import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.datastore.preferences.rxjava2.RxPreferenceDataStoreBuilder;
import androidx.room.RoomDatabase;
import androidx.security.crypto.MasterKey;

import app.metro.digital.leto.metro_android.analytics.domain.AnalyticsCoordinator;
import app.metro.digital.leto.metro_android.authorization.domain.AuthorisationInfoFetcher;
import app.metro.digital.leto.metro_android.basket.data.repository.ProductsCountInteractor;
import app.metro.digital.leto.metro_android.core.database.MainDataBase;
import app.metro.digital.leto.metro_android.flow.home.hub.tea.HubUpdateFactory;
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualcard.presenter.IndividualCardPresenter;
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_call.CallVerificationViewModel;
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_call.verifystate.CallVerificationCoordinator;
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_call.verifystate.CallVerificationDependencies2;
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_call.ui.CallVerificationArguments;
import app.metro.digital.leto.metro_android.general_store.product.command_handler.ProductShoppingListsCommandHandler;
import app.metro.digital.leto.metro_android.metropolia_new.presentation.registration.MetropoliaRegistrationPresenter;
import app.metro.digital.leto.metro_android.metropolia_new.presentation.registration.tea.StoreFactory;
import app.metro.digital.leto.metro_android.ordertopup.presentation.dialog.tea.RetryDialogReducer;
import app.metro.digital.leto.metro_android.product_reviews.data.datasource.ProductReviewsDataSource;
import app.metro.digital.leto.metro_android.servicelogger.data.mapper.ServiceLoggerMapper;
import app.metro.digital.leto.metro_android.servicelogger.data.remote.ServiceLoggerInterceptor;
import app.metro.digital.leto.metro_android.shipping.presentation.methodpicker.tea.ShippingMethodPickerFeature;
import app.metro.digital.leto.metro_android.shop.data.repository.ShopsRepository;
import app.metro.digital.leto.metro_android.shopping_list.favorites.presentation.tea.FavoriteProductsUpdater;
import app.metro.digital.leto.metro_android.shopping_list.listing.tea.ShoppingListListingStore;
import app.metro.digital.leto.metro_android.shopping_list.listing.tea.ShoppingListListingUpdate;
import app.metro.digital.leto.metro_android.shopping_list.listing.tea.ShoppingListProductsFeature;
import app.metro.digital.leto.metro_android.shopping_list.listing.tea.ShoppingListReducer;
import app.metro.digital.leto.metro_android.retrofit.corezoid.CorezoidApiClient;
import app.metro.digital.leto.metro_android.user.data.repository.UserRepository;
import app.metro.digital.leto.metro_android.user.domain.UserInteractor;
import app.metro.digital.leto.metro_android.web_view.tea.WebViewCookieReducer;

import com.google.gson.Gson;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;

import net.zetetic.database.sqlcipher.SupportOpenHelperFactory;

/**
 * Builds one object per call, chosen by factoryId. Ids 0 to 28 each have their own case, and any
 * other id, negatives included, falls to the default branch. Each call constructs a new instance.
 * Cases 4 and 7 take a Composer and an Integer and return Unit.INSTANCE. All other cases cast the
 * receiver to pl9 and the argument to zl7. Passing the wrong types throws ClassCastException.
 */
public final class ServiceFactory5 implements Function2 {
    /**
     * Final and set once, so every invoke on one instance takes the same branch, and two instances
     * with the same id build the same kind of object.
     */
    public final int factoryId;

    public ServiceFactory5(int factoryId) {
        this.factoryId = factoryId;
    }

    /**
     * Each building case keeps the same shape: cast the receiver, cast the argument, null-check
     * both, then construct. There are no try blocks, so an exception from any lookup or
     * constructor goes straight to the caller.
     */
    @Override
    public final Object invoke(Object receiver, Object argument) {
        switch (this.factoryId) {
            case 0: {
                pl9 scope = (pl9) receiver;
                zl7 parameters = (zl7) argument;
                // getClass on a null reference throws NullPointerException, so these two calls
                // reject a null receiver or argument before any lookup runs; the returned classes
                // are not used.
                scope.getClass();
                parameters.getClass();
                // Four lookups, made left to right in constructor order, each with both trailing
                // arguments of a left null.
                return new CardsRepositoryHolder((ApiCartSource) scope.a(o49.a.b(ApiCartSource.class), null, null), (UserRepository) scope.a(o49.a.b(UserRepository.class), null, null), (BasketRepository2) scope.a(o49.a.b(BasketRepository2.class), null, null), (ProductsCountInteractor) scope.a(o49.a.b(ProductsCountInteractor.class), null, null));
            }
            case 1: {
                pl9 scope = (pl9) receiver;
                zl7 parameters = (zl7) argument;
                scope.getClass();
                parameters.getClass();
                // Five lookups by class alone; UserRepository and ApiCartSource are fetched here
                // in the reverse of the order case 0 uses, and SchedulerProvider and
                // ThrowableLogger are fetched again in case 20.
                return new AnalyticsCoordinator((UserRepository) scope.a(o49.a.b(UserRepository.class), null, null), (ApiCartSource) scope.a(o49.a.b(ApiCartSource.class), null, null), (TimeProvider) scope.a(o49.a.b(TimeProvider.class), null, null), (SchedulerProvider) scope.a(o49.a.b(SchedulerProvider.class), null, null), (ThrowableLogger) scope.a(o49.a.b(ThrowableLogger.class), null, null));
            }
            case 2: {
                pl9 scope = (pl9) receiver;
                zl7 parameters = (zl7) argument;
                scope.getClass();
                parameters.getClass();
                return new CookieRepository2((CookieCache) scope.a(o49.a.b(CookieCache.class), null, null), (LocalCookieStorage) scope.a(o49.a.b(LocalCookieStorage.class), null, null), (ResultCallback5) scope.a(o49.a.b(ResultCallback5.class), null, null));
            }
            case 3: {
                pl9 scope = (pl9) receiver;
                zl7 parameters = (zl7) argument;
                scope.getClass();
                parameters.getClass();
                // ApiFactory is fetched with a qna built from products-api-graph-ql, while case 17
                // fetches the same type with reviews-api-graph-ql, so that string is the only
                // difference between the two ApiFactory lookups.
                return new PairHolder((ApiFactory) scope.a(o49.a.b(ApiFactory.class), null, new qna("products-api-graph-ql")), (BannerMappingKt) scope.a(o49.a.b(BannerMappingKt.class), null, null));
            }
            case 4: {
                // Here the receiver is a Composer and the argument an Integer unboxed into
                // changed; a null argument fails that unboxing with NullPointerException.
                Composer composer = (Composer) receiver;
                int changed = (Integer) argument;
                // The second argument to n is false only when the low two bits of changed equal 2:
                // changed 6 gives 6 & 3 = 2, so false, while changed 0 or 1 gives true. n also
                // receives changed & 1.
                if (composer.n(changed & 1, (changed & 3) != 2 ? true : false)) {
                    // Passes the string that xq1.A returns for the certificates_and_declarations
                    // resource to TextKt.b; every other value is a fixed literal, so any edit must
                    // keep the argument count and order.
                    TextKt.b(xq1.A(composer, www.metro.com.R.string.certificates_and_declarations), null, 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 0, 3120, 120830);
                } else {
                    // When n returns false nothing is emitted; D is called on the composer
                    // instead, and Unit.INSTANCE is still returned.
                    composer.D();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                pl9 scope = (pl9) receiver;
                zl7 parameters = (zl7) argument;
                scope.getClass();
                parameters.getClass();
                // Unlike every other case, the first constructor argument comes from the second
                // argument, via parameters.a with the class key, so the caller has to supply
                // CallVerificationArguments with the call; the other three come from the receiver.
                return new CallVerificationViewModel((CallVerificationArguments) parameters.a(o49.a.b(CallVerificationArguments.class)), (CallVerificationCoordinator) scope.a(o49.a.b(CallVerificationCoordinator.class), null, null), (CallVerificationService) scope.a(o49.a.b(CallVerificationService.class), null, null), (CallVerificationDependencies2) scope.a(o49.a.b(CallVerificationDependencies2.class), null, null));
            }
            case 6: {
                pl9 scope = (pl9) receiver;
                zl7 parameters = (zl7) argument;
                scope.getClass();
                parameters.getClass();
                // No lookups here, yet the casts and null checks above still run, so a wrong or
                // null receiver fails just as in the other cases.
                return new CategoryScreenDependencies();
            }
            case 7: {
                Composer composer = (Composer) receiver;
                int changed = (Integer) argument;
                // Same test as case 4: content is emitted unless the low two bits of changed equal
                // 2.
                if (composer.n(changed & 1, (changed & 3) != 2 ? true : false)) {
                    // click handler is remembered across recompositions
                    Object onClick = composer.v();
                    // Composer.a.a is compared by reference; only when v returns that value is a
                    // ClickHandlers(2) made and handed to o, so a later pass reads it back from v
                    // instead of making another.
                    if (onClick == Composer.a.a) {
                        onClick = new ClickHandlers(2);
                        composer.o(onClick);
                    }
                    DeliveryUiUtils.INSTANCE.ButtonContent(54, composer, (Function0<Unit>) onClick);
                } else {
                    composer.D();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                pl9 scope = (pl9) receiver;
                zl7 parameters = (zl7) argument;
                scope.getClass();
                parameters.getClass();
                Context context = (Context) scope.a(o49.a.b(Context.class), null, null);
                // Builds a preferences DataStore whose file is named from cookie_store; a new
                // store object is built on each call into this case.
                return new RxPreferenceDataStoreBuilder(context, "cookie_store").build();
            }
            case 9: {
                pl9 scope = (pl9) receiver;
                zl7 parameters = (zl7) argument;
                scope.getClass();
                parameters.getClass();
                return new BasketLocalDataSource();
            }
            case 10: {
                pl9 scope = (pl9) receiver;
                zl7 parameters = (zl7) argument;
                scope.getClass();
                parameters.getClass();
                return new SliderSectionAssembler((SliderBuilder) scope.a(o49.a.b(SliderBuilder.class), null, null), (SliderSectionMapper) scope.a(o49.a.b(SliderSectionMapper.class), null, null), (ShoppingListStatusResolver) scope.a(o49.a.b(ShoppingListStatusResolver.class), null, null));
            }
            case 11: {
                pl9 scope = (pl9) receiver;
                zl7 parameters = (zl7) argument;
                scope.getClass();
                parameters.getClass();
                return new FavoriteProductsUpdater((BasketReducer) scope.a(o49.a.b(BasketReducer.class), null, null));
            }
            case 12: {
                pl9 scope = (pl9) receiver;
                zl7 parameters = (zl7) argument;
                scope.getClass();
                parameters.getClass();
                return new UserActionCoordinator((UserRepository3) scope.a(o49.a.b(UserRepository3.class), null, null), (PreferenceStore) scope.a(o49.a.b(PreferenceStore.class), null, null));
            }
            case 13: {
                pl9 scope = (pl9) receiver;
                zl7 parameters = (zl7) argument;
                scope.getClass();
                parameters.getClass();
                // The key builder takes the Context from the receiver; Context is looked up a
                // second time for the Room builder below, so both lookups must yield a usable
                // Context.
                MasterKey.b keyBuilder = new MasterKey.b((Context) scope.a(o49.a.b(Context.class), null, null));
                // The AES256_GCM scheme is set on the builder before a() creates the MasterKey, so
                // the key is made with that scheme.
                keyBuilder.b(MasterKey.KeyScheme.AES256_GCM);
                // The passphrase bytes are the UTF-8 encoding of the built MasterKey's toString
                // text, so any change to the key set-up above that alters this text changes the
                // bytes the database is opened with.
                byte[] bytes = keyBuilder.a().toString().getBytes(Charsets.UTF_8);
                // SQLCipher's native library is loaded before the open helper factory is created
                // and before the database is built; if it cannot be found, System.loadLibrary
                // throws UnsatisfiedLinkError and no database is returned.
                System.loadLibrary("sqlcipher");
                // Starts the Room builder for MainDataBase under the name main_database, which
                // Room uses as the database file name.
                RoomDatabase.a builder = androidx.room.h.a((Context) scope.a(o49.a.b(Context.class), null, null), MainDataBase.class, "main_database");
                GsonHolder callback = (GsonHolder) scope.a(o49.a.b(GsonHolder.class), null, null);
                // The GsonHolder from the receiver goes into the builder's e list before b() runs,
                // so the built database is made with it in place.
                builder.e.add(callback);
                // Stores the SQLCipher SupportOpenHelperFactory, built from the passphrase bytes,
                // in the builder's h field before b() is called.
                builder.h = new SupportOpenHelperFactory(bytes);
                // Every MigrationsHolder object is passed to a in one call, in the listed order
                // from addressesBasketMigration to shopsNewMigration.
                builder.a(MigrationsHolder.addressesBasketMigration, MigrationsHolder.basketProductsMigration, MigrationsHolder.faqMigration, MigrationsHolder.districtColumnMigration, MigrationsHolder.productAvailabilityMigration, MigrationsHolder.userTablesMigration, MigrationsHolder.userTypeColumnMigration, MigrationsHolder.favoriteProductMigration, MigrationsHolder.shopsSuggestionsMigration, MigrationsHolder.creditCardMigration, MigrationsHolder.dropCouponsMigration, MigrationsHolder.couponsRecreateMigration, MigrationsHolder.couponsColumnsMigration, MigrationsHolder.creditCardPromoMigration, MigrationsHolder.dropFavoriteProductMigration, MigrationsHolder.mobileServicesMigration, MigrationsHolder.shoppingListsMigration, MigrationsHolder.dropLegacyTablesMigration, MigrationsHolder.couponsTempMigration, MigrationsHolder.shopsNewMigration);
                builder.q = false;
                builder.r = true;
                // b() builds from everything set above, and its result is cast to MainDataBase,
                // which throws ClassCastException if b returns another type.
                return (MainDataBase) builder.b();
            }
            case 14: {
                pl9 scope = (pl9) receiver;
                zl7 parameters = (zl7) argument;
                scope.getClass();
                parameters.getClass();
                return new HubUpdateFactory((BannerRouterFactory) scope.a(o49.a.b(BannerRouterFactory.class), null, null));
            }
            case 15: {
                pl9 scope = (pl9) receiver;
                zl7 parameters = (zl7) argument;
                scope.getClass();
                parameters.getClass();
                return new MetropoliaRegistrationPresenter((StoreFactory) scope.a(o49.a.b(StoreFactory.class), null, null), (MetropoliaRegistrationUiStateMapper) scope.a(o49.a.b(MetropoliaRegistrationUiStateMapper.class), null, null));
            }
            case 16: {
                pl9 scope = (pl9) receiver;
                zl7 parameters = (zl7) argument;
                scope.getClass();
                parameters.getClass();
                return new RetryDialogReducer();
            }
            case 17: {
                pl9 scope = (pl9) receiver;
                zl7 parameters = (zl7) argument;
                scope.getClass();
                parameters.getClass();
                // Same ApiFactory type as case 3, but the qna here is built from
                // reviews-api-graph-ql; that string is all that sets the two lookups apart.
                return new ProductReviewsDataSource((ApiFactory) scope.a(o49.a.b(ApiFactory.class), null, new qna("reviews-api-graph-ql")), (ReviewDateFormatHolder) scope.a(o49.a.b(ReviewDateFormatHolder.class), null, null), (SchedulerProvider) scope.a(o49.a.b(SchedulerProvider.class), null, null));
            }
            case 18: {
                pl9 scope = (pl9) receiver;
                zl7 parameters = (zl7) argument;
                scope.getClass();
                parameters.getClass();
                return new NonNullHolder((ViewModelHolder) scope.a(o49.a.b(ViewModelHolder.class), null, null));
            }
            case 19: {
                pl9 scope = (pl9) receiver;
                zl7 parameters = (zl7) argument;
                scope.getClass();
                parameters.getClass();
                // The AuthorisationInfoFetcher lookup runs before the DeleteListRepository lookup,
                // even though the fetcher is the second constructor argument.
                AuthorisationInfoFetcher fetcher = (AuthorisationInfoFetcher) scope.a(o49.a.b(AuthorisationInfoFetcher.class), null, null);
                return new ProductShoppingListsCommandHandler((DeleteListRepository) scope.a(o49.a.b(DeleteListRepository.class), null, null), fetcher);
            }
            case 20: {
                pl9 scope = (pl9) receiver;
                zl7 parameters = (zl7) argument;
                scope.getClass();
                parameters.getClass();
                Object companion = ServiceLoggerInterceptor.Companion;
                // Seven lookups; only the last, for ot1, carries a qna, built from GLOBAL.
                return new ServiceLoggerInterceptor((ErrorLogStore) scope.a(o49.a.b(ErrorLogStore.class), null, null), (ServiceLoggerMapper) scope.a(o49.a.b(ServiceLoggerMapper.class), null, null), (Gson) scope.a(o49.a.b(Gson.class), null, null), (SchedulerProvider) scope.a(o49.a.b(SchedulerProvider.class), null, null), (ProviderHolder3) scope.a(o49.a.b(ProviderHolder3.class), null, null), (ThrowableLogger) scope.a(o49.a.b(ThrowableLogger.class), null, null), (ot1) scope.a(o49.a.b(ot1.class), null, new qna("GLOBAL")));
            }
            case 21: {
                pl9 scope = (pl9) receiver;
                zl7 parameters = (zl7) argument;
                scope.getClass();
                parameters.getClass();
                return new CoroutineScopeHolder(null);
            }
            case 22: {
                pl9 scope = (pl9) receiver;
                zl7 parameters = (zl7) argument;
                scope.getClass();
                parameters.getClass();
                // Gson is fetched here with a qna built from default, whereas case 20 fetches Gson
                // with a null third argument; the two lookups differ only in that argument.
                return new RemoteConfigMapper((Gson) scope.a(o49.a.b(Gson.class), null, new qna("default")));
            }
            case 23: {
                pl9 scope = (pl9) receiver;
                zl7 parameters = (zl7) argument;
                scope.getClass();
                parameters.getClass();
                // DeliveryRepository2 is fetched again in case 24 and ProductsCountInteractor in
                // case 0, each by class alone.
                return new ShippingHolder((DeliveryRepository2) scope.a(o49.a.b(DeliveryRepository2.class), null, null), (ProductsCountInteractor) scope.a(o49.a.b(ProductsCountInteractor.class), null, null));
            }
            case 24: {
                pl9 scope = (pl9) receiver;
                zl7 parameters = (zl7) argument;
                scope.getClass();
                parameters.getClass();
                // Seven lookups, each by class alone with both trailing arguments null, made left
                // to right in constructor order.
                return new ShippingMethodPickerFeature((DeliveryRepository2) scope.a(o49.a.b(DeliveryRepository2.class), null, null), (OrderRepository) scope.a(o49.a.b(OrderRepository.class), null, null), (BasketRepository2) scope.a(o49.a.b(BasketRepository2.class), null, null), (ShopStateRepository) scope.a(o49.a.b(ShopStateRepository.class), null, null), (ShopsRepository) scope.a(o49.a.b(ShopsRepository.class), null, null), (ShippingMethodsSource) scope.a(o49.a.b(ShippingMethodsSource.class), null, null), (UserRepository) scope.a(o49.a.b(UserRepository.class), null, null));
            }
            case 25: {
                pl9 scope = (pl9) receiver;
                zl7 parameters = (zl7) argument;
                scope.getClass();
                parameters.getClass();
                // ShoppingListListingUpdate is fetched first and held in listingUpdate, then the
                // reducer and products feature are fetched inside the call; it still goes in as
                // the second constructor argument.
                ShoppingListListingUpdate listingUpdate = (ShoppingListListingUpdate) scope.a(o49.a.b(ShoppingListListingUpdate.class), null, null);
                return new ShoppingListListingStore((ShoppingListReducer) scope.a(o49.a.b(ShoppingListReducer.class), null, null), listingUpdate, (ShoppingListProductsFeature) scope.a(o49.a.b(ShoppingListProductsFeature.class), null, null));
            }
            case 26: {
                pl9 scope = (pl9) receiver;
                zl7 parameters = (zl7) argument;
                scope.getClass();
                parameters.getClass();
                return new SimpleComponent();
            }
            case 27: {
                pl9 scope = (pl9) receiver;
                zl7 parameters = (zl7) argument;
                scope.getClass();
                parameters.getClass();
                return new IndividualCardPresenter((UserInteractor) scope.a(o49.a.b(UserInteractor.class), null, null), (CorezoidApiClient) scope.a(o49.a.b(CorezoidApiClient.class), null, null), (CardHolderTracker) scope.a(o49.a.b(CardHolderTracker.class), null, null), (UserProfileUseCase) scope.a(o49.a.b(UserProfileUseCase.class), null, null));
            }
            case 28: {
                pl9 scope = (pl9) receiver;
                zl7 parameters = (zl7) argument;
                scope.getClass();
                parameters.getClass();
                return new Markers.Marker2();
            }
            default: {
                pl9 scope = (pl9) receiver;
                zl7 parameters = (zl7) argument;
                scope.getClass();
                parameters.getClass();
                // This branch catches every id not matched above, so a wrong id yields a
                // WebViewCookieReducer rather than an exception; the casts and null checks still
                // apply first.
                return new WebViewCookieReducer();
            }
        }
    }
}
