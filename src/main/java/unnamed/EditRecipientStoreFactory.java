/*
 * Builds the EditRecipientStoreBuilder that EditRecipientScreenFactory uses to create its
 * StoreImpl. It resolves four pieces from the Scope3 argument: the event mapper, the effect
 * handler, RecipientEvents and RecipientRepository. Those types are constructed, respectively, by
 * EditRecipientEventsFactory, EditRecipientEffectsFactory, EditRecipientStateFactory and
 * RecipientRepositoryFactory.
 */
package unnamed;

import app.metro.digital.leto.metro_android.checkout_flow.edit_recipient.tea.EditRecipientEffectHandler;
import app.metro.digital.leto.metro_android.checkout_flow.edit_recipient.tea.EditRecipientEventMapper;
import app.metro.digital.leto.metro_android.checkout_flow.edit_recipient.tea.EditRecipientStoreBuilder;

import kotlin.jvm.functions.Function2;

public final class EditRecipientStoreFactory implements Function2 {
    @Override
    public final Object invoke(Object p0, Object p1) {
        Scope3 scope3 = (Scope3) p0;
        InjectionParameters parameters = (InjectionParameters) p1;
        scope3.getClass();
        parameters.getClass();

        TypeQualifierFactory factory = ClassLookup.factory;

        Object eventMapperInstance = scope3.get(factory.getKotlinClass(EditRecipientEventMapper.class), null, null);
        Object effectHandlerInstance = scope3.get(factory.getKotlinClass(EditRecipientEffectHandler.class), null, null);
        Object eventsInstance = scope3.get(factory.getKotlinClass(RecipientEvents.class), null, null);
        // The repository is cast at lookup. The first three results are cast afterwards in reverse
        // order, and each throws ClassCastException if the scope returned another type.
        RecipientRepository repository = (RecipientRepository) scope3.get(factory.getKotlinClass(RecipientRepository.class), null, null);

        RecipientEvents events = (RecipientEvents) eventsInstance;
        EditRecipientEffectHandler effectHandler = (EditRecipientEffectHandler) effectHandlerInstance;
        EditRecipientEventMapper eventMapper = (EditRecipientEventMapper) eventMapperInstance;

        return new EditRecipientStoreBuilder(eventMapper, effectHandler, events, repository);
    }
}
