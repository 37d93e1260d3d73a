package com.zoho.accounts.zohoaccounts;

/**
 * An access token as handed to the app, or the error that stopped it. status is OK when token
 * holds a usable access token.
 */
public class IAMToken {
    public String token;
    public long expiry;
    public IAMErrorCodes status;
    public String zuid;
    public String apiDomain;

    public IAMToken(String token, IAMErrorCodes status, long expiry) {
        this.token = token;
        this.status = status;
        this.expiry = expiry;
    }

    public IAMToken(IAMErrorCodes status) {
        this(null, status, 0L);
    }

    public IAMToken(InternalIAMToken internalToken) {
        this(internalToken.token, IAMErrorCodes.OK, internalToken.expiry);
        this.apiDomain = internalToken.apiDomain;
    }

    public String getAccessToken() {
        return token;
    }

    /**
     * The same as status; callers compare it with IAMErrorCodes.OK.
     */
    public IAMErrorCodes getCode() {
        return status;
    }

    public boolean isValid() {
        return status == IAMErrorCodes.OK && token != null && expiry > System.currentTimeMillis();
    }

    @Override
    public String toString() {
        return "IAMToken(status=" + status + ", expiry=" + expiry + ")";
    }
}
