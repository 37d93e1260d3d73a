/*
 * Listener contract that the token callbacks use to report initiation, errors and received tokens.
 */
package app.auth.login;

import com.zoho.accounts.zohoaccounts.IAMErrorCodes;

public interface AuthCallback {
    void onError(IAMErrorCodes iAMErrorCodes);

    void onInitiated();

    void onTokenReceived(String str, String str_2);
}
