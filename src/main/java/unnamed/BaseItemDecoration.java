/*
 * Subclasses choose rows with shouldDecorate. getItemOffsets reserves dividerSize pixels under
 * each chosen row, and onDraw fills that gap for each attached child it chooses again, so
 * shouldDecorate must give the same answer for a position in both calls.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a divider of dividerSize under each row that shouldDecorate picks, across the list's width
 * (inside its padding unless hasHorizontalOffset is false), in the drawable's colour.
 */
public abstract class BaseItemDecoration extends RecyclerView.ItemDecoration {
    public final Context context;
    public int dividerSize;
    public int dividerColor;
    public final Drawable drawable = new ColorDrawable(0xFFFFFFFF);
    public boolean hasHorizontalOffset = true;

    public BaseItemDecoration(Context context) {
        this.context = context;
    }

    public abstract boolean shouldDecorate(int position, RecyclerView.Adapter<?> adapter);

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // A view being removed can report RecyclerView.NO_POSITION here, and shouldDecorate gets
        // it as is.
        if (shouldDecorate(parent.getChildAdapterPosition(view), parent.getAdapter())) {
            outRect.bottom = dividerSize;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = hasHorizontalOffset ? parent.getPaddingLeft() : 0;
        // With width 1080 and 16-pixel padding on each side, the divider runs from 16 to 1064.
        int right = parent.getWidth() - (hasHorizontalOffset ? parent.getPaddingRight() : 0);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (shouldDecorate(parent.getChildAdapterPosition(child), parent.getAdapter())) {
                // The bounds start at the child's bottom, inside the gap that getItemOffsets left.
                drawable.setBounds(left, child.getBottom(), right, child.getBottom() + dividerSize);
                drawable.draw(c);
            }
        }
    }
}
