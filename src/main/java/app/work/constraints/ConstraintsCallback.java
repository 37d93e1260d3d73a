/*
 * Receives a work spec together with its new constraints state.
 */
package app.work.constraints;

import X3.o_2;

public interface ConstraintsCallback {
    void onConstraintsStateChanged(o_2 workSpec, ConstraintsState constraintsState);
}
