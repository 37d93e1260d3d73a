/*
 * Composable for the translation sheet header. It resolves the home and chat view models and
 * collects the source and target language flows as Compose state. It hands these, with the
 * caller's labels, colours and callbacks, to a LanguageRow inside a BoxWithConstraints. The two
 * integers are Compose change masks, used to skip the whole body when nothing changed and the
 * composer allows it. Afterwards a restart scope is registered with ScreenComposable, carrying the
 * values resolved in this pass.
 */
package app.translate.ui2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.zoho.translate.database.models.Language;

import java.util.List;

import app.theme.AppTheme;
import app.theme.ThemeDefaults;
import app.translate.ChatViewModel;
import app.translate.TranslationHomeViewModel;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import app.compose.bridge.ColorBridge;
import app.compose.bridge.LambdaBridge;
import app.compose.bridge.PaddingBridge;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;

public abstract class TranslateSheetKt {

    /**
     * The reference language whose code marks the source as auto-detect.
     */
    public static final Language autoDetectLanguage = AutoDetectLanguage.autoDetectLanguage;

    public static final void TranslateSheet(TranslationHomeViewModel viewModel, ChatViewModel chatViewModel, String directionLabel, String sourceName, boolean isAutoDetectOn, Modifier modifier, long themeColor, boolean showLanguageToggle, long localLanguage, Function0 function0, Function1 function1, Function1 function12, Function0 function02, boolean z, Composer oVar, int i, int i2) {
        TranslationHomeViewModel translationHomeViewModel;
        ChatViewModel chatViewModel2;
        Modifier modifier2;
        Function1 function16;
        Function0 function04;
        // Only the close callback is checked for null.
        Intrinsics.checkNotNullParameter(function0, "closeTranslationBottomSheet");
        oVar.startRestartGroup(221663620);
        // Each argument's changed bits come from Composer.changed or changedInstance unless the
        // caller already supplied them; fixed constants are ORed in for arguments that are not
        // compared.
        int dirty = (i & 6) == 0 ? i | 2 : i;
        if ((i & 384) == 0) {
            dirty |= oVar.changed(directionLabel) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            dirty |= oVar.changed(sourceName) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            dirty |= oVar.changed(isAutoDetectOn) ? 16384 : 8192;
        }
        int dirtyWithDefaults = 0xdb0000 | dirty;
        if ((0x6000000 & i) == 0) {
            dirtyWithDefaults = 0x2db0000 | dirty;
        }
        int dirtyFinal = (0x30000000 & i) == 0 ? dirtyWithDefaults | (oVar.changedInstance(function0) ? 536870912 : 268435456) : dirtyWithDefaults;
        int dirty2 = ((i2 & 6) == 0 ? i2 | (oVar.changedInstance(function1) ? 4 : 2) : i2) | 0xd80;
        // The body is skipped only when the masked bits match the unchanged pattern and
        // getSkipping is true; the incoming arguments are then carried to the restart scope as
        // they are.
        if ((dirtyFinal & 0x12492483) == 306783362 && (dirty2 & 0x483) == 1154 && oVar.getSkipping()) {
            oVar.skipToGroupEnd();
            translationHomeViewModel = viewModel;
            chatViewModel2 = chatViewModel;
            modifier2 = modifier;
            function04 = function02;
            function16 = function12;
        } else {
            oVar.startDefaults();
            TranslationHomeViewModel homeViewModel;
            // When bit 0 of the mask is set and the defaults are still valid, the values passed in
            // are kept; otherwise they are computed below.
            if ((i & 1) != 0 && !oVar.getDefaultsInvalid()) {
                oVar.skipToGroupEnd();
                homeViewModel = viewModel;
                chatViewModel2 = chatViewModel;
                modifier2 = modifier;
                function16 = function12;
                function04 = function02;
            } else {
                oVar.startReplaceableGroup(1890788296);
                // Throws IllegalStateException when no ViewModelStoreOwner is provided. Each view
                // model comes from the owner's store through a Hilt factory, using the owner's
                // default creation extras when it has them and empty extras otherwise. The owner
                // is looked up once per view model.
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(oVar, 0);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, oVar, 0);
                oVar.startReplaceableGroup(1729797275);
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                ViewModel createdViewModel = ViewModelKt.viewModel(TranslationHomeViewModel.class, owner, null, factory, extras, oVar, 0, 0);
                oVar.endReplaceGroup();
                oVar.endReplaceGroup();
                homeViewModel = (TranslationHomeViewModel) createdViewModel;
                oVar.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner2 = LocalViewModelStoreOwner.INSTANCE.getCurrent(oVar, 0);
                if (owner2 == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory factory2 = HiltViewModelKt.createHiltViewModelFactory(owner2, oVar, 0);
                oVar.startReplaceableGroup(1729797275);
                CreationExtras extras2 = owner2 instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner2).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                ViewModel createdViewModel2 = ViewModelKt.viewModel(ChatViewModel.class, owner2, null, factory2, extras2, oVar, 0, 0);
                oVar.endReplaceGroup();
                oVar.endReplaceGroup();
                chatViewModel2 = (ChatViewModel) createdViewModel2;
                Modifier.Companion defaultModifier = Modifier.Companion;
                // In this branch themeColor becomes black and localLanguage the header background
                // colour of the current colour scheme. Both optional callbacks become null, both
                // flags true, and the modifier plain.
                themeColor = ColorBridge.getBlack();
                localLanguage = AppTheme.headerBackgroundColor(oVar.consume(ColorSchemeKt.getLocalColorScheme()), oVar);
                function16 = null;
                function04 = null;
                showLanguageToggle = true;
                z = true;
                modifier2 = defaultModifier;
            }
            oVar.endDefaults();
            Context context = oVar.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The two language states are passed on as State objects, so LanguageRow reads their
            // current values itself. The two lists are read here, so a new list value recomposes
            // this function.
            State targetLanguageState = SnapshotStateKt.collectAsState(homeViewModel.targetLanguage, null, null, oVar, 48, 2);
            State sourceLanguageState = SnapshotStateKt.collectAsState(homeViewModel.sourceLanguage, null, null, oVar, 48, 2);
            List list = (List) SnapshotStateKt.collectAsState(homeViewModel.sourceLanguages, null, null, oVar, 48, 2).getValue();
            List list2 = (List) SnapshotStateKt.collectAsState(homeViewModel.targetLanguages, null, null, oVar, 48, 2).getValue();
            Language language = (Language) sourceLanguageState.getValue();
            // Compares language codes; when no source language is selected, null is compared with
            // the auto-detect code.
            boolean isSourceAutoDetect = Intrinsics.areEqual(language != null ? language.getLanguageCode() : null, autoDetectLanguage.getLanguageCode());
            translationHomeViewModel = homeViewModel;
            // The content fills the width with the theme's content padding, and the row lambda is
            // remembered under a fixed key.
            BoxWithConstraintsKt.BoxWithConstraints(PaddingBridge.padding(SizeKt.fillMaxWidth(modifier2, 1.0F),
                    ThemeDefaults.current(oVar).spacing.contentPadding), null, false,
                    LambdaBridge.rememberComposableLambda(1386441198,
                    new LanguageRow(z, function0, sourceName, sourceLanguageState, localLanguage, list, isAutoDetectOn, themeColor, showLanguageToggle, homeViewModel, isSourceAutoDetect, function04, targetLanguageState, directionLabel, list2, function1), oVar), oVar,
                    3072, 6);
        }
        // The restart scope receives the resolved view models, modifier and other values together
        // with the original masks i and i2.
        ScopeUpdateScope scope = oVar.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenComposable(translationHomeViewModel, chatViewModel2, directionLabel, sourceName, isAutoDetectOn, modifier2, themeColor, showLanguageToggle, localLanguage, function0, function1, function16, function04, z, i, i2));
        }
    }
}
