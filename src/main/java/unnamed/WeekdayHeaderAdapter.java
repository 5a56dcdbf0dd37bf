/*
 * Supplies the weekday header cells for a calendar grid: one cell per day of the week, starting at
 * firstDayOffset and wrapping past the end of the week. getView sets a single shared Calendar to
 * each day to get its narrow display name and a long name for the content description.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

import www.metro.com.R;

public final class WeekdayHeaderAdapter extends BaseAdapter {
    /**
     * Shared by all getView calls, each of which sets its day of week before reading names.
     */
    public final Calendar calendar = UtcCalendars.create(null);
    /**
     * The maximum value of Calendar.DAY_OF_WEEK, which sets both getCount and the wrap-around
     * point.
     */
    public final int daysInWeek = this.calendar.getMaximum(7);
    public final int firstDayOffset;

    /**
     * i is a Calendar day-of-week value, where SUNDAY is 1 and SATURDAY is 7.
     */
    public WeekdayHeaderAdapter(int i) {
        this.firstDayOffset = i;
    }

    public WeekdayHeaderAdapter() {
        // Uses the first day of the week of the calendar built by UtcCalendars.create.
        this.firstDayOffset = this.calendar.getFirstDayOfWeek();
    }

    @Override
    public final int getCount() {
        return this.daysInWeek;
    }

    @Override
    public final Object getItem(int i) {
        int i2 = this.daysInWeek;
        // Positions past the week give null.
        if (i >= i2) {
            return null;
        }
        // Example: firstDayOffset 2 (Monday) at position 6 gives 8, which is greater than 7, so
        // the result is 1 (Sunday).
        int i3 = this.firstDayOffset + i;
        if (i3 > i2) {
            i3 -= i2;
        }
        return Integer.valueOf(i3);
    }

    @Override
    public final long getItemId(int i) {
        // All items share id 0.
        return 0;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        // A recycled view is reused; a new TextView is inflated only when there is none.
        TextView textView = (TextView) view;
        if (view == null) {
            textView = (TextView) LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.mtrl_calendar_day_of_week, viewGroup, false);
        }
        // wrap the day index around the end of the week
        int i2 = i + this.firstDayOffset;
        int i3 = this.daysInWeek;
        if (i2 > i3) {
            i2 -= i3;
        }
        Calendar calendar = this.calendar;
        // Calendar fields 7 and 4 are DAY_OF_WEEK and NARROW_FORMAT. The visible label is the
        // narrow day name in the resources' locale.
        calendar.set(7, i2);
        textView.setText(calendar.getDisplayName(7, 4, textView.getResources().getConfiguration().locale));
        // The content description puts the long day name, in the default locale, into the column
        // header string resource.
        textView.setContentDescription(String.format(viewGroup.getContext().getString(R.string.mtrl_picker_day_of_week_column_header), new Object[]{calendar.getDisplayName(7, 2, Locale.getDefault())}));
        return textView;
    }
}
