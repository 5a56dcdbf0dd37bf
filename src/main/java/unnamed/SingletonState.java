/*
 * Base for singleton state objects whose text and hash come from their runtime class: toString
 * gives the Kotlin simple name, such as "Idle", and hashCode is that string's hash.
 */
package unnamed;

public abstract class SingletonState {
    @Override
    public final int hashCode() {
        return toString().hashCode();
    }

    @Override
    public final String toString() {
        Class cls = getClass();
        String name = ReflectionFactoryHolder.factory.getOrCreateKotlinClass(cls).getSimpleName();
        return name;
    }

    public static final class Idle extends SingletonState {
        public static final Idle instance = new Idle();
    }

    public static final class Done extends SingletonState {
        public static final Done instance = new Done();
    }
}
