/*
 * Declares one no-argument invalidate() method with no result, which each implementer handles in
 * its own way.
 */
package unnamed;

public interface Invalidatable {
    void invalidate();
}
