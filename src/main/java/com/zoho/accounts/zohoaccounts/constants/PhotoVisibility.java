/*
 * Who may see a photo, declared from PUBLIC through ORG_USERS.
 */
package com.zoho.accounts.zohoaccounts.constants;

public enum PhotoVisibility {
    PUBLIC,
    MUTUAL_CONTACTS,
    ZOHO_USERS,
    NONE,
    ORG_USERS;
}
