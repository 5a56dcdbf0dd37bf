/*
 * Serves two roles through the same owner and data fields, whose types depend on the method
 * called. As an event invoker, owner is a PlayerHost and data is a Player. As a task, owner is an
 * EventUploader and data is a HashMap of counts keyed by string token.
 */
package unnamed;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class DroppedEventsReporter implements EventDispatcher.EventInvoker, TaskRunner.Task2 {
    public final Object owner;
    public final Object data;

    public DroppedEventsReporter(Object owner, Object data) {
        this.owner = owner;
        this.data = data;
    }

    /**
     * Wraps the given int set and the host's eventContext into SelectedTracks and passes them to
     * the listener with the stored player.
     */
    @Override
    public final void invoke(Object obj, ImmutableIntSet immutableIntSet) {
        ((PlayerListener) obj).onEvents((Player) this.data, new PlayerListener.SelectedTracks(immutableIntSet, ((PlayerHost) this.owner).eventContext));
    }

    @Override
    public final Object execute() {
        EventUploader uploader = (EventUploader) this.owner;
        final HashMap droppedEventsOutcomeCodeCount = (HashMap) this.data;
        // Records one dropped-event count for each map entry, keyed by its token, all with reason
        // INVALID_PAYLOD; an empty map records nothing.
        for (final Map.Entry entry : (Set<Map.Entry>) droppedEventsOutcomeCodeCount.entrySet()) {
            final int intValue = (Integer) entry.getValue();
            final String token = (String) entry.getKey();
            uploader.metricsStore.recordLogEventDropped(intValue, LogEventDropped.Reason.INVALID_PAYLOD, token);
        }
        return null;
    }
}
