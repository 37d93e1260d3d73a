/*
 * Keeps a growable array with copy-on-write. add grows the backing array when it is full and, when
 * shared is set, clones it before writing so an array handed out earlier is not changed. a, b and
 * c reuse the same fields, treating elements as an ActionBarContextView and shared as a flag that
 * b sets and c clears.
 */
package app.util.collections;

import androidx.appcompat.widget.ActionBarContextView;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.util.Arrays;

import k2.a0_2;

public final class ElementList implements a0_2 {
    public Object elements;
    public int size;
    public boolean shared;

    public ElementList(MessageDigest messageDigest, int i) {
        ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN);
        this.elements = messageDigest;
        this.size = i;
    }

    public ElementList(int i) {}

    @Override
    public final void a() {
        if (this.shared) {
            return;
        }
        ActionBarContextView actionBarContextView = (ActionBarContextView) this.elements;
        actionBarContextView.W = null;
        ActionBarContextView.b(actionBarContextView, this.size);
    }

    @Override
    public final void b() {
        this.shared = true;
    }

    public ElementList() {
        elements = new Object[4];
        size = 0;
    }

    @Override
    public final void c() {
        ActionBarContextView.a((ActionBarContextView) this.elements);
        this.shared = false;
    }

    public static int growCapacity(int oldCapacity, int minCapacity) {
        // Grows by half plus one, e.g. 4 becomes 7; if that is still below minCapacity, the next
        // power of two at or above it is used, e.g. 20 gives highestOneBit(19) 16, doubled to 32.
        // An overflowed negative size becomes Integer.MAX_VALUE.
        int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
        if (newCapacity < minCapacity) {
            int temp = Integer.highestOneBit(minCapacity - 1);
            newCapacity = temp + temp;
        }
        if (newCapacity < 0) {
            newCapacity = Integer.MAX_VALUE;
        }
        return newCapacity;
    }

    public void add(Object element) {
        // A null element throws NullPointerException here, before size or the array change.
        element.getClass();
        int minCapacity = size + 1;
        Object[] currentArray = (Object[]) elements;
        int currentCapacity = currentArray.length;
        if (currentCapacity < minCapacity) {
            int newCapacity = growCapacity(currentCapacity, minCapacity);
            elements = Arrays.copyOf(currentArray, newCapacity);
            shared = false;
        } else if (shared) {
            elements = currentArray.clone();
            shared = false;
        }
        Object[] array = (Object[]) elements;
        array[size++] = element;
    }
}
