/*
 * Base class for receiving token results. onSuccess, onError and onCancel forward to the
 * onTokenFetch hooks, which do nothing by default, so a subclass can override either layer. A
 * subclass that overrides an outcome method without calling super leaves its hook unused. The
 * class also builds the payload sent with a redirect and records the time and, for encrypted
 * payloads, the result on the instance.
 */
package com.zoho.accounts.zohoaccounts;

import android.content.Context;
import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class IAMTokenCallback {
    public void onSuccess(IAMToken currentUser) {
        onTokenFetchComplete(currentUser);
    }

    public void onError(IAMErrorCodes errorCode) {
        onTokenFetchFailed(errorCode);
    }

    public void onCancel() {
        onTokenFetchCanceled();
    }

    /**
     * Told when the SDK starts fetching a token, before any page opens or request goes out.
     */
    public void onTokenFetchInitiated() {
    }

    public void onTokenFetchComplete(IAMToken token) {
    }

    public void onTokenFetchFailed(IAMErrorCodes errorCode) {
    }

    public void onTokenFetchCanceled() {
    }

    public Boolean completed = false;
    public String encryptedData;
    /**
     * Starts at 1 and is overwritten with the current epoch milliseconds on every
     * buildRedirectPayload call, whatever the type.
     */
    public Long redirectionTime = 1L;

    public final String buildRedirectPayload(Context applicationContext, int apiType) {
        redirectionTime = System.currentTimeMillis();
        JSONObject jsonObject = new JSONObject();
        try {
            // Types 0, 1 and 2 put an id of SIGN_IN, SIGN_UP or GNS, so type 1 yields an object
            // whose id is SIGN_UP; any other type carries the redirection time instead.
            switch (apiType) {
                case 0:
                case 1:
                case 2:
                    String key;
                    switch (apiType) {
                        case 0:
                            key = "SIGN_IN";
                            break;
                        case 1:
                            key = "SIGN_UP";
                            break;
                        case 2:
                            key = "GNS";
                            break;
                        default:
                            key = "Others";
                            break;
                    }
                    jsonObject.put("id", key);
                    break;
                default:
                    jsonObject.put("redirection_time", redirectionTime);
                    break;
            }
        } catch (JSONException e) {
            LogUtil.logException(e);
        }
        String redirectPayload = jsonObject.toString();
        // Types 0-2 are only Base64-encoded; all others are encrypted with the stored public key
        if (apiType == 0 || 1 == apiType
                || apiType == 2) {
            redirectPayload = "b64e_" + Base64.encodeToString(redirectPayload.getBytes(), Base64.NO_WRAP | Base64.URL_SAFE);
            return redirectPayload;
        } else {
            try {
                if (PreferenceHelper.getValue(applicationContext, "publickey") == null) {
                    CryptoUtil.generateKeyPairIfMissing(applicationContext);
                }
                String encPayload = CryptoUtil.encryptWithPublicKey(applicationContext, redirectPayload);
                encryptedData = encPayload;
                return encPayload;
            } catch (Exception ignore) {
                encryptedData = redirectPayload;
                return redirectPayload;
            }
        }
    }
}
