/*
 * Identifiable singleton whose getId always returns the ClassKey class object, so every instance,
 * shared or newly built, reports the same id.
 */
package unnamed;

public final class ClassKey implements Identifiable {

    public static final ClassKey INSTANCE;

    public static final Class keyClass;

    public ClassKey() {
    }

    @Override
    public final Object getId() {
        return keyClass;
    }

    static {
        ClassKey ehm = new ClassKey();
        INSTANCE = ehm;
        keyClass = ClassKey.class;
    }
}
