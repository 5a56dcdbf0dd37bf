package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import android.content.Context;

import app.metro.digital.leto.metro_android.core.skeleton.SkeletonView;

import com.inappstory.sdk.AppearanceManager;
import com.inappstory.sdk.stories.ui.list.StoriesList;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Drives the stories widget from the holder's current load state; the emitted list's contents are
 * never read.
 */
public final class StoriesListConsumer implements Function1 {
    public final AdapterDelegateViewBindingViewHolder viewHolder;
    public final Function0 onLoadingStart;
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
        StoriesViewBinding binding = (StoriesViewBinding) holder.binding;
        LoadState3 loadState = ((StoriesUiState) holder.state()).loadState;
        if (loadState instanceof LoadState3.NeedToLoadState) {
            StoriesList storiesList = binding.storiesList;
            SkeletonBinding skeletonBinding = binding.skeleton;
            // Callback, appearance and cache id are all set before loadStories, so the load starts
            // fully configured.
            storiesList.setCallback(new StoriesListCallbackAdapter(this.onStoryOpen, this.onListEmpty, this.onStoryClose));
            Context ctx = holder.context;
            ctx.getClass();
            AppearanceManager appearanceManager = new AppearanceManager().csListItemInterface(new StoriesListItemAdapter(ctx)).csListItemMargin(8);
            appearanceManager.getClass();
            storiesList.setAppearanceManager(appearanceManager);
            SkeletonView skeletonView = (SkeletonView) skeletonBinding.skeletonView;
            // 0 is VISIBLE and 4 is INVISIBLE, so the list keeps its layout space while the
            // skeleton covers it.
            skeletonView.setVisibility(0);
            storiesList.setVisibility(4);
            SkeletonView skeletonView2 = (SkeletonView) skeletonBinding.skeletonView;
            skeletonView2.startLoading();
            // Fired after the skeleton starts and before the cache id is set and the load begins.
            this.onLoadingStart.invoke();
            storiesList.setCacheId(((LoadState3.NeedToLoadState) loadState).listId);
            storiesList.loadStories();
        } else {
            if (loadState instanceof LoadState3.InitializingState) {
                ((SkeletonView) binding.skeleton.skeletonView).setVisibility(0);
                binding.storiesList.setVisibility(4);
                ((SkeletonView) binding.skeleton.skeletonView).startLoading();
            } else if (loadState instanceof LoadState3.LoadingState) {
                ((SkeletonView) binding.skeleton.skeletonView).setVisibility(0);
                binding.storiesList.setVisibility(4);
                ((SkeletonView) binding.skeleton.skeletonView).startLoading();
            } else if ((loadState instanceof LoadState3.ReadyState) || (loadState instanceof LoadState3.ErrorState)) {
                ((SkeletonView) binding.skeleton.skeletonView).setVisibility(8);
                binding.storiesList.setVisibility(0);
                ((SkeletonView) binding.skeleton.skeletonView).stopLoading();
            } else {
                // No other LoadState3 subtype is expected here.
                MultiAdapter2.throwNoWhenBranch();
                return null;
            }
        }
        return Unit.INSTANCE;
    }
}
