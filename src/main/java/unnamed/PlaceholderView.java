/*
 * A View subclass that declares no members of its own.
 */
package unnamed;

import android.view.View;

public final class PlaceholderView extends View {
}
