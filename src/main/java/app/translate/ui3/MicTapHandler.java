/*
 * Handles a tap on the microphone control. It first applies onMicTapped to the first-run store and
 * logs an analytics event, then branches on network availability. When offline it shows a short
 * toast. When online it either calls the permission-request callback or shows a dialog that is
 * given the open-settings callback. The two permission flags passed in at construction decide
 * which of the two online paths runs.
 */
package app.translate.ui3;

import app.util.AlertHelper;

import com.zoho.translate.R;
import com.zoho.translate.zennonix.Analytics;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.widget.Toast;

import com.zoho.translate.database.models.Language;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.firstrun.FirstRunReducers;
import app.firstrun.FirstRunStore;


import app.translate.TranslateScreenViewModel;

public final class MicTapHandler implements Function0 {
    public final TranslateScreenViewModel viewModel;
    public final boolean hasPermission;
    public final boolean shouldRequestPermission;
    public final Function0 onRequestPermission;
    public final Context context;
    public final String messagePrefix;
    public final Language language;
    public final Function0 onOpenSettings;
    public final String offlineMessage;

    public MicTapHandler(TranslateScreenViewModel translateScreenViewModel, boolean z, boolean z2, Function0 onRequestPermission, Context context, String str, Language language, Function0 onOpenSettings, String str2) {
        this.viewModel = translateScreenViewModel;
        this.hasPermission = z;
        this.shouldRequestPermission = z2;
        this.onRequestPermission = onRequestPermission;
        this.context = context;
        this.messagePrefix = str;
        this.language = language;
        this.onOpenSettings = onOpenSettings;
        this.offlineMessage = str2;
    }

    @Override
    public final Object invoke() {
        String str;
        FirstRunStore store = FirstRunStore.INSTANCE;
        // The reducer is passed as a function reference, and FirstRunStore applies it through
        // updateState.
        Function1 reference = new app.firstrun.FirstRunReducerReference(1, FirstRunReducers.INSTANCE, FirstRunReducers.class, "onMicTapped", "onMicTapped(Lcom/zoho/translate/onboarding/FirstRunState;)Lcom/zoho/translate/onboarding/FirstRunState;", 0, 6);
        store.getClass();
        // The store update and the analytics event come before the network check, so both happen
        // even when offline.
        FirstRunStore.updateState(reference);
        Analytics.INSTANCE.logEvent("AUDIO_INPUT-TRANSLATE_VIEW", "TranslationHomeView", null);
        if (this.viewModel.connectivity.isNetworkAvailable()) {
            boolean z = this.hasPermission;
            boolean z2 = this.shouldRequestPermission;
            Function0 requestPermission = this.onRequestPermission;
            Context context = this.context;
            String str2 = this.messagePrefix;
            Function0 openSettings = this.onOpenSettings;
            // Without a pending permission request, point the user to the settings.
            if (z || !z2) {
                // Example: hasPermission false with shouldRequestPermission true goes to
                // requestPermission. Every other pair, such as both true or both false, shows this
                // dialog.
                String string = context.getString(R.string.no_speech_alert_title);
                Language language = this.language;
                // A null language makes the concatenation below end in the text "null" after the
                // prefix.
                if (language != null) {
                    str = language.getLanguageName();
                } else {
                    str = null;
                }
                String str3 = str2 + " " + str;
                String string2 = context.getString(R.string.no_speech_alert_pos_capt);
                AlertHelper.showDialogWithDefaults(context, str3, string, context.getString(R.string.cancel), string2, false, null, openSettings, 96);
            } else {
                requestPermission.invoke();
            }
        } else {
            // When offline, only the toast is shown, and neither the permission nor the settings
            // callback is called.
            Toast.makeText(this.context, this.offlineMessage, Toast.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }
}
