/*
 * Wraps a two-argument callback that takes a Boolean and a Language. Before it forwards both
 * arguments, it copies the current ConversationMode2 from a Compose state into the view model's
 * layoutMode field, so the wrapped callback always runs with the latest chat type in place.
 */
package app.translate.ui4;

import com.zoho.translate.database.models.Language;

import app.translate.TranslateScreenViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.Intrinsics;

public final class ChatTypeSetter implements Function2 {

    public final int caseId;
    public final TranslateScreenViewModel chatType;
    public final Function2 next;
    public final MutableState chatTypeState;

    public ChatTypeSetter(TranslateScreenViewModel chatType, Function2 next, MutableState chatTypeState, int caseId) {
        this.caseId = caseId;
        this.chatType = chatType;
        this.next = next;
        this.chatTypeState = chatTypeState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Both branches do the same work, so every caseId value gives the same result.
        switch (this.caseId) {
            case 0: {
                Boolean handSelect = (Boolean)p1;
                Language postHandHint = (Language)p2;
                // The state must hold a ConversationMode2. Any other type fails this cast with a
                // ClassCastException.
                ConversationMode2 it = (ConversationMode2)this.chatTypeState.getValue();
                TranslateScreenViewModel screenViewModel = this.chatType;
                // A null state value throws here, before layoutMode changes and before next runs,
                // so a failed call leaves the view model untouched.
                Intrinsics.checkNotNullParameter(it, "chatType");
                screenViewModel.layoutMode = it;
                // The call comes after the assignment, so next already sees the updated
                // layoutMode. The Boolean and Language are passed through unchanged.
                this.next.invoke(handSelect, postHandHint);
                return Unit.INSTANCE;
            }
            default: {
                Boolean handSelect2 = (Boolean)p1;
                Language postHandHint2 = (Language)p2;
                ConversationMode2 it2 = (ConversationMode2)this.chatTypeState.getValue();
                TranslateScreenViewModel screenViewModel2 = this.chatType;
                Intrinsics.checkNotNullParameter(it2, "chatType");
                screenViewModel2.layoutMode = it2;
                this.next.invoke(handSelect2, postHandHint2);
                return Unit.INSTANCE;
            }
        }
    }
}
