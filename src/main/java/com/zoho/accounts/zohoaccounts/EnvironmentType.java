/*
 * Names two environments, LIVE and LOCAL, as plain constants without data.
 */
package com.zoho.accounts.zohoaccounts;

public enum EnvironmentType {
    LIVE,
    LOCAL
}
