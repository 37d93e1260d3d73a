/*
 * Turns onboarding moments into named analytics events. Each specific logger lowercases an enum
 * name with Locale.ROOT, bundles it with other values as key/value pairs, and passes them to
 * logEvent, which packs them into a HashMap for the Analytics singleton. elapsedSinceStart reads
 * the first-open time from FirstRunStore's current state, the same timestamp
 * logFirstTranslationSuccess subtracts from.
 */
package app.layout.measure;

import app.firstrun.AppMode;
import app.firstrun.CameraMode;
import app.firstrun.FirstRunState;
import app.firstrun.FirstRunStore;
import app.firstrun.SignInPromptTrigger;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import kotlin.Pair;
import com.zoho.translate.zennonix.Analytics;

public abstract class AnalyticsEvents {
    /**
     * Picks a map shape by pair count: zero pairs give an empty map, one gives a single-entry map,
     * and more give a LinkedHashMap sized for the count, where a later pair with a duplicate key
     * wins. The result is copied into a new HashMap, so the receiver gets a mutable map without
     * insertion order.
     */
    public static void logEvent(String eventName, Pair... pairs) {
        Map pairMap;
        boolean analyticsEnabled = Analytics.INSTANCE.getSendUsage();
        int length2 = pairs.length;
        if (length2 == 0) {
            pairMap = MapsKt.emptyMap();
        } else if (length2 != 1) {
            pairMap = new LinkedHashMap(MapsKt.mapCapacity(pairs.length));
            MapsKt.putAll(pairMap, pairs);
        } else {
            pairMap = MapsKt.mapOf(pairs[0]);
        }
        Analytics.INSTANCE.logEvent(eventName, new java.util.HashMap(pairMap));
    }

    public static long elapsedSinceStart() {
        FirstRunStore.INSTANCE.getClass();
        Long l = ((FirstRunState) FirstRunStore.stateView.getValue()).firstOpenAt;
        // Example: firstOpenAt 1_000 and a clock of 4_000 give 3_000 ms, while -1 means no first
        // open is recorded yet.
        if (l != null) {
            return System.currentTimeMillis() - l.longValue();
        }
        return -1L;
    }

    public static void logSignInPromptAction(SignInPromptTrigger signInPromptTrigger, String action) {
        Intrinsics.checkNotNullParameter(action, "action");
        Pair[] pairArr = new Pair[2];
        pairArr[0] = new Pair("action", action);
        // Locale.ROOT keeps the lowercase form independent of the device locale, so trigger values
        // stay the same whatever the user's language.
        String lowerCase = signInPromptTrigger.name().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        pairArr[1] = new Pair("trigger", lowerCase);
        logEvent("SIGNIN_PROMPT_ACTION-ONBOARDING_V2", pairArr);
    }

    public static void logTipAction(AppMode appMode, String action) {
        Intrinsics.checkNotNullParameter(action, "action");
        Pair[] pairArr = new Pair[2];
        String lowerCase = appMode.name().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        pairArr[0] = new Pair("tip", lowerCase);
        pairArr[1] = new Pair("action", action);
        logEvent("TIP_ACTION-ONBOARDING_V2", pairArr);
    }

    public static void logFirstTranslationSuccess(FirstRunState before, FirstRunState after, CameraMode mode, String input, long sessionStart) {
        Intrinsics.checkNotNullParameter(before, "before");
        Intrinsics.checkNotNullParameter(after, "after");
        Intrinsics.checkNotNullParameter(input, "input");
        // Fires only on the first transition, when the before-state had no translation time and
        // the after-state has both an open time and a translation time. Example: open at 10_000,
        // translation at 25_000 and sessionStart 9_000 give ttft_ms 15_000 and same_session true.
        if (before.firstTranslationAt == null && after.firstOpenAt != null) {
            long openedAt = after.firstOpenAt.longValue();
            if (after.firstTranslationAt != null) {
                long translatedAt = after.firstTranslationAt.longValue();
                String lowerCase = mode.name().toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                logEvent("FIRST_TRANSLATION_SUCCESS-ONBOARDING_V2", new Pair("mode", lowerCase), new Pair("input", input), new Pair("ttft_ms", Long.valueOf(translatedAt - openedAt)), new Pair("same_session", (Object) Boolean.valueOf(openedAt >= sessionStart)));
            }
        }
    }
}
