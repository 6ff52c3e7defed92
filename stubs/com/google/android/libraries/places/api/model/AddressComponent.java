// Stand-in for com.google.android.libraries.places.api.model.AddressComponent (the Places SDK, not
// served by any registry here): one part of an address with its types ("locality",
// "administrative_area_level_1", "postal_code", "country").
package com.google.android.libraries.places.api.model;

import java.util.Collections;
import java.util.List;

public final class AddressComponent {

    private final String name;
    private final String type;

    AddressComponent(String name, String type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    /**
     * Always one type; SDK components may list several.
     */
    public List<String> getTypes() {
        return Collections.singletonList(type);
    }
}
