/*
 * Immutable value holding a camera mode, an optional source language, a required target language,
 * and an optional device language and region. equals, hashCode and toString each cover all five
 * fields, so two suggestions are equal exactly when every field matches, and equal suggestions
 * hash alike.
 */
package app.firstrun2;

import app.firstrun.CameraMode;

import com.zoho.translate.database.models.Language;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class Suggestion {
    public final String deviceLanguage;
    public final CameraMode mode;
    public final String region;
    public final Language source;
    public final Language target;

    public Suggestion(CameraMode mode, Language language, Language target, String deviceLanguage, String region) {
        // Only mode and target are checked for null. source, deviceLanguage and region may be
        // null, and every method below handles that.
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(target, "target");
        this.mode = mode;
        this.source = language;
        this.target = target;
        this.deviceLanguage = deviceLanguage;
        this.region = region;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Suggestion)) {
            return false;
        }
        Suggestion suggestion = (Suggestion) obj;
        // mode is compared with ==, by identity. The other fields go through Intrinsics.areEqual,
        // which counts two nulls as equal.
        return this.mode == suggestion.mode && Intrinsics.areEqual(this.source, suggestion.source) && Intrinsics.areEqual(this.target, suggestion.target) && Intrinsics.areEqual(this.deviceLanguage, suggestion.deviceLanguage) && Intrinsics.areEqual(this.region, suggestion.region);
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.mode.hashCode() * 31;
        Language language = this.source;
        // The result is (((mode*31 + source)*31 + target)*31 + deviceLanguage)*31 + region, with 0
        // for each null, and int overflow wraps silently. For example, with all three nullable
        // fields null it reduces to (mode*961 + target)*961.
        int iCombine = (((this.target.hashCode() + ((iHashCode + (language == null ? 0 : language.hashCode())) * 31)) * 31 + Objects.hashCode(this.deviceLanguage)) * 31);
        String str = this.region;
        return iCombine + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Null fields print as null, for example Suggestion(mode=..., source=null, ...,
        // region=null).
        StringBuilder sb = new StringBuilder("Suggestion(mode=");
        sb.append(this.mode);
        sb.append(", source=");
        sb.append(this.source);
        sb.append(", target=");
        sb.append(this.target);
        sb.append(", deviceLanguage=");
        sb.append(this.deviceLanguage);
        sb.append(", region=");
        return sb.append(this.region).append(")").toString();
    }
}
