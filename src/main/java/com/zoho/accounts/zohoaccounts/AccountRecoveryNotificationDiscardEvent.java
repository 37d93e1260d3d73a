/*
 * Exposes one process-wide instance and a static CrashRecord wrapping a MutableEventFlow from
 * FlowFactoryKt.create. Both are built when the class first loads, and the private constructor
 * prevents any further instances.
 */
package com.zoho.accounts.zohoaccounts;

import translation.CrashRecord;
import app.translation.MutableEventFlow;
import app.translation.FlowFactoryKt;

public final class AccountRecoveryNotificationDiscardEvent {
    public static final AccountRecoveryNotificationDiscardEvent instance;
    public static final CrashRecord eventSender;

    static {
        AccountRecoveryNotificationDiscardEvent accountRecoveryNotificationDiscardEvent = new AccountRecoveryNotificationDiscardEvent();
        instance = accountRecoveryNotificationDiscardEvent;
        MutableEventFlow MutableEventFlow = FlowFactoryKt.create(0, 1, 0, 4);
        eventSender = new CrashRecord(MutableEventFlow);
    }

    private AccountRecoveryNotificationDiscardEvent() {
    }
}
