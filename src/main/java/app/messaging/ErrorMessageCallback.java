/*
 * For message codes 0 and 1 it throws the value f_2.n builds from the message object; any other
 * code returns false, leaving the message unhandled.
 */
package app.messaging;

import R1.f_2;

import android.os.Handler;
import android.os.Message;

public final class ErrorMessageCallback implements Handler.Callback {
    @Override
    public final boolean handleMessage(final Message m) {
        switch (m.what) {
            case 0:
            throw f_2.n(m.obj);
            case 1:
            throw f_2.n(m.obj);
        }
        return false;
    }
}
