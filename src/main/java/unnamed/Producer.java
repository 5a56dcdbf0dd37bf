package unnamed;

/**
 * Single-method source of a value. apply takes no argument and returns an Object.
 */
public interface Producer<I, O> {

    Object apply();

}
