/*
 * Holds the Android Resources that EventUpdater reads for its toast and dialog strings; a null
 * argument throws at construction.
 */
package app.metro.digital.leto.metro_android.orders_flow.edit_delivery_time.presentation.tea;

import android.content.res.Resources;

public final class ResourceProvider {
    public final Resources resources;

    public ResourceProvider(Resources resources2) {
        resources2.getClass();
        this.resources = resources2;
    }
}
