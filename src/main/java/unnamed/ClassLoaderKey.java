/*
 * Map key for a class loader that keeps the loader only weakly reachable. Equality compares the
 * current referents by identity, so two keys whose loaders were both collected compare equal.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class ClassLoaderKey {
    public final WeakReference<ClassLoader> loaderRef;
    public final int identityHash;

    public ClassLoaderKey(ClassLoader classLoader) {
        this.loaderRef = new WeakReference<>(classLoader);
        // Taken up front so hashCode stays stable after the referent is cleared.
        this.identityHash = System.identityHashCode(classLoader);
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof ClassLoaderKey) && this.loaderRef.get() == ((ClassLoaderKey) other).loaderRef.get();
    }

    @Override
    public final int hashCode() {
        return this.identityHash;
    }

    @Override
    public final String toString() {
        Object obj = this.loaderRef.get();
        if (obj != null) {
            String string = obj.toString();
            if (string != null) {
                return string;
            }
        }
        // Returned when the loader was collected or its toString gave null.
        return "<null>";
    }
}
