/*
 * Holds a Resources instance and a ListingFilterUtils provider. Both are set once in the
 * constructor and read directly.
 */
package unnamed;

import android.content.res.Resources;

public final class ResourcesWrapper {
    public final ListingFilterUtils provider;
    public final Resources resources;

    public ResourcesWrapper(Resources resources, ListingFilterUtils listingFilterUtils) {
        this.resources = resources;
        this.provider = listingFilterUtils;
    }
}
