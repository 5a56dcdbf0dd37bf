package unnamed;

public interface Identifiable {
    Object getId();

    /**
     * By default this falls back to equals rather than comparing getId. Implementations can
     * override it to compare ids.
     */
    default boolean isSameItem(Identifiable other) {
        return equals(other);
    }
}
