/*
 * When run, finds the first DateIntervalsViewItem among the fragment's adapter items and asks the
 * given RecyclerView for the view holder at that position. If that holder's view is itself a
 * RecyclerView, it scrolls that view to the first date whose isSelected is true.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.metro.digital.leto.metro_android.orders_flow.edit_delivery_time.ui.EditDeliveryTimeFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;

public final class ScrollToCheckedItemRunnable implements Runnable {

    public final EditDeliveryTimeFragment fragment;
    public final RecyclerView recyclerView;

    public ScrollToCheckedItemRunnable(EditDeliveryTimeFragment editDeliveryTimeFragment, RecyclerView recyclerView) {
        this.fragment = editDeliveryTimeFragment;
        this.recyclerView = recyclerView;
    }

    // Scrolls the nested list of days to the selected day.
    @Override
    public final void run() {
        List<Object> items = this.fragment.getContentAdapter().getItems();
        int position = -1;
        DateIntervalsViewItem days = null;
        // Only the first matching row counts, and its list index serves as the adapter position.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof DateIntervalsViewItem) {
                position = i;
                days = (DateIntervalsViewItem) items.get(i);
                break;
            }
        }
        // No row of days, or a row that is not laid out, cancels the scroll.
        RecyclerView.ViewHolder holder = days != null && this.recyclerView != null
                ? this.recyclerView.findViewHolderForAdapterPosition(position) : null;
        if (holder == null || !(holder.itemView instanceof RecyclerView)) {
            return;
        }
        int selectedIndex = -1;
        // When the third date is selected, selectedIndex is 2 and the inner list scrolls to
        // position 2.
        for (int i = 0; i < days.getDates().size(); i++) {
            if (days.getDates().get(i).isSelected()) {
                selectedIndex = i;
                break;
            }
        }
        // Index 0 (first day selected) and -1 (none selected) both skip scrolling.
        if (selectedIndex > 0) {
            ((RecyclerView) holder.itemView).scrollToPosition(selectedIndex);
        }
    }
}
