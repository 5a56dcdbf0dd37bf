/*
 * Builds a DeliveryCommentStore from a DeliveryCommentReducer and a DeliveryCommentProcessor. Each
 * is looked up in the Scope3 argument by its Kotlin class with no qualifier or parameters, so both
 * must be resolvable in that scope.
 */
package unnamed;

import app.metro.digital.leto.metro_android.checkout_flow.delivery_comment.tea.DeliveryCommentProcessor;
import app.metro.digital.leto.metro_android.checkout_flow.delivery_comment.tea.DeliveryCommentReducer;

import kotlin.jvm.functions.Function2;

public final class DeliveryCommentStoreDefinition implements Function2 {

    @Override
    public final Object invoke(Object o, Object o1) {
        Scope3 factory = (Scope3) o;
        InjectionParameters it = (InjectionParameters) o1;
        TypeQualifierFactory reflection = ReflectionHolder.factory;
        return new DeliveryCommentStore((DeliveryCommentReducer) factory.get(reflection.getKotlinClass(DeliveryCommentReducer.class), null, null), (DeliveryCommentProcessor) factory.get(reflection.getKotlinClass(DeliveryCommentProcessor.class), null, null));
    }
}
