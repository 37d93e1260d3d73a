/*
 * Keeps the insertion-ordered list of LinkedEntryMap but finds nodes through a HashMap from key to
 * node instead of walking the list. put and remove keep that index in step with the list.
 */
package util.linked;

import java.util.HashMap;

public final class HashLinkedMap extends LinkedEntryMap {
    public final HashMap index = new HashMap();

    @Override // util.linked.LinkedEntryMap
    public Node findNode(Object key) {
        return (Node) index.get(key);
    }

    @Override // util.linked.LinkedEntryMap
    public Object put(Object key, Object value) {
        // An existing key keeps its old value: the new value is dropped and the old one is
        // returned.
        Node existing = findNode(key);
        if (existing != null) {
            return existing.value;
        }
        // Append the new node at the tail and index it by key.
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
        index.put(key, node);
        return null;
    }

    @Override // util.linked.LinkedEntryMap
    public Object remove(Object key) {
        // super.remove finds the node through this class's findNode, which reads index. The index
        // entry must therefore be removed after this call, not before, or the node would not be
        // found and would stay linked.
        Object removed = super.remove(key);
        index.remove(key);
        return removed;
    }
}
