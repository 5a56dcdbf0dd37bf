/*
 * Resolves the ChangeStreamFactory behind CorezoidApiClient.configLazy. It uses the owner's scope
 * when the owner is a ScopeOwner, and otherwise the scope held by the default scope config.
 */
package app.metro.digital.leto.metro_android.retrofit.corezoid;

import kotlin.jvm.functions.Function0;

import unnamed.ChangeStreamFactory;
import unnamed.CharSeparatedJoiner;
import unnamed.KoinComponentLike;
import unnamed.Reflection;
import unnamed.Scope3;
import unnamed.ScopeOwner;

public final class ConfigLazyInitializer implements Function0 {
    public final CorezoidApiClient owner;

    public ConfigLazyInitializer(CorezoidApiClient owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        CorezoidApiClient client = this.owner;
        Scope3 scope;
        if ((Object) client instanceof ScopeOwner) {
            scope = ((ScopeOwner) (Object) client).getScope();
        } else {
            scope = KoinComponentLike.Default.getScopeConfig().scopeHolder.scope;
        }
        // Under SYNCHRONIZED mode this runs once, on the first configLazy.getValue(). In the shown
        // code only sendCode makes that call, so it never runs at class load.
        return CharSeparatedJoiner.resolve(Reflection.ReflectionFactory, ChangeStreamFactory.class, scope, null, null);
    }
}
