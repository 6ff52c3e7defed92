/*
 * Value type pairing a JSON key with whether it may be absent, as read by isConsistent:
 * non-nullable names must be present, and only listed names count as known keys.
 */
package app.api.core;

import kotlin.jvm.internal.Intrinsics;

public final class JsonName {
    public final String name;
    public final boolean nullable;

    public JsonName(String name, boolean nullable) {
        this.name = name;
        this.nullable = nullable;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof JsonName) {
                JsonName jsonName = (JsonName) obj;
                // Two null names count as equal through areEqual, matching hashCode's zero for a
                // null name.
                return Intrinsics.areEqual(this.name, jsonName.name) && this.nullable == jsonName.nullable;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String name = this.name;
        // Example: name null with nullable true hashes to 0 * 31 + 1 = 1.
        int hashCode = (name != null ? name.hashCode() : 0) * 31;
        return hashCode + (this.nullable ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = app.util.CommonUtils.newBuilderString("JsonName(name=");
        builder.append(this.name);
        builder.append(", nullable=");
        builder.append(this.nullable);
        builder.append(")");
        return builder.toString();
    }
}
