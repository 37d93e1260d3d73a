/*
 * Single-argument callback whose behaviour is picked by variant, with the meaning of the two
 * states changing to match. Variant 0 stores a layout's size and root origin, 1 raises a flag and
 * stores a string, 2 turns a language code into a display name, and any other value syncs a
 * boolean. Only variant 2 returns a value; the rest return Unit.
 */
package app.translate.ui3;

import com.zoho.translate.database.models.Language;

import java.util.Locale;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.layout.LayoutCoordinates;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;
import app.compose.bridge.IntSizeBridge;
import app.compose.bridge.OffsetBridge;

public final class TranslatorStateUpdater implements Function1 {
    // Selects which of the callbacks below this instance implements.
    public final int variant;
    public final MutableState sourceState;
    public final MutableState targetState;

    public TranslatorStateUpdater(MutableState mutableState, MutableState mutableState2, int i) {
        this.variant = i;
        this.sourceState = mutableState;
        this.targetState = mutableState2;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                // The measured size goes into sourceState and the position in root coordinates
                // into targetState.
                LayoutCoordinates layoutCoordinates = (LayoutCoordinates) obj;
                MutableState mutableState = this.sourceState;
                long size = IntSizeBridge.size(layoutCoordinates);
                mutableState.setValue(IntSizeBridge.intSize(size));
                this.targetState.setValue(OffsetBridge.originInRoot(layoutCoordinates));
                break;
            case 1:
                String str = (String) obj;
                this.sourceState.setValue(Boolean.TRUE);
                this.targetState.setValue(str);
                break;
            case 2:
                String str2 = (String) obj;
                // The code is matched against the source language first, then the target, so when
                // both share the code the source's name is used.
                String str3 = str2.equals(((Language) this.sourceState.getValue()).getLanguageCode()) ? ((Language) this.sourceState.getValue()).getLanguageName() : str2.equals(((Language) this.targetState.getValue()).getLanguageCode()) ? ((Language) this.targetState.getValue()).getLanguageName() : null;
                if (str3 == null) {
                    // Underscores become hyphens so a code such as pt_BR parses as the tag pt-BR;
                    // the name is rendered in the default locale.
                    String displayLanguage = Locale.forLanguageTag(str2.replace('_', '-')).getDisplayLanguage(Locale.getDefault());
                    // Only the first character is upper-cased, e.g. français becomes Français.
                    if (displayLanguage.length() > 0) {
                        char charAt = displayLanguage.charAt(0);
                        Locale locale = Locale.getDefault();
                        String valueOf = String.valueOf(CharsKt.uppercase(charAt, locale));
                        String substring = displayLanguage.substring(1);
                        displayLanguage = valueOf + substring;
                    }
                    // If no usable name comes back, the raw code is returned instead.
                    if (!StringsKt.isBlank(displayLanguage)) {
                        return displayLanguage;
                    }
                    return str2;
                }
                return str3;
            default:
                Boolean checkedChange = (Boolean) obj;
                MutableState mutableState2 = this.sourceState;
                // Nothing changes when the incoming value equals the current one; switching it on
                // also sets targetState to false, while switching it off leaves targetState alone.
                if (((Boolean) mutableState2.getValue()).booleanValue() != checkedChange.booleanValue()) {
                    mutableState2.setValue(Boolean.valueOf(checkedChange.booleanValue()));
                    if (((Boolean) mutableState2.getValue()).booleanValue()) {
                        this.targetState.setValue(Boolean.FALSE);
                        break;
                    }
                }
                break;
        }
        return unit;
    }
}
