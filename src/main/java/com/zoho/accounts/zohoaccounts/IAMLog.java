/*
 * Holds no state, and its text form always prints null for both parts.
 */
package com.zoho.accounts.zohoaccounts;

public final class IAMLog {

    @Override
    public final String toString() {
        return "Device Details =" + null + "Throwable = " + null;
    }
}
