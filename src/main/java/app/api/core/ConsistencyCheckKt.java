package app.api.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ConsistencyCheckKt {
    /**
     * A JSON is consistent when every non-nullable name is present and every key of the JSON is a known name.
     * An empty or missing JSON counts as consistent, an unparsable one does not.
     */
    public static final boolean isConsistent(String json, List<JsonName> consistencyList) {
        JSONObject jsonObject;
        boolean consistent = false;
        // Empty input is accepted before parsing, so an empty string never reaches the parser and
        // never fails.
        if (json == null || json.length() == 0) {
            return true;
        }
        try {
            jsonObject = new JSONObject(json);
        } catch (Exception unused) {
            return consistent;
        }
        // Required names are checked before unknown keys, so a JSON missing a name fails even if
        // it also has extra keys.
        Iterator<JsonName> it = consistencyList.iterator();
        while (it.hasNext()) {
            JsonName jsonName = it.next();
            // A required name only has to be present as a key; a present key with a JSON null
            // value still passes.
            if (!jsonName.nullable && !jsonObject.has(jsonName.name)) {
                return false;
            }
        }
        JSONArray names = jsonObject.names();
        // An object without keys has no unknown keys
        if (names == null) {
            return true;
        }
        ArrayList<String> keys = (ArrayList<String>) sdk.storage.JsonUtils.toStringList(names);
        Iterator<String> keyIterator = keys.iterator();
        while (keyIterator.hasNext()) {
            String key = keyIterator.next();
            boolean known = false;
            // Linear scan per key, so the check costs keys times names; an empty list rejects any
            // non-empty object.
            Iterator<JsonName> nameIterator = consistencyList.iterator();
            while (nameIterator.hasNext()) {
                if (Intrinsics.areEqual(key, nameIterator.next().name)) {
                    known = true;
                    break;
                }
            }
            if (!known) {
                return false;
            }
        }
        consistent = true;
        return consistent;
    }
}
