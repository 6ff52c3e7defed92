// Stand-in for in.madapps.placesautocomplete.model.Place (a place-autocomplete library that no
// registry serves): one suggested place, its id and the text shown for it.
package in.madapps.placesautocomplete.model;

public final class Place {

    private final String id;
    private final String description;

    public Place(String id, String description) {
        this.id = id;
        this.description = description;
    }

    public String getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        return description;
    }
}
