/*
 * Handles a change of input text by storing it as the source text on the translation view model.
 * In some cases it also resets the translation state and launches a coroutine that is given the
 * focus requester and the isSearching state. Kind 0 launches FocusRequestRoutine and any other
 * kind launches FocusRestoreRoutine; apart from that, the two branches are the same.
 */
package app.translate.ui3;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


import kotlin.coroutines.EmptyCoroutineContext;

import app.translate.TranslationViewModel;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineStart;

public final class TextChangeListener implements Function1 {
    // Selects which focus routine is launched.
    public final int kind;
    public final TranslationViewModel viewModel;
    public final boolean isGuest;
    public final CoroutineScope scope;
    public final MutableState hasText;
    public final FocusRequester onSearch;
    public final MutableState isSearching;

    public TextChangeListener(TranslationViewModel translationViewModel, boolean z, CoroutineScope coroutineScope, MutableState mutableState, FocusRequester focusRequester, MutableState mutableState2, int i) {
        this.kind = i;
        this.viewModel = translationViewModel;
        this.isGuest = z;
        this.scope = coroutineScope;
        this.hasText = mutableState;
        this.onSearch = focusRequester;
        this.isSearching = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(str, "changedText");
                // The text is stored before the check, so the view model holds it whether or not a
                // reset follows.
                this.viewModel.setSourceText(str);
                // The reset runs when hasText is true for a non-guest, or when the text is empty
                // after trimming. For example, "  " trims to length 0 and triggers a reset even
                // for a guest.
                if ((((Boolean) this.hasText.getValue()).booleanValue() && !this.isGuest) || StringsKt.trim(str).toString().length() == 0) {
                    TranslationViewModel.launchStateReset$default(this.viewModel, false, false, 4);
                    CoroutineScope coroutineScope = this.scope;
                    FocusRequestRoutine routine = new FocusRequestRoutine(this.onSearch, this.isSearching, null);
                    // EmptyCoroutineContext adds nothing, so the routine runs on the scope's own
                    // dispatcher.
                    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, routine);
                }
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter(str, "changedText");
                this.viewModel.setSourceText(str);
                if ((((Boolean) this.hasText.getValue()).booleanValue() && !this.isGuest) || StringsKt.trim(str).toString().length() == 0) {
                    // Same condition and reset as kind 0; only the launched routine differs.
                    TranslationViewModel.launchStateReset$default(this.viewModel, false, false, 4);
                    CoroutineScope coroutineScope2 = this.scope;
                    FocusRestoreRoutine routine = new FocusRestoreRoutine(this.onSearch, this.isSearching, null);
                    BuildersKt.launch(coroutineScope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, routine);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
