/*
 * Named queue with a mutable priority and a pending list that starts empty; head and tail start
 * null.
 */
package unnamed;

import java.util.ArrayList;

public final class TaskQueue {
    public final String label;
    public final ArrayList pending;
    public int priority;
    public KTypeImpl head;
    public KTypeImpl tail;

    public TaskQueue(int i2, String str) {
        this.priority = i2;
        this.label = str;
        this.pending = new ArrayList<>(0);
        Iterable iterable = (Iterable) QueueEntry.ENTRIES.get();
        new ArrayList<>();
        for (QueueEntry queueEntry : (Iterable<QueueEntry>) iterable) {
        }
    }
}
