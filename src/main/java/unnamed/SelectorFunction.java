/*
 * Function whose behaviour depends on a variant number: 0 returns a MemberScope's collection, 1
 * converts a Name through NumberUtils.fromName, and any other value returns its argument
 * unchanged. The three shared instances cover variants 0, 1 and 2.
 */
package unnamed;

import java.util.Collection;

import kotlin.jvm.functions.Function1;

public final class SelectorFunction implements Function1 {
    public static final SelectorFunction collectionSelector = new SelectorFunction(0);
    public static final SelectorFunction listConverter = new SelectorFunction(1);
    public static final SelectorFunction identity = new SelectorFunction(2);
    public final int variant;

    public SelectorFunction(int n) {
        this.variant = n;
    }

    @Override
    public final Object invoke(Object object) {
        // Each branch casts its argument to the type it expects, so an argument of the wrong type
        // fails with ClassCastException.
        switch (this.variant) {
            case 0: {
                MemberScope scope = (MemberScope) object;
                int n = SelectorHost.stable;
                return (Collection) scope.getCollection();
            }
            case 1: {
                Name name = (Name) object;
                return NumberUtils.fromName(name);
            }
            // Covers variant 2 and any other number given to the public constructor.
            default: {
                ModuleIdentifier moduleDescriptor = (ModuleIdentifier) object;
                return moduleDescriptor;
            }
        }
    }
}
