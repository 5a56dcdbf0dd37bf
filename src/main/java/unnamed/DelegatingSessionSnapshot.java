/*
 * Snapshot of a Command. It reads body, duration, extras and category once at construction and
 * serves them from final fields. It reports the separately supplied EventSink as its action.
 */
package unnamed;

public final class DelegatingSessionSnapshot extends Command.ActionCommand {

    public final MetadataModel metadata;
    public final ContextHolder details;
    public final ItemModel primary;
    public final Long timestamp;
    public final EventSink sink;

    /**
     * Each getter later returns the reference captured here, not a fresh call on the command.
     */
    public DelegatingSessionSnapshot(Command command, EventSink eventSink) {
        sink = eventSink;
        primary = command.getBody();
        timestamp = command.getDuration();
        metadata = command.getExtras();
        details = command.getCategory();
    }

    @Override
    public final Long getDuration() {
        return timestamp;
    }

    @Override
    public final ItemModel getBody() {
        return primary;
    }

    @Override
    public final ContextHolder getCategory() {
        return details;
    }

    @Override
    public final MetadataModel getExtras() {
        return metadata;
    }

    @Override
    public final EventSink getAction() {
        return sink;
    }
}
