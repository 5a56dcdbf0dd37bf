package unnamed;

/**
 * Marker interface adding no members to DisposableHandler.
 */
public interface RecordSource extends DisposableHandler {
}
