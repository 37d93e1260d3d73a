package com.zoho.accounts.zohoaccounts;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.zoho.accounts.zohoutil.coillib.ImageData;
import com.zoho.accounts.zohoutil.coillib.ImageLoadingLibrary;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.HashMap;

/**
 * A signed-in account: who the user is and which data centre (accounts server) holds it.
 */
public class UserData implements Serializable {
    public String zuid;
    public String email;
    public String displayName;
    public String firstName;
    public String lastName;
    public String gender;
    public String locale;
    public String timeZone;
    /** The data-centre location code, e.g. "us". */
    public String location;
    /** The accounts server of the user's data centre. */
    public String accountsBaseURL;
    /** The scopes the user's tokens were granted. */
    public String scopes;
    /** How the user signed in: null for the accounts page, or the identity provider. */
    public String source;
    public boolean isSignedIn = true;
    /** Marks the row of the current user in the account lists. */
    public boolean selected;
    /** A line shown under the e-mail in the account chooser. */
    public String info;
    public transient IAMToken token;

    public UserData(String zuid, String email, String displayName, String location, String accountsBaseURL, String scopes) {
        this.zuid = zuid;
        this.email = email;
        this.displayName = displayName;
        this.location = location;
        this.accountsBaseURL = accountsBaseURL;
        this.scopes = scopes;
    }

    public String getUserId() {
        return zuid;
    }

    /**
     * The name the user signs in with.
     */
    public String getLoginId() {
        return email;
    }

    /**
     * The user's data centre. Its base domain is the accounts server's host less its first
     * label: an accounts server at https://accounts.cloud.example gives cloud.example.
     */
    public DCLData getDclData() {
        if (accountsBaseURL == null) {
            return null;
        }
        String host = Uri.parse(accountsBaseURL).getHost();
        if (host == null) {
            return null;
        }
        String baseDomain = host.startsWith("accounts.") ? host.substring("accounts.".length()) : host;
        try {
            JSONObject object = new JSONObject();
            object.put("basedomain", baseDomain);
            object.put("server_url", accountsBaseURL);
            object.put("is_prefixed", false);
            object.put("location", location == null ? "" : location);
            object.put("equivalent_basedomains", "");
            return new DCLData(object);
        } catch (JSONException e) {
            LogUtil.logException(e);
            return null;
        }
    }

    public String getPhotoUrl() {
        return accountsBaseURL + "/oauth/user/photo?zuid=" + Uri.encode(zuid);
    }

    /**
     * Fetches the user's photo with the user's access token and hands it to the callback.
     */
    public void getPhoto(final Context context, final ImageLoadingLibrary.PhotoFetchCallback callback) {
        final Context appContext = context.getApplicationContext();
        new Thread(() -> {
            HashMap<String, String> header = new HashMap<>();
            IAMToken accessToken = AccountsHandler.getInstance(appContext).fetchToken(UserData.this, false, false);
            if (accessToken.status == IAMErrorCodes.OK) {
                header.put("Authorization", "Zoho-oauthtoken " + accessToken.token);
            }
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() ->
                    new ImageLoadingLibrary().getImage(appContext, new ImageData(getPhotoUrl()), header, callback));
        }).start();
    }

    /**
     * Shows the user's photo in the view of an account list.
     */
    public void loadPhoto(ImageView view) {
        ImageData data = new ImageData(getPhotoUrl(), view, null);
        new ImageLoadingLibrary().getImage(view.getContext(), data, new ImageLoadingLibrary.PhotoFetchCallback() {
            @Override
            public void photoFetchInitiated(android.graphics.drawable.Drawable placeHolder) {
            }

            @Override
            public void photoFetchComplete(android.graphics.Bitmap bitmap) {
                view.setImageBitmap(bitmap);
            }

            @Override
            public void photoFetchFailed(com.zoho.accounts.zohoutil.coillib.ImageErrorCodes error) {
            }
        });
    }

    /**
     * Told the outcome of a user-info fetch.
     */
    public interface UserFetchListener {
        void onSuccess(UserData data);

        void onFailed(IAMErrorCodes errorCode);
    }
}
