/*
 * A JSON element with no content; every EmptyObject equals every other and shares the class's hash
 * code.
 */
package unnamed;

public final class EmptyObject extends JsonElement {
    public static final EmptyObject INSTANCE = new EmptyObject();

    @Deprecated
    public EmptyObject() {
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof EmptyObject;
    }

    @Override
    public final int hashCode() {
        return EmptyObject.class.hashCode();
    }
}
