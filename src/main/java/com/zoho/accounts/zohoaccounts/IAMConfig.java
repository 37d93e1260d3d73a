/*
 * Holds the library's settings in one process-wide instance that other code reads directly, as the
 * bottom sheet does with loginModels and selectedLoginModel. The constructor seeds the login model
 * list with a single entry for the default data centre, with a "servicename" parameter. It then
 * selects a second model built from the same values. Builder.setDcUrl writes into that same shared
 * instance and returns the shared Builder, so calls can be chained.
 */
package com.zoho.accounts.zohoaccounts;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public class IAMConfig {
    public static final IAMConfig instance = new IAMConfig();

    /**
     * The reference is final, but the list itself can still be changed. DCSwitchBottomSheet shows
     * its entries.
     */
    public final ArrayList<ZIAMLoginModel> loginModels;
    public boolean debugMode = false;
    public boolean testEnvironment = false;
    public String clientId;
    public String clientSecret;
    public String dcUrl;
    public String redirectUrl;
    public String scopes;
    public String appName;
    public String serviceName;
    public ZIAMLoginModel selectedLoginModel;
    /**
     * When set, only allowedUser may sign in; any other account is signed out again.
     */
    public boolean isUserRestricted = false;
    public String allowedUser;

    private IAMConfig() {
        ZIAMDC.Companion companion = ZIAMDC.Companion;
        companion.getClass();
        ZIAMDC zIAMDC = ZIAMDC.defaultDc;
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("servicename", "AaaServer");
        ArrayList<ZIAMLoginModel> arrayList = new ArrayList<>(Collections.singletonList(new ZIAMLoginModel(zIAMDC, "https://signup.example/register?", hashMap)));
        this.loginModels = arrayList;
        HashMap hashMap2 = new HashMap();
        hashMap2.put("servicename", "AaaServer");
        this.selectedLoginModel = new ZIAMLoginModel(zIAMDC, "https://signup.example/register?", hashMap2);
    }

    public static IAMConfig getInstance() {
        return instance;
    }

    public static class Builder {
        public static final Builder instance = new Builder();

        public static Builder setDcUrl(String str) {
            // Surrounding whitespace is removed, and a null argument throws NullPointerException.
            IAMConfig.instance.dcUrl = str.trim();
            return instance;
        }
    }
}
