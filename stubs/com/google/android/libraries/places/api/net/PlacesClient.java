// Stand-in for com.google.android.libraries.places.api.net.PlacesClient (the Places SDK, not
// served by any registry here). There is no Places server here, so every autocomplete query
// succeeds with an empty list of predictions.
package com.google.android.libraries.places.api.net;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;

import java.util.Collections;

public class PlacesClient {

    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(
            FindAutocompletePredictionsRequest request) {
        return Tasks.forResult(new FindAutocompletePredictionsResponse(
                Collections.<AutocompletePrediction>emptyList()));
    }
}
