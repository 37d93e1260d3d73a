package com.zoho.accounts.zohoaccounts;

/**
 * A browser that offers a Custom Tabs service. Two entries are equal when they name the same
 * package, whether or not either is the default browser.
 */
class CustomTabBrowser {
    public final String packageName;
    public final boolean isDefault;

    public CustomTabBrowser(String packageName) {
        this.packageName = packageName;
        this.isDefault = false;
    }

    /**
     * The default browser; the second argument only selects this form.
     */
    public CustomTabBrowser(String packageName, int defaultMarker) {
        this.packageName = packageName;
        this.isDefault = true;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CustomTabBrowser && packageName.equals(((CustomTabBrowser) other).packageName);
    }

    @Override
    public int hashCode() {
        return packageName.hashCode();
    }
}
