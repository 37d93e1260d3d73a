/*
 * Photo sizes. ordinal() follows the declared order, with STAMP at 0.
 */
package com.zoho.accounts.zohoaccounts.constants;

public enum PhotoSize {
    STAMP,
    THUMB,
    ORIGINAL,
    NORMAL,
    MEDIUM;
}
