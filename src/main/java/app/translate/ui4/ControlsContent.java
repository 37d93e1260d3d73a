/*
 * Holds every argument of one ConversationContent call so that the call can be made again with the
 * Composer it is given. invoke passes the captured view models, callbacks, strings, settings and
 * flag composable in the same order they were captured. It hands over the two saved change masks
 * after converting them with updateChangedFlags. The Integer second argument is only cast and is
 * otherwise ignored. invoke always returns Unit. No state is kept apart from the final fields set
 * in the constructor.
 */
package app.translate.ui4;

import app.prefs.SettingsRepository;
import app.translate.ChatViewModel;
import app.translate.TranslateScreenViewModel;
import app.translate.TranslationHomeViewModel;
import app.translate.ui7.TranslationScreensKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ControlsContent implements Function2 {
    public final TranslateScreenViewModel $activeScreenViewModel;
    public final TranslationHomeViewModel $homeViewModel;
    public final ChatViewModel $chatViewModel;
    public final Function2 $onFlagClick;
    public final Function0 $onClose;
    public final String $shortTitle;
    public final Function1 $onImageSelected;
    public final String $sourceCode;
    public final String $targetCode;
    public final String $text2;
    public final Function0 $onHistoryClick;
    public final SettingsRepository $item;
    public final Function2 $targetFlag;
    /**
     * The first and second change-flag words from the original call. They are converted again in
     * invoke before each repeated call.
     */
    public final int $changed;
    public final int $changed1;

    /**
     * Parameters map one to one onto the fields. invoke forwards them in this same order, so
     * reordering either list changes which value ConversationContent receives.
     */
    public ControlsContent(TranslateScreenViewModel translateScreenViewModel, TranslationHomeViewModel homeViewModel, ChatViewModel chatViewModel, Function2 onFlagClick, Function0 function0, String str, Function1 function1, String str2, String str3, String str4, Function0 function02, SettingsRepository settingsRepository, Function2 targetFlag, int i, int i2) {
        this.$activeScreenViewModel = translateScreenViewModel;
        this.$homeViewModel = homeViewModel;
        this.$chatViewModel = chatViewModel;
        this.$onFlagClick = onFlagClick;
        this.$onClose = function0;
        this.$shortTitle = str;
        this.$onImageSelected = function1;
        this.$sourceCode = str2;
        this.$targetCode = str3;
        this.$text2 = str4;
        this.$onHistoryClick = function02;
        this.$item = settingsRepository;
        this.$targetFlag = targetFlag;
        this.$changed = i;
        this.$changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // ORs bit 1 into the first mask before conversion. The second mask is converted without
        // it. A second argument that is not an Integer fails the cast on the line above with a
        // ClassCastException before this point.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.$changed1);
        TranslateScreenViewModel translateScreenViewModel = this.$activeScreenViewModel;
        SettingsRepository settingsRepository = this.$item;
        Function2 targetFlag = this.$targetFlag;
        // The Composer comes from the caller of invoke, not from a field, so each repeated call
        // uses the composer that is current at that time.
        TranslationScreensKt.ConversationContent(translateScreenViewModel, this.$homeViewModel, this.$chatViewModel, this.$onFlagClick, this.$onClose, this.$shortTitle, this.$onImageSelected, this.$sourceCode, this.$targetCode, this.$text2, this.$onHistoryClick, settingsRepository, targetFlag, composer, changedFlags, changedFlags1);
        return Unit.INSTANCE;
    }
}
