package unnamed;

import android.content.res.Resources;

/**
 * Holds the Resources given at construction as a public final field.
 */
public final class ResourceProvider {

    public final Resources resources;

    public ResourceProvider(Resources resources) {
        this.resources = resources;
    }
}
