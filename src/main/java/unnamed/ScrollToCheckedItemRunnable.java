package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.metro.digital.leto.metro_android.orders_flow.edit_delivery_time.ui.EditDeliveryTimeFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;

/**
 * Runnable bound to one fragment and its outer list. It reads the fragment's items each time it
 * runs, so it uses the state at run time, not at construction.
 */
public final class ScrollToCheckedItemRunnable implements Runnable {

    public final EditDeliveryTimeFragment fragment;
    public final RecyclerView recyclerView;

    public ScrollToCheckedItemRunnable(EditDeliveryTimeFragment editDeliveryTimeFragment, RecyclerView recyclerView) {
        this.fragment = editDeliveryTimeFragment;
        this.recyclerView = recyclerView;
    }

    // Scrolls the nested time slot list to the first selected slot.
    @Override
    public final void run() {
        Lazy contentAdapter = this.fragment.contentAdapter$delegate;
        List items = ((EditDeliveryTimeViewModel) contentAdapter.getValue()).content.items;
        Iterator iterator = items.iterator();
        int index = 0;
        int position = 0;
        int selectedIndex;
        while (true) {
            boolean hasNext = iterator.hasNext();
            // Reset on every pass so it is -1 after the loop. It only becomes a real index in the
            // slot search below.
            selectedIndex = -1;
            if (!hasNext) {
                position = -1;
                break;
            }
            if ((ContentItem) iterator.next() instanceof TimeSlotHeader) {
                break;
            }
            position++;
        }
        Integer dateSectionPosition;
        // Only a positive position is used. A header at position 0, or no header (-1), leaves no
        // date section to scroll.
        if (position > 0) {
            dateSectionPosition = position;
        } else {
            dateSectionPosition = null;
        }

        View itemView;
        if (dateSectionPosition != null) {
            int it = dateSectionPosition;
            RecyclerView recyclerView = this.recyclerView;
            RecyclerView.ViewHolder holder;
            if (recyclerView != null) {
                // Returns null when no holder is bound at that position, so a row that is not laid
                // out cancels the scroll.
                holder = recyclerView.findViewHolderForAdapterPosition(it);
            } else {
                holder = null;
            }
            if (holder != null) {
                itemView = holder.itemView;
            } else {
                itemView = null;
            }
        } else {
            itemView = null;
        }

        // Scrolling needs the row's view to be a RecyclerView itself. Any other view type stops
        // here.
        RecyclerView view4Time = itemView instanceof RecyclerView ? (RecyclerView) itemView : null;
        List currentItems = ((EditDeliveryTimeViewModel) contentAdapter.getValue()).content.items;
        Iterator headerIterator = currentItems.iterator();
        TimeSlotHeader timeSlotHeader;
        // Finds the first TimeSlotHeader in the list, or null when there is none.
        do {
            if (!headerIterator.hasNext()) {
                timeSlotHeader = null;
                break;
            }
            ContentItem item = (ContentItem) headerIterator.next();
            if (item instanceof TimeSlotHeader) {
                timeSlotHeader = (TimeSlotHeader) item;
            } else {
                timeSlotHeader = null;
            }
        } while (timeSlotHeader == null);

        Integer selectedTime = null;
        if (timeSlotHeader != null) {
            ArrayList timeSlots = timeSlotHeader.timeSlots;
            if (timeSlots != null) {
                for (TimeSlotHeader.TimeSlot timeSlot : (ArrayList<TimeSlotHeader.TimeSlot>) timeSlots) {
                    if (timeSlot.selected) {
                        selectedIndex = index;
                        break;
                    }
                    index++;
                }
                // Index 0 (first slot selected) and -1 (none selected) both skip scrolling.
                if (selectedIndex > 0) {
                    selectedTime = selectedIndex;
                }
            }
        }

        if (selectedTime != null && view4Time != null) {
            view4Time.scrollToPosition(selectedTime);
        }
    }
}
