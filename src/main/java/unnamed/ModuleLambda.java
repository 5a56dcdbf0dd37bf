/*
 * One factory function is shared by several dependency-injection definitions, and the type given
 * at construction picks what invoke builds. invoke receives a scope and a parameters holder. It
 * resolves each constructor dependency from the scope by its Kotlin class and returns a newly
 * built instance, ranging from a JSON configuration and network interceptors to presenters and
 * repositories. Only case 5 reads a value from the parameters holder; the other cases use it only
 * for the null check.
 */
package unnamed;

import app.metro.digital.leto.metro_android.models.corezoidmodels.converter.ConverterCorezoid;
import app.metro.digital.leto.metro_android.flow.home.profileInfo.tea.ProfileInfoEffectUtils;
import app.metro.digital.leto.metro_android.flow.home.profileInfo.tea.ProfileInfoFeature;
import app.metro.digital.leto.metro_android.servicelogger.data.mapper.ServiceLoggerMapper;
import app.metro.digital.leto.metro_android.servicelogger.data.remote.ServiceLoggerInterceptor;
import app.metro.digital.leto.metro_android.shipping.presentation.methodpicker.tea.ShippingMethodPickerConfig;
import app.metro.digital.leto.metro_android.shopping_list.create_new.NewShoppingListParams;
import app.metro.digital.leto.metro_android.shopping_list.create_new.tea.CreateNewShoppingListPresenter;
import app.metro.digital.leto.metro_android.user.data.datasource.remote.UserRemoteDataSourceApi;
import app.metro.digital.leto.metro_android.user.data.repository.UserRepository;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function2;

import okhttp3.Interceptor;

public final class ModuleLambda implements Function2 {
    /**
     * Selects the switch case in invoke: 0 to 8 name specific products, and any other value falls
     * to the default case.
     */
    public final int type;

    public ModuleLambda(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object scopeObject, Object parametersObject) {
        int type = this.type;
        // Both casts run before the switch, so arguments of other types fail with
        // ClassCastException whatever the type is.
        Scope3 scope = (Scope3) scopeObject;
        ParametersHolder parameters = (ParametersHolder) parametersObject;
        switch (type) {
            case 0: {
                // getClass acts as a null check: a null scope or parameters argument throws
                // NullPointerException here, in every case.
                scope.getClass();
                parameters.getClass();
                JsonConfigBuilder jsonConfigBuilder = new JsonConfigBuilder();
                // The flag is set before create, so the built configuration carries it.
                jsonConfigBuilder.serializeNulls = true;
                return jsonConfigBuilder.create();
            }
            case 1: {
                scope.getClass();
                parameters.getClass();
                Object companion = ServiceLoggerInterceptor.Companion;
                // Each lookup here passes two nulls after the class. All of them are resolved
                // before the constructor call, so a missing binding fails before any interceptor
                // is built.
                ErrorLogStore errorLogStore = (ErrorLogStore) scope.get(Reflection.factory.getOrCreateKotlinClass(ErrorLogStore.class), null, null);
                ServiceLoggerMapper serviceLoggerMapper = (ServiceLoggerMapper) scope.get(Reflection.factory.getOrCreateKotlinClass(ServiceLoggerMapper.class), null, null);
                Gson gson = (Gson) scope.get(Reflection.factory.getOrCreateKotlinClass(Gson.class), null, null);
                SchedulerProvider schedulerProvider = (SchedulerProvider) scope.get(Reflection.factory.getOrCreateKotlinClass(SchedulerProvider.class), null, null);
                ProviderHolder3 providerHolder3 = (ProviderHolder3) scope.get(Reflection.factory.getOrCreateKotlinClass(ProviderHolder3.class), null, null);
                ThrowableLogger throwableLogger = (ThrowableLogger) scope.get(Reflection.factory.getOrCreateKotlinClass(ThrowableLogger.class), null, null);
                // Only the CompositeDisposable lookup passes a third argument, an ErrorCode built
                // from "GLOBAL", so it resolves differently from the plain class lookups above.
                return new ServiceLoggerInterceptor(errorLogStore, serviceLoggerMapper, gson, schedulerProvider, providerHolder3, throwableLogger, (CompositeDisposable) scope.get(Reflection.factory.getOrCreateKotlinClass(CompositeDisposable.class), null, new ErrorCode("GLOBAL")));
            }
            case 2: {
                scope.getClass();
                parameters.getClass();
                // The resolved SessionCacheInterceptor is cast to okhttp's Interceptor and wrapped
                // with a true flag; the resolved object must implement that interface or the cast
                // fails.
                return new Interceptor3(true, (Interceptor) scope.get(Reflection.factory.getOrCreateKotlinClass(SessionCacheInterceptor.class), null, null));
            }
            case 3: {
                scope.getClass();
                parameters.getClass();
                return new ProfileInfoFeature((ProfileInfoEffectUtils) scope.get(Reflection.factory.getOrCreateKotlinClass(ProfileInfoEffectUtils.class), null, null), (ProfileInfoSource) scope.get(Reflection.factory.getOrCreateKotlinClass(ProfileInfoSource.class), null, null));
            }
            case 4: {
                scope.getClass();
                parameters.getClass();
                return new ShippingMethodPickerConfig((StoreRepository) scope.get(Reflection.factory.getOrCreateKotlinClass(StoreRepository.class), null, null));
            }
            case 5: {
                scope.getClass();
                parameters.getClass();
                // The shopping-list parameters come from the call's parameters holder rather than
                // the scope, so the caller has to supply them when requesting this presenter.
                NewShoppingListParams newShoppingListParams = (NewShoppingListParams) parameters.get(Reflection.factory.getOrCreateKotlinClass(NewShoppingListParams.class));
                DependencyPair3 dependencyPair3 = (DependencyPair3) scope.get(Reflection.factory.getOrCreateKotlinClass(DependencyPair3.class), null, null);
                ShoppingListInteractor shoppingListInteractor = (ShoppingListInteractor) scope.get(Reflection.factory.getOrCreateKotlinClass(ShoppingListInteractor.class), null, null);
                return new CreateNewShoppingListPresenter(dependencyPair3, shoppingListInteractor, newShoppingListParams);
            }
            case 6: {
                scope.getClass();
                parameters.getClass();
                // SimpleComponent takes no dependencies; the scope is only null-checked.
                return new SimpleComponent();
            }
            case 7: {
                scope.getClass();
                parameters.getClass();
                return new OrdersRepository((RequestHolder) scope.get(Reflection.factory.getOrCreateKotlinClass(RequestHolder.class), null, null));
            }
            case 8: {
                scope.getClass();
                parameters.getClass();
                // Eight dependencies are resolved one after another from the scope before the
                // repository is built.
                UserRemoteDataSourceApi userRemoteDataSourceApi = (UserRemoteDataSourceApi) scope.get(Reflection.factory.getOrCreateKotlinClass(UserRemoteDataSourceApi.class), null, null);
                UserRepository2 userRepository2 = (UserRepository2) scope.get(Reflection.factory.getOrCreateKotlinClass(UserRepository2.class), null, null);
                NotificationPermissionFlows notificationPermissionFlows = (NotificationPermissionFlows) scope.get(Reflection.factory.getOrCreateKotlinClass(NotificationPermissionFlows.class), null, null);
                ConverterCorezoid converterCorezoid = (ConverterCorezoid) scope.get(Reflection.factory.getOrCreateKotlinClass(ConverterCorezoid.class), null, null);
                SchedulerProvider schedulerProvider = (SchedulerProvider) scope.get(Reflection.factory.getOrCreateKotlinClass(SchedulerProvider.class), null, null);
                ShopUseCase shopUseCase = (ShopUseCase) scope.get(Reflection.factory.getOrCreateKotlinClass(ShopUseCase.class), null, null);
                PreferenceStore actionDispatcher5 = (PreferenceStore) scope.get(Reflection.factory.getOrCreateKotlinClass(PreferenceStore.class), null, null);
                UserSessionStore userSessionStore = (UserSessionStore) scope.get(Reflection.factory.getOrCreateKotlinClass(UserSessionStore.class), null, null);
                // Dependencies are passed by position and must match the constructor's parameter
                // order exactly.
                return new UserRepository(userRemoteDataSourceApi, userRepository2, notificationPermissionFlows, converterCorezoid, schedulerProvider, shopUseCase, actionDispatcher5, userSessionStore);
            }
            default: {
                scope.getClass();
                parameters.getClass();
                // Any type outside 0 to 8 wraps the scope itself instead of resolving anything
                // from it.
                return new ScopeWrapper(scope);
            }
        }
    }
}
