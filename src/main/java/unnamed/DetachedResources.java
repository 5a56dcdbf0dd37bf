/*
 * Resources subclass whose constructor passes a null AssetManager to the base class.
 */
package unnamed;

import android.content.res.Resources;

public class DetachedResources extends Resources {
    protected DetachedResources() {
        super(null);
    }
}
