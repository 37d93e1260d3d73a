/*
 * Saves every argument of one ConversationPanel call and replays it with the Composer passed to
 * invoke. The captured view models, timestamps, flags, three Language values, callbacks and query
 * string are forwarded in constructor order. Three change masks are converted with
 * updateChangedFlags first, and only the first has bit 1 ORed in. The default mask is passed on
 * without conversion. invoke always returns Unit, and the second argument must be an Integer or
 * the cast fails. The object keeps no mutable state.
 */
package app.translate.ui4;

import com.zoho.translate.database.models.Language;

import app.translate.ChatViewModel;
import app.translate.TranslateScreenViewModel;
import app.translate.TranslationHomeViewModel;
import app.translate.ui7.ConversationScreens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TranslateBarContent implements Function2 {
    public final TranslateScreenViewModel $activeScreenViewModel;
    public final TranslationHomeViewModel $viewModel;
    public final ChatViewModel $chatViewModel;
    /**
     * Both long values are stored as given and only forwarded, with no arithmetic on them here.
     */
    public final long $currentMillis;
    public final long $delayMillis;
    public final boolean $historyChanged;
    public final boolean $showPermissionDialog;
    public final boolean $enabled;
    public final Language $firstLanguage;
    public final Language $secondLanguage;
    public final Language $thirdLanguage;
    public final Function2 $onVariantSelect;
    public final Function0 $onSearchClick;
    public final Function0 $onDismissRequest;
    public final boolean $hasListeningContacts;
    public final Function0 $onContactClick;
    public final boolean $showDialog;
    public final boolean $showMenu;
    public final String $query;
    public final Function1 $onQueryChange;
    public final Function0 $onBackClick;
    public final int $changed;
    public final int $changed1;
    public final int $changed2;
    /**
     * Unlike the three change masks, this word is never converted. It reaches ConversationPanel
     * exactly as captured.
     */
    public final int $default;

    /**
     * The positional ints i through i4 become changed, changed1, changed2 and default in that
     * order. Swapping them would pass the wrong mask to ConversationPanel.
     */
    public TranslateBarContent(TranslateScreenViewModel translateScreenViewModel, TranslationHomeViewModel homeViewModel, ChatViewModel chatViewModel, long j, long j2, boolean z, boolean z2, boolean z3, Language firstLanguage, Language secondLanguage, Language thirdLanguage, Function2 function2, Function0 function0, Function0 function02, boolean z4, Function0 function03, boolean z5, boolean z6, String str, Function1 function1, Function0 function04, int i, int i2, int i3, int i4) {
        this.$activeScreenViewModel = translateScreenViewModel;
        this.$viewModel = homeViewModel;
        this.$chatViewModel = chatViewModel;
        this.$currentMillis = j;
        this.$delayMillis = j2;
        this.$historyChanged = z;
        this.$showPermissionDialog = z2;
        this.$enabled = z3;
        this.$firstLanguage = firstLanguage;
        this.$secondLanguage = secondLanguage;
        this.$thirdLanguage = thirdLanguage;
        this.$onVariantSelect = function2;
        this.$onSearchClick = function0;
        this.$onDismissRequest = function02;
        this.$hasListeningContacts = z4;
        this.$onContactClick = function03;
        this.$showDialog = z5;
        this.$showMenu = z6;
        this.$query = str;
        this.$onQueryChange = function1;
        this.$onBackClick = function04;
        this.$changed = i;
        this.$changed1 = i2;
        this.$changed2 = i3;
        this.$default = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 1 is ORed into only the first mask. changed1 and changed2 are converted as stored.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.$changed1);
        int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$changed2);
        // Every captured value is passed through unchanged. The composer and the converted masks
        // are the only values computed during invoke.
        ConversationScreens.ConversationPanel(this.$activeScreenViewModel, this.$viewModel, this.$chatViewModel, this.$currentMillis, this.$delayMillis, this.$historyChanged, this.$showPermissionDialog, this.$enabled, this.$firstLanguage, this.$secondLanguage, this.$thirdLanguage, this.$onVariantSelect, this.$onSearchClick, this.$onDismissRequest, this.$hasListeningContacts, this.$onContactClick, this.$showDialog, this.$showMenu, this.$query, this.$onQueryChange, this.$onBackClick, composer, changedFlags, changedFlags1, changedFlags2, this.$default);
        return Unit.INSTANCE;
    }
}
