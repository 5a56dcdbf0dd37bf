/*
 * Holds one ResourceSource, set at construction and never reassigned.
 */
package unnamed;

public final class SourceHolder2 {
    public final ResourceSource source;

    public SourceHolder2(ResourceSource source) {
        this.source = source;
    }
}
