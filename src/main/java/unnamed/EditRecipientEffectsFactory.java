/*
 * Creates an EditRecipientEffectHandler around the CheckoutRepository resolved from the Scope3
 * argument. EditRecipientStoreFactory then requests this handler type as the second input of
 * EditRecipientStoreBuilder.
 */
package unnamed;

import app.metro.digital.leto.metro_android.checkout_flow.edit_recipient.tea.EditRecipientEffectHandler;

import kotlin.jvm.functions.Function2;

public final class EditRecipientEffectsFactory implements Function2 {
    @Override
    public final Object invoke(Object p0, Object p1) {
        Scope3 scope3 = (Scope3) p0;
        InjectionParameters parameters = (InjectionParameters) p1;
        scope3.getClass();
        parameters.getClass();

        CheckoutRepository repository = (CheckoutRepository) scope3.get(ClassLookup.factory.getKotlinClass(CheckoutRepository.class), null, null);

        return new EditRecipientEffectHandler(repository);
    }
}
