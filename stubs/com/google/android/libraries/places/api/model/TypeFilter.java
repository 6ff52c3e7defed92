// Stand-in for com.google.android.libraries.places.api.model.TypeFilter (the Places SDK, not
// served by any registry here): the kind of place an autocomplete query asks for.
package com.google.android.libraries.places.api.model;

public enum TypeFilter {
    /**
     * The SDK has more values.
     */
    ADDRESS
}
