/*
 * Implements a nested interface of MaterialButtonToggleGroup; its one method reads a static int of
 * TimePickerView into a local and returns.
 */
package unnamed;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.timepicker.TimePickerView;

public final class TimePickerToggleListener implements MaterialButtonToggleGroup.d {
    @Override
    public final void a() {
        int pickerValue = TimePickerView.b;
    }
}
