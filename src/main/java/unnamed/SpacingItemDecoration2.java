/*
 * Adds the first-item spacing before the first list item and the last-item spacing after the last
 * one, on top and bottom when vertical, otherwise on left and right.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Добавляет отступ перед первым и после последнего элемента списка.
 */
@Sensitive
public final 
class SpacingItemDecoration2 extends RecyclerView.ItemDecoration {

	public final
	boolean vertical = true;

	public final int firstItemSpacing;

	public final int lastItemSpacing;

	public SpacingItemDecoration2(int firstItemSpacing,
	                              int lastItemSpacing) {
		super();
		this.firstItemSpacing = firstItemSpacing;
		this.lastItemSpacing = lastItemSpacing;
	}

	@
	Override public final
	void getItemOffsets(Rect rect,
	                    View view,
	                    RecyclerView parent,
	                    RecyclerView.State state) {

		rect.getClass();
		view.getClass();
		parent.getClass();
		state.getClass();

		super.getItemOffsets(rect, view, parent, state);

		var position = parent.getChildAdapterPosition(view);
		// Without an adapter the count is taken as 1, so position 0 is both first and last; a view
		// with no adapter position (-1) matches neither, except when the adapter is empty and -1
		// equals itemCount - 1.
		var itemCount = parent.getAdapter() != null
		                ? parent.getAdapter().getItemCount() : 1;
		var isFirstItem = position == 0;
										
		var isLastItem = position == itemCount - 1;

		if (vertical) {
			Integer dopSpacing = isFirstItem ? firstItemSpacing : null;
			if (dopSpacing != null)
				rect.top = dopSpacing;
			dopSpacing = isLastItem ? lastItemSpacing : null;
			// The bottom offset is set to 0 for every item but the last, while the top offset is
			// written only for the first item and otherwise keeps the value from the super call.
			rect.bottom = dopSpacing != null ? dopSpacing : 0;
		} else {
			Integer dopSpacing = isFirstItem ? firstItemSpacing : null;
			if (dopSpacing != null)
				rect.left = dopSpacing;
			dopSpacing = isLastItem ? lastItemSpacing : null;
			rect.right = dopSpacing != null ? dopSpacing : 0;
		}
	}

}
