/*
 * Creates a DeliveryCommentProcessor on each call, taking its CheckoutRepository from the Scope3
 * argument by Kotlin class, with null qualifier and null parameters.
 */
package unnamed;

import app.metro.digital.leto.metro_android.checkout_flow.delivery_comment.tea.DeliveryCommentProcessor;

import kotlin.jvm.functions.Function2;

public final class DeliveryCommentProcessorDefinition implements Function2 {

    @Override
    public final Object invoke(Object o, Object o1) {
        Scope3 single = (Scope3) o;
        InjectionParameters it = (InjectionParameters) o1;
        return new DeliveryCommentProcessor((CheckoutRepository) single.get(ReflectionHolder.factory.getKotlinClass(CheckoutRepository.class), null, null));
    }
}
