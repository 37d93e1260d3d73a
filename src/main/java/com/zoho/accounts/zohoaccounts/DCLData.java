/*
 * Parses one location entry of a JSON array, and findByLocation picks an entry by its location.
 * The constructor requires basedomain, server_url, is_prefixed and location, and builds
 * domainRegex and domainDisplay from equivalent_basedomains, a comma-separated list.
 */
package com.zoho.accounts.zohoaccounts;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DCLData {

    public String domainRegex = "$d";
    public String baseDomain = null;
    public String domainDisplay = "$d";
    public String location = null;
    public boolean isPrefixed = false;
    public JSONArray customDomains = null;

    public DCLData(JSONObject object) throws JSONException {
        baseDomain = object.getString("basedomain");							// No I18N
        String accountsUrl = object.getString("server_url");				// No I18N
        isPrefixed = object.getBoolean("is_prefixed");						// No I18N
        location = object.getString("location");							// No I18N
        String description = object.optString("description");
        String equivalentDomain = object.optString("equivalent_basedomains");		// No I18N
        // optString gives "" for a missing key, so both patterns keep "$d". For "a.com,b.com" the
        // loop builds "([^.]*a\.com$)|([^.]*b\.com$)|", the trailing '|' is cut, and domainDisplay
        // becomes "(.*a\.com$)|(.*b\.com$)". Items are not trimmed, so a space after a comma is
        // kept in the pattern.
        if (equivalentDomain != null && !equivalentDomain.isEmpty()) {
            String[] equivalentDomains = equivalentDomain.split(",");
            domainRegex = "";
            for (String equiDomain : equivalentDomains) {
                String esc = equiDomain.replace(".", "\\.");
                domainRegex += "([^.]*" + esc + "$)|"; // No I18N
            }
            domainRegex = domainRegex.substring(0, domainRegex.length() - 1);
            domainDisplay = domainRegex.replace("[^.]", ".");
        }
        customDomains = object.optJSONArray("dCCustomDomains");
    }

    /**
     * Returns the first entry whose location equals the given one, or null; an entry missing a
     * required key is skipped.
     */
    public static DCLData findByLocation(JSONArray dclArray,String location) {
        if (dclArray != null) {
            for (int i = 0; i < dclArray.length(); i++) {
                try {
                    JSONObject object = dclArray.getJSONObject(i);
                    DCLData dcl = new DCLData(object);
                    if (location.equals(dcl.location)) {
                        return dcl;
                    }
                } catch (JSONException e) {
                    // Entries that cannot be parsed are skipped
                }
            }
        }
        return null;
    }
}
