// Stand-in for com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
// (the Places SDK, not served by any registry here): an autocomplete query built by its Builder.
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.TypeFilter;

public final class FindAutocompletePredictionsRequest {

    /**
     * Unlike the Places SDK, which returns these through getTypeFilter and getSessionToken, this
     * stub keeps the filter and the token with no getter, so nothing applies them.
     */
    private final TypeFilter typeFilter;
    private final String country;
    private final AutocompleteSessionToken sessionToken;
    private final String query;

    private FindAutocompletePredictionsRequest(Builder builder) {
        this.typeFilter = builder.typeFilter;
        this.country = builder.country;
        this.sessionToken = builder.sessionToken;
        this.query = builder.query;
    }

    public String getCountry() {
        return country;
    }

    public String getQuery() {
        return query;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {

        private TypeFilter typeFilter;
        private String country;
        private AutocompleteSessionToken sessionToken;
        private String query;

        private Builder() {
        }

        public Builder setTypeFilter(TypeFilter typeFilter) {
            this.typeFilter = typeFilter;
            return this;
        }

        public Builder setCountry(String country) {
            this.country = country;
            return this;
        }

        public Builder setSessionToken(AutocompleteSessionToken sessionToken) {
            this.sessionToken = sessionToken;
            return this;
        }

        public Builder setQuery(String query) {
            this.query = query;
            return this;
        }

        public FindAutocompletePredictionsRequest build() {
            return new FindAutocompletePredictionsRequest(this);
        }
    }
}
