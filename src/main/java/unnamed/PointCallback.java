/*
 * Callback that receives the x and y coordinates of a found point.
 */
package unnamed;

public interface PointCallback {

    void onPointFound(float x, float y);
}
