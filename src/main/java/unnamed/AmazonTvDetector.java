/*
 * Evaluated once at class load from the device's build manufacturer and model.
 */
package unnamed;

public final class AmazonTvDetector {
    public static final boolean isAmazonTv = "Amazon".equals(android.os.Build.MANUFACTURER) && ("AFTM".equals(android.os.Build.MODEL) || "AFTB".equals(android.os.Build.MODEL));
}
