/*
 * Sets item offsets for a RecyclerView grid. Banner and description rows get only a top gap, and
 * text views get uniform padding. Product and skeleton items get left and right offsets that
 * depend on their column, using one of two span functions. The column comes from the grid layout
 * params, then the span size lookup, then a modulo of the item index. Each span function gives the
 * count of leading positions subtracted before that index is taken. The computed Rect is cached
 * per view and reused for a view that has no position.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.Result;
import kotlin.jvm.functions.Function1;

import www.metro.com.R;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public final HashMap<View, Rect> rectCache = new HashMap<>();
    public final MultiCaseFunction3 skeletonSpanFunction;
    public final DispatchingFunction3 productSpanFunction;

    public GridSpacingDecoration(DispatchingFunction3 productSpanFunction, MultiCaseFunction3 skeletonSpanFunction) {
        this.productSpanFunction = productSpanFunction;
        this.skeletonSpanFunction = skeletonSpanFunction;
    }

    /**
     * Only the left and right offsets are computed here, and the result is stored in rectCache
     * before returning.
     */
    public final void computeSpacing(RecyclerView parent, View child, Rect outRect, Function1<? super Integer, Integer> spanFunction) {
        int childAdapterPosition = parent.getChildAdapterPosition(child);
        Integer adapterPosition = Integer.valueOf(childAdapterPosition);
        // A negative adapter position, such as RecyclerView.NO_POSITION (-1), is discarded in
        // favour of the layout position.
        if (childAdapterPosition < 0) {
            adapterPosition = null;
        }
        int position;
        if (adapterPosition != null) {
            position = adapterPosition.intValue();
        } else {
            position = parent.getChildLayoutPosition(child);
        }
        HashMap<View, Rect> hashMap = this.rectCache;
        Rect rect = hashMap.get(child);
        // A view without a position keeps the offsets it was given last time.
        if (position == -1 && rect != null) {
            outRect.set(rect);
            return;
        }
        // Subtracting the span function's result turns the adapter position into an index within
        // the grid; for example, position 5 with a result of 2 gives 3.
        int itemIndex = position - NumberUtils.toInt(spanFunction.invoke(Integer.valueOf(position)));
        int dimenPixelSize = ViewExtKt.dimenPixelSize(R.dimen.spacer_x4, child);
        int dimenPixelSize2 = ViewExtKt.dimenPixelSize(R.dimen.spacer_x2, child);
        int dimenPixelSize3 = ViewExtKt.dimenPixelSize(R.dimen.spacer_base, child);
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // With no GridLayoutManager, the column count falls back to the layout_span_count
        // resource.
        GridLayoutManager gridLayoutManager = layoutManager instanceof GridLayoutManager ? (GridLayoutManager) layoutManager : null;
        int spanCount;
        if (gridLayoutManager != null) {
            spanCount = gridLayoutManager.getSpanCount();
        } else {
            spanCount = child.getContext().getResources().getInteger(R.integer.layout_span_count);
        }
        ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
        GridLayoutManager.LayoutParams gridLayoutParams = layoutParams instanceof GridLayoutManager.LayoutParams ? (GridLayoutManager.LayoutParams) layoutParams : null;
        int spanIndex;
        resolved:
        {
            // A non-negative value from the layout params is used first, before the lookup and the
            // modulo fallback.
            if (gridLayoutParams != null) {
                int paramsSpanIndex = gridLayoutParams.a;
                if (paramsSpanIndex >= 0) {
                    spanIndex = paramsSpanIndex;
                    break resolved;
                }
            }
            Object lookupResult;
            // Any throwable raised while looking up the span is wrapped in Result.Failure, which
            // is then treated the same as no result.
            try {
                if (gridLayoutManager == null) {
                    lookupResult = null;
                } else if (position >= 0) {
                    GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager.getSpanSizeLookup();
                    lookupResult = spanSizeLookup != null ? Integer.valueOf(spanSizeLookup.b(position, spanCount)) : null;
                } else {
                    lookupResult = null;
                }
            } catch (Throwable th) {
                lookupResult = new Result.Failure(th);
            }
            Integer lookupSpanIndex = (Integer) (lookupResult instanceof Result.Failure ? null : lookupResult);
            if (lookupSpanIndex != null) {
                spanIndex = lookupSpanIndex.intValue();
            } else {
                // The double modulo keeps the column non-negative; itemIndex -1 with 2 columns
                // gives ((-1 % 2) + 2) % 2 = 1.
                spanIndex = (itemIndex % spanCount + spanCount) % spanCount;
            }
        }
        Pair pair;
        // Two columns: column 0 gets spacer_x4 on the left and spacer_base on the right, and
        // column 1 the reverse. Three columns: column 0 gets x4 and 0, column 1 gets x2 on both
        // sides, and any other column gets 0 and x4.
        if (spanCount != 2) {
            if (spanCount != 3) {
                // Each item carries an equal share of the total horizontal spacing, and
                // consecutive columns shift left by that share minus x2, so each inner gap is x2
                // and each outer edge is x4. Example with 4 columns, x4 = 16 and x2 = 8: share =
                // (3 × 8 + 32) / 4 = 14. Column 0 gets 16 and -2, and column 1 gets 10 and 4, so
                // the gap between them is 8. Column 3 gets -2 and 16.
                int itemShare = ((spanCount - 1) * dimenPixelSize2 + dimenPixelSize * 2) / spanCount;
                int startOffset = (dimenPixelSize2 - itemShare) * spanIndex + dimenPixelSize;
                pair = new Pair(Integer.valueOf(startOffset), Integer.valueOf(itemShare - startOffset));
            } else if (spanIndex != 0) {
                if (spanIndex != 1) {
                    pair = new Pair(0, Integer.valueOf(dimenPixelSize));
                } else {
                    pair = new Pair(Integer.valueOf(dimenPixelSize2), Integer.valueOf(dimenPixelSize2));
                }
            } else {
                pair = new Pair(Integer.valueOf(dimenPixelSize), 0);
            }
        } else if (spanIndex == 0) {
            pair = new Pair(Integer.valueOf(dimenPixelSize), Integer.valueOf(dimenPixelSize3));
        } else {
            pair = new Pair(Integer.valueOf(dimenPixelSize3), Integer.valueOf(dimenPixelSize));
        }
        int left = ((Number) pair.getFirst()).intValue();
        int right = ((Number) pair.getSecond()).intValue();
        // Only the left and right edges are replaced; the top and bottom keep the values passed
        // in.
        outRect.set(left, outRect.top, right, outRect.bottom);
        // A new Rect is stored so that later writes to outRect do not change the cached offsets.
        hashMap.put(child, new Rect(outRect.left, outRect.top, outRect.right, outRect.bottom));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Each getClass call throws NullPointerException on a null argument before any work is
        // done.
        outRect.getClass();
        view.getClass();
        parent.getClass();
        state.getClass();
        // The base decoration fills outRect first, so the cases below that only set some edges
        // build on those values.
        super.getItemOffsets(outRect, view, parent, state);
        int dimenPixelSize = ViewExtKt.dimenPixelSize(R.dimen.spacer_x6, view);
        int dimenPixelSize2 = ViewExtKt.dimenPixelSize(R.dimen.spacer_x4, view);
        int dimenPixelSize3 = ViewExtKt.dimenPixelSize(R.dimen.spacer_x2, view);
        int id = view.getId();
        // The banner, description and banner-skeleton rows skip this block and only get their top
        // replaced with spacer_x6.
        if (id != R.id.promoBannersList && id != R.id.categoryDescriptionItem && id != R.id.promoBannersSkeletonList) {
            if (id == R.id.textView) {
                outRect.set(dimenPixelSize2, dimenPixelSize3, dimenPixelSize2, dimenPixelSize3);
                return;
            } else if (id == R.id.productItem) {
                computeSpacing(parent, view, outRect, this.productSpanFunction);
                return;
            } else if (id == R.id.productSkeletonItem) {
                computeSpacing(parent, view, outRect, this.skeletonSpanFunction);
                return;
            } else {
                // Any other view id keeps the offsets left by the base call.
                return;
            }
        }
        outRect.set(outRect.left, dimenPixelSize, outRect.right, outRect.bottom);
    }
}
