/*
 * Reasons for forcing a new token; only an invalid OAuth token is listed.
 */
package com.zoho.accounts.zohoaccounts.constants;

public enum ForceTokenReason {
    INVALID_OAUTH_TOKEN;
}
