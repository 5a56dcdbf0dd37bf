package app.metro.digital.leto.metro_android.helpers;

public final class BuildFlavor {
    /**
     * Read from ApiVariant.current once, when the class loads.
     */
    public static final ApiVariant apiVariant;
    public static Platform platform;

    // Picks the platform whose flavor matches the build flavor.
    static {
        ApiVariant apiVariant2 = ApiVariant.current;
        apiVariant = apiVariant2;
        // Android is checked first, so if both platforms report this flavor, Android is chosen.
        Platform androidVariant = Platform.Android;
        if ("gms".equals(androidVariant.getFlavor())) {
            platform = androidVariant;
        } else {
            Platform huaweiVariant = Platform.Huawei;
            if (!"gms".equals(huaweiVariant.getFlavor())) {
                throw new IllegalStateException("No such flavor is defined");
            } else {
                platform = huaweiVariant;
            }
        }
    }
}
