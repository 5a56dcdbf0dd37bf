/*
 * A single-method source of a ProvidedValue.
 */
package unnamed;

public interface Provider {
    ProvidedValue provide();
}
