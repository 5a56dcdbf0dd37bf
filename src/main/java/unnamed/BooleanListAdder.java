/*
 * Adds each Boolean it receives (the first argument) to the BooleanList given as the second
 * argument; other argument types throw ClassCastException.
 */
package unnamed;

import java.io.IOException;

public final class BooleanListAdder implements TypedTransformer {
    @Override
    public final void accept(Object obj, Object obj2) throws IOException {
        Boolean bool = (Boolean) obj;
        ((BooleanList) obj2).add(bool);
    }
}
