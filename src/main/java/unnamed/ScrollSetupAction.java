/*
 * Function0 that, when invoked, sets up scrolling on a view-binding holder's recyclerView. It
 * attaches scrollAttacher with scrollTracker when one is given, then calls attach on detachAction
 * and registers scrollListener. It calls attach on attachAction only when onBind is non-null, and
 * returns Unit.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.utils.ViewVisibilityTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScrollSetupAction implements Function0
{
    public final ScrollAttacher scrollAttacher;
    public final AdapterDelegateViewBindingViewHolder holder;
    public final ScrollTracker scrollTracker;
    public final ViewVisibilityTracker detachAction;
    public final ScrollListener scrollListener;
    public final Function2 onBind;
    public final ViewVisibilityTracker attachAction;

    public ScrollSetupAction(
        ScrollAttacher scrollAttacher,
        AdapterDelegateViewBindingViewHolder holder,
        ScrollTracker scrollTracker,
        ViewVisibilityTracker detachAction,
        ScrollListener scrollListener,
        Function2 onBind,
        ViewVisibilityTracker attachAction)
    {
        this.scrollAttacher = scrollAttacher;
        this.holder = holder;
        this.scrollTracker = scrollTracker;
        this.detachAction = detachAction;
        this.scrollListener = scrollListener;
        this.onBind = onBind;
        this.attachAction = attachAction;
    }

    @Override
    public final Object invoke()
    {
        ScrollAttacher scrollAttacher = this.scrollAttacher;
        AdapterDelegateViewBindingViewHolder holder = this.holder;
        // A null scrollAttacher skips only this step; the later steps still run.
        if (scrollAttacher != null) {
            scrollAttacher.attachTo(((ViewBinding) holder.binding).recyclerView, this.scrollTracker);
        }
        detachAction.attach();
        ((ViewBinding) holder.binding).recyclerView.addOnScrollListener(scrollListener);
        // onBind is only tested here, never called, so attachAction must be non-null whenever
        // onBind is.
        if (onBind != null) {
            attachAction.attach();
        }
        return Unit.INSTANCE;
    }
}
