/*
 * Walks a LinkedEntryMap from its head by following next links, and starts again from head while
 * first is true. As a RemovalListener, it moves back to the previous node when its current node is
 * removed, so the following next() still returns the node after the removed one.
 */
package util.linked;

import java.util.Iterator;

public final class NodeIterator extends RemovalListener implements Iterator {
    public final LinkedEntryMap map;
    public Node current;
    public boolean first;

    public NodeIterator(LinkedEntryMap linkedEntryMap) {
        this.map = linkedEntryMap;
        this.first = true;
    }

    // Steps back to the previous node when the current one is removed.
    @Override
    public final void onRemoved(Node node) {
        if (node == this.current) {
            Node previous = node.previous;
            this.current = previous;
            // Example: with nodes A, B, C and current at B, removing B sets current to A, and
            // next() then returns C. Removing A while current is A sets current to null and first
            // to true, so next() restarts at the new head, B.
            this.first = previous == null;
        }
    }

    @Override
    public final boolean hasNext() {
        if (this.first) {
            return this.map.head != null;
        }
        Node node = this.current;
        return node != null && node.next != null;
    }

    @Override
    public final Object next() {
        if (this.first) {
            this.first = false;
            this.current = this.map.head;
        } else {
            Node node = this.current;
            // Past the end, next() returns null instead of throwing NoSuchElementException.
            this.current = node != null ? node.next : null;
        }
        return this.current;
    }
}
