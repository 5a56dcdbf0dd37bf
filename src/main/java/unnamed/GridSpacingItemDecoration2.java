/*
 * Sets left, right and top offsets of product and skeleton cells so that edge columns get outer
 * spacing and gaps between columns are even. applyGridOffsets finds the cell's position, column
 * count and column, picks a left and right pair for that column, then decides whether the cell
 * sits in the first row. Each GridLayoutManager lookup falls back to modulo arithmetic on the
 * position when the manager, its lookup or a valid position is missing, or when the lookup throws.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Pair;
import kotlin.Result;

import www.metro.com.R;

/**
 * GridSpacingItemDecoration for skeleton and product item (use GridLayoutManager)
 */
public final class GridSpacingItemDecoration2 extends RecyclerView.ItemDecoration {

    public static void applyGridOffsets(RecyclerView recyclerView, Rect rect, View view) {
        Integer resolved;
        GridLayoutManager gridLayoutManager;
        GridLayoutManager.LayoutParams gridParams;
        Object firstRowResult;
        Object spanIndexResult;
        int spanCount;
        Integer paramsSpanIndex;
        boolean isFirstRow = false;
        // The adapter position is preferred. When it is negative the layout position is used
        // instead, and that may be negative too.
        int adapterPosition = recyclerView.getChildAdapterPosition(view);
        Integer validAdapterPosition = Integer.valueOf(adapterPosition);
        if (adapterPosition < 0) {
            validAdapterPosition = null;
        }
        if (validAdapterPosition != null) {
            resolved = validAdapterPosition;
        } else {
            resolved = Integer.valueOf(recyclerView.getChildLayoutPosition(view));
        }
        int position = resolved.intValue();
        int outerSpacing = MessageHelpers.dimenPixelSize(R.dimen.spacer_x4, view);
        int innerSpacing = MessageHelpers.dimenPixelSize(R.dimen.spacer_x2, view);
        int baseSpacing = MessageHelpers.dimenPixelSize(R.dimen.spacer_base, view);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            gridLayoutManager = (GridLayoutManager) layoutManager;
        } else {
            gridLayoutManager = null;
        }
        if (gridLayoutManager != null) {
            spanCount = gridLayoutManager.getSpanCount();
        } else {
            // Without a GridLayoutManager, the column count comes from the layout_span_count
            // integer resource.
            spanCount = view.getContext().getResources().getInteger(R.integer.layout_span_count);
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof GridLayoutManager.LayoutParams) {
            gridParams = (GridLayoutManager.LayoutParams) layoutParams;
        } else {
            gridParams = null;
        }
        // A non-negative value in the grid params' field a is taken as the column before any
        // lookup.
        if (gridParams != null && (paramsSpanIndex = Integer.valueOf(gridParams.a)).intValue() >= 0) {
            resolved = paramsSpanIndex;
        } else {
            try {
                Result.Companion companion = Result.b;
                if (gridLayoutManager != null) {
                    // A negative position disables the lookup here and also leaves
                    // gridLayoutManager null for the first-row check further down.
                    if (!(position >= 0)) {
                        gridLayoutManager = null;
                    }
                    if (gridLayoutManager == null) {
                        spanIndexResult = null;
                    } else {
                        GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager.getSpanSizeLookup();
                        if (spanSizeLookup != null) {
                            spanIndexResult = Integer.valueOf(spanSizeLookup.b(position, spanCount));
                        } else {
                            spanIndexResult = null;
                        }
                    }
                } else {
                    spanIndexResult = null;
                }
            } catch (Throwable error) {
                Result.Companion companion = Result.b;
                spanIndexResult = new Result.Failure(error);
            }
            resolved = (Integer) (spanIndexResult instanceof Result.Failure ? null : spanIndexResult);
            // A thrown lookup becomes a Failure and is treated like no result. The double modulo
            // keeps the column within 0 to spanCount-1 even for a negative position: with position
            // -1 and spanCount 2, -1 % 2 is -1, plus 2 is 1, and 1 % 2 gives column 1.
            if (resolved == null) {
                // Fall back to the position within the row.
                resolved = Integer.valueOf(((position % spanCount) + spanCount) % spanCount);
            }
        }
        int spanIndex = resolved.intValue();
        Pair pair;
        // Two and three columns use fixed pairs. In two columns the outer side gets spacer_x4 and
        // the inner side spacer_base. In three columns the middle gets spacer_x2 on both sides and
        // the edge columns get spacer_x4 outside and nothing inside.
        if (spanCount == 2) {
            if (spanIndex == 0) {
                pair = new Pair(Integer.valueOf(outerSpacing), Integer.valueOf(baseSpacing));
            } else {
                pair = new Pair(Integer.valueOf(baseSpacing), Integer.valueOf(outerSpacing));
            }
        } else if (spanCount == 3) {
            if (spanIndex == 0) {
                pair = new Pair(Integer.valueOf(outerSpacing), Integer.valueOf(0));
            } else if (spanIndex == 1) {
                pair = new Pair(Integer.valueOf(innerSpacing), Integer.valueOf(innerSpacing));
            } else {
                pair = new Pair(Integer.valueOf(0), Integer.valueOf(outerSpacing));
            }
        } else {
            // Every cell gets the same total itemSpace, and the left offset drops by itemSpace -
            // innerSpacing per column, so each gap between neighbours equals innerSpacing. With
            // four columns, outer 16 and inner 8, itemSpace is (24 + 32) / 4 = 14, giving pairs
            // 16/-2, 10/4, 4/10 and -2/16; each gap, such as -2 + 10, is 8.
            int itemSpace = (((spanCount - 1) * innerSpacing) + (outerSpacing * 2)) / spanCount;
            int left = (innerSpacing - itemSpace) * spanIndex + outerSpacing;
            pair = new Pair(Integer.valueOf(left), Integer.valueOf(itemSpace - left));
        }
        int leftOffset = ((Number) pair.a).intValue();
        int rightOffset = ((Number) pair.b).intValue();
        try {
            Result.Companion companion = Result.b;
            if (gridLayoutManager != null) {
                if (!(position >= 0)) {
                    gridLayoutManager = null;
                }
                if (gridLayoutManager == null) {
                    firstRowResult = null;
                } else {
                    GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager.getSpanSizeLookup();
                    if (spanSizeLookup != null) {
                        // A zero from the lookup's a call for this position marks the first row.
                        firstRowResult = Boolean.valueOf(spanSizeLookup.a(position, spanCount) == 0);
                    } else {
                        firstRowResult = null;
                    }
                }
            } else {
                firstRowResult = null;
            }
        } catch (Throwable error) {
            Result.Companion companion = Result.b;
            firstRowResult = new Result.Failure(error);
        }
        Boolean firstRowLookup = (Boolean) (firstRowResult instanceof Result.Failure ? null : firstRowResult);
        if (firstRowLookup != null) {
            isFirstRow = firstRowLookup.booleanValue();
        } else if (position >= 0 && position < spanCount) {
            isFirstRow = true;
        }
        // Only items in the first row get the top spacing.
        if (!isFirstRow) {
            // innerSpacing is reused as the top value, and other rows keep the top the rect
            // already had.
            innerSpacing = rect.top;
        }
        // Left and right are always replaced, and the bottom is kept as it came in.
        rect.set(leftOffset, innerSpacing, rightOffset, rect.bottom);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        int id = view.getId();
        // Views with any other id keep their offsets unchanged.
        if (id == R.id.productItem) {
            applyGridOffsets(recyclerView, rect, view);
        } else if (id == R.id.productSkeletonItem) {
            applyGridOffsets(recyclerView, rect, view);
        }
    }
}
