package unnamed;

/**
 * Callback interface with a single no-argument method, onRefresh.
 */
public interface Refreshable2 {
   void onRefresh();
}
