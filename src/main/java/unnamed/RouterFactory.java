/*
 * Definition function returning a new DeliveryCommentRouter on each call, with no dependencies
 * from the scope.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class RouterFactory implements Function2 {

    @Override
    public final Object invoke(Object o, Object o1) {
        Scope3 single = (Scope3) o;
        InjectionParameters it = (InjectionParameters) o1;
        return new DeliveryCommentRouter();
    }
}
