/*
 * Keeps a button in step with a checkbox. When checked, the button is enabled and gets one pair of
 * text colour and background tint; when unchecked, it is disabled and gets another pair. The
 * values used as colour and tint come from b_2.a with the view's context and fixed ids.
 */
package com.zoho.accounts.zohoaccounts;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

import Y1.b_2;

public final class PrivacyPolicyCheckListener implements CompoundButton.OnCheckedChangeListener
{
    public final Button button;
    public final View view;

    public PrivacyPolicyCheckListener(Button button, View view)
    {
        this.button = button;
        this.view = view;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked)
    {
        PrivacyPolicyDialogFragment.Companion companion = PrivacyPolicyDialogFragment.Companion;
        View view = this.view;
        Intrinsics.checkNotNullParameter(view, "$view");
        boolean checked = compoundButton.isChecked();
        Button button = this.button;
        // Each branch sets the enabled state, text colour and tint together, so switching back and
        // forth never leaves a value from the other state.
        if (checked) {
            button.setEnabled(true);
            button.setTextColor(b_2.a(view.getContext(), 2131100543));
            button.getBackground().setTint(b_2.a(view.getContext(), 2131100545));
        } else {
            button.setEnabled(false);
            button.setTextColor(b_2.a(view.getContext(), 2131100544));
            button.getBackground().setTint(b_2.a(view.getContext(), 2131100535));
        }
    }
}
