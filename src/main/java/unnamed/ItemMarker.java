/*
 * Adds nothing to RecordSource and only gives those types a separate name.
 */
package unnamed;

public interface ItemMarker extends RecordSource {
}
