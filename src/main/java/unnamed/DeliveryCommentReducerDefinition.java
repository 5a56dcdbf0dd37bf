/*
 * Definition function returning a new DeliveryCommentReducer on every call; it takes no
 * dependencies from the scope.
 */
package unnamed;

import app.metro.digital.leto.metro_android.checkout_flow.delivery_comment.tea.DeliveryCommentReducer;

import kotlin.jvm.functions.Function2;

public final class DeliveryCommentReducerDefinition implements Function2 {

    @Override
    public final Object invoke(Object o, Object o1) {
        Scope3 single = (Scope3) o;
        InjectionParameters it = (InjectionParameters) o1;
        return new DeliveryCommentReducer();
    }
}
