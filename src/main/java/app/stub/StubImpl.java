/*
 * Implements Stub without adding any members of its own.
 */
package app.stub;

import contract.Stub;

public final class StubImpl implements Stub {
}
