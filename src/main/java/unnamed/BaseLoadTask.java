/*
 * Wraps a single CallbackHolder3 source as the only child of a CompositeLoadTask and forwards
 * media item, single-window and initial timeline queries to it. prepareSourceInternal stores the
 * transfer listener and creates the event handler. Then, unless preparation is skipped, it
 * registers the source as a child under the null key and prepares it. The cast to MaskingLoadTask
 * means the runtime object must be a MaskingLoadTask, or preparation throws ClassCastException.
 */
package unnamed;

import android.os.Handler;

import java.util.HashMap;

public abstract class BaseLoadTask extends CompositeLoadTask<Void> {
    public final CallbackHolder3 source;

    public BaseLoadTask(CallbackHolder3 source) {
        this.source = source;
    }

    @Override
    public final MediaItem getMediaItem() {
        return this.source.getMediaItem();
    }

    @Override
    public final boolean isSingleWindow() {
        return this.source.isSingleWindow();
    }

    @Override
    public final Timeline getInitialTimeline() {
        return this.source.getInitialTimeline();
    }

    @Override
    public final void prepareSourceInternal(SignInCallbacks transferListener) {
        // The listener and handler must be set before prepareChild, which reads both.
        this.transferListener = transferListener;
        this.eventHandler = BinarySearch.createHandler(null);
        MaskingLoadTask maskingTask = (MaskingLoadTask) this;
        // When skipPreparation is set, nothing is registered here and preparationStarted is left
        // unchanged.
        if (maskingTask.skipPreparation) {
            return;
        }
        maskingTask.preparationStarted = true;
        prepareChild();
    }

    public final void prepareChild() {
        HashMap<Void, CompositeLoadTask.ChildEntry<Void>> map = this.childSources;
        // The single child always uses the null key, so a second prepareChild call fails this
        // argument check.
        Checks2.checkArgument(!map.containsKey(null));
        SourceCaller caller = new SourceCaller(this);
        CompositeLoadTask.ChildEventListener listener = new CompositeLoadTask.ChildEventListener(this);
        map.put(null, new CompositeLoadTask.ChildEntry<>(this.source, caller, listener));
        Handler handler = this.eventHandler;
        // getClass() acts as a null check, so prepareSourceInternal must have created eventHandler
        // first.
        handler.getClass();
        this.source.addEventListener(handler, listener);
        Handler handler2 = this.eventHandler;
        handler2.getClass();
        this.source.addDrmEventListener(handler2, listener);
        SignInCallbacks transferListener = this.transferListener;
        PlayerIdentifier identifier = this.playerId;
        // playerId must already be set before the source can be prepared.
        Checks2.checkNotNull(identifier);
        this.source.prepareSource(caller, transferListener, identifier);
        // If no child is enabled yet, the freshly prepared source is disabled straight away.
        if (this.enabledChildren.isEmpty()) {
            this.source.disable(caller);
        }
    }
}
