/*
 * Builds a DeeplinkPermissionCoordinator from the DeeplinkIntentHandler and
 * PrePermissionDialogStore it resolves from the scope, a new coordinator on every call; the
 * getClass calls only make a null scope or parameters throw before resolving.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class DeepLinkFactory implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope3 scope3 = (Scope3) obj;
        ParametersHolder parameters = (ParametersHolder) obj2;
        scope3.getClass();
        parameters.getClass();
        return new DeeplinkPermissionCoordinator(
            (app.metro.digital.leto.metro_android.navigation.deeplink.DeeplinkIntentHandler)
                scope3.get(
                    ClassReflection.factory.kotlinClass(app.metro.digital.leto.metro_android.navigation.deeplink.DeeplinkIntentHandler.class),
                    null,
                    null),
                (PrePermissionDialogStore)scope3.get(ClassReflection.factory.kotlinClass(PrePermissionDialogStore.class), null, null));
    }
}
