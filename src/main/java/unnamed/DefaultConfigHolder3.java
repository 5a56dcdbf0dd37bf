/*
 * Holds one shared AndroidSdkVersion, built with argument 0, as a static default.
 */
package unnamed;

public final class DefaultConfigHolder3 {
    public static final AndroidSdkVersion DEFAULT = new AndroidSdkVersion(0);
}
