/*
 * Composes one talk-history row for a lazy list. It looks up the entry at the given index and
 * passes it to SpeechMetaDataItem, together with the language pair, the view models and the shared
 * selected-key state. Two callbacks bound to that state are remembered, so they keep their
 * identity across recompositions.
 */
package app.translate.ui4;

import com.zoho.translate.database.models.Language;

import java.util.ArrayList;

import app.compose.bridge.Outlines;
import app.translate.ChatViewModel;
import app.translate.TranslateScreenViewModel;

import app.translate.ui7.ConversationComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Pair;

public final class TalkItemContent extends Lambda implements Function4 {
    public final ArrayList items;
    public final Pair pair;
    public final Language fromLanguage;
    public final Language toLanguage;
    public final ChatViewModel chatViewModel;
    public final TranslateScreenViewModel translateScreenViewModel;
    public final MutableState selectedKey;

    public TalkItemContent(
            ArrayList arrayList,
            Pair pair,
            Language language,
            Language language2,
            ChatViewModel chatViewModel,
            TranslateScreenViewModel translateScreenViewModel,
            MutableState mutableState
    ) {

        super(
                4
        );

        this.items = arrayList;
        this.pair = pair;
        this.fromLanguage = language;
        this.toLanguage = language2;
        this.chatViewModel = chatViewModel;
        this.translateScreenViewModel = translateScreenViewModel;
        this.selectedKey = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        final int intValue = ((Number) obj2).intValue();
        final Composer composer = (Composer) obj3;
        int changed = ((Number) obj4).intValue();
        int dirty;
        // Change bits for the scope are computed only when the caller left bits 6 unset: 4 if the
        // scope changed, 2 if it did not.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(lazyItemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        // Skipping needs (flags & 0x93) == 146: bit 2 from an unchanged scope, bit 16 from an
        // unchanged index, bit 128 from the caller, and bit 1 clear. For example, 2 | 16 | 128 =
        // 146 skips, while a changed index gives 32 instead and recomposes.
        if ((((changed & 0x30) == 0 ? dirty | (composer.changed(intValue) ? 32 : 16) : dirty) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {

            // The index must lie within items; the list size handed to the lazy list decides which
            // indices arrive here.
            final SpeechMetaData item = (SpeechMetaData) this.items.get(intValue);
            composer.startReplaceGroup(
                    568344952
            );
            final MutableState mutableState = this.selectedKey;

            // The current key is read during composition, so a change to this state recomposes the
            // row.
            final String str = (String) mutableState.getValue();
            composer.startReplaceGroup(
                    -1090036325
            );
            Object objN = composer.rememberedValue();
            Object composerEmpty = Composer.Companion.getEmpty();

            // Both callbacks are built only when their slot is empty and are then reused, so the
            // item sees the same function instances on every recomposition.
            if (objN == composerEmpty) {
                objN = new StateSetterCallback(
                        mutableState,
                        0
                );
                composer.updateRememberedValue(objN);
            }
            Function1 function1_1 = (Function1) objN;

            Object objI = Outlines.nextGroupRemembered(
                    composer,
                    false,
                    -1090033451
            );

            if (objI == composerEmpty) {
                objI = new FlagSetter(
                        mutableState,
                        3
                );
                composer.updateRememberedValue(objI);
            }

            Function0 function0 = (Function0) objI;
            composer.endReplaceGroup();

            ConversationComposables.SpeechMetaDataItem(
                    this.pair,
                    item,
                    this.fromLanguage,
                    this.toLanguage,
                    this.chatViewModel,
                    this.translateScreenViewModel,
                    false,
                    str,
                    function1_1,
                    function0,
                    composer,
                    905969664
            );

            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }

}
