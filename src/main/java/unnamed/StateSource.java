package unnamed;

/**
 * Represents a state source.
 * @param <D> The type of the state.
 */
public interface StateSource<D> extends NamedEntity<D> {
}
