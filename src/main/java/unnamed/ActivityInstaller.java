/*
 * Declares one callback, install, that receives a ComponentActivity to set up.
 */
package unnamed;

import androidx.activity.ComponentActivity;

public interface ActivityInstaller {
   void install(ComponentActivity activity);
}
