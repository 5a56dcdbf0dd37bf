/*
 * Glide module base that turns off manifest module parsing only for the app's own module subclass.
 * It applies no builder options.
 */
package unnamed;

import android.content.Context;

import app.metro.digital.leto.metro_android.application.MetroAppGlideModule;

public abstract class BaseGlideModule extends LibraryModule {

    public boolean isManifestParsingEnabled() {
        return !(this instanceof MetroAppGlideModule);
    }

    public void applyOptions(Context context, com.bumptech.glide.b builder) {
        // default no-op
    }
}
