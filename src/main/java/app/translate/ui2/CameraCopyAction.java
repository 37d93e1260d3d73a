package app.translate.ui2;

import android.content.Context;

import com.zoho.translate.TranslateApplication;

import app.analytics.Analytics;

import app.translate.ui.AppServices;

import app.translate.TranslateScreenViewModel;

import app.util.AlertHelper;

/**
 * Copy action: signed-in users go to a navigation target built from the current text, other users
 * get a sign-in dialog.
 */
public final class CameraCopyAction implements m9.a_2 {
    public final k1.e0_2 $navHostController;
    public final x0.U_2 $whenTranslating$delegate$iv;
    public final Context $context;
    public final TranslateScreenViewModel $viewModel;

    public CameraCopyAction(k1.e0_2 navigationHost, x0.U_2 mutableState, Context context, TranslateScreenViewModel translateScreenViewModel) {
        this.$navHostController = navigationHost;
        this.$whenTranslating$delegate$iv = mutableState;
        this.$context = context;
        this.$viewModel = translateScreenViewModel;
    }

    @Override
    public final Object invoke() {
        Analytics.logEvent("COPY_ACTION-TOOLVIEW_ACTIONS", "CameraTextViewScreen", null);
        AppServices appServices = TranslateApplication.contextHolder;
        if (AppServices.getSession().isSignedIn()) {
            ((k1.g_2) this.$navHostController).a(new s1.f_2(((y1.y) this.$whenTranslating$delegate$iv.getValue()).a.R, null, 6));
        } else {
            Context context = this.$context;
            String string = context.getString(2131886755);
            n9.k_2.e(string, "getString(...)");
            // The final 164 is the default-argument bit mask that matches the nulls and false
            // passed here.
            AlertHelper.showDialogWithDefaults(this.$context, string, null, context.getString(2131886319), context.getString(2131886641), false, new DialogAction(0, this.$viewModel), null, 164);
        }
        return Z8.p_2.a;
    }
}
