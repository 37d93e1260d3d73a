/*
 * Validates custom analytics events and records them. trackCustomEvent takes an "event-group"
 * string and a property map. It checks both names against a reserved "ap_" prefix and a
 * letter-first name pattern, then runs the properties through validateProperties, which uses
 * limits and error codes from the module config. It then builds an Event stamped with time,
 * session, screen, network and edge data and passes it to the module's setup. A rejection is only
 * logged, and only when debug output is on; nothing is returned to the caller.
 */
package app.analytics;

import android.util.Log;

import app.analytics2.Event;
import app.analytics2.ScreenTrackerHolder;

import app.debug.ZennonixDebug;

import app.engagement.EngagementTracker;

import app.store.Module;

import app.session2.SessionProviders;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class CustomEventTracker {

    /**
     * A copy-on-write list, so iterating it needs no lock even if another thread changes it at the
     * same time.
     */
    public static final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();

    /**
     * eventAndGroup must hold exactly one hyphen, with the name before it and the group after it,
     * e.g. "click-ui". Map keys are cast to String, so a key of another type fails with
     * ClassCastException.
     */
    public static void trackCustomEvent(String eventAndGroup, HashMap customPropertiesMap) {
        try {
            // The map is copied into JSON first, so the size and count limits in
            // validateProperties are measured on the serialized form. A null map fails here with
            // NullPointerException.
            JSONObject customPropertiesJson = new JSONObject();
            for (Map.Entry entry : (Set<Map.Entry>) customPropertiesMap.entrySet()) {
                // JSONObject.put with a null value removes the key instead of storing it, so null
                // properties disappear before validation.
                customPropertiesJson.put((String) entry.getKey(), entry.getValue());
            }
            JSONObject validate;
            // Without a hyphen the string cannot be split into name and group, so only the last
            // else branch runs.
            if (StringsKt.contains(eventAndGroup, "-", false)) {
                // The split has no limit: "a-b-c" gives three parts and is rejected below, while
                // "click-" gives "click" and an empty group, which later fails the name pattern.
                List<String> eventGR = StringsKt.split(eventAndGroup, new String[]{"-"}, false, 0);
                if (eventGR.size() == 2) {
                    String eventName = eventGR.get(0);
                    String eventGroup = eventGR.get(1);
                    // The prefix test ignores case, so "AP_open" is rejected as well as "ap_open".
                    if (StringsKt.startsWith(eventName, "ap_", true) || StringsKt.startsWith(eventGroup, "ap_", true)) {
                        String message = "Event and group names are reserved in Zennonix; they cannot be used as custom events.";
                        if (ZennonixDebug.isDebugEnabled()) {
                            Log.e("Zennonix Debug", message, null);
                        }
                    } else {
                        // Both parts must match isPatternMatched, and an empty part never matches.
                        if (isPatternMatched(eventName) && isPatternMatched(eventGroup)) {
                            // An empty property map skips validation and leaves customProperties
                            // null on the event.
                            if (customPropertiesJson.length() != 0) {
                                // The module config supplies the key pattern and the error codes
                                // that validateProperties writes into its result.
                                EngagementTracker c = (EngagementTracker) AnalyticsConstants.module.getConfig();
                                JSONObject propertiesJSON = customPropertiesJson;
                                // The result is kept whether it is valid or not. An invalid
                                // property set still reaches the event as an {"isvalid": false}
                                // object, and tracking goes on.
                                validate = validateProperties(c, propertiesJSON);
                                String message = "Event Custom Property JSON: " + validate;
                                if (ZennonixDebug.isDebugEnabled()) {
                                    Log.d("Zennonix Debug", message, null);
                                }
                            } else {
                                validate = null;
                            }
                            // If any listener is registered, the exception built by
                            // listenersNotSupported is thrown here, before the event is created.
                            Iterator iterator = listeners.iterator();
                            if (iterator.hasNext()) {
                                throw app.camera.StringUtils.listenersNotSupported(iterator);
                            }
                            // storageLazy is resolved on first use, and its screen tracker
                            // supplies the current screen name below.
                            ScreenTrackerHolder screenTrackerHolder = (ScreenTrackerHolder) SessionProviders.storageLazy.getValue();
                            Event event = new Event(eventName, eventGroup);
                            event.customProperties = validate;
                            // startTime is the wall-clock time in milliseconds at tracking.
                            // sessionStartTime is copied from Module.lastSyncTime as it stands
                            // now.
                            event.startTime = System.currentTimeMillis();
                            event.sessionStartTime = Module.lastSyncTime;
                            event.screenName = screenTrackerHolder.screenTracker.screenName;
                            event.networkStatus = ZennonixDebug.getNetworkStatus();
                            event.edgeName = ZennonixDebug.getEdgeName();
                            // Hands the finished event to the module. The success log after it
                            // runs only when debug output is on.
                            AnalyticsConstants.module.setup(event);
                            String message = event + " has been successfully registered.";
                            if (ZennonixDebug.isDebugEnabled()) {
                                Log.d("Zennonix Debug", message, null);
                            }
                        } else {
                            String message = "Invalid event or group name. Please provide a valid one.";
                            if (ZennonixDebug.isDebugEnabled()) {
                                Log.e("Zennonix Debug", message, null);
                            }
                        }
                    }
                } else {
                    String message = "The combination of the event and group string is invalid, resulting in a size that is not equal to 2.";
                    if (ZennonixDebug.isDebugEnabled()) {
                        Log.e("Zennonix Debug", message, null);
                    }
                }
            } else {
                String message = "The combination of the event and group string is invalid.";
                if (ZennonixDebug.isDebugEnabled()) {
                    Log.e("Zennonix Debug", message, null);
                }
            }
        } catch (JSONException e) {
            // JSONObject.put rejects a NaN or infinite number with JSONException. sneakyThrow
            // rethrows it unchecked, so this method declares no checked exception.
            throw sneakyThrow(e);
        }
    }

    /**
     * Accepts 1 to 100 characters: an ASCII letter followed by letters, digits or underscores. For
     * example, "click_1" passes, while "1click" and "click-1" fail.
     */
    private static boolean isPatternMatched(String input) {
        Pattern eventNameRegex = Pattern.compile("^[a-zA-Z][a-zA-Z0-9_]{0,99}$");
        return eventNameRegex.matcher(input).matches();
    }

    // Builds either {"data", "datatype", "isvalid": true} or {"isvalid": false, "message": {...}} with error codes.
    private static JSONObject validateProperties(EngagementTracker config, JSONObject customProperties) throws JSONException {
        JSONObject result;
        // The whole object is measured as JSON text. Above 7666 characters, only the size error
        // code is returned and no key is checked.
        if (customProperties.toString().length() > 7666) {
            result = new JSONObject();
            result.put("isvalid", false);
            JSONObject message = new JSONObject();
            message.put("code", new JSONArray().put(config.jsonSizeErrorCode));
            result.put("message", message);
        } else if (customProperties.length() > 25) {
            result = new JSONObject();
            result.put("isvalid", false);
            JSONObject message = new JSONObject();
            message.put("code", new JSONArray().put(config.propertyCountErrorCode));
            result.put("message", message);
        } else {
            JSONObject data = new JSONObject();
            JSONObject dataTypes = new JSONObject();
            // errorCodes may collect the same code several times; the duplicates are collapsed
            // when the result is written.
            ArrayList errorCodes = new ArrayList();
            ArrayList invalidValueKeys = new ArrayList();
            ArrayList invalidKeys = new ArrayList();
            Iterator<String> keys = customProperties.keys();
            while (keys.hasNext()) {
                String propertyKey = keys.next();
                Object propertyValue = customProperties.get(propertyKey);
                // config.keyPattern must be a valid regular expression, or Pattern.compile throws
                // PatternSyntaxException.
                Pattern keyPattern = Pattern.compile(config.keyPattern);
                boolean matches = keyPattern.matcher(propertyKey).matches();
                int valueLengthErrorCode = config.valueLengthErrorCode;
                // 1 = Number, 2 = Boolean, 3 = String, 4 = any other type
                int valueType;
                // Number is tested first, so Integer, Long and Double all become type 1 and keep
                // their numeric value in data.
                if (propertyValue instanceof Number) {
                    valueType = 1;
                } else if (propertyValue instanceof Boolean) {
                    valueType = 2;
                } else if (propertyValue instanceof String) {
                    valueType = 3;
                } else {
                    valueType = 4;
                }
                // A key that fails the pattern is always rejected. Its value is still
                // length-checked, so both problems are reported together.
                if (!matches) {
                    // Invalid keys are cut to their first 50 characters before they are reported.
                    String truncatedKey = propertyKey.length() > 50 ? propertyKey.substring(0, 50) : propertyKey;
                    invalidKeys.add(truncatedKey);
                    // Only String and other values are length-checked; a Number or Boolean never
                    // counts as too long.
                    if ((valueType == 3 || valueType == 4) && propertyValue.toString().length() > 250) {
                        invalidValueKeys.add(truncatedKey);
                        errorCodes.add(valueLengthErrorCode);
                    }
                    errorCodes.add(config.invalidKeyErrorCode);
                } else if (valueType == 4) {
                    if (propertyValue.toString().length() > 250) {
                        invalidValueKeys.add(propertyKey);
                        errorCodes.add(valueLengthErrorCode);
                    } else {
                        data.put(propertyKey, propertyValue.toString());
                        dataTypes.put(propertyKey, "String");
                    }
                } else if (valueType == 3 && propertyValue.toString().length() > 250) {
                    errorCodes.add(valueLengthErrorCode);
                    invalidValueKeys.add(propertyKey);
                } else {
                    // Valid Number, Boolean and String values keep their original object and get a
                    // matching type name.
                    data.put(propertyKey, propertyValue);
                    String typeName;
                    if (valueType == 1) {
                        typeName = "Number";
                    } else if (valueType == 2) {
                        typeName = "Boolean";
                    } else if (valueType == 3) {
                        typeName = "String";
                    } else {
                        typeName = "other";
                    }
                    dataTypes.put(propertyKey, typeName);
                }
            }
            // A single error fails the whole set, and the valid entries gathered in data are
            // dropped. Example: {"n": 3, "s": a 300-character string} with both keys valid gives
            // isvalid false, code [valueLengthErrorCode] and valuekeys ["s"], with no keys entry.
            if (errorCodes.size() != 0) {
                result = new JSONObject();
                result.put("isvalid", false);
                JSONObject message = new JSONObject();
                JSONArray codes = new JSONArray();
                // toSet removes repeated codes, so three over-long values still report the length
                // code once.
                for (Object code : CollectionsKt.toSet(errorCodes)) {
                    codes.put(((Number) code).intValue());
                }
                message.put("code", codes);
                // "keys" lists keys that failed the pattern and "valuekeys" lists keys whose
                // values were too long. A key can appear in both.
                if (invalidKeys.size() != 0) {
                    JSONArray keysArray = new JSONArray();
                    for (Object key : invalidKeys) {
                        keysArray.put(key);
                    }
                    message.put("keys", keysArray);
                }
                if (invalidValueKeys.size() != 0) {
                    JSONArray valueKeysArray = new JSONArray();
                    for (Object key : invalidValueKeys) {
                        valueKeysArray.put(key);
                    }
                    message.put("valuekeys", valueKeysArray);
                }
                result.put("message", message);
            } else {
                result = new JSONObject();
                result.put("data", data);
                result.put("datatype", dataTypes);
                result.put("isvalid", true);
            }
        }
        return result;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
