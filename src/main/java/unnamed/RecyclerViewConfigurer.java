package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import www.metro.com.R;

/**
 * Sets up the promo banner list as a horizontal list. Returns Unit so it can be used as a Kotlin
 * function.
 */
public final class RecyclerViewConfigurer implements Function1 {

    public final boolean withPadding;

    public RecyclerViewConfigurer(boolean withPadding) {
        this.withPadding = withPadding;
    }

    @Override
    public final Object invoke(Object obj) {
        RecyclerView recyclerView = (RecyclerView) obj;
        recyclerView.setId(R.id.promoBannersList);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.HORIZONTAL, false));
        if (this.withPadding) {
            // With clipping off, items draw into the size_24 side padding while scrolling instead
            // of being cut at it.
            recyclerView.setClipToPadding(false);
            int paddingStart = recyclerView.getResources().getDimensionPixelSize(R.dimen.size_24);
            int paddingEnd = recyclerView.getResources().getDimensionPixelSize(R.dimen.size_24);
            recyclerView.setPaddingRelative(paddingStart, recyclerView.getPaddingTop(), paddingEnd, recyclerView.getPaddingBottom());
            // The snap helper gets the same offset as the start padding.
            new CenterSnapHelper(paddingStart).attach(recyclerView);
            recyclerView.addItemDecoration(new SpacingItemDecoration(recyclerView.getResources().getDimensionPixelSize(R.dimen.size_8)));
        } else {
            int itemMargin = recyclerView.getResources().getDimensionPixelSize(R.dimen.spacer_x4);
            int itemWidth = recyclerView.getResources().getDimensionPixelSize(R.dimen.size_6);
            // Uses the same size_24 snap offset as the padded branch, but with no padding. Spacing
            // comes from the margin decoration instead.
            new CenterSnapHelper(recyclerView.getContext().getResources().getDimensionPixelSize(R.dimen.size_24)).attach(recyclerView);
            recyclerView.addItemDecoration(new MarginItemDecoration(itemWidth, itemMargin));
        }
        return Unit.INSTANCE;
    }
}
