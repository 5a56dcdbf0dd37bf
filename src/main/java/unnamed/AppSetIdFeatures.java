/*
 * Holds the Play services Feature "app_set_id" at version 1 and a one-element array of it.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public final class AppSetIdFeatures {
    public static final Feature APP_SET_ID_FEATURE = new Feature("app_set_id", 1);
    public static final Feature[] APP_SET_ID_FEATURES = {AppSetIdFeatures.APP_SET_ID_FEATURE};
}
