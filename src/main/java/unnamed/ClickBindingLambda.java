/*
 * Function1 whose behaviour depends on kind, with three captured objects whose meaning changes per
 * case. Kind 0 attaches click listeners and a bind callback to a view holder binding and returns
 * Unit. Any other kind registers a playing-state listener on an ExoPlayer and returns an object
 * built from that player and listener.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import androidx.media3.exoplayer.ExoPlayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClickBindingLambda implements Function1 {
    /**
     * 0 selects the view-holder wiring; every other value falls into the player branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ClickBindingLambda(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        int i = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (i) {
            case 0:
                Function1 clickBinding0 = (Function1) first;
                Function1 clickBinding1 = (Function1) second;
                Function1 clickBinding2 = (Function1) third;
                AdapterDelegateViewBindingViewHolder vh = (AdapterDelegateViewBindingViewHolder) arg;
                // Forces a NullPointerException on a null holder before the binding is read.
                vh.getClass();
                HubOrderInfoInProgressBinding hubOrderInfoInProgressBinding = (HubOrderInfoInProgressBinding) vh.binding;
                // The root view and the primary button both receive clickBinding0 together with
                // the holder, so both clicks reach the same callback.
                hubOrderInfoInProgressBinding.root.setOnClickListener(new FunctionClickListener(4, clickBinding0, vh));
                hubOrderInfoInProgressBinding.primaryButton.setOnClickListener(new IndexedClickListener(0, clickBinding0, vh));
                hubOrderInfoInProgressBinding.secondaryButton.setOnClickListener(new ClickRouter(7, clickBinding1));
                hubOrderInfoInProgressBinding.tertiaryButton.setOnClickListener(new ClickHandler3(7, clickBinding2));
                // Registers a bind callback on the holder, which also receives the holder.
                vh.bind(new MultiCaseFunction2(16, vh));
                return Unit.INSTANCE;
            default:
                ExoPlayer player = (ExoPlayer) first;
                MutableBooleanState isPlaying = (MutableBooleanState) second;
                MutableBooleanState otherState = (MutableBooleanState) third;
                LifecycleScope scope = (LifecycleScope) arg;
                // The scope is only null-checked; it is not passed to the player or the listener.
                scope.getClass();
                // The listener receives both boolean states so that player events can update them.
                PlayingStateListener listener = new PlayingStateListener(isPlaying, otherState);
                player.addListener(listener);
                // Returns an object that holds the player and the listener that was just added.
                return new PlayerDisposable(1, player, listener);
        }
    }
}
