/*
 * Fixes TypedCache's type arguments to Primitive and Object and passes the class straight to its
 * constructor.
 */
package unnamed;

public final class DvTypedCache extends TypedCache<Primitive, Object> {
    public DvTypedCache(Class cls) {
        super(cls);
    }
}
