/*
 * Shows address autocomplete predictions from the Places SDK in a RecyclerView and reports the row
 * the user taps. Filtering a query through getFilter runs PlaceFilter.performFiltering on the
 * filter's worker thread. That method calls getAutoComplete, which blocks on the Places request
 * and turns each prediction into a PlaceAutoCompleteItem. publishResults then swaps those items
 * into mResultList and posts a refresh. onBindViewHolder binds each row's primary and secondary
 * text and its click handler. A PlaceSelectListener must be registered before any row is tapped.
 */
package app.places.search

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient
import com.mayasmexicanrestaurant.R
import app.databinding.AdapterPlacesViewBinding
import app.places.model.PlaceAutoCompleteItem
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

class PlaceAutoCompleteAdapter(var placesClient: PlacesClient) :
    RecyclerView.Adapter<PlaceAutoCompleteAdapter.PlaceViewHolder>(), Filterable {
    /**
     * Set by setOnSelectSearchedPlaceListener. Because it is lateinit, a row click before that
     * call throws instead of being ignored.
     */
    private lateinit var placeListener: PlaceSelectListener
    /**
     * Rows currently shown. PlaceFilter.publishResults replaces it wholesale, and getItemCount and
     * onBindViewHolder read it.
     */
    private var mResultList = ArrayList<PlaceAutoCompleteItem>()


    /**
     * Blocks the calling thread for up to the await timeout, so it must run off the main thread,
     * as it does when PlaceFilter calls it. Returns an empty list on failure, timeout,
     * interruption or no matches.
     */
    fun getAutoComplete(constraint: CharSequence): List<PlaceAutoCompleteItem> {

        // Each call creates a new session token, so every query is its own autocomplete session.
        val token = AutocompleteSessionToken.newInstance()
        // Limits predictions to addresses in the country returned by getCountry.
        val request = FindAutocompletePredictionsRequest.builder()
            .setTypeFilter(TypeFilter.ADDRESS)
            .setCountry(getCountry())
            .setSessionToken(token)
            .setQuery(constraint.toString())
            .build()
        // Filled only from a successful result below. It stays empty if the request fails or yields
        // no predictions.
        val list = ArrayList<PlaceAutoCompleteItem>()
        val predictions = placesClient.findAutocompletePredictions(request)
        // Wait up to 60 seconds for the prediction request to finish
        try {
            Tasks.await(predictions, 60L, TimeUnit.SECONDS)
        } catch (e: ExecutionException) {
            e.printStackTrace()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        } catch (e: TimeoutException) {
            e.printStackTrace()
        }
        // After a timeout or interruption the task can still be pending, so isSuccessful is false
        // and nothing is added.
        if (predictions.isSuccessful) {
            val response: FindAutocompletePredictionsResponse = predictions.result!!
            val size = response.autocompletePredictions.size
            if (size > 0) {
                for (i in 0 until size) {
                    // Keeps the response order: three predictions give three items at the same
                    // indices.
                    list.add(
                        PlaceAutoCompleteItem(
                            response.autocompletePredictions[i].placeId,
                            response.autocompletePredictions[i].getPrimaryText(null),
                            response.autocompletePredictions[i].getSecondaryText(null)
                        )
                    )
                }
            }
        }

        // The listeners also ended in an unidentified Play-services call on the finished task; no
        // served Tasks method matches it (see README), so it is left out.
        predictions.addOnFailureListener {
        }

        return list
    }


    override fun getFilter(): Filter {
        return PlaceFilter(this)
    }


    override fun getItemCount(): Int {
        return mResultList.size
    }


    fun setOnSelectSearchedPlaceListener(placeListener: PlaceSelectListener) {
        this.placeListener = placeListener
    }


    override fun onBindViewHolder(holder: PlaceViewHolder, position: Int) {
        holder.adapterplacesview.textViewPlaceName.setText(
            mResultList[holder.adapterPosition].primaryText
        )
        holder.adapterplacesview.textViewPlaceDesc.setText(
            mResultList[holder.adapterPosition].secondaryText
        )
        holder.adapterplacesview.llPlace.setOnClickListener {
            val clickedPosition = holder.adapterPosition
            // adapterPosition is NO_POSITION when the holder is detached or its item was removed.
            // The list may also have been swapped since binding, so both checks guard the lookup.
            if (clickedPosition != RecyclerView.NO_POSITION && clickedPosition < mResultList.size) {
                placeListener.onSelectSearchedPlace(
                    mResultList[clickedPosition]
                )
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, position: Int): PlaceViewHolder {
        val binding: AdapterPlacesViewBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.adapter_places_view, parent, false)
        return PlaceViewHolder(binding)
    }

    inner class PlaceViewHolder(val adapterplacesview: AdapterPlacesViewBinding) :
        RecyclerView.ViewHolder(adapterplacesview.root) {


    }


    inner class PlaceFilter(var adapter: PlaceAutoCompleteAdapter) : Filter() {

        private var filteredList: List<PlaceAutoCompleteItem> = ArrayList()

        /**
         * Runs on the Filter worker thread. A null constraint returns results with count 0 and no
         * values.
         */
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val results = FilterResults()
            if (constraint == null) {
                return results

            }
            filteredList = getAutoComplete(constraint)
            results.values = filteredList
            results.count = filteredList.size
            return results
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // Assigns a new list rather than clearing the old one, then fills it from the results.
            adapter.mResultList = ArrayList()
            results?.let {
                @Suppress("UNCHECKED_CAST")
                adapter.mResultList.addAll(results.values as Collection<PlaceAutoCompleteItem>)
                // The refresh is posted to the main looper so it runs on the UI thread.
                val runnable = Runnable { adapter.notifyDataSetChanged() }
                Handler(Looper.getMainLooper()).post(runnable)
            }
        }
    }

    /**
     * Fixed country code that getAutoComplete uses to restrict predictions.
     */
    fun getCountry(): String {
        return "US"

    }

    /**
     * Receives the item of the tapped row from the click handler in onBindViewHolder.
     */
    interface PlaceSelectListener {
        fun onSelectSearchedPlace(placeAutoCompleteItem: PlaceAutoCompleteItem)
    }
}
