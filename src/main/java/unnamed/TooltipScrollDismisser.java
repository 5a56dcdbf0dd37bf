/*
 * Dismisses the held tooltip each time a view tree observer it is registered on reports a scroll
 * change, so scrolling hides the tooltip.
 */
package unnamed;

import android.view.ViewTreeObserver;

import app.metro.ds.tooltip.MetroTooltip;

public final class TooltipScrollDismisser implements ViewTreeObserver.OnScrollChangedListener {
    public final MetroTooltip tooltip;

    public TooltipScrollDismisser(MetroTooltip metroTooltip) {
        this.tooltip = metroTooltip;
    }

    @Override
    public final void onScrollChanged() {
        this.tooltip.dismiss();
    }
}
