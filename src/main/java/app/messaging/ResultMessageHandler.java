/*
 * Callback tied to an e_2 owner: codes other than 0 return false, and code 0 with a non-null
 * message object throws ClassCastException before the owner's R lock is taken.
 */
package app.messaging;

import B0.e_2;

import android.os.Handler;
import android.os.Message;

public final class ResultMessageHandler implements Handler.Callback {
    public final e_2 owner;

    public ResultMessageHandler(e_2 m) {
        owner = m;
    }

    @Override
    public final boolean handleMessage(Message m) {
        if (m.what != 0) {
            return false;
        }
        var obj = owner;
        if (m.obj != null) {
            throw new ClassCastException();
        }
        synchronized (obj.R) { throw null; }

    }
}
