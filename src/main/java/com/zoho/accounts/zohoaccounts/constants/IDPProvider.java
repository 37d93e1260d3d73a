/*
 * Lists external identity providers for sign-in; each constant passes a lowercase string to its
 * constructor.
 */
package com.zoho.accounts.zohoaccounts.constants;

public enum IDPProvider {
    GOOGLE("google"),
    APPLE("apple"),
    MICROSOFT("azure"),
    LINKEDIN("linkedin"),
    TWITTER("twitter"),
    YAHOO("yahoo"),
    BAIDU("baidu"),
    GITHUB("github"),
    SLACK("slack"),
    WEIBO("weibo"),
    INTUIT("intuit"),
    WECHAT("wechat");

    IDPProvider(String value) {
    }
}
