/*
 * One Function1 that serves four unrelated callbacks, chosen by the constructor that built it:
 * kind 0 registers a lifecycle observer from a DisposableEffect, kind 1 reacts to a permission
 * result, kind 2 fills a LazyColumn, and kind 3 handles a failed profile fetch by logging out. The
 * four Object fields are reused with a different meaning per kind, so primary in one kind does not
 * hold the same role as primary in another. invoke reads all fields up front and casts them inside
 * the branch matching kind.
 */
package app.translate.ui3;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleOwner;

import app.loader.ListItemContent;
import app.translate.ConversationSearchViewModel;
import app.prefs.SettingsRepository;
import app.translate.TranslateScreenViewModel;
import app.translate.TranslationViewModel;
import app.translate.UserSessionViewModel;
import app.translate.ui4.ListItemGetter;
import app.support2.AppConstants;
import app.util.Logger2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.focus.FocusManager;
import com.zoho.translate.ui.elements.PermissionResult;

/**
 * Fixed by the constructor chosen; there is no setter, so a callback never switches roles.
 */
public final class SettingsCallback implements Function1 {
    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final MutableState state;
    public final Object tertiary;
    public final Object quaternary;

    public SettingsCallback(LifecycleOwner lifecycleOwner, TranslationViewModel translationViewModel, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.kind = 0;
        this.primary = lifecycleOwner;
        this.secondary = translationViewModel;
        this.state = mutableState;
        this.tertiary = mutableState2;
        this.quaternary = mutableState3;
    }

    public SettingsCallback(UserSessionViewModel userSessionViewModel, Function0 function0, TranslateScreenViewModel translateScreenViewModel, SettingsRepository settingsRepository, MutableState mutableState) {
        this.kind = 3;
        this.primary = userSessionViewModel;
        this.secondary = function0;
        this.state = mutableState;
        this.tertiary = translateScreenViewModel;
        this.quaternary = settingsRepository;

    }

    /**
     * Here the view model goes to quaternary and the subtitle state to tertiary; the kind 2 branch
     * of invoke reads them in the same order.
     */
    public SettingsCallback(final MutableState list, final ConversationSearchViewModel conversationSearchViewModel, final Function4 function4, final TranslateScreenViewModel translateScreenViewModel, final MutableState _subtitle) {
        this.kind = 2;
        this.state = list;
        this.primary = conversationSearchViewModel;
        this.secondary = function4;
        this.quaternary = translateScreenViewModel;
        this.tertiary = _subtitle;
    }

    /**
     * The state slot holds textToTranslate, primary the extraText state and secondary the focus
     * manager.
     */
    public SettingsCallback(MutableState textToTranslate, TranslateScreenViewModel viewModel, MutableState stringAttr, MutableState showAlert, MutableState extraText, FocusManager target) {
        this.kind = 1;
        this.state = textToTranslate;
        this.tertiary = stringAttr;
        this.quaternary = showAlert;
        this.primary = extraText;
        this.secondary = target;
    }

    public final Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        final MutableState mutableState = this.state;
        Object object1 = this.primary;
        Object object2 = this.secondary;
        Object object3 = this.tertiary;
        Object object4 = this.quaternary;
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter((DisposableEffectScope) p1, "$this$DisposableEffect");
                TranslationViewModel translationViewModel = (TranslationViewModel) object2;
                MutableState mutableState2 = (MutableState) object3;
                MutableState mutableState3 = (MutableState) object4;
                // The observer gets the view model and the three states; the lifecycle owner is
                // kept apart because both addObserver and the handle need it.
                DisposableObserver disposableObserver = new DisposableObserver(translationViewModel, mutableState, mutableState2, mutableState3, 1);
                LifecycleOwner lifecycleOwner = (LifecycleOwner) object1;
                lifecycleOwner.getLifecycle().addObserver(disposableObserver);
                // The handle is what DisposableEffect runs on disposal; it gets the same owner and
                // observer instance that was registered, plus the view model, tagged kind 3.
                return new DisposeHandle(lifecycleOwner, disposableObserver, translationViewModel, 3);
            }
            case 1: {
                PermissionResult result = (PermissionResult) p1;
                Intrinsics.checkNotNullParameter(result, "result");
                // The ordinal relies on the declared order of PermissionResult: 0, 1 and 2 each
                // have a branch, and any other value throws.
                int ordinal = result.ordinal();
                MutableState mutableState4 = (MutableState) object1;
                if (ordinal == 0) {
                    MutableState mutableState5 = (MutableState) object3;
                    MutableState mutableState6 = (MutableState) object4;
                    // Only when neither the stringAttr nor the showAlert state is already true are
                    // stringAttr and textToTranslate set true and extraText set false; with either
                    // flag set, a repeated result changes no state.
                    if (!((Boolean) mutableState5.getValue()).booleanValue() && !((Boolean) mutableState6.getValue()).booleanValue()) {
                        Boolean bool = Boolean.TRUE;
                        mutableState5.setValue(bool);
                        mutableState.setValue(bool);
                        mutableState4.setValue(Boolean.FALSE);
                    }
                    // Focus is cleared on ordinal 0 whether or not the states above changed.
                    try {
                        ((FocusManager) object2).clearFocus(false);
                    } catch (IllegalArgumentException unused) {
                        // failure here is ignored
                    }
                } else if (ordinal == 1) {
                    // nothing to do for this result
                } else {
                    if (ordinal != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // Ordinal 2 logs the denial and sets the extraText state to true, the opposite
                    // of what ordinal 0 sets it to.
                    int level = AppConstants.logLevel;
                    Logger2.log("Permission", "Permission denied");
                    mutableState4.setValue(Boolean.TRUE);
                }
                return unit;
            }
            case 2: {
                LazyListScope lazyColumn = (LazyListScope) p1;
                Intrinsics.checkNotNullParameter(lazyColumn, "$this$LazyColumn");
                // The list is read once from the state, so the item count and each item's content
                // all use the same list object for this pass.
                final List list = (List) mutableState.getValue();
                ConversationSearchViewModel conversationSearchViewModel = (ConversationSearchViewModel) object1;
                final MutableState mutableState7 = (MutableState) object3;
                final Function4 function41 = (Function4) object2;
                TranslateScreenViewModel translateScreenViewModel = (TranslateScreenViewModel) object4;
                // Items have no key, so they are identified by position. The third argument gives
                // each item a content type from ListItemGetter kind 2, and each row is
                // ListItemContent built from the list, the search view model, the Function4 and
                // the two other captures.
                lazyColumn.items(list.size(), null, new ListItemGetter(2, list), (Function4) new ComposableLambdaImpl(-1091073711, true, new ListItemContent(list, conversationSearchViewModel, function41, translateScreenViewModel, mutableState7)));
                return unit;
            }
            default: {
                // The string argument is only null-checked; its text is not logged or shown.
                Intrinsics.checkNotNullParameter((String) p1, "it");
                UserSessionViewModel userSessionViewModel4 = (UserSessionViewModel) object1;
                // The order is: stop refreshing, log, log out with the Function0 passed to logout,
                // set TTS enabled, disable the repository setting, and last clear the state flag.
                userSessionViewModel4.setRefreshing(false);
                int level = AppConstants.logLevel;
                Logger2.logError("SettingsView", "User profile fetched failure");
                userSessionViewModel4.logout((Function0) object2);
                ((TranslateScreenViewModel) object3).setTtsEnabled(true);
                ((SettingsRepository) object4).setEnabled(false);
                mutableState.setValue(Boolean.FALSE);
                return unit;
            }
        }
    }
}
