/*
 * Records a connection label with a timestamp as an EventDispatcher entry identified by its label,
 * and converts it to and from JSON under the keys connection and time. setTime lets the dispatcher
 * change the timestamp, while equals and hashCode compare both fields, so an entry's hash changes
 * whenever its time changes. The nested ConnectionParser rebuilds an instance from the same two
 * keys.
 */
package app.sdk.client.core.analytics.network.connection;

import app.api.core.JsonDeserializer;
import app.api.core.JsonSerializable;
import sdk.storage.JsonUtils;
import sdk.storage.events.EventDispatcher;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConnectionInfo extends EventDispatcher implements JsonSerializable {
    public static final ConnectionParser PARSER = new ConnectionParser();
    public final String connection;
    public long time;

    public ConnectionInfo(String connection, long time) {
        this.connection = connection;
        this.time = time;
    }

    @Override public JSONObject toJson() {
        try {
            return new JSONObject().put("connection", this.connection).put("time", this.time);
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    @Override public void setTime(long time) {
        this.time = time;
    }

    /**
     * Only the label identifies the entry, so two entries with different times share an
     * identifier.
     */
    @Override public Object getIdentifier() {
        return this.connection;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ConnectionInfo)) return false;
            ConnectionInfo connectionInfo = (ConnectionInfo) other;
            // Intrinsics.areEqual treats two null labels as equal, matching the null case in
            // hashCode.
            if (!Intrinsics.areEqual(this.connection, connectionInfo.connection)
                || this.time != connectionInfo.time) return false;
            return true;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String connection = this.connection;
        // For example, a label hashing to 5 with time 2 gives 5 * 31 + Long.hashCode(2) = 155 + 2
        // = 157.
        return ((connection != null ? connection.hashCode() : 0) * 31) + Long.hashCode(this.time);
    }

    @Override public String toString() {
        String json = JsonUtils.toJsonString(toJson());
        // Uses undefined when JsonUtils returns null.
        if (json == null) json = "undefined";
        return json;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class ConnectionParser implements JsonDeserializer<ConnectionInfo> {
        public ConnectionParser() {}

        @Override public ConnectionInfo fromJson(JSONObject json) throws JSONException {
            // Both keys are required; getString and getLong throw JSONException when either is
            // absent.
            String connection = json.getString("connection");
            long time = json.getLong("time");
            return new ConnectionInfo(connection, time);
        }
    }
}
