/*
 * Supplies an accessibility hint for a calendar host view: after the base node setup through a_4,
 * it picks one of two picker strings based on the visibility of calendar.n and sets that string as
 * the node's hint text.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.datepicker.MaterialCalendar;

import www.metro.com.R;

public final class CalendarAccessibilityDelegate extends t3 {
  public final MaterialCalendar calendar;

  public CalendarAccessibilityDelegate(MaterialCalendar materialCalendar) {
    super();
    this.calendar = materialCalendar;
  }

  @Override
  public final void d(View host, k4 info) {
    AccessibilityNodeInfo nodeInfo = info.a;
    a_4.onInitializeAccessibilityNodeInfo(host, nodeInfo);
    String calendarAnnouncement;
    // Only VISIBLE yields the year-selection string; both INVISIBLE and GONE yield the
    // day-selection string.
    if (calendar.n.getVisibility() == View.VISIBLE) {
      calendarAnnouncement = calendar.getString(R.string.mtrl_picker_toggle_to_year_selection);
    } else {
      calendarAnnouncement = calendar.getString(R.string.mtrl_picker_toggle_to_day_selection);
    }
    nodeInfo.setHintText(calendarAnnouncement);
  }
}
