/*
 * Routes a click in the privacy policy dialog to one of the dialog's two static handlers, chosen
 * by type.
 */
package com.zoho.accounts.zohoaccounts;

public final class PrivacyPolicyClickListener implements android.view.View.OnClickListener
{
    /**
     * 0 selects the primary action; every other value selects the secondary one.
     */
    public final int type;
    public final PrivacyPolicyDialogFragment fragment;

    public PrivacyPolicyClickListener(PrivacyPolicyDialogFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(android.view.View view)
    {
        switch (type) {
            case 0:
                PrivacyPolicyDialogFragment.onPrimaryActionClick(fragment);
                return;
            default:
                PrivacyPolicyDialogFragment.onSecondaryActionClick(fragment);
                return;
        }
    }
}
