/*
 * Function0 whose kind picks what it computes from three captured states, which hold different
 * types depending on kind. Kind 0 returns a Triple of the tracks' joined text plus the title and
 * subtitle values. Any other kind returns a Boolean that is false only when every tested condition
 * is false.
 */
package app.camera2;

import app.translate.TranslationUiState;
import app.translate.ui.NavigationCallbacks;
import app.translate.ui7.HomeScreenKt;
import kotlin.collections.CollectionsKt;
import java.util.List;
import kotlin.Triple;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.Intrinsics;

public final class TrackSummary implements Function0 {
    public final int kind;
    public final MutableState tracksState;
    public final MutableState titleState;
    public final MutableState subtitleState;

    public TrackSummary(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, int i) {
        this.kind = i;
        this.tracksState = mutableState;
        this.titleState = mutableState2;
        this.subtitleState = mutableState3;
    }

    @Override
    public final Object invoke() {
        boolean z = true;
        switch (this.kind) {
            case 0:
                List list = (List) this.tracksState.getValue();
                Intrinsics.checkNotNullParameter(list, "tracks");
                // Tracks ordered by id, joined with a record separator
                String joined = CollectionsKt.joinToString(CollectionsKt.sortedWith(list, new TrackComparator(1)), "\u001e", "", "", -1, "...", new NavigationCallbacks(3));
                String str = (String) this.titleState.getValue();
                String str2 = (String) this.subtitleState.getValue();
                return new Triple(joined, str, str2);
            default:
                // The result is true if the flag in titleState is set, tracksState is true, a
                // result is showing, or the source text is non-empty; e.g. everything false except
                // a one-character source text still gives true.
                if (!HomeScreenKt.isFlagSet(this.titleState)) {
                    if (!((Boolean) this.tracksState.getValue()).booleanValue()) {
                        MutableState mutableState = this.subtitleState;
                        if (!((TranslationUiState) mutableState.getValue()).showingResult && ((TranslationUiState) mutableState.getValue()).sourceText.length() <= 0) {
                            z = false;
                            return z;
                        }
                    }
                }
                return z;
        }
    }
}
