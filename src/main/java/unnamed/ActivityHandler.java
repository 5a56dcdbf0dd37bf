/*
 * Contract for handling a string payload together with the main activity.
 */
package unnamed;

import app.metro.digital.leto.metro_android.main_activity.MainActivity;

public interface ActivityHandler {
    void handle(MainActivity activity, String data);
}
