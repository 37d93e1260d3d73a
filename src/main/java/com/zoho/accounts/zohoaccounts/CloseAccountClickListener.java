/*
 * Handles a click in the close-account dialog. Type 0 builds a JSON request with the close_account
 * action and a redirect URI, then hands it with the dialog's user to the shared web session
 * handler. Any other type defers to the dialog's secondary action. Checked exceptions, such as
 * those JSONObject.put declares, leave onClick unwrapped through rethrow.
 */
package com.zoho.accounts.zohoaccounts;

import android.content.Context;

import app.feedback.t_2;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import x9.A_2;
import x9.I_2;
import x9.W_2;

public final class CloseAccountClickListener implements android.view.View.OnClickListener
{
    /**
     * 0 opens the close-account session; any other value runs the secondary action.
     */
    public final int type;
    public final CloseAccountDialogFragment fragment;

    public CloseAccountClickListener(CloseAccountDialogFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(android.view.View view) {
        try {
            CloseAccountDialogFragment fragment = this.fragment;
            switch (type) {
                case 0:
                {
                    // Opens an authorized web session with the close_account action.
                    CloseAccountDialogFragment.Companion companion = CloseAccountDialogFragment.Companion;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    WebSessionHandler.Companion.getClass();
                    // The shared handler is created on the first click and reused by later ones.
                    if (WebSessionHandler.instance == null) {
                        WebSessionHandler.instance = new WebSessionHandler();
                    }
                    WebSessionHandler handler = WebSessionHandler.instance;
                    Intrinsics.checkNotNull(handler);
                    Context context = fragment.requireContext();
                    UserData data = fragment.userData;
                    // A null userData ends the click here with a NullPointerException, before any
                    // request is built.
                    Intrinsics.checkNotNull(data);
                    t_2 tokenCallback = fragment.tokenCallback;
                    // The callback is optional. When it is set, d() is called on it before the
                    // request, and it is also passed on to the session task.
                    if (tokenCallback != null) {
                        tokenCallback.d();
                    }
                    JSONObject object = new JSONObject();
                    object.put("action", "close_account");
                    IAMOAuth2SDK sdk = IAMOAuth2SDK.Companion.getInstance(context);
                    Intrinsics.checkNotNull(context);
                    java.lang.String state = sdk.getRedirectUrl(context, -1);
                    // The redirect URI is the configured redirectUrl plus a state query; for
                    // example, a redirectUrl R and a state S give R?state=S.
                    StringBuilder url = new StringBuilder();
                    IAMConfig config = IAMConfig.instance;
                    url.append(config.redirectUrl);
                    url.append("?state=");
                    url.append(state);
                    object.put("redirect_uri", url.toString());
                    A_2.x(W_2.R, I_2.c, 0, new WebSessionHandler$getTempTokenAndOpenAuthorizedSession$1(handler, data, object, context, tokenCallback, null, null), 2);
                    return;
                }
                default:
                    CloseAccountDialogFragment.onSecondaryActionClick(fragment);
                    return;
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Throws the given Throwable as it is. The generic cast is unchecked, so a checked exception
     * passes through a method that declares none, and the return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
