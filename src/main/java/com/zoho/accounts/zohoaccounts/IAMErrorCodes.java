/*
 * Lists the error conditions the library reports, each constant carrying a readable message. Enum
 * constants exist once per process, so the extra and throwable fields, and anything set through
 * setCause or setException, are shared by every use of that constant. A later error of the same
 * kind therefore replaces the cause recorded by an earlier one. getCause, getTrace and
 * getException all return the same throwable field, and setCause and setException both write it.
 */
package com.zoho.accounts.zohoaccounts;

public enum IAMErrorCodes {
    NETWORK_ERROR("BAD request or network error"),
    SSL_ERROR("SSL Handshake error"),
    OK("OK"),
    user_cancelled("User cancelled"),
    no_google_credentials_found("No Google credentials found"),
    nodata("No data in redirection"),
    general_error("Something went wrong"),
    app_signature_failed("Different App signature"),
    no_user("No User present"),
    one_auth_token_fetch_failure("Disable battery saver or disable Doze in OneAuth"),
    user_change_dc("User requested to change Data center"),
    invalid_json_response("Invalid Json Response"),
    seamless_enhance_failed("manual authentication needed"),
    photo_fetch_failed("photo fetch failed"),
    custom_sign_up_exception("Custom SignUp URL is empty"),
    main_thread_exception("Network call from Main thread"),
    remote_token_error("Error when getting remote token"),
    iam_network_response_error("IAM network response null"),
    chrome_tab_dismissed("chromeTab dismissed"),
    user_cancelled_dc_selection("User cancelled dc selection"),
    google_sign_in_request_code_failed("Request code failed"),
    google_sign_in_authCode_failed("Could not able to get the auth code"),
    org_policy_access_denied("Access Denied"),
    google_sign_in_failed("Google sign_in failed"),
    unauthorized_client("OAuth Client is Invalid"),
    invalid_client("Invalid Client ID (or) client Credentials did not match"),
    invalid_redirect_uri("Invalid Redirect Url configured"),
    invalid_client_secret("Client Secret did not match"),
    invalid_code("Code Expired (or) Invalid Refresh Token"),
    /**
     * Same message as invalid_code, so tell the two apart by constant, not by message.
     */
    INVALID_OAUTHTOKEN("Code Expired (or) Invalid Refresh Token"),
    access_denied("Multiple requests failed with same Refresh Token"),
    invalid_scope("Invalid Scopes"),
    scope_enhancement_failed("Scope enhancement Failed"),
    invalid_fcm_token("FCM token is invalid"),
    invalid_mobile_code("Refresh token revoked from web, Logout!"),
    invalid_grant("Invalid grant type"),
    token_limit_reached("Refresh token limit reached"),
    refresh_token_limit_reached("Limit for refresh token reached"),
    inactive_refreshtoken("Invalid Refresh Token"),
    inactive_refreshtoken_failed("Inactive Refresh Token Activation Failed"),
    access_token_limit_reached("Limit for access token reached"),
    invalid_client_type("Invalid client type"),
    invalid_authtoken("Authtoken invalidated"),
    invalid_operation_type("Scope does has an invalid operation"),
    /**
     * Same message as UNAUTHORISED_DEVICE, so compare the constants themselves.
     */
    UNAUTHORISED_USER("This user account is unauthorised, contact IT Admin"),
    UNAUTHORISED_DEVICE("This user account is unauthorised, contact IT Admin"),
    unconfirmed_user("User has not confirmed account for more than 7 days"),
    invalid_timestamp("invalid_timestamp"),
    user_feedback("User requested to provide feedback"),
    unconfirmed_user_refresh_failed("Unconfirmed user fetch failed"),
    duplicate_request("Duplicate Request"),
    user_already_logged_in("User already logged in"),
    scope_already_enhanced("Scope already enhanced in server"),
    inactive_user("Unconfirmed user"),
    limit_reached("limit_reached"),
    close_account("close account"),
    authorization_failed("authorization_failed"),
    no_device_lock_enrolled("No device lock enrolled in the device"),
    device_lock_authentication_failed("Device lock authentication failed"),
    invalid_external_url("Invalid Redirect URL"),
    no_pending_notification("No pending notification found"),
    notification_process_error("Error in processing notification data"),
    invalid_redirection("invalid_redirection"),
    temp_token_not_available("Temp Token not available"),
    federated_sign_in_failed("Federated_Sign_in_Failed"),
    null_pointer_exception("null_pointer_exception"),
    illegal_State_Exception("Illegal_State_Exception"),
    rooted_device("We suspect that the device might be rooted!!. Login Restricted"),
    invalid_timezone("Invalid Timezone"),
    activity_closing("The activity passed is not available"),
    user_not_signed_in("User not signed in "),
    setup_device_lock("Device lock is required to access SSO Accounts!! .Kindly configure device Lock"),
    photo_update_success("Photo uploaded to server successfully"),
    photo_update_failure("Photo upload failed check status code."),
    permission_change_not_allowed("Permission Denied"),
    nonce_failed("error while fetching nonce"),
    integrity_failed("Play Integrity check failed"),
    device_verification_failed("something went wrong during device verification"),
    invalid_login_url("Invalid DC URL provided");

    /**
     * Not set by the constructor, so it stays null unless assigned elsewhere.
     */
    public String code;
    /**
     * The null initializer runs before the constructor body, which then replaces it with the
     * constant's message.
     */
    public String message = null;
    /**
     * Placeholder cause that getCause returns until a real one is set.
     */
    public Throwable throwable = new Exception("No Exception");

    /**
     * More about the error, e.g. the ZUID of the user who is already signed in.
     */
    public String extra;

    private IAMErrorCodes(String msg) {
        this.message = msg;
    }

    public String getDescription() {
        return message;
    }

    public Throwable getCause() {
        return throwable;
    }

    /**
     * Writes shared state: the cause stays attached to this constant for all later users.
     */
    public void setCause(Throwable cause) {
        this.throwable = cause;
    }

    public Throwable getTrace() {
        return throwable;
    }

    public Throwable getException() {
        return throwable;
    }

    public void setException(Throwable exception) {
        this.throwable = exception;
    }
}
