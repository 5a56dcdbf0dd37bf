/*
 * A two-argument function whose factoryId, fixed at construction, picks one of 30 branches on
 * every invoke: ids 0 to 28 have their own case, and any other id falls to the default. Most
 * branches read the arguments as a scope and a parameters holder. They resolve collaborators from
 * the scope by Kotlin class, sometimes with a qualifier, and return a new or resolved object. Ids
 * 7, 8 and 22 take a Composer and an Integer and emit UI, returning Unit. Id 14 reads a Bundle
 * boolean. Each branch casts its arguments, so a type that does not match the id throws
 * ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;

import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composer;

import app.metro.digital.leto.metro_android.account.creditcards.data.CreditCardLocalDataSource;
import app.metro.digital.leto.metro_android.address.presentation.map.picker.tea.AddressPickerFeature;
import app.metro.digital.leto.metro_android.address.presentation.map.picker.tea.AddressPickerReducer;
import app.metro.digital.leto.metro_android.basket.data.repository.ProductsCountInteractor;
import app.metro.digital.leto.metro_android.catalog.data.datasource.remote.CatalogRemoteDataSourceImpl;
import app.metro.digital.leto.metro_android.catalog.subcategories.presentation.tea.SubCategoriesReducer;
import app.metro.digital.leto.metro_android.cookie.CookieMapper;
import app.metro.digital.leto.metro_android.core.database.MainDataBase;
import app.metro.digital.leto.metro_android.integrations.inappupdate.model.StoreType;
import app.metro.digital.leto.metro_android.metropolia_new.presentation.registration.tea.CommandProcessor;
import app.metro.digital.leto.metro_android.metropolia_new.presentation.registration.tea.Reducer;
import app.metro.digital.leto.metro_android.metropolia_new.presentation.registration.tea.StoreFactory;
import app.metro.digital.leto.metro_android.orders_flow.edit_delivery_time.presentation.tea.EffectHub;
import app.metro.digital.leto.metro_android.ordertopup.presentation.dialog.tea.OrderTopUpFeature;
import app.metro.digital.leto.metro_android.servicelogger.data.remote.ServiceLoggerInterceptor;
import app.metro.digital.leto.metro_android.shipping.presentation.methodpicker.tea.MethodPickerReducer;
import app.metro.digital.leto.metro_android.shipping.presentation.methodpicker.tea.ShippingMethodPickerFeature;
import app.metro.digital.leto.metro_android.shopping_list.favorites.presentation.tea.FavoritesReducer;

import com.google.gson.Gson;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import okhttp3.Interceptor;

public final class ModuleFactory2 implements Function2 {
   public final int factoryId;

   /**
    * Takes the id from the second argument and discards the first, so new ModuleFactory2(9, 3)
    * behaves like new ModuleFactory2(3).
    */
   public ModuleFactory2(int ignored, int factoryId) {
      this.factoryId = factoryId;
   }

   public ModuleFactory2(int factoryId) {
      this.factoryId = factoryId;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      int factoryId = this.factoryId;
      // Assigned only in case 15, where it holds the updater found under the native qualifier
      // before being returned.
      InAppUpdateManager inAppUpdater = null;
      // Every branch ends in a return, so no case falls through into the next one.
      switch (factoryId) {
         case 0: {
            Scope3 scope = (Scope3) first;
            ParametersHolder parameters = (ParametersHolder) second;
            // getClass() acts as a null check. A null scope or parameters throws
            // NullPointerException here, even though parameters is never read in this branch. The
            // same pair of checks opens every scope-based case.
            scope.getClass();
            parameters.getClass();
            ReflectionFactory factory = Reflection.factory;
            // Each lookup passes the Kotlin class with null for both other arguments, so no
            // qualifier takes part. Cases 5, 9, 15 and 23 differ by passing one.
            CreditCardDao creditCardDao = (CreditCardDao) scope.get(factory.kotlinClass(CreditCardDao.class), null, null);
            CreditCardMappers creditCardMappers = (CreditCardMappers) scope.get(factory.kotlinClass(CreditCardMappers.class), null, null);
            PreferenceStore actionDispatcher = (PreferenceStore) scope.get(factory.kotlinClass(PreferenceStore.class), null, null);
            SchedulerProvider schedulerProvider = (SchedulerProvider) scope.get(factory.kotlinClass(SchedulerProvider.class), null, null);
            // The four dependencies go to the constructor in the order they were resolved.
            return new CreditCardLocalDataSource(creditCardDao, creditCardMappers, actionDispatcher, schedulerProvider);
         }
         case 1: {
            Scope3 scope = (Scope3) first;
            ParametersHolder parameters = (ParametersHolder) second;
            scope.getClass();
            parameters.getClass();
            ReflectionFactory factory = Reflection.factory;
            StoreRepository storeRepository = (StoreRepository) scope.get(factory.kotlinClass(StoreRepository.class), null, null);
            AddressPickerReducer reducer = (AddressPickerReducer) scope.get(factory.kotlinClass(AddressPickerReducer.class), null, null);
            // AddressPickerFeature receives the repository first and the reducer second, matching
            // resolution order.
            return new AddressPickerFeature(storeRepository, reducer);
         }
         case 2: {
            Scope3 scope = (Scope3) first;
            ParametersHolder parameters = (ParametersHolder) second;
            scope.getClass();
            parameters.getClass();
            // The Android Context comes from the scope through NumberUtils.androidContext rather
            // than a scope.get lookup, and is then wrapped.
            Context context = NumberUtils.androidContext(scope);
            return new ContextHolder(context);
         }
         case 3: {
            Scope3 scope = (Scope3) first;
            ParametersHolder parameters = (ParametersHolder) second;
            scope.getClass();
            parameters.getClass();
            // Builds a new DefaultProvider on each call without consulting the scope, so the null
            // checks are the only use of the arguments. Cases 6, 12, 20, 25 and 26 follow the same
            // pattern.
            return new DefaultProvider();
         }
         case 4: {
            Scope3 scope = (Scope3) first;
            ParametersHolder parameters = (ParametersHolder) second;
            scope.getClass();
            parameters.getClass();
            ReflectionFactory factory = Reflection.factory;
            PairHolder pairHolder = (PairHolder) scope.get(factory.kotlinClass(PairHolder.class), null, null);
            StateHolder4 stateHolder = (StateHolder4) scope.get(factory.kotlinClass(StateHolder4.class), null, null);
            // Constructor order differs from resolution order: stateHolder is passed first and
            // pairHolder second.
            return new BannerRepository(stateHolder, pairHolder);
         }
         case 5: {
            Scope3 scope = (Scope3) first;
            ParametersHolder parameters = (ParametersHolder) second;
            scope.getClass();
            parameters.getClass();
            ErrorCode qualifier = new ErrorCode("products-api-graph-ql");
            ReflectionFactory factory = Reflection.factory;
            // Only the ApiFactory lookup uses the qualifier. The other three dependencies of this
            // case are resolved without one.
            ApiFactory apiFactory = (ApiFactory) scope.get(factory.kotlinClass(ApiFactory.class), null, qualifier);
            LargeValueChecker largeValueChecker = (LargeValueChecker) scope.get(factory.kotlinClass(LargeValueChecker.class), null, null);
            CategoryInfoMapper categoryInfoMapper = (CategoryInfoMapper) scope.get(factory.kotlinClass(CategoryInfoMapper.class), null, null);
            SchedulerProvider schedulerProvider = (SchedulerProvider) scope.get(factory.kotlinClass(SchedulerProvider.class), null, null);
            return new CatalogRemoteDataSourceImpl(apiFactory, largeValueChecker, categoryInfoMapper, schedulerProvider);
         }
         case 6: {
            Scope3 scope = (Scope3) first;
            ParametersHolder parameters = (ParametersHolder) second;
            scope.getClass();
            parameters.getClass();
            return new SubCategoriesReducer();
         }
         case 7: {
            Composer composer = (Composer) first;
            ((Integer) second).getClass();
            // The Integer argument is only null-checked and its value is not passed on.
            // ScreenContent.Content always receives NumberUtils.updateChangedFlags(1), whatever
            // the caller supplied.
            ScreenContent.Content(composer, NumberUtils.updateChangedFlags(1));
            return Unit.INSTANCE;
         }
         case 8: {
            Composer composer = (Composer) first;
            int changed = (Integer) second;
            // changed & 1 keeps the low bit, and (changed & 3) != 2 tests the low two bits. For
            // example, changed = 2 passes 0 and false, while changed = 3 passes 1 and true. When
            // composer.n returns false, composer.D() runs instead of drawing the icon.
            if (composer.n(changed & 1, (changed & 3) != 2)) {
               // The painter is built from the ic_ds_info_16 drawable through the same composer
               // that renders the icon.
               IconKt.b(PainterResources.painterResource(www.metro.com.R.drawable.ic_ds_info_16, 0, composer), null, null, 0L, composer, 48, 12);
            } else {
               composer.D();
            }

            return Unit.INSTANCE;
         }
         case 9: {
            Scope3 scope = (Scope3) first;
            ParametersHolder parameters = (ParametersHolder) second;
            scope.getClass();
            parameters.getClass();
            ErrorCode qualifier = new ErrorCode("cookie_store");
            ReflectionFactory factory = Reflection.factory;
            // The qualifier selects which RxDataStore binding backs the cookie store. The mapper
            // lookup is unqualified.
            androidx.datastore.rxjava2.RxDataStore dataStore = (androidx.datastore.rxjava2.RxDataStore) scope.get(factory.kotlinClass(androidx.datastore.rxjava2.RxDataStore.class), null, qualifier);
            CookieMapper mapper = (CookieMapper) scope.get(factory.kotlinClass(CookieMapper.class), null, null);
            return new DataStoreCookieStore(dataStore, mapper);
         }
         case 10: {
            Scope3 scope = (Scope3) first;
            ParametersHolder parameters = (ParametersHolder) second;
            scope.getClass();
            parameters.getClass();
            DeliveryTimeDependencies dependencies = (DeliveryTimeDependencies) scope.get(Reflection.factory.kotlinClass(DeliveryTimeDependencies.class), null, null);
            // The single dependency is resolved and handed straight to EffectHub.
            return new EffectHub(dependencies);
         }
         case 11: {
            Scope3 scope = (Scope3) first;
            ParametersHolder parameters = (ParametersHolder) second;
            scope.getClass();
            parameters.getClass();
            // Wraps the scope itself rather than anything resolved from it. Case 28 does the same
            // for ShoppingListPresenterFactory.
            return new ScopeHolder(scope);
         }
         case 12: {
            Scope3 scope = (Scope3) first;
            ParametersHolder parameters = (ParametersHolder) second;
            scope.getClass();
            parameters.getClass();
            return new FavoritesReducer();
         }
         case 13: {
            Scope3 scope = (Scope3) first;
            ParametersHolder parameters = (ParametersHolder) second;
            scope.getClass();
            parameters.getClass();
            ReflectionFactory factory = Reflection.factory;
            ProductSource productSource = (ProductSource) scope.get(factory.kotlinClass(ProductSource.class), null, null);
            DataSourceFactory dataSourceFactory = (DataSourceFactory) scope.get(factory.kotlinClass(DataSourceFactory.class), null, null);
            GsonSerializer serializer = (GsonSerializer) scope.get(factory.kotlinClass(GsonSerializer.class), null, null);
            // The three dependencies are passed in resolution order.
            return new ShoppingListRepositoryImpl(productSource, dataSourceFactory, serializer);
         }
         case 14: {
            BaseBundle bundle = (Bundle) first;
            String key = (String) second;
            // Both arguments are null-checked before the read. A missing key makes
            // Bundle.getBoolean return false, and the primitive result is boxed to Boolean to fit
            // the Object return type.
            bundle.getClass();
            key.getClass();
            return bundle.getBoolean(key);
         }
         case 15: {
            Scope3 scope = (Scope3) first;
            ParametersHolder parameters = (ParametersHolder) second;
            scope.getClass();
            parameters.getClass();
            // Only RuStore resolves the "inappupdate_rustore" updater. A null store type, Google
            // Play or AppGallery resolves the "inappupdate_native" updater.
            StoreType storeType = AppStoreHolder.storeType;
            // storeType is read from the static AppStoreHolder on each invoke, so the value it
            // holds at that moment decides which qualifier is used.
            if (storeType == StoreType.RUSTORE) {
               ErrorCode qualifier = new ErrorCode("inappupdate_rustore");
               return (InAppUpdateManager) scope.get(Reflection.factory.kotlinClass(InAppUpdateManager.class), null, qualifier);
            }
            ErrorCode qualifier = new ErrorCode("inappupdate_native");
            inAppUpdater = (InAppUpdateManager) scope.get(Reflection.factory.kotlinClass(InAppUpdateManager.class), null, qualifier);
            return inAppUpdater;
         }
         case 16: {
            Scope3 scope = (Scope3) first;
            ParametersHolder parameters = (ParametersHolder) second;
            scope.getClass();
            parameters.getClass();
            // Returns the DAO exposed by the resolved MainDataBase instead of building one, so
            // this case depends on a MainDataBase being resolvable from the scope.
            return ((MainDataBase) scope.get(Reflection.factory.kotlinClass(MainDataBase.class), null, null)).checkoutDao();
         }
         case 17: {
            Scope3 scope = (Scope3) first;
            ParametersHolder parameters = (ParametersHolder) second;
            scope.getClass();
            parameters.getClass();
            ReflectionFactory factory = Reflection.factory;
            // Resolves CreditCardLocalDataSource, the type that case 0 constructs, together with a
            // scheduler provider and a logger.
            CreditCardLocalDataSource localDataSource = (CreditCardLocalDataSource) scope.get(factory.kotlinClass(CreditCardLocalDataSource.class), null, null);
            SchedulerProvider schedulerProvider = (SchedulerProvider) scope.get(factory.kotlinClass(SchedulerProvider.class), null, null);
            ThrowableLogger logger = (ThrowableLogger) scope.get(factory.kotlinClass(ThrowableLogger.class), null, null);
            return new CreditCardUseCase(localDataSource, schedulerProvider, logger);
         }
         case 18: {
            Scope3 scope = (Scope3) first;
            ParametersHolder parameters = (ParametersHolder) second;
            scope.getClass();
            parameters.getClass();
            ReflectionFactory factory = Reflection.factory;
            Reducer reducer = (Reducer) scope.get(factory.kotlinClass(Reducer.class), null, null);
            CommandProcessor commandProcessor = (CommandProcessor) scope.get(factory.kotlinClass(CommandProcessor.class), null, null);
            StateMachine stateMachine = (StateMachine) scope.get(factory.kotlinClass(StateMachine.class), null, null);
            // StoreFactory takes stateMachine first even though it is resolved last. Reducer and
            // CommandProcessor keep their resolution order.
            return new StoreFactory(stateMachine, reducer, commandProcessor);
         }
         case 19: {
            Scope3 scope = (Scope3) first;
            ParametersHolder parameters = (ParametersHolder) second;
            scope.getClass();
            parameters.getClass();
            ReflectionFactory factory = Reflection.factory;
            RequestFactory requestFactory = (RequestFactory) scope.get(factory.kotlinClass(RequestFactory.class), null, null);
            OrderMergeStore orderMergeStore = (OrderMergeStore) scope.get(factory.kotlinClass(OrderMergeStore.class), null, null);
            DeliveryRepository2 deliveryRepository = (DeliveryRepository2) scope.get(factory.kotlinClass(DeliveryRepository2.class), null, null);
            ProductsCountInteractor interactor = (ProductsCountInteractor) scope.get(factory.kotlinClass(ProductsCountInteractor.class), null, null);
            FeatureFlags featureFlags = (FeatureFlags) scope.get(factory.kotlinClass(FeatureFlags.class), null, null);
            // deliveryRepository is passed before orderMergeStore, the reverse of their resolution
            // order. Keep this in mind when changing the OrderTopUpFeature constructor.
            return new OrderTopUpFeature(requestFactory, deliveryRepository, orderMergeStore, interactor, featureFlags);
         }
         case 20: {
            Scope3 scope = (Scope3) first;
            ParametersHolder parameters = (ParametersHolder) second;
            scope.getClass();
            parameters.getClass();
            return new ReviewDateFormatHolder();
         }
         case 21: {
            Scope3 scope = (Scope3) first;
            ParametersHolder parameters = (ParametersHolder) second;
            scope.getClass();
            parameters.getClass();
            ReflectionFactory factory = Reflection.factory;
            DualReference dualReference = (DualReference) scope.get(factory.kotlinClass(DualReference.class), null, null);
            ShoppingListDelegate delegate = (ShoppingListDelegate) scope.get(factory.kotlinClass(ShoppingListDelegate.class), null, null);
            ResultHandler resultHandler = (ResultHandler) scope.get(factory.kotlinClass(ResultHandler.class), null, null);
            // CheckoutIntervalReducer receives its three dependencies in the order they were
            // resolved.
            return new CheckoutIntervalReducer(dualReference, delegate, resultHandler);
         }
         case 22: {
            Composer composer = (Composer) first;
            ((Integer) second).getClass();
            // As in case 7, the Integer is only null-checked, and the shimmer is emitted with
            // updateChangedFlags(1) regardless of its value.
            RecommendationsSection.ButtonShimmer(composer, NumberUtils.updateChangedFlags(1));
            return Unit.INSTANCE;
         }
         case 23: {
            Scope3 scope = (Scope3) first;
            ParametersHolder parameters = (ParametersHolder) second;
            scope.getClass();
            parameters.getClass();
            ReflectionFactory factory = Reflection.factory;
            KotlinClass loggerClass = factory.kotlinClass(ServiceLoggerInterceptor.class);
            // Here the qualifier is built from the ServiceLoggerInterceptor Kotlin class rather
            // than a string. The Interceptor resolved under it is wrapped in Interceptor3 with
            // true as the first argument.
            ValueHolder3 qualifier = new ValueHolder3(loggerClass);
            Interceptor interceptor = (Interceptor) scope.get(factory.kotlinClass(Interceptor.class), null, qualifier);
            return new Interceptor3(true, interceptor);
         }
         case 24: {
            Scope3 scope = (Scope3) first;
            ParametersHolder parameters = (ParametersHolder) second;
            scope.getClass();
            parameters.getClass();
            ProviderSource providerSource = (ProviderSource) scope.get(Reflection.factory.kotlinClass(ProviderSource.class), null, null);
            return new ProviderHolder3(providerSource);
         }
         case 25: {
            Scope3 scope = (Scope3) first;
            ParametersHolder parameters = (ParametersHolder) second;
            scope.getClass();
            parameters.getClass();
            // A new Gson instance is created on every invoke, and nothing is cached in this class.
            return new Gson();
         }
         case 26: {
            Scope3 scope = (Scope3) first;
            ParametersHolder parameters = (ParametersHolder) second;
            scope.getClass();
            parameters.getClass();
            return new ShopDetailsInteractor();
         }
         case 27: {
            Scope3 scope = (Scope3) first;
            ParametersHolder parameters = (ParametersHolder) second;
            scope.getClass();
            parameters.getClass();
            ReflectionFactory factory = Reflection.factory;
            MethodPickerReducer reducer = (MethodPickerReducer) scope.get(factory.kotlinClass(MethodPickerReducer.class), null, null);
            ShippingMethodPickerFeature feature = (ShippingMethodPickerFeature) scope.get(factory.kotlinClass(ShippingMethodPickerFeature.class), null, null);
            // MethodPickerParams receives the reducer and the feature in resolution order.
            return new MethodPickerParams(reducer, feature);
         }
         case 28: {
            Scope3 scope = (Scope3) first;
            ParametersHolder parameters = (ParametersHolder) second;
            scope.getClass();
            parameters.getClass();
            return new ShoppingListPresenterFactory(scope);
         }
         // Reached for id 29 and any other id without a case above, including negative values.
         default: {
            Scope3 scope = (Scope3) first;
            ParametersHolder parameters = (ParametersHolder) second;
            scope.getClass();
            parameters.getClass();
            return new TeaItemReducer();
         }
      }
   }
}
