package unnamed;

/**
 * A single-method filter over Tag values, usable as a lambda.
 */
public interface TsPredicate {

    /**
     * Returns whether a tag matches the predicate.
     */
    boolean matches(Tag tag);
}
