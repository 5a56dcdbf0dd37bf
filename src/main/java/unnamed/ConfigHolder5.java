/*
 * Holds one ViewMeasurer; getClass() throws NullPointerException on null.
 */
package unnamed;

public final class ConfigHolder5 {
    public final ViewMeasurer config;

    public ConfigHolder5(ViewMeasurer viewMeasurer) {
        viewMeasurer.getClass();
        this.config = viewMeasurer;
    }
}
