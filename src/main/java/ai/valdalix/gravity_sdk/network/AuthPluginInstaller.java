/*
 * Given a ClientPluginRegistry, invoke creates a new GravityRepository$authInterceptor$1$1 and
 * registers it with io.ktor.client.plugins.api.a.a, returning Unit.
 */
package ai.valdalix.gravity_sdk.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.ClientPluginRegistry;

public final class AuthPluginInstaller implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        ClientPluginRegistry clientPluginRegistry = (ClientPluginRegistry) obj;
        // Each invoke builds a fresh interceptor with the arguments 4 and null.
        GravityRepository$authInterceptor$1$1 interceptor = new GravityRepository$authInterceptor$1$1(4, null);
        clientPluginRegistry.on(io.ktor.client.plugins.api.a.a, interceptor);
        return Unit.INSTANCE;
    }
}
