/*
 * Factory function that casts its two arguments to Scope2 and InjectionParameters and null-checks
 * both through getClass. It then returns a fresh AgeLimitReducer without using either argument.
 */
package unnamed;

import app.metro.digital.leto.metro_android.general_store.age_limit.tea.AgeLimitReducer;

import kotlin.jvm.functions.Function2;

public final class AgeLimitStoreFactory implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope2 factory = (Scope2) obj;
        InjectionParameters parametersHolder = (InjectionParameters) obj2;
        factory.getClass();
        parametersHolder.getClass();
        return new AgeLimitReducer();
    }
}
