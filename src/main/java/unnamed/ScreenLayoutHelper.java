/*
 * Singleton that returns an int computed by MessageHelpers from the context's current resource
 * configuration.
 */
package unnamed;

import android.content.Context;

public final class ScreenLayoutHelper {
    public static final ScreenLayoutHelper INSTANCE = new ScreenLayoutHelper();

    public final int getScreenLayout(Context context) {
        return MessageHelpers.getFontWeightAdjustment(context.getResources().getConfiguration());
    }
}
