/*
 * Immutable value describing status and navigation bar appearance: two light flags and three scrim
 * colours. equals, hashCode and toString are field-wise. A secondary constructor fills in defaults
 * from a flags bitmask.
 */
package unnamed;

import android.graphics.Color;

public final class WindowInsetsConfig {
    public final boolean isLightStatusBar;
    public final boolean isLightNavigationBar;
    public final int statusBarDarkScrim;
    public final int navigationBarLightScrim;
    public final int navigationBarDarkScrim;

    /**
     * The parameter order differs from the field order: statusBarDarkScrim comes first, ahead of
     * the two booleans.
     */
    public WindowInsetsConfig(int statusBarDarkScrim, boolean isLightStatusBar, boolean isLightNavigationBar,
            int navigationBarLightScrim, int navigationBarDarkScrim) {
        this.isLightStatusBar = isLightStatusBar;
        this.isLightNavigationBar = isLightNavigationBar;
        this.statusBarDarkScrim = statusBarDarkScrim;
        this.navigationBarLightScrim = navigationBarLightScrim;
        this.navigationBarDarkScrim = navigationBarDarkScrim;
    }

    /**
     * Sets statusBarDarkScrim to 0 and isLightStatusBar to false. If bit value 2 is set in flags,
     * the navigation bar is forced dark: flags 3 gives false, while flags 1 with true keeps true.
     * The scrims are white at alpha 230 for light and grey 27 at alpha 128 for dark.
     */
    public WindowInsetsConfig(int flags, boolean isLightNavigationBar) {
        this(0, false, (flags & 2) != 0 ? false : isLightNavigationBar, Color.argb((int) 230, 255, 255, 255),
            Color.argb((int) 128, 27, 27, 27));
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof WindowInsetsConfig)) {
            return false;
        }
        WindowInsetsConfig other = (WindowInsetsConfig)obj;
        // All five fields must match, and hashCode uses the same five, so equal values hash
        // equally.
        return this.isLightStatusBar == other.isLightStatusBar && this.isLightNavigationBar == other.isLightNavigationBar &&
            this.statusBarDarkScrim == other.statusBarDarkScrim &&
            this.navigationBarLightScrim == other.navigationBarLightScrim &&
            this.navigationBarDarkScrim == other.navigationBarDarkScrim;
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(this.isLightStatusBar, this.isLightNavigationBar, this.statusBarDarkScrim,
            this.navigationBarLightScrim, this.navigationBarDarkScrim);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WindowInsetsConfig(isLightStatusBar=");
        sb.append(this.isLightStatusBar);
        sb.append(", isLightNavigationBar=");
        sb.append(this.isLightNavigationBar);
        // statusBarLightScrim is printed as a constant 0 because no field holds it.
        sb.append(", statusBarLightScrim=0, statusBarDarkScrim=");
        sb.append(this.statusBarDarkScrim);
        sb.append(", navigationBarLightScrim=");
        sb.append(this.navigationBarLightScrim);
        sb.append(", navigationBarDarkScrim=");
        sb.append(this.navigationBarDarkScrim);
        return sb.append(')').toString();
    }

    public static final class Builder {
    }
}
