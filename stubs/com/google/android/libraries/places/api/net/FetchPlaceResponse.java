// Stand-in for com.google.android.libraries.places.api.net.FetchPlaceResponse (the Places SDK,
// not served by any registry here): the details of the place asked for.
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.Place;

public final class FetchPlaceResponse {

    private final Place place;

    public FetchPlaceResponse(Place place) {
        this.place = place;
    }

    public Place getPlace() {
        return place;
    }
}
