/*
 * Exposes one shared Holder instance as DEFAULT on an interface that extends ContextEntry.
 */
package unnamed;

public interface ContextHolder extends ContextEntry {

    public static final ContextHolder.Holder DEFAULT = ContextHolder.Holder.INSTANCE;

    final class Holder {
        public static final ContextHolder.Holder INSTANCE = new ContextHolder.Holder();
    }
}
