/*
 * A factory function that returns a fresh WizardState on each call and ignores both arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class WizardStateFactory implements Function2 {
    @Override 
    public final Object invoke(Object obj, Object obj2) {
        return new WizardState();
    }
}
