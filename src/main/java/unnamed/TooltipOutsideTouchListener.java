package unnamed;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import androidx.cardview.widget.CardView;

import app.metro.ds.tooltip.MetroTooltip;

/**
 * A custom touch listener that dismisses the tooltip when the user touches outside of the tooltip's card view.
 */
public final class TooltipOutsideTouchListener implements View.OnTouchListener {
    /** The tooltip to dismiss. */
    public final MetroTooltip tooltip;

    public TooltipOutsideTouchListener(MetroTooltip tooltip) {
        this.tooltip = tooltip;
    }

    /**
     * Dismisses the tooltip when the user touches outside of the tooltip's card view.
     * @param view The view that received the touch event.
     * @param motionEvent The motion event that triggered the touch event.
     * @return Always returns false to allow the touch event to propagate to the underlying views.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Only ACTION_DOWN is checked, so a gesture that starts inside the card never dismisses
        // the tooltip.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            // Check if the touch event was outside of the tooltip's card view.
            Rect outRect = new Rect();
            MetroTooltip tooltip = this.tooltip;
            ((CardView) tooltip.binding.cardView).getHitRect(outRect);
            // getHitRect gives the card's bounds in its parent's coordinates, while the event is
            // in the coordinates of the view this listener is on. Both must share an origin for
            // this check to hold.
            if (!outRect.contains((int) motionEvent.getX(), (int) motionEvent.getY())) {
                // Dismiss the tooltip if the touch event was outside of the card view.
                tooltip.dismiss();
            }
        }
        return false;
    }
}
