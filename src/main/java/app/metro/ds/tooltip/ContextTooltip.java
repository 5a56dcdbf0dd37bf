/*
 * A final MetroTooltip subclass that passes context and style to its parent.
 */
package app.metro.ds.tooltip;

import android.content.Context;

public final class ContextTooltip extends MetroTooltip {
    public ContextTooltip(Context context, Style style) {
        super(context, style);
    }
}
