package com.zoho.accounts.zohoaccounts;

import java.util.HashMap;

/**
 * A data centre together with the sign-up page to open for it and the parameters that page
 * takes.
 */
public class ZIAMLoginModel {
    public final ZIAMDC dc;
    public final String signUpUrl;
    public final HashMap<String, String> signUpParams;

    public ZIAMLoginModel(ZIAMDC dc, String signUpUrl, HashMap<String, String> signUpParams) {
        this.dc = dc;
        this.signUpUrl = signUpUrl;
        this.signUpParams = signUpParams;
    }
}
