/*
 * Decorates a RecyclerView tied to a material calendar. On each draw pass it confirms the list
 * uses the calendar's day adapter and a grid layout, then walks the calendar's selected ranges.
 */
package unnamed;

import android.graphics.Canvas;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.MaterialCalendar;

import java.util.Iterator;

public final class CalendarItemDecoration extends RecyclerView.n {

	public final MaterialCalendar calendar;

	public CalendarItemDecoration(MaterialCalendar materialCalendar) {
		this.calendar = materialCalendar;
		sgb.e(null);
		sgb.e(null);
	}

	@Override
	public final void onDraw(Canvas c, RecyclerView parent, RecyclerView.a0 state) {
		// Both checks must hold; with any other adapter or layout manager, onDraw returns without
		// reading the selection.
		if (parent.getAdapter() instanceof com.google.android.material.datepicker.j
				&& parent.getLayoutManager() instanceof GridLayoutManager) {
			com.google.android.material.datepicker.j adapter = (com.google.android.material.datepicker.j) parent.getAdapter();
			GridLayoutManager lm = (GridLayoutManager) parent.getLayoutManager();

			// Each selected range only has to be non-null; nothing is drawn.
			for (Iterator iterator = this.calendar.c.getSelectedRanges().iterator(); iterator.hasNext();) {
				kl7 range = (kl7) iterator.next();
				range.getClass();
			}
		}
	}
}
