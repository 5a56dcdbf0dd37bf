/*
 * Item selection listener that keeps a DropdownPopup's list selection visible.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final DropdownPopup owner;

    public SpinnerSelectionListener(DropdownPopup popup) {
        this.owner = popup;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        // Position -1 is ignored. For any other position, the popup's list view stops hiding its
        // selection, provided the list view exists.
        if (pos != -1) {
            PopupListView listPopup = this.owner.listView;
            if (listPopup != null) {
                listPopup.setListSelectionHidden(false);
            }
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
