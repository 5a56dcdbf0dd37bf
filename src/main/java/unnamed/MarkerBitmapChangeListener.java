/*
 * Callback that receives a marker bitmap adapter when it changes.
 */
package unnamed;

public interface MarkerBitmapChangeListener {
    void onChanged(MarkerBitmapAdapter adapter);
}
