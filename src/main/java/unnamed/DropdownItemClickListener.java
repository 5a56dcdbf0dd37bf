/*
 * Handles a click on a row of the dropdown popup's list. It records the chosen item on the
 * spinner, forwards the click to the spinner's own listener if one is set, and then closes the
 * popup.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public final class DropdownItemClickListener implements AdapterView.OnItemClickListener {
    public final DropdownSpinner dropdownSpinner;

    public DropdownItemClickListener(DropdownSpinner dropdownSpinner) {
        this.dropdownSpinner = dropdownSpinner;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int itemPosition, long id) {
        DropdownPopup dropdownPopup = this.dropdownSpinner.popup;
        Object selectedItem;
        // A negative position means no row was given. In that case the list's current selection is
        // used while the window is showing, and null otherwise.
        if (itemPosition < 0) {
            if (dropdownPopup.window.isShowing()) {
                selectedItem = dropdownPopup.list.getSelectedItem();
            } else {
                selectedItem = null;
            }
        } else {
            selectedItem = this.dropdownSpinner.getAdapter().getItem(itemPosition);
        }
        DropdownSpinner.setSelectedItem(this.dropdownSpinner, selectedItem);
        AdapterView.OnItemClickListener onItemClickListener = this.dropdownSpinner.getOnItemClickListener();
        if (onItemClickListener != null) {
            // When the view is missing or the position is negative, view, position and id are
            // taken from the list's selection. If the window is hidden they become null, -1 and
            // Long.MIN_VALUE.
            if (view == null || itemPosition < 0) {
                View view2;
                if (dropdownPopup.window.isShowing()) {
                    view2 = dropdownPopup.list.getSelectedView();
                } else {
                    view2 = null;
                }
                itemPosition = dropdownPopup.window.isShowing() ? dropdownPopup.list.getSelectedItemPosition() : -1;
                long itemId = dropdownPopup.window.isShowing() ? dropdownPopup.list.getSelectedItemId() : Long.MIN_VALUE;
                view = view2;
                id = itemId;
            }
            // The AdapterView reported to the listener is the popup's list, not the spinner.
            onItemClickListener.onItemClick(dropdownPopup.list, view, itemPosition, id);
        }
        // Dismissal comes last, so every isShowing check above still sees the window open.
        dropdownPopup.dismiss();
    }
}
