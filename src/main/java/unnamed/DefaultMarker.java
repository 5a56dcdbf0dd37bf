package unnamed;

/**
 * Has no methods, so the anonymous DEFAULT needs no overrides.
 */
public interface DefaultMarker {

  // Shared instance with no behaviour of its own.
  DefaultMarker DEFAULT = new DefaultMarker() {};
}
