/*
 * Resolves the RxErrorHandlingCallAdapterFactory for CorezoidApiClient.callAdapterFactoryLazy
 * through CharSeparatedJoiner.resolve. It looks in the owner's own scope when the owner is a
 * ScopeOwner, and otherwise in the scope held by the default scope config.
 */
package app.metro.digital.leto.metro_android.retrofit.corezoid;

import app.metro.digital.leto.metro_android.core.retrofit.RxErrorHandlingCallAdapterFactory;

import kotlin.jvm.functions.Function0;

import unnamed.CharSeparatedJoiner;
import unnamed.KoinComponentLike;
import unnamed.Reflection;
import unnamed.Scope3;
import unnamed.ScopeOwner;

public final class CallAdapterFactoryInitializer implements Function0 {
    public final CorezoidApiClient owner;

    public CallAdapterFactoryInitializer(CorezoidApiClient owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // This runs while CorezoidApiClient's class is still initializing, because its static
        // block forces this lazy value when it builds apiBrandedClient.
        CorezoidApiClient client = this.owner;
        Scope3 scope;
        if ((Object) client instanceof ScopeOwner) {
            scope = ((ScopeOwner) (Object) client).getScope();
        } else {
            scope = KoinComponentLike.Default.getScopeConfig().scopeHolder.scope;
        }
        return CharSeparatedJoiner.resolve(Reflection.ReflectionFactory, RxErrorHandlingCallAdapterFactory.class, scope, null, null);
    }
}
