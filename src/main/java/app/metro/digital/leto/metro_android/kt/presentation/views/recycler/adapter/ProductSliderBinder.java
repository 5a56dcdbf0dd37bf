/*
 * Sets up a view holder for a horizontal product slider when invoked with that holder. It builds
 * scroll and visibility trackers over the slider's RecyclerView and gives the holder a bind action
 * and a detach cleanup. It then fills the RecyclerView with an adapter of
 * MiniProductAdapterDelegates whose callbacks are the constructor's actions wrapped with the
 * holder. The detach cleanup also works as a run-once guard: a second invoke on the same holder
 * finds it set and reports an illegal state instead of adding a second adapter.
 */
package app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.utils.ViewVisibilityTracker;

import unnamed.BannersAdapter;
import unnamed.BasketContentLambda;
import unnamed.CarouselSnapHelper;
import unnamed.DiffListFactory;
import unnamed.LambdaDispatcher4;
import unnamed.MultiCase;
import unnamed.MultiCaseFunction1;
import unnamed.MultiCaseLambda;
import unnamed.ProductListingConsumer;
import app.metro.digital.leto.metro_android.databinding.HolderSliderItemBinding;
import unnamed.ScrollActionFunction;
import unnamed.ScrollAttachListener;
import unnamed.ScrollAttacher;
import unnamed.ScrollListener;
import unnamed.ScrollListenerCleanup;
import unnamed.ScrollSetupAction;
import unnamed.ScrollTracker;
import unnamed.SpacingItemDecoration3;
import kotlin.jvm.functions.Function3;
import unnamed.ViewStateBinder;
import unnamed.VisibilityCheck;

import www.metro.com.R;

public final class ProductSliderBinder implements Function1 {
    public final Function1 onItemClick;
    public final Function1 onHeaderClick;
    public final Function1 onFooterClick;
    public final Function3 itemBinder;
    /**
     * May be null. Then no scroll-attach listener is added, and the null is still handed to the
     * setup, cleanup and state-binder objects.
     */
    public final ScrollAttacher scrollAttacher;
    /**
     * visibilityAction and scrollAction feed the slider-level trackers; the five actions after
     * them are each wrapped with the view holder and given to the inner card delegates.
     */
    public final Function2 visibilityAction;
    public final Function2 scrollAction;
    public final Function2 primaryAction;
    public final Function2 trailingAction;
    public final Function2 footerAction;
    public final Function2 detachAction;
    public final Function2 attachAction;

    /**
     * Parameters arrive in a different order from the fields, and many share the same Function
     * type, so callers must match positions exactly.
     */
    public ProductSliderBinder(Function3 itemBinder, ScrollAttacher scrollAttacher, Function1 onItemClick, Function1 onHeaderClick, Function1 onFooterClick, Function2 visibilityAction, Function2 scrollAction, Function2 primaryAction, Function2 trailingAction, Function2 footerAction, Function2 detachAction, Function2 attachAction) {
        this.onItemClick = onItemClick;
        this.onHeaderClick = onHeaderClick;
        this.onFooterClick = onFooterClick;
        this.itemBinder = itemBinder;
        this.scrollAttacher = scrollAttacher;
        this.visibilityAction = visibilityAction;
        this.scrollAction = scrollAction;
        this.primaryAction = primaryAction;
        this.trailingAction = trailingAction;
        this.footerAction = footerAction;
        this.detachAction = detachAction;
        this.attachAction = attachAction;
    }

    @Override
    public final Object invoke(Object obj) {
        // obj must be an AdapterDelegateViewBindingViewHolder whose binding is a
        // HolderSliderItemBinding; anything else fails with ClassCastException at these casts.
        AdapterDelegateViewBindingViewHolder viewHolder = (AdapterDelegateViewBindingViewHolder) obj;
        ScrollTracker scrollPositionListener = new ScrollTracker(viewHolder);
        Function3 itemBinder = this.itemBinder;
        ScrollListener scrollListener = new ScrollListener(viewHolder, itemBinder);
        HolderSliderItemBinding binding = (HolderSliderItemBinding) viewHolder.binding;
        RecyclerView recyclerView = binding.recyclerViewSlider;
        ScrollAttacher scrollAttacher = this.scrollAttacher;
        if (scrollAttacher != null) {
            recyclerView.addOnScrollListener(new ScrollAttachListener(scrollAttacher, scrollPositionListener));
        }
        // Whole-list visibility goes through VisibilityCheck with visibilityAction, the holder and
        // itemBinder. The half-visibility tracker uses the shared half-view listener and reports
        // through scrollAction.
        ViewVisibilityTracker visibilityTracker = new ViewVisibilityTracker(recyclerView,
                new VisibilityCheck(this.visibilityAction, viewHolder, itemBinder, 3));
        Function2 scrollAction = this.scrollAction;
        ViewVisibilityTracker halfViewVisibilityTracker = new ViewVisibilityTracker(recyclerView,
                ProductSliderAdapterDelegatesKt$productSlider$2$halfViewVisibilityListener$1.instance, new ScrollActionFunction(7, scrollAction, viewHolder));
        // The bind action receives the attacher, the position listener, both trackers and the
        // scroll listener, so work repeated on each bind is done there rather than in this setup.
        viewHolder.bind(new ScrollSetupAction(scrollAttacher, viewHolder, scrollPositionListener, visibilityTracker, scrollListener, scrollAction, halfViewVisibilityTracker));
        ScrollListenerCleanup scrollListenerCleanup = new ScrollListenerCleanup(viewHolder, scrollListener, scrollAttacher, scrollPositionListener);
        // only one detach callback may be registered per view holder
        if (viewHolder.onViewDetachedFromWindow == null) {
            // Storing the cleanup marks this holder as set up, so the adapter, layout manager,
            // decoration and snap helper below are added once per holder.
            viewHolder.onViewDetachedFromWindow = scrollListenerCleanup;
            LambdaDispatcher4 imageClickFunction = new LambdaDispatcher4(9, this.primaryAction, viewHolder);
            BasketContentLambda removeClickFunction = new BasketContentLambda(6, this.trailingAction, viewHolder);
            ProductListingConsumer quantityChangeFunction = new ProductListingConsumer(this.footerAction, viewHolder);
            MultiCaseFunction1 headerFunction = new MultiCaseFunction1(7, this.detachAction, viewHolder);
            MultiCaseLambda footerFunction = new MultiCaseLambda(3, this.attachAction, viewHolder);
            DiffListFactory.DiffItemCallback itemCallback = DiffListFactory.ITEM_CALLBACK;
            // Positional mapping into the card delegates: primaryAction becomes onImageClick,
            // trailingAction the card tap, onItemClick the age-limit callback, footerAction add
            // and plus, and detachAction minus. attachAction becomes onFooterClick, onHeaderClick
            // the footer section tap and onFooterClick the favourite callback. For example,
            // tapping a card's plus calls the ProductListingConsumer wrapping footerAction.
            MiniProductAdapterDelegates delegates = new MiniProductAdapterDelegates(imageClickFunction, removeClickFunction, this.onItemClick, quantityChangeFunction, headerFunction, footerFunction, this.onHeaderClick, this.onFooterClick);
            BannersAdapter bannersAdapter = new BannersAdapter<>(Objects.requireNonNull(DiffListFactory.ITEM_CALLBACK), delegates);
            recyclerView.setItemAnimator(null);
            recyclerView.setAdapter(bannersAdapter);
            // Orientation 0 is LinearLayoutManager's horizontal, not reversed.
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 0, false));
            int size = recyclerView.getContext().getResources().getDimensionPixelSize(R.dimen.spacer_x3);
            recyclerView.addItemDecoration(new SpacingItemDecoration3(size, 0, size));
            new CarouselSnapHelper(recyclerView.getContext().getResources().getDimensionPixelSize(R.dimen.size_8)).attachTo(recyclerView);
            viewHolder.registerCallback(new ViewStateBinder(viewHolder, bannersAdapter, scrollAttacher, scrollPositionListener, itemBinder));
            return Unit.INSTANCE;
        }
        // Reached only when a detach callback already exists on the holder; the message goes to
        // MultiCase.throwIllegalState and the method returns null instead of Unit.
        MultiCase.throwIllegalState("onViewDetachedFromWindow { ... } is already defined. Only one onViewDetachedFromWindow { ... } is allowed.");
        return null;
    }
}
