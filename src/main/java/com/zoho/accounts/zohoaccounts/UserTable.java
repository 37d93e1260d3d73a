package com.zoho.accounts.zohoaccounts;

/**
 * One row of the APPUSER table. The generated UserDao_Impl reads and binds the fields by these
 * short names, in column order; each field names its column.
 */
public class UserTable {
    /** ZUID, the primary key. */
    public String a;
    /** EMAIL */
    public String b;
    /** DISPLAYNAME */
    public String c;
    /** ONEAUTHLOGGEDIN, 1 when the user came from the OneAuth app. */
    public int d;
    /** LOCATION, the data-centre location of the account. */
    public String e;
    /** ENHANCED_VERSION */
    public int f;
    /** INFO_UPDATED_TIME */
    public String g;
    /** CURR_SCOPES */
    public String h;
    /** BASE_URL, the accounts server of the user's data centre. */
    public String i;
    /** SIGNED_IN */
    public int j;
    /** STATUS, 1 for an active user; the DAO queries only return active users. */
    public int k;
    /** APP_LOCK_STATUS */
    public String l;
    /** MFA_WITH_BIOMETRIC_CONFIGURED */
    public boolean m;
    /** MFA_SETUP_COMPLETED */
    public boolean n;
    /** LOCALE */
    public String o;
    /** GENDER */
    public String p;
    /** FIRST_NAME */
    public String q;
    /** LAST_NAME */
    public String r;
    /** TIME_ZONE */
    public String s;
    /** PROFILE_UPDATED_TIME */
    public String t;
    /** LOCATION_META */
    public String u;
}
