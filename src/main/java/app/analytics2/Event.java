/*
 * Models one analytics event and turns it into a JSON object for the EngagementEvent contract. The
 * constructor fixes only the event and group names. Screen, times, network status, edge and custom
 * properties are public mutable fields that callers set afterwards, and toJson reads them only
 * when it runs. Equality and hash look at the two names alone, while size serializes the whole
 * event again on each call.
 */
package app.analytics2;

import app.engagement.EngagementEvent;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class Event implements EngagementEvent {

    public final String eventName;
    public final String groupName;
    public String screenName;
    public long startTime;
    public long sessionStartTime;
    public int networkStatus;
    public String edgeName;
    public JSONObject customProperties;

    public Event(String eventName, String groupName) {
        this.eventName = eventName;
        this.groupName = groupName;
        this.screenName = "";
        // Defaults that toJson emits when no caller assigns these fields: an empty screen and
        // edge, and -1 for the network status.
        this.networkStatus = -1;
        this.edgeName = "";
    }

    @Override
    public final int getType() {
        return 2;
    }

    @Override
    public final JSONObject toJson() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("event", eventName);
            jsonObject.put("group", groupName);
            jsonObject.put("screen", screenName);
            jsonObject.put("starttime", startTime);
            // endtime and networkbandwidth are always written as zero, because no field feeds
            // them.
            jsonObject.put("endtime", 0L);
            jsonObject.put("sessionstarttime", sessionStartTime);
            jsonObject.put("networkstatus", networkStatus);
            jsonObject.put("networkbandwidth", 0);
            jsonObject.put("edge", edgeName);
            // The local copy lets the null check and the put read the same reference. When it is
            // null, the customproperties key is left out of the JSON entirely rather than written
            // as null.
            JSONObject customProperties = this.customProperties;
            if (customProperties != null) {
                jsonObject.put("customproperties", customProperties);
            }
            return jsonObject;
        } catch (Throwable throwable) {
            // A failing put, which org.json reports as a checked JSONException, reaches the caller
            // as the same exception object and is not wrapped.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        // Only eventName and groupName decide equality, so two events with the same names but
        // different screens or times compare equal.
        if (!(obj instanceof Event)) return false;
        Event other = (Event) obj;
        if (!Intrinsics.a(eventName, other.eventName)) return false;
        if (!Intrinsics.a(groupName, other.groupName)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // There is no null check on the names in the constructor, so a null eventName or groupName
        // throws NullPointerException here.
        int result = eventName.hashCode();
        result = 31 * result + groupName.hashCode();
        return result;
    }

    @Override
    public final int size() {
        // Each call builds the full JSON again, so the cost grows with customProperties. The
        // result counts the UTF-16 characters of the serialized text at the moment of the call.
        return toJson().toString().length();
    }

    @Override
    public final String toString() {
        return "Event(eventName=" + eventName + ", groupName=" + groupName + ")";
    }

    // Rethrows the original exception unwrapped, checked or not.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
