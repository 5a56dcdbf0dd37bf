package unnamed;

import java.util.Map;

import kotlin.collections.builders.MapBuilder;

public final class FilterApplyEvent extends ECommerceEventSource.ParametrizedEvent {
    public final String filterName;
    public final String filterValue;
    public final String screenType;
    public final String categoriesPath;

    public FilterApplyEvent(String filterName, String filterValue, String screenType, String categoriesPath) {
        super("filter_apply");
        // Only filterValue is null-checked here; filterName and screenType may be null and then go
        // into the map as null values.
        filterValue.getClass();
        this.filterName = filterName;
        this.filterValue = filterValue;
        this.screenType = screenType;
        this.categoriesPath = categoriesPath;
    }

    @Override
    public final Map<String, Object> parameters() {
        MapBuilder builder = new MapBuilder<>();
        builder.put("filter_name", this.filterName);
        builder.put("filter_value", this.filterValue);
        builder.put("screen_type", this.screenType);
        String str = this.categoriesPath;
        // Example: a null categoriesPath gives a three-key map of filter_name, filter_value and
        // screen_type, and a non-null path adds a fourth key.
        if (str != null) {
            builder.put("categories_path", str);
        }
        return builder.build();
    }
}
