/*
 * An ExtendedCallback with a mutable, initially empty items list. Every instance reports the same
 * static TypeKey.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemContainer implements ExtendedCallback {
    public static final TypeKey TYPE = new TypeKey(Reflection.FACTORY.kotlinClassOf(ItemContainer.class));
    public final ArrayList items = new ArrayList(0);

    @Override
    public final TypeKey getType() {
        return TYPE;
    }
}
