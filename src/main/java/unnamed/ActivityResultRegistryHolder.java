/*
 * Gives callers access to an ActivityResultRegistry through any object that implements this
 * interface.
 */
package unnamed;

import androidx.activity.result.ActivityResultRegistry;

public interface ActivityResultRegistryHolder {

    ActivityResultRegistry getActivityResultRegistry();
}
