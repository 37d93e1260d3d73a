/*
 * Builds a table indexed by IAMErrorCodes ordinal that gives six chosen codes the case numbers 1
 * to 6. Every other constant reads 0.
 */
package app.auth.login;

import com.zoho.accounts.zohoaccounts.IAMErrorCodes;

// Switch lookup table from IAMErrorCodes ordinals to case labels.
public abstract class IamErrorCodeMap {
    public static final int[] $SwitchMap$com$zoho$accounts$zohoaccounts$IAMErrorCodes;

    static {
        int[] is = new int[IAMErrorCodes.values().length];
        // Each assignment has its own try, so a constant missing from the enum loaded at run time
        // leaves only that entry at 0 while the rest are still filled.
        try {
            is[IAMErrorCodes.OK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[IAMErrorCodes.invalid_code.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[IAMErrorCodes.INVALID_OAUTHTOKEN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[IAMErrorCodes.invalid_authtoken.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[IAMErrorCodes.inactive_refreshtoken.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[IAMErrorCodes.no_user.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zoho$accounts$zohoaccounts$IAMErrorCodes = is;
    }
}
