/*
 * Produces a new RecipientState with no inputs; EditRecipientScreenFactory resolves this type and
 * null-checks it.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class RecipientStateFactory implements Function2 {
    @Override
    public final Object invoke(Object p0, Object p1) {
        Scope3 scope3 = (Scope3) p0;
        InjectionParameters parameters = (InjectionParameters) p1;
        scope3.getClass();
        parameters.getClass();

        return new RecipientState();
    }
}
