/*
 * Wraps the RecipientEvents from the Scope3 argument in a new EditRecipientEventMapper.
 * EditRecipientStateFactory constructs the RecipientEvents type, and EditRecipientStoreFactory
 * requests both it and this mapper.
 */
package unnamed;

import app.metro.digital.leto.metro_android.checkout_flow.edit_recipient.tea.EditRecipientEventMapper;

import kotlin.jvm.functions.Function2;

public final class EditRecipientEventsFactory implements Function2 {
    @Override
    public final Object invoke(Object p0, Object p1) {
        Scope3 scope3 = (Scope3) p0;
        InjectionParameters parameters = (InjectionParameters) p1;
        scope3.getClass();
        parameters.getClass();

        RecipientEvents events = (RecipientEvents) scope3.get(ClassLookup.factory.getKotlinClass(RecipientEvents.class), null, null);

        return new EditRecipientEventMapper(events);
    }
}
