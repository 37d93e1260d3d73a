package com.zoho.accounts.zohoaccounts.networking;

import com.zoho.accounts.zohoaccounts.IAMErrorCodes;

import org.json.JSONObject;

/**
 * The outcome of one call to the accounts server: the JSON body when there was one, or the
 * error code and exception that stopped the call.
 */
public class IAMNetworkResponse {
    public boolean success;
    public int statusCode;
    public JSONObject json;
    public IAMErrorCodes errorCode;
    public Throwable exception;
}
