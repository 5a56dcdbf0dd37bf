/*
 * Ordered linked list of key/value entries, searched by linear scan, whose iterators keep working
 * when entries are removed. Nodes link through left, toward the head, and right, toward the tail.
 * Every iterator made by iterator() is registered in a weak map of listeners, and remove notifies
 * each listener before unlinking the node so iterators can step past it. equals, hashCode and
 * toString all walk the list head to tail through such iterators.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class fi9<K, V> implements Iterable<Map.Entry<K, V>> {
    public Node<K, V> head;
    public Node<K, V> tail;
    /**
     * Weak keys let iterators that are no longer referenced drop out without being unregistered;
     * the Boolean values carry no meaning.
     */
    public final WeakHashMap<RemoveListener<K, V>, Boolean> listeners = new WeakHashMap<>();
    /**
     * Decremented by remove and compared first in equals.
     */
    public int size = 0;

    /**
     * Iterator that starts before the head and follows right links. When its current node is
     * removed, it moves back to that node's left neighbour, or restarts from the head if there is
     * none.
     */
    public final class ListenerIterator extends RemoveListener<K, V> implements Iterator {
        public Node<K, V> current;
        public boolean first = true;

        @Override
        public final void onNodeRemoved(Node<K, V> node) {
            Node<K, V> node2 = this.current;
            if (node == node2) {
                Node<K, V> node3 = node2.left;
                this.current = node3;
                // For example, in A-B-C at B, removing B moves current to A so next() yields C;
                // removing A while at A sets first, so next() starts from the new head.
                this.first = node3 == null;
            }
        }

        @Override
        public final boolean hasNext() {
            // Before the first next(), there is more only if the list has a head; afterwards, only
            // if the current node has a right neighbour.
            if (this.first) {
                if (fi9.this.head == null) {
                    return false;
                }
            } else {
                Node<K, V> node = this.current;
                if (node == null || node.right == null) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public final Object next() {
            if (this.first) {
                this.first = false;
                this.current = fi9.this.head;
            } else {
                Node<K, V> node = this.current;
                this.current = node != null ? node.right : null;
            }
            return this.current;
        }
    }

    /**
     * Entry that also serves as a list link; key and value are fixed and setValue always throws.
     * equals and hashCode dereference both key and value, so neither may be null.
     */
    public static final class Node<K, V> implements Map.Entry<K, V> {
        public Node<K, V> right;
        public Node<K, V> left;
        public final K key;
        public final V value;

        public Node(K key, V value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Node)) {
                return false;
            }
            Node node = (Node) obj;
            return this.key.equals(node.key) && this.value.equals(node.value);
        }

        @Override
        public final K getKey() {
            return this.key;
        }

        @Override
        public final V getValue() {
            return this.value;
        }

        @Override
        public final int hashCode() {
            // Key hash XOR value hash, as the Map.Entry contract specifies.
            return this.value.hashCode() ^ this.key.hashCode();
        }

        @Override
        public final V setValue(V obj) {
            throw new UnsupportedOperationException("An entry modification is not supported");
        }

        @Override
        public final String toString() {
            return this.key + "=" + this.value;
        }
    }

    public static abstract class RemoveListener<K, V> {
        public abstract void onNodeRemoved(Node<K, V> node);
    }

    /**
     * Iterates the nodes from a start node to an end node inclusive, in a direction that
     * subclasses set through getRight and getLeft. next returns the pending node and advances.
     */
    public static abstract class LinkedIterator<K, V> extends RemoveListener<K, V> implements Iterator {
        public Node<K, V> end;
        public Node<K, V> nextNode;

        public LinkedIterator(Node<K, V> node, Node<K, V> node2) {
            this.end = node2;
            this.nextNode = node;
        }

        @Override
        public final boolean hasNext() {
            return this.nextNode != null;
        }

        @Override
        public final Object next() {
            Node<K, V> node = this.nextNode;
            Node<K, V> node2 = this.end;
            // After returning end, or when end is null, nextNode becomes null and iteration stops.
            this.nextNode = node == node2 || node2 == null ? null : getRight(node);
            return node;
        }

        public abstract Node<K, V> getRight(Node<K, V> node);

        public abstract Node<K, V> getLeft(Node<K, V> node);

        /**
         * Keeps the range valid after a removal: if the node was both end and next, iteration
         * ends; if it was end, end steps back one; if it was next, next steps forward, or becomes
         * null when it was end.
         */
        @Override
        public final void onNodeRemoved(Node<K, V> node) {
            Node<K, V> node2 = this.end;
            Node<K, V> node3 = null;
            // For example, ascending over A-B-C with nextNode B and end C, removing B moves
            // nextNode to C, while removing C moves end back to B, so B is returned last.
            if (node2 == node && node == this.nextNode) {
                this.nextNode = null;
                this.end = null;
            }
            Node<K, V> node4 = this.end;
            if (node4 == node) {
                this.end = getLeft(node4);
            }
            Node<K, V> node5 = this.nextNode;
            if (node5 == node) {
                Node<K, V> node6 = this.end;
                if (node5 != node6 && node6 != null) {
                    node3 = getRight(node5);
                }
                this.nextNode = node3;
            }
        }
    }

    /**
     * Swaps the two directions so that iteration follows left links.
     */
    public static final class DescendingIterator<K, V> extends LinkedIterator<K, V> {
        @Override
        public final Node<K, V> getRight(Node<K, V> node) {
            return node.left;
        }

        @Override
        public final Node<K, V> getLeft(Node<K, V> node) {
            return node.right;
        }

        public DescendingIterator(Node node, Node node2) {
            super(node, node2);
        }
    }

    public static final class AscendingIterator<K, V> extends LinkedIterator<K, V> {
        @Override
        public final Node<K, V> getRight(Node<K, V> node) {
            return node.right;
        }

        @Override
        public final Node<K, V> getLeft(Node<K, V> node) {
            return node.left;
        }

        public AscendingIterator(Node node, Node node2) {
            super(node, node2);
        }
    }

    /**
     * Linear scan from the head using key.equals; returns null when the key is absent, and a
     * stored null key would throw.
     */
    public Node<K, V> find(K obj) {
        Node<K, V> node = this.head;
        while (node != null && !node.key.equals(obj)) {
            node = node.right;
        }
        return node;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof fi9)) {
            return false;
        }
        fi9 otherMap = (fi9) obj;
        // Sizes are compared first, then entries are paired in order, so the same entries in
        // another order are unequal.
        if (this.size != otherMap.size) {
            return false;
        }
        Iterator<Map.Entry<K, V>> it = iterator();
        Iterator itIterator = otherMap.iterator();
        LinkedIterator linkedIterator;
        while (true) {
            linkedIterator = (LinkedIterator) it;
            if (!linkedIterator.hasNext()) {
                break;
            }
            LinkedIterator otherIterator = (LinkedIterator) itIterator;
            if (!otherIterator.hasNext()) {
                break;
            }
            Map.Entry entry = (Map.Entry) linkedIterator.next();
            Object next = otherIterator.next();
            if ((entry == null && next != null) || (entry != null && !entry.equals(next))) {
                return false;
            }
        }
        // The lists are equal only if both iterators run out together.
        return (!linkedIterator.hasNext()) && !((LinkedIterator) itIterator).hasNext();
    }

    public V remove(K obj) {
        Node<K, V> node = find(obj);
        if (node == null) {
            return null;
        }
        this.size--;
        WeakHashMap<RemoveListener<K, V>, Boolean> weakHashMap = this.listeners;
        // Listeners are told before unlinking, while the node's left and right links are still
        // intact, because their adjustments read them.
        if (!weakHashMap.isEmpty()) {
            Iterator<RemoveListener<K, V>> it = weakHashMap.keySet().iterator();
            while (it.hasNext()) {
                it.next().onNodeRemoved(node);
            }
        }
        Node<K, V> node2 = node.left;
        Node<K, V> node3 = node.right;
        Node<K, V> node4 = node2;
        // The left neighbour, or head if there is none, is pointed past the node; the right
        // neighbour, or tail, is handled the same way below.
        if (node2 != null) {
            node4.right = node3;
        } else {
            this.head = node3;
        }
        Node<K, V> node5 = node.right;
        Node<K, V> node6 = node5;
        if (node5 != null) {
            node6.left = node2;
        } else {
            this.tail = node2;
        }
        // The detached node no longer refers into the list.
        node.right = null;
        node.left = null;
        return node.value;
    }

    @Override
    public final int hashCode() {
        Iterator<Map.Entry<K, V>> it = iterator();
        int iHashCode = 0;
        while (true) {
            LinkedIterator linkedIterator = (LinkedIterator) it;
            if (!linkedIterator.hasNext()) {
                return iHashCode;
            }
            // The sum of entry hashes does not depend on order, unlike equals.
            iHashCode += ((Map.Entry) linkedIterator.next()).hashCode();
        }
    }

    @Override
    public final Iterator<Map.Entry<K, V>> iterator() {
        // The end is captured as the current tail, so nodes linked after this point are not
        // reached by this iterator.
        AscendingIterator<K, V> ascendingIterator = new AscendingIterator<>(this.head, this.tail);
        // Registration is what lets remove adjust this iterator.
        this.listeners.put(ascendingIterator, Boolean.FALSE);
        return ascendingIterator;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("[");
        Iterator<Map.Entry<K, V>> it = iterator();
        while (true) {
            LinkedIterator linkedIterator = (LinkedIterator) it;
            if (!linkedIterator.hasNext()) {
                return sb.append("]").toString();
            }
            sb.append(((Map.Entry) linkedIterator.next()).toString());
            // The separator goes only between entries, for example "[a=1, b=2]".
            if (linkedIterator.hasNext()) {
                sb.append(", ");
            }
        }
    }
}
