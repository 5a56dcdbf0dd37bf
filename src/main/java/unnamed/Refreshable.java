package unnamed;

/**
 * A single-method callback; what refresh does is left to each implementation.
 */
public interface Refreshable {
   void refresh();
}
