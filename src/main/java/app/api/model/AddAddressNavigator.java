package app.api.model;

import app.api.core.JsonSerializable;

import org.json.JSONObject;

/**
 * The props object of the check request; it carries no keys.
 */
public final class AddAddressNavigator implements JsonSerializable {

    @Override
    public JSONObject toJson() {
        // A new empty object on each call, written as {}.
        return new JSONObject();
    }
}
