/*
 * Constructs a CheckoutStore from eleven collaborators resolved out of the Scope3 argument, the
 * most any factory in this package takes. They are shop state, the user interactor, the
 * ShbWrapper, network availability, the Android ConnectivityManager, checkout preferences and
 * repository, app settings, authorization, deeplink resolution and notification permission flows.
 * All lookups run first, then the results are cast, then the constructor is called.
 * CheckoutReducerFactory requests the resulting CheckoutStore type.
 */
package unnamed;

import android.net.ConnectivityManager;

import app.metro.digital.leto.metro_android.checkout_flow.checkout.navigation.CheckoutStore;
import app.metro.digital.leto.metro_android.navigation.deeplink.DeeplinkResolver;
import app.metro.digital.leto.metro_android.user.domain.UserInteractor;

import kotlin.jvm.functions.Function2;

public final class CheckoutHandlerFactory implements Function2 {
    @Override
    public final Object invoke(Object p0, Object p1) {
        Scope3 scope3 = (Scope3) p0;
        InjectionParameters parameters = (InjectionParameters) p1;
        scope3.getClass();
        parameters.getClass();

        TypeQualifierFactory factory = ClassLookup.factory;

        // Nothing here catches exceptions, so a failing lookup propagates out of invoke and no
        // CheckoutStore is built.
        Object shopStateInstance = scope3.get(factory.getKotlinClass(ShopStateRepository.class), null, null);
        Object userInteractorInstance = scope3.get(factory.getKotlinClass(UserInteractor.class), null, null);
        Object shbWrapperInstance = scope3.get(factory.getKotlinClass(ShbWrapper.class), null, null);
        Object networkStatusInstance = scope3.get(factory.getKotlinClass(NetworkAvailability.class), null, null);
        Object connectivityInstance = scope3.get(factory.getKotlinClass(ConnectivityManager.class), null, null);
        Object preferencesInstance = scope3.get(factory.getKotlinClass(CheckoutPreferences.class), null, null);
        Object repositoryInstance = scope3.get(factory.getKotlinClass(CheckoutRepository.class), null, null);
        Object settingsInstance = scope3.get(factory.getKotlinClass(AppSettings.class), null, null);
        Object authorizationInstance = scope3.get(factory.getKotlinClass(AuthorizationApi.class), null, null);
        Object deeplinkInstance = scope3.get(factory.getKotlinClass(DeeplinkResolver.class), null, null);
        // The permission flows are cast as soon as they are looked up, while the ten earlier
        // results stay as Object until the block below.
        NotificationPermissionFlows permissionFlows = (NotificationPermissionFlows) scope3.get(factory.getKotlinClass(NotificationPermissionFlows.class), null, null);

        // The casts run in reverse of lookup order, and since a cast has no other effect their
        // order does not matter. Each one throws ClassCastException if the scope returned a
        // different type.
        DeeplinkResolver deeplinkResolver = (DeeplinkResolver) deeplinkInstance;
        AuthorizationApi authorizationApi = (AuthorizationApi) authorizationInstance;
        AppSettings appSettings = (AppSettings) settingsInstance;
        CheckoutRepository repository = (CheckoutRepository) repositoryInstance;
        CheckoutPreferences preferences = (CheckoutPreferences) preferencesInstance;
        ConnectivityManager connectivityManager = (ConnectivityManager) connectivityInstance;
        NetworkAvailability networkStatus = (NetworkAvailability) networkStatusInstance;
        ShbWrapper shbWrapper = (ShbWrapper) shbWrapperInstance;
        UserInteractor userInteractor = (UserInteractor) userInteractorInstance;
        ShopStateRepository shopStateRepository = (ShopStateRepository) shopStateInstance;

        return new CheckoutStore(shopStateRepository, userInteractor,
                shbWrapper, networkStatus, connectivityManager, preferences,
                repository, appSettings, authorizationApi, deeplinkResolver,
                permissionFlows);
    }
}
