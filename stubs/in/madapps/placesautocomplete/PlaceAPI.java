// Stand-in for in.madapps.placesautocomplete.PlaceAPI (a place-autocomplete library that no
// registry serves). It hands each query on to the Places client (the Places stand-in here) and
// waits for its predictions.
package in.madapps.placesautocomplete;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

import in.madapps.placesautocomplete.model.Place;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;

public final class PlaceAPI {

    private final PlacesClient client;

    private PlaceAPI(PlacesClient client) {
        this.client = client;
    }

    /** The places whose address holds the input; waits for the client unless it has answered already. */
    public ArrayList<Place> autocomplete(String input) throws ExecutionException, InterruptedException {
        FindAutocompletePredictionsRequest request = FindAutocompletePredictionsRequest.builder()
                .setSessionToken(AutocompleteSessionToken.newInstance()).setQuery(input).build();
        Task<FindAutocompletePredictionsResponse> task = client.findAutocompletePredictions(request);
        FindAutocompletePredictionsResponse response = task.isSuccessful() ? task.getResult() : Tasks.await(task);
        ArrayList<Place> places = new ArrayList<>();
        for (AutocompletePrediction prediction : response.getAutocompletePredictions()) {
            places.add(new Place(prediction.getPlaceId(), prediction.getPrimaryText(null) + ", " + prediction.getSecondaryText(null)));
        }
        return places;
    }

    public static final class Builder {

        private String apiKey;

        public Builder apiKey(String apiKey) {
            this.apiKey = apiKey;
            return this;
        }

        public PlaceAPI build(Context context) {
            if (!Places.isInitialized()) {
                Places.initialize(context.getApplicationContext(), apiKey);
            }
            return new PlaceAPI(Places.createClient(context));
        }
    }
}
