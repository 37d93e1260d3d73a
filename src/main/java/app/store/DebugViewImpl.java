/*
 * Holds a G_2 built from a DebugViewFlowBlock, plus a job slot that DebugViewSyncHandler clears.
 */
package app.store;

import A9.G_2;

import x9.t0_2;

public final class DebugViewImpl {
    public t0_2 job;
    public final G_2 scope;

    public DebugViewImpl() {
        DebugViewFlowBlock block = new DebugViewFlowBlock(2, null);
        scope = new G_2(block);
    }
}
