/*
 * Shared singleton whose getId always returns the ClassIdentifier class object, so every call
 * yields one identical id.
 */
package unnamed;

public final class ClassIdentifier implements Identifiable {
    public static final ClassIdentifier instance = new ClassIdentifier();
    public static final Class type = ClassIdentifier.class;

    @Override
    public final Object getId() {
        return ClassIdentifier.type;
    }
}
