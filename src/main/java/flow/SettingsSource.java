package flow;

import androidx.datastore.preferences.core.Preferences;

import app.prefs.PreferenceKeys;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Passes one setting of each stored Preferences snapshot on to the collector; kind chooses the
 * setting (StateFlowMapper picks it for each screen).
 */
public final class SettingsSource implements FlowCollector<Object> {
    public final FlowCollector collector;
    public final int kind;

    public SettingsSource(FlowCollector collector, int kind) {
        this.collector = collector;
        this.kind = kind;
    }

    @Override
    public final Object emit(Object value, Continuation<? super Unit> continuation) {
        Preferences preferences = (Preferences) value;
        Object setting;
        switch (kind) {
            case 1: {
                // Auto-play of the translation is on until it is switched off.
                Boolean autoPlay = preferences.get(PreferenceKeys.autoPlayTtsEnabled);
                setting = autoPlay != null ? autoPlay : Boolean.TRUE;
                break;
            }
            case 6: {
                // Tilt to speak is off until it is switched on.
                Boolean tilt = preferences.get(PreferenceKeys.motionDetectionEnabled);
                setting = tilt != null ? tilt : Boolean.FALSE;
                break;
            }
            case 7:
            case 8: {
                // The camera screen's OCR language codes (the language repository stores the picks), English until one is picked.
                String code = preferences.get(kind == 7 ? PreferenceKeys.ocrSourceLanguage : PreferenceKeys.ocrTargetLanguage);
                setting = code != null ? code : "en";
                break;
            }
            case 9: {
                String theme = preferences.get(PreferenceKeys.themePreferences);
                setting = theme != null ? theme : "SYSTEM";
                break;
            }
            default:
                throw new IllegalArgumentException("No setting for kind " + kind);
        }
        return collector.emit(setting, continuation);
    }
}
