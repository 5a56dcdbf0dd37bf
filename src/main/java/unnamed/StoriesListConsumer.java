/*
 * Runs on each emitted stories list and sets up the stories widget from the load state of the
 * holder's bound item. A need-to-load state wires a callback and an appearance to the list, shows
 * the skeleton, reports that loading started and starts a load under the state's list id. The
 * initializing and loading states only show the shimmering skeleton over an invisible list. The
 * ready and error states hide the skeleton and show the list, and any other state throws
 * NoWhenBranchMatchedException.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import android.content.Context;
import android.view.View;

import app.metro.digital.leto.metro_android.core.skeleton.SkeletonView;
import app.metro.digital.leto.metro_android.databinding.ViewListStoriesWithSkeletonBinding;
import app.metro.digital.leto.metro_android.stories.StoriesBlock;

import com.inappstory.sdk.AppearanceManager;
import com.inappstory.sdk.stories.ui.list.StoriesList;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Drives the stories widget from the holder's current load state; the emitted list's contents are
 * never read. The list's item look is StoriesBlock's (the same appearance: the app's item layout,
 * 8 between items).
 */
public final class StoriesListConsumer implements Function1 {
    public final AdapterDelegateViewBindingViewHolder viewHolder;
    /**
     * Called only in the need-to-load branch, once for each invoke that sees that state.
     */
    public final Function0 onLoadingStart;
    /**
     * onStoryOpen, onListEmpty and onStoryClose are handed only to the list callback made in the
     * need-to-load branch.
     */
    public final Function1 onStoryOpen;
    public final Function0 onListEmpty;
    public final Function1 onStoryClose;

    public StoriesListConsumer(AdapterDelegateViewBindingViewHolder viewHolder, Function0 onLoadingStart, Function1 onStoryOpen, Function0 onListEmpty, Function1 onStoryClose) {
        this.viewHolder = viewHolder;
        this.onLoadingStart = onLoadingStart;
        this.onStoryOpen = onStoryOpen;
        this.onListEmpty = onListEmpty;
        this.onStoryClose = onStoryClose;
    }

    @Override
    public final Object invoke(Object list) {
        ((List) list).getClass();
        AdapterDelegateViewBindingViewHolder holder = this.viewHolder;
        ViewListStoriesWithSkeletonBinding binding = (ViewListStoriesWithSkeletonBinding) holder.getBinding();
        // The state is read from the holder's current item, so the holder must already be bound to
        // a StoriesUiState.
        LoadState3 loadState = ((StoriesUiState) holder.getItem()).getLoadState();
        if (loadState instanceof LoadState3.NeedToLoadState) {
            StoriesList storiesList = binding.storiesList;
            SkeletonView skeletonView = binding.skeleton;
            // The callback and appearance are set before loadStories, so events from this load go
            // to the callbacks given at construction.
            storiesList.setCallback(new StoriesListCallbackAdapter(this.onStoryOpen, this.onListEmpty, this.onStoryClose));
            Context ctx = holder.getContext();
            ctx.getClass();
            AppearanceManager appearanceManager = StoriesBlock.INSTANCE.initAppearanceManager(ctx);
            storiesList.setAppearanceManager(appearanceManager);
            // INVISIBLE, not GONE, so the list keeps its layout space while the skeleton covers it.
            skeletonView.setVisibility(View.VISIBLE);
            storiesList.setVisibility(View.INVISIBLE);
            skeletonView.startShimmer();
            this.onLoadingStart.invoke();
            // Each invoke in this state repeats the whole setup and starts another load under the
            // state's list id.
            storiesList.setCacheId(((LoadState3.NeedToLoadState) loadState).getListId());
            storiesList.loadStories();
        } else {
            if (loadState instanceof LoadState3.InitializingState) {
                binding.skeleton.setVisibility(View.VISIBLE);
                binding.storiesList.setVisibility(View.INVISIBLE);
                binding.skeleton.startShimmer();
            } else if (loadState instanceof LoadState3.LoadingState) {
                binding.skeleton.setVisibility(View.VISIBLE);
                binding.storiesList.setVisibility(View.INVISIBLE);
                binding.skeleton.startShimmer();
            } else if ((loadState instanceof LoadState3.ReadyState) || (loadState instanceof LoadState3.ErrorState)) {
                // An error reveals the list just as ready does; the skeleton goes GONE because it
                // no longer needs to cover the list's space.
                binding.skeleton.setVisibility(View.GONE);
                binding.storiesList.setVisibility(View.VISIBLE);
                binding.skeleton.stopShimmer();
            } else {
                throw new kotlin.NoWhenBranchMatchedException();
            }
        }
        return Unit.INSTANCE;
    }
}
