/*
 * Nodes form a doubly linked chain from head to tail. addLast appends, and findNode scans from
 * head comparing keys with equals. remove calls onRemoved on every registered iterator before it
 * unlinks the node, so each iterator can step off the node while its links are still intact.
 * Ascending and descending iterators fix their range when they are created, so entries appended
 * later are not visited. SafeIterator reads the head and next links live, so it does reach them.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * A doubly-linked list of key/value entries kept in insertion order.
 * Iterators are registered weakly and told about removals, so entries can be removed while iterating.
 * The iteration order is from oldest to newest; the oldest entry is obtained with {@link #oldest()}.
 *
 * @param <K> the type of keys maintained by the list
 * @param <V> the type of mapped values
 */
public class WeakLinkedList<K, V> implements Iterable<Map.Entry<K, V>> {
    /**
     * head is the oldest node and tail the newest; both are null exactly when the list is empty.
     */
    public Node<K, V> head;
    public Node<K, V> tail;
    // Iterators to notify of removals; held weakly so unused iterators can be collected.
    public final WeakHashMap<Listener<K, V>, Boolean> iterators = new WeakHashMap<>();
    /**
     * addLast increments size, and remove decrements it only when a node with the key was found.
     */
    public int size = 0;

    /**
     * Appends without checking for an existing key, so a direct call can store a duplicate key;
     * putIfAbsent checks first.
     */
    public Node<K, V> addLast(K key, V value) {
        Node<K, V> node = new Node<K, V>(key, value);
        size++;
        if (tail == null) {
            head = tail = node;
            return node;
        }
        tail.next = node;
        node.prev = tail;
        tail = node;
        return node;
    }

    /**
     * Both oldest and newest return null on an empty list.
     */
    public Map.Entry<K, V> oldest() {
        return head;
    }

    public Map.Entry<K, V> newest() {
        return tail;
    }

    /**
     * Walks from tail back to head; the iterator is registered, so removals during the walk adjust
     * it.
     */
    public Iterator<Map.Entry<K, V>> descendingIterator() {
        DescendingIterator iter = new DescendingIterator(tail, head);
        iterators.put(iter, false);
        return iter;
    }

    /**
     * The returned iterator is also registered; it starts before head, so its first next() returns
     * head.
     */
    public SafeIterator iteratorWithAdditions() {
        SafeIterator iter = new SafeIterator();
        iterators.put(iter, false);
        return iter;
    }

    public V remove(Object key) {
        Node<K, V> node = findNode(key);
        if (node == null) return null;

        size--;
        // Listeners run before unlinking because they follow the removed node's prev and next,
        // which are cleared below.
        if (!iterators.isEmpty()) {
            for (Listener<K, V> iterator : iterators.keySet()) {
                iterator.onRemoved(node);
            }
        }
        // Example: removing B from A, B, C links A.next to C and C.prev to A; removing A instead
        // makes B the new head.
        if (node.prev != null) {
            node.prev.next = node.next;
        } else {
            head = node.next;
        }
        if (node.next != null) {
            node.next.prev = node.prev;
        } else {
            tail = node.prev;
        }
        // The detached node keeps no references into the list.
        node.next = null;
        node.prev = null;
        return node.getValue();
    }

    @Override
    public boolean equals(Object other) {
        // Lists are equal when they have the same size and pairwise equal entries in ascending
        // order. Each call registers two more iterators, which drop out of iterators once they are
        // unreachable.
        if (other == this) return true;
        if (!(other instanceof WeakLinkedList)) return false;
        WeakLinkedList<?, ?> that = (WeakLinkedList<?, ?>) other;
        if (this.size() != that.size()) return false;

        Iterator<?> i = this.iterator();
        Iterator<?> i2 = that.iterator();
        while (i.hasNext() && i2.hasNext()) {
            Map.Entry<K, V> e = (Map.Entry<K, V>) i.next();
            Object e2 = i2.next();
            if (e == null && e2 != null || (e != null && !e.equals(e2)))
                return false;
        }
        // Both iterators must run out together.
        return !i.hasNext() && !i2.hasNext();
    }

    @Override
    public int hashCode() {
        // Sums the hashes of the entries, so the result does not depend on order.
        int hash = 0;
        for (Object next : this) {
            hash += next.hashCode();
        }
        return hash;
    }

    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
        // Covers head through tail as they stand at this call; nodes appended afterwards lie past
        // end and are skipped.
        AscendingIterator iter = new AscendingIterator(head, tail);
        iterators.put(iter, false);
        return iter;
    }

    public int size() {
        return size;
    }

    @Override
    public String toString() {
        // Example: entries a=1 then b=2 give [a=1, b=2]; an empty list gives [].
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        Iterator<Map.Entry<K, V>> it = iterator();
        while (it.hasNext()) {
            sb.append(it.next().toString());
            if (it.hasNext()) sb.append(", ");
        }
        return sb.append("]").toString();
    }

    /**
     * When an entry is removed from the list, every registered listener is notified,
     * so it can update its state even if the iterator itself is no longer used.
     */
    public static abstract class Listener<K, V> {
        public abstract void onRemoved(Node<K, V> node);
    }

    /**
     * Iterator that starts at the head and also returns entries appended during iteration.
     */
    public class SafeIterator extends Listener<K, V> implements Iterator<Map.Entry<K, V>> {
        /**
         * current is the node last returned; first stays true until next() runs, and becomes true
         * again when a removal steps back past head.
         */
        public Node<K,V> current;
        public boolean first = true;

        @Override
        public void onRemoved(Node<K, V> node) {
            // Example: with A, B, C and current at B, removing B sets current to A, so next()
            // returns C. The node's prev is still intact here because remove notifies listeners
            // first.
            if (node == current) {
                // Step back so that the next call continues after the removed node.
                current = current.prev;
                // If the removed node was head, stepping back gives null, and first is set again
                // so next() starts from the new head.
                first = current == null;
            }
        }

        @Override
        public boolean hasNext() {
            if (first) {
                return head != null;
            }
            // More remains only while current has a successor; appended nodes are seen because
            // next links are read at call time.
            return current != null && current.next != null;
        }

        @Override
        public Map.Entry<K, V> next() {
            if (first) {
                first = false;
                current = head;
            } else {
                // A null current gives null rather than throwing.
                current = current != null ? current.next : null;
            }
            return current;
        }
    }

    /**
     * Iterates from a start node toward end, end included; subclasses set the direction, with
     * backward as the reverse of forward.
     */
    public abstract static class RangeIterator<K, V> extends Listener<K, V> implements Iterator<Map.Entry<K, V>> {
        // Strong references, so the nodes stay reachable until next() uses them.
        public Node<K, V> end;
        public Node<K, V> nextNode;

        public RangeIterator(Node<K, V> start, Node<K, V> end) {
            this.end = end;
            nextNode = start;
        }

        public abstract Node<K, V> forward(Node<K, V> node);

        public abstract Node<K, V> backward(Node<K, V> node);

        public final Node<K, V> advance() {
            // Returns null once nextNode has reached end, so end is the last node returned; a null
            // end means an empty range.
            return nextNode == end || end == null ? null : forward(nextNode);
        }

        @Override
        public void onRemoved(Node<K, V> node) {
            // The order matters: a range holding only the removed node is cleared, then a removed
            // end moves one step back, then a removed nextNode advances against the updated end.
            if (end == node && node == nextNode) {
                end = nextNode = null;
            }
            if (end == node) {
                // Example: ascending over A, B, C with nextNode at B; removing C moves end to B,
                // so B is still returned and iteration then stops.
                end = backward(end);
            }
            if (nextNode == node) {
                // Uses the removed node's own links, which remove keeps until every listener has
                // run.
                nextNode = advance();
            }
        }

        @Override
        public Map.Entry<K, V> next() {
            // Returns null rather than throwing once exhausted; the following node is found before
            // this one is returned.
            Node<K, V> node = nextNode;
            nextNode = advance();
            return node;
        }

        @Override
        public boolean hasNext() {
            return nextNode != null;
        }
    }

    /**
     * A single list entry: key and value are fixed, and WeakLinkedList maintains prev and next.
     */
    public static class Node<K, V> implements Map.Entry<K, V> {
        public final K key;
        public final V value;
        public Node<K, V> prev;
        public Node<K, V> next;

        public Node(K key, V value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public K getKey() {
            return key;
        }

        @Override
        public V getValue() {
            return value;
        }

        @Override
        public V setValue(V object) {
            throw new UnsupportedOperationException("An entry modification is not supported");
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) return true;
            // Only another Node can be equal; its key and value are compared with equals, so this
            // node's key and value must be non-null.
            if (!(other instanceof WeakLinkedList.Node)) return false;
            Map.Entry that = (Map.Entry) other;
            return this.key.equals(that.getKey()) && this.value.equals(that.getValue());
        }

        @Override
        public int hashCode() {
            // Matches the Map.Entry hash formula for a non-null key and value.
            return key.hashCode() ^ value.hashCode();
        }

        @Override
        public String toString() {
            return key + "=" + value;
        }
    }

    /**
     * Moves forward through prev and backward through next, so a range from tail to head runs from
     * newest to oldest.
     */
    public static class DescendingIterator<K, V> extends RangeIterator<K, V> {
        public DescendingIterator(Node<K, V> start, Node<K, V> end) {
            super(start, end);
        }

        @Override
        public Node<K, V> forward(Node<K, V> node) {
            return node.prev;
        }

        @Override
        public Node<K, V> backward(Node<K, V> node) {
            return node.next;
        }
    }

    public static class AscendingIterator<K, V> extends RangeIterator<K, V> {
        public AscendingIterator(Node<K, V> start, Node<K, V> end) {
            super(start, end);
        }

        @Override
        public Node<K, V> forward(Node<K, V> node) {
            return node.next;
        }

        @Override
        public Node<K, V> backward(Node<K, V> node) {
            return node.prev;
        }
    }

    /**
     * Example: putting a=2 into [a=1] returns 1 and leaves [a=1]; putting it into an empty list
     * appends a=2 and returns null.
     */
    public V putIfAbsent(K key, V value) {
        Node<K, V> node = findNode(key);
        if (node != null) return node.value;
        addLast(key, value);
        return null;
    }

    /**
     * Linear scan from head; returns null when the key is absent. Stored keys must be non-null,
     * because getKey().equals is called on each one.
     */
    public Node<K, V> findNode(Object key) {
        Node<K, V> node = head;
        while (node != null && !node.getKey().equals(key)) {
            node = node.next;
        }
        return node;
    }
}
