// Stand-in for com.google.android.libraries.places.api.net.PlacesClient (the Places SDK, a
// service not served here). It answers from the address list that ships beside it (places.json,
// or the file named by the system property "places.list"): a prediction is every listed place
// whose street line or full address holds the query, within the requested country; the details of
// a place are its listed address and position. Answers come through the gms Task types.
package com.google.android.libraries.places.api.net;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PlacesClient {

    private static List<Place> places;

    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(
            FindAutocompletePredictionsRequest request) {
        List<Place> all;
        try {
            all = places();
        } catch (IOException e) {
            return Tasks.forException(e);
        }
        String query = request.getQuery() == null ? "" : request.getQuery().trim().toLowerCase(Locale.ROOT);
        List<AutocompletePrediction> found = new ArrayList<>();
        if (!query.isEmpty()) {
            for (Place place : all) {
                boolean inCountry = request.getCountry() == null || request.getCountry().equalsIgnoreCase(place.getCountry());
                if (inCountry && (place.getName().toLowerCase(Locale.ROOT).contains(query)
                        || place.getAddress().toLowerCase(Locale.ROOT).contains(query))) {
                    found.add(new AutocompletePrediction(place.getId(), place.getName(),
                            place.getAddress().substring(place.getName().length() + 2)));
                }
            }
        }
        return Tasks.forResult(new FindAutocompletePredictionsResponse(found));
    }

    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        try {
            for (Place place : places()) {
                if (place.getId().equals(request.getPlaceId())) {
                    return Tasks.forResult(new FetchPlaceResponse(place));
                }
            }
        } catch (IOException e) {
            return Tasks.forException(e);
        }
        return Tasks.forException(new IllegalArgumentException("No place " + request.getPlaceId()));
    }

    /**
     * The list is read once and kept for the life of the process, whereas the Places SDK asks its
     * service on every call.
     */
    private static synchronized List<Place> places() throws IOException {
        if (places == null) {
            String file = System.getProperty("places.list", "stubs/com/google/android/libraries/places/api/places.json");
            JsonArray list = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)).getAsJsonArray();
            List<Place> read = new ArrayList<>();
            for (JsonElement e : list) {
                JsonObject o = e.getAsJsonObject();
                read.add(new Place(o.get("id").getAsString(), o.get("street").getAsString(), o.get("city").getAsString(),
                        o.get("state").getAsString(), o.get("zip").getAsString(), o.get("country").getAsString(),
                        o.get("lat").getAsDouble(), o.get("lng").getAsDouble()));
            }
            places = read;
        }
        return places;
    }
}
