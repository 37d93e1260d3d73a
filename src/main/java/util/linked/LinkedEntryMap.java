/*
 * Stores key–value Node entries in a doubly linked list in insertion order, and put and remove
 * keep head, tail and size in step. Lookup walks from head and compares keys with equals. Each
 * iterator handed out is recorded in a WeakHashMap, and remove notifies every recorded listener
 * before it unlinks a node, so iterators can step around the removed entry. Equality, hash and
 * string form are all computed by iterating the entries in order.
 */
package util.linked;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class LinkedEntryMap implements Iterable {
    /**
     * The keys are the iterators handed out. The Boolean value is not read in this class, and
     * because the keys are weak, unreachable iterators drop out without explicit removal.
     */
    public final WeakHashMap iterators = new WeakHashMap();
    public Node head;
    public Node tail;
    public int size = 0;

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LinkedEntryMap)) {
            return false;
        }
        LinkedEntryMap other = (LinkedEntryMap) obj;
        if (this.size != other.size) {
            return false;
        }
        Iterator it = iterator();
        Iterator otherIt = other.iterator();
        // Entries are compared pairwise in order, so two maps holding the same entries in
        // different insertion orders are not equal.
        while (it.hasNext() && otherIt.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            Object otherEntry = otherIt.next();
            // A null entry on this side facing a non-null one on the other returns false. A
            // non-null entry must equal its counterpart by Node.equals.
            if (entry != null || otherEntry == null) {
                if (entry != null && !entry.equals(otherEntry)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        if (it.hasNext() || otherIt.hasNext()) {
            return false;
        }
        return true;
    }

    public Node findNode(Object key) {
        Node node = this.head;
        // equals is called on each stored key, so stored keys must be non-null. If the key is
        // absent, the walk runs off the tail and returns null.
        while (node != null && !node.key.equals(key)) {
            node = node.next;
        }
        return node;
    }

    public final int hashCode() {
        Iterator it = iterator();
        int i = 0;
        while (it.hasNext()) {
            i += ((Map.Entry) it.next()).hashCode();
        }
        return i;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        EntryIterator entryIterator = new EntryIterator(this.head, this.tail, 0);
        this.iterators.put(entryIterator, Boolean.FALSE);
        return entryIterator;
    }

    public Object put(Object key, Object value) {
        Node existing = findNode(key);
        // A duplicate key leaves the map unchanged: the stored value is returned and value is
        // discarded. null is returned only when a new node was added.
        if (existing != null) {
            return existing.value;
        }
        Node node = new Node(key, value);
        this.size++;
        Node last = this.tail;
        if (last == null) {
            this.head = node;
            this.tail = node;
        } else {
            last.next = node;
            node.previous = last;
            this.tail = node;
        }
        return null;
    }

    public Object remove(Object key) {
        Node removed = findNode(key);
        if (removed == null) {
            return null;
        }
        this.size--;
        WeakHashMap weakHashMap = this.iterators;
        // Listeners are notified while removed is still linked, so an iterator standing on it can
        // move back to removed.previous.
        if (!weakHashMap.isEmpty()) {
            Iterator it = weakHashMap.keySet().iterator();
            while (it.hasNext()) {
                ((RemovalListener) it.next()).onRemoved(removed);
            }
        }
        // A removed head moves head to its next node, and a removed tail moves tail to its
        // previous node. Removing the only node leaves both head and tail null.
        Node previous = removed.previous;
        if (previous != null) {
            previous.next = removed.next;
        } else {
            this.head = removed.next;
        }
        Node next = removed.next;
        if (next != null) {
            next.previous = previous;
        } else {
            this.tail = previous;
        }
        // Clearing the links of the detached node leaves it pointing at nothing in the list.
        removed.next = null;
        removed.previous = null;
        return removed.value;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("[");
        Iterator it = iterator();
        while (it.hasNext()) {
            builder.append(((Map.Entry) it.next()).toString());
            if (it.hasNext()) {
                builder.append(", ");
            }
        }
        builder.append("]");
        return builder.toString();
    }
}
