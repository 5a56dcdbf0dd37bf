/*
 * A deprecated RequestListener base whose subclasses must report validity through isValid.
 */
package unnamed;

@Deprecated
public abstract class ValidatedResource<ResourceT> implements RequestListener<ResourceT> {
    public abstract boolean isValid();
}
