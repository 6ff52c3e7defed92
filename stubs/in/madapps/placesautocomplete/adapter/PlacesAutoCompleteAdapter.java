// Stand-in for in.madapps.placesautocomplete.adapter.PlacesAutoCompleteAdapter (a
// place-autocomplete library that no registry serves): the drop-down list of an
// AutoCompleteTextView, filled with the PlaceAPI's suggestions for the typed text.
package in.madapps.placesautocomplete.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import in.madapps.placesautocomplete.PlaceAPI;
import in.madapps.placesautocomplete.model.Place;

import java.util.ArrayList;
import java.util.List;

public final class PlacesAutoCompleteAdapter extends ArrayAdapter<Place> {

    private final PlaceAPI placeAPI;
    private List<Place> results = new ArrayList<>();

    public PlacesAutoCompleteAdapter(Context context, PlaceAPI placeAPI) {
        super(context, android.R.layout.simple_dropdown_item_1line);
        this.placeAPI = placeAPI;
    }

    @Override
    public int getCount() {
        return results.size();
    }

    @Override
    public Place getItem(int position) {
        return results.get(position);
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                if (constraint != null) {
                    try {
                        List<Place> places = placeAPI.autocomplete(constraint.toString());
                        filterResults.values = places;
                        filterResults.count = places.size();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return filterResults;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults filterResults) {
                if (filterResults != null && filterResults.count > 0) {
                    results = (List<Place>) filterResults.values;
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }
        };
    }
}
