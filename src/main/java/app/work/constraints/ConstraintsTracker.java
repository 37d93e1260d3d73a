/*
 * Holds one list in two roles. Built from a trackers object, it holds seven U3.d_2 controllers
 * that areConstraintsMet checks against a work spec; built empty, it holds Integer values that
 * push and dequeue keep as an array-backed max-heap. areConstraintsMet collects each controller
 * whose b returns true for the spec and whose c returns true for its a.a() value, logs their class
 * names, and returns true only when none were collected.
 */
package app.work.constraints;

import O3.s_2;

import U3.a_2;
import U3.e_2;
import U3.f_2;

import V3.m_2;

import X3.o_2;

import a9.l_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class ConstraintsTracker {
    public final List controllers;

    public ConstraintsTracker(m_2 trackers) {
        Intrinsics.checkNotNullParameter(trackers, "trackers");
        // trackers.c feeds four of the seven controllers: two a_2 with arguments 2 and 3, plus f_2
        // and e_2.
        List list = CollectionsKt.listOf(new U3.d_2[]{new a_2(trackers.a, 0), new a_2(trackers.b), new a_2(trackers.d, 4), new a_2(trackers.c, 2), new a_2(trackers.c, 3), new f_2(trackers.c), new e_2(trackers.c)});
        this.controllers = list;
    }

    public ConstraintsTracker() {
        this.controllers = new ArrayList();
    }

    // Max-heap insert; a value equal to the top or the last element is not added again.
    public void push(int value) {
        List list = controllers;
        if (!list.isEmpty() && (((Number) list.get(0)).intValue() == value || ((Number) list.get(list.size() - 1)).intValue() == value)) {
            return;
        }
        int index = list.size();
        list.add(Integer.valueOf(value));
        int parent;
        // The new slot climbs: each smaller parent is copied down into it, and value is written
        // once where the climb stops. The parent of index 4 is (5 >>> 1) - 1 = 1.
        for (; index > 0; index = parent) {
            parent = (index + 1 >>> 1) - 1;
            int parentValue = ((Number) list.get(parent)).intValue();
            if (value <= parentValue) {
                break;
            }
            list.set(index, parentValue);
        }
        list.set(index, value);
    }

    public final boolean areConstraintsMet(o_2 workSpec) {
        ArrayList constraints = new ArrayList<>();
        Iterator iterator = controllers.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            U3.d_2 constraint = (U3.d_2) next;
            // Because of &&, c is asked only for controllers whose b already returned true.
            if (constraint.b(workSpec) && constraint.c(constraint.a.a())) {
                constraints.add(next);
            }
        }
        if (!constraints.isEmpty()) {
            s_2 logger = s_2.d();
            String TAG = WorkConstraintsTrackerKt.TAG;
            StringBuilder message = new StringBuilder().append("Work ").append(workSpec.a).append(" constrained by ");
            // TrackerNameFormatter turns each collected controller into its simple class name for
            // the joined text.
            String names = l_2.E(constraints, null, null, null, TrackerNameFormatter.INSTANCE, 31);
            logger.a(TAG, message.append(names).toString());
        }
        return constraints.isEmpty();
    }

    // Removes the top value of the heap together with any equal copies and restores the heap order.
    public final int dequeue() {
        // On an empty heap x0.d_2.A is called with the message; if it returns, throw null raises a
        // NullPointerException.
        if ((!controllers.isEmpty() ? 1 : 0) == 0) {
            x0.d_2.A("Set is empty");
            throw null;
        }
        int result = ((Number) controllers.get(0)).intValue();
        // Each pass moves the last value to the root, drops the tail and sifts down. For [5,5,3]:
        // the first pass gives [3,5], then [5,3]; the second gives [3]; 3 differs from 5, so 5 is
        // returned.
        while (!controllers.isEmpty()) {
            if (((Number) controllers.get(0)).intValue() != result) break;
            controllers.set(0, CollectionsKt.last(controllers));
            controllers.remove(controllers.size() - 1);
            int size = controllers.size();
            int half = controllers.size() >>> 1;
            int index = 0;
            // Only indices below size / 2 have a child, so the sift stops at a leaf.
            while (index < half) {
                int left = ((Number) controllers.get(index)).intValue();
                // rightIndex2 is child 2i+1 and rightIndex is child 2i+2; left is the value now at
                // index.
                int rightIndex = (index + 1) * 2;
                int rightIndex2 = rightIndex - 1;
                int rightValue = ((Number) controllers.get(rightIndex2)).intValue();
                int next = 0;
                // When a second child exists and beats the first, it is swapped up if it is also
                // above the sifted value; otherwise the sift stops.
                if (rightIndex < size) {
                    next = ((Number) controllers.get(rightIndex)).intValue();
                    if (next > rightValue) {
                        if (next > left) {
                            controllers.set(index, next);
                            controllers.set(rightIndex, left);
                            index = rightIndex;
                            continue;
                        }
                        break;
                    }
                }
                if (rightValue <= left) {
                    break;
                }
                controllers.set(index, rightValue);
                controllers.set(rightIndex2, left);
                index = rightIndex2;
            }
        }
        return result;
    }
}
