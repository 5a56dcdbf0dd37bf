/*
 * Holds the drawer scope given at construction.
 */
package unnamed;

import androidx.compose.material.DrawerState;

public final class DrawerHost {
    public final DrawerScope scope;

    public DrawerHost(DrawerState drawerState, DrawerScope scope) {
        this.scope = scope;
    }
}
