/*
 * Immutable snapshot for the history screen: the loading state, the search text and two flags.
 * copyState builds a changed copy, and its flagMask chooses which fields come from the old state,
 * so a caller supplies only the fields it changes. Equality and hash cover all four fields, and
 * the search text may be null.
 */
package app.translate;

import com.zoho.translate.viewmodels.HistoryLoadingState;
import kotlin.jvm.internal.Intrinsics;

/** UI state of the history screen. */
public final class HistoryUiState {

    public final HistoryLoadingState historyLoadingState;
    public final String searchText;
    public final boolean isRefreshing;
    public final boolean isReading;

    public HistoryUiState(
            HistoryLoadingState historyLoadingState,
            String searchText,
            boolean isRefreshing,
            boolean isReading) {
        Intrinsics.checkNotNullParameter(historyLoadingState, "historyLoadingState");
        this.historyLoadingState = historyLoadingState;
        this.searchText = searchText;
        this.isRefreshing = isRefreshing;
        this.isReading = isReading;
    }

    // Each set bit of flagMask keeps the corresponding value of the given state.
    public static HistoryUiState copyState(
            HistoryUiState state,
            HistoryLoadingState historyLoadingState,
            String searchText,
            boolean isRefreshing,
            boolean isReading,
            int flagMask) {
        // Example: a flagMask of 13 (1 + 4 + 8) keeps the loading state, isRefreshing and
        // isReading from state, and takes only searchText from the arguments.
        HistoryLoadingState loading =
                (flagMask & 1) != 0 ? state.historyLoadingState : historyLoadingState;
        String search = (flagMask & 2) != 0 ? state.searchText : searchText;
        boolean pending = (flagMask & 4) != 0 ? state.isRefreshing : isRefreshing;
        boolean reading = (flagMask & 8) != 0 ? state.isReading : isReading;
        // The check runs after the mask is applied. A null historyLoadingState argument therefore
        // passes when bit 1 is set, because the old non-null value is used instead.
        Intrinsics.checkNotNullParameter(loading, "historyLoadingState");
        return new HistoryUiState(
                loading, search, pending, reading);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HistoryUiState)) return false;
        HistoryUiState state = (HistoryUiState) other;
        if (!Intrinsics.areEqual(historyLoadingState, state.historyLoadingState)) return false;
        if (!Intrinsics.areEqual(searchText, state.searchText)) return false;
        if (isRefreshing != state.isRefreshing) return false;
        return isReading == state.isReading;
    }

    @Override
    public final int hashCode() {
        int result = historyLoadingState.hashCode();

        // The constructor does not check searchText, so it can be null, and a null value hashes to
        // 0. The numbers 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        result = 31 * result + (searchText == null ? 0 : searchText.hashCode());
        result = 31 * result + (isRefreshing ? 1231 : 1237);
        result = 31 * result + (isReading ? 1231 : 1237);

        return result;
    }

    @Override
    public final String toString() {
        return "HistoryUiState(historyLoadingState=" + historyLoadingState + ", searchText=" + searchText
                + ", isRefreshing=" + isRefreshing + ", isReading=" + isReading + ")";
    }
}
