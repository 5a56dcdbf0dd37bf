/*
 * An event named sort_apply. Its parameters map always carries sort_value and screen_type, and
 * carries categories_path only when one is given.
 */
package unnamed;

import java.util.Map;

import kotlin.collections.builders.MapBuilder;

public final class SortApplyEvent extends ECommerceEventSource.ParametrizedEvent {
    public final String sortValue;
    public final String screenType;
    public final String categoriesPath;

    public SortApplyEvent(String sortValue, String screenType, String categoriesPath) {
        super("sort_apply");
        this.sortValue = sortValue;
        this.screenType = screenType;
        this.categoriesPath = categoriesPath;
    }

    @Override
    public final Map<String, Object> parameters() {
        MapBuilder builder = new MapBuilder<>();
        builder.put("sort_value", this.sortValue);
        builder.put("screen_type", this.screenType);
        String path = this.categoriesPath;
        // sort_value and screen_type are put even when null, but categories_path is left out of
        // the map when it is null.
        if (path != null) {
            builder.put("categories_path", path);
        }
        return builder.c();
    }
}
