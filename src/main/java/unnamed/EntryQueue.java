/*
 * Specializes LockFreeQueue to QueueEntry elements without adding any members.
 */
package unnamed;

public final class EntryQueue extends LockFreeQueue<QueueEntry> {
}
