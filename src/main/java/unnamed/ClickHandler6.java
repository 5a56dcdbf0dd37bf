/*
 * Routes one click to one of two holders, chosen by the integer type given at construction: type 0
 * reports a selected cancellation reason's code, and type 1 reports a category's token and toggles
 * expansion.
 */
package unnamed;

import android.view.View;

import app.metro.digital.leto.metro_android.catalog.domain.model.FirstLevelCategory;


/**
 * A single listener class for two click targets. type decides how first and second are cast, so
 * each caller must pair type with matching objects.
 */
public final class ClickHandler6 implements View.OnClickListener {
    public final int type;
    public final Object first;
    public final Object second;

    public ClickHandler6(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object second = this.second;
        Object first = this.first;
        // Any type other than 0 or 1 matches no case, so the click does nothing.
        switch (type) {
            case 0:
                CancellationReasonAdapter.ReasonViewHolder holder = (CancellationReasonAdapter.ReasonViewHolder) first;
                CancelReasonItem item = (CancelReasonItem) second;
                // The item must be a SelectableCancelReason; any other CancelReasonItem fails the
                // cast with ClassCastException.
                holder.onReasonSelected.invoke(((CancelReasonItem.SelectableCancelReason) item).code);
                return;
            case 1:
                FirstLevelCategory category = (FirstLevelCategory) first;
                CategoryAdapter6.CategoryViewHolder holder2 = (CategoryAdapter6.CategoryViewHolder) second;
                String rknToken = category.getRknToken();
                // A category without a token ignores the click and leaves the expansion state
                // unchanged.
                if (rknToken != null) {
                    holder2.onTokenClick.invoke(rknToken);
                    holder2.toggleExpanded();
                    return;
                }
                return;
        }
    }
}
