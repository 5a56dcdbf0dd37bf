/*
 * Navigator that is bound to a MainActivity by attachTo and released by clear.
 */
package unnamed;

import app.metro.digital.leto.metro_android.main_activity.MainActivity;

public interface MainActivityNavigator {

    void attachTo(MainActivity activity);

    void clear();

}
