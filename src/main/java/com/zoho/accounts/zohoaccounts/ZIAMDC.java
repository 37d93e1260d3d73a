package com.zoho.accounts.zohoaccounts;

/**
 * A data centre the user can sign in to: its location code and its accounts server.
 */
public class ZIAMDC {
    public static final Companion Companion = new Companion();
    /**
     * The data centre used until the app or the user picks another. Its accounts server is a
     * placeholder: IAMConfig.dcUrl (set by the app, or from the iam_accounts_url resource) wins.
     */
    public static ZIAMDC defaultDc = new ZIAMDC("us", "https://accounts.cloud.example", "United States", 0);

    public final String location;
    public final String url;
    public final String displayName;
    public final int displayNameResId;

    public ZIAMDC(String location, String url, String displayName, int displayNameResId) {
        this.location = location;
        this.url = url;
        this.displayName = displayName;
        this.displayNameResId = displayNameResId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ZIAMDC)) {
            return false;
        }
        ZIAMDC dc = (ZIAMDC) other;
        return location.equals(dc.location) && url.equals(dc.url);
    }

    @Override
    public int hashCode() {
        return location.hashCode() * 31 + url.hashCode();
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
