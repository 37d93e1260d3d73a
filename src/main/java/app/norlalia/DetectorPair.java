/*
 * Pairs a DetectorFactory with the ExecutorSelector meant to run its work, holding both as
 * immutable fields.
 */
package app.norlalia;

import executors.ExecutorSelector;

public final class DetectorPair {
    public final DetectorFactory factory;
    public final ExecutorSelector processor;

    public DetectorPair(DetectorFactory detectorFactory, ExecutorSelector executorSelector) {
        this.factory = detectorFactory;
        this.processor = executorSelector;
    }
}
