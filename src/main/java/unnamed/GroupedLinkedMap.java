/*
 * Keeps a stack of values for each key and links the keys in a ring through a sentinel head. get
 * moves its key to the front and pops that key's newest value. put appends new keys at the back
 * and pushes the value. removeLast walks from the back, pops the first value it finds, and unlinks
 * and drops each empty key it passes. Every key in keyToEntry has its node in the ring.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public final class GroupedLinkedMap<K extends Poolable, V> {

    /**
     * A ring node; a fresh node links to itself, so head alone forms an empty ring.
     */
    public static final class LinkedEntry<K, V> {
        public final K key;
        /**
         * Created on the first put for the key; null and empty both mean no values.
         */
        public ArrayList<V> values;
        public LinkedEntry<K, V> next;
        public LinkedEntry<K, V> prev;

        public LinkedEntry() {
            this(null);
        }

        public LinkedEntry(K k) {
            prev = this;
            next = this;
            key = k;
        }
    }

    /**
     * Sentinel: head.next is the key most recently read by get, and head.prev is the back, where
     * new keys are appended.
     */
    public final LinkedEntry<K, V> head = new LinkedEntry<K, V>();
    public final HashMap keyToEntry = new HashMap();

    public final V get(K key) {
        LinkedEntry entry = (LinkedEntry) keyToEntry.get(key);
        if (entry == null) {
            // An unknown key still gets a node linked at the front, so get returns null but leaves
            // an empty entry behind.
            entry = new LinkedEntry(key);
            keyToEntry.put(key, entry);
        } else {
            // When an equal key already has a node, the passed key is handed to offer() and the
            // stored key stays.
            key.offer();
        }
        // Unlinks the node from its neighbours, then splices it in right after head.
        LinkedEntry entry2 = entry.prev;
        entry2.next = entry.next;
        entry.next.prev = entry2;
        entry.prev = head;
        entry.next = head.next;
        entry.prev.next = entry;
        entry.next.prev = entry;
        ArrayList arrayList = entry.values;
        // Pops from the end of the list, so values come out last in, first out. For example, put
        // a, put b, then get returns b.
        return (arrayList != null ? arrayList.size() : 0) > 0 ? (V) entry.values.remove(arrayList.size() - 1) : null;
    }

    public final void put(K key, V value) {
        LinkedEntry<K, V> entry = (LinkedEntry) keyToEntry.get(key);
        if (entry == null) {
            entry = new LinkedEntry<K, V>(key);
            // Self-links, then splices the node in before head, at the back of the ring.
            entry.prev = entry;
            entry.next = entry;
            LinkedEntry<K, V> entry2 = head;
            entry.prev = entry2.prev;
            entry.next = entry2;
            entry2.prev = entry;
            entry.prev.next = entry;
            keyToEntry.put(key, entry);
        } else {
            key.offer();
        }
        if (entry.values == null) {
            entry.values = new ArrayList<V>();
        }
        entry.values.add(value);
    }

    public final V removeLast() {
        LinkedEntry<K, V> entry = head;
        // Walks from head.prev towards the front and stops on wrapping back to the sentinel.
        for (LinkedEntry<K, V> entry2 = entry.prev; !entry2.equals(entry); entry2 = entry2.prev) {
            ArrayList arrayList = entry2.values;
            V v = (arrayList != null ? arrayList.size() : 0) > 0 ? (V) entry2.values.remove(arrayList.size() - 1) : null;
            if (v != null) {
                return (V) v;
            }
            // A node with no value left is unlinked, removed from the map and its key offered. The
            // walk then continues from that node's prev, which unlinking leaves unchanged.
            LinkedEntry entry3 = entry2.prev;
            entry3.next = entry2.next;
            entry2.next.prev = entry3;
            keyToEntry.remove(entry2.key);
            ((Poolable) entry2.key).offer();
        }
        // Returns null only when no key had a value; by then every key has been removed.
        return null;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GroupedLinkedMap( ");
        LinkedEntry<K, V> entry = head;
        LinkedEntry<K, V> entry2 = entry.next;
        boolean z = false;
        while (!entry2.equals(entry)) {
            z = true;
            sb.append('{');
            sb.append(entry2.key);
            sb.append(':');
            ArrayList arrayList = entry2.values;
            sb.append(arrayList != null ? arrayList.size() : 0);
            sb.append("}, ");
            entry2 = entry2.next;
        }
        if (z) {
            // Drops the trailing ", " only when an entry was printed. For example, one key k with
            // 2 values prints GroupedLinkedMap( {k:2} ).
            sb.delete(sb.length() - 2, sb.length());
        }
        sb.append(" )");
        return sb.toString();
    }
}
