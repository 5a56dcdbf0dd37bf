package unnamed;

/**
 * Turns one object into another; callers decide the types.
 */
public interface Mapper {
    Object apply(Object obj);
}
