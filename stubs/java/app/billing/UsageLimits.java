/*
 * Stand-in for the billing side of the app's usage limits (app.billing is not rebuilt: no store to buy from).
 * It answers "unpaid": there is no subscription, so the free usage limits are in force and a translation
 * refused for its limit (error code -4) shows the limit dialog. Only a test's own call may change that.
 */
package app.billing;

/** Whether the free usage limits apply to this user. */
public final class UsageLimits {
    private static volatile boolean subscribedForTest;

    /** True while the user has no subscription, which the stand-in always answers unless a test said otherwise. */
    public boolean isActive() {
        return !subscribedForTest;
    }

    /** For tests only: pretend a subscription exists (true) or not (false). */
    public static void setSubscribedForTest(boolean subscribed) {
        subscribedForTest = subscribed;
    }
}
