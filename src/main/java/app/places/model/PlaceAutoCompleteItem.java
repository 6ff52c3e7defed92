package app.places.model;

/**
 * One place suggested while the user types an address: its id and its two lines of text.
 */
public final class PlaceAutoCompleteItem {

    /**
     * All three values are set once in the constructor and never change. Any of them may be null.
     */
    private final String placeId;
    private final CharSequence primaryText;
    private final CharSequence secondaryText;

    public PlaceAutoCompleteItem(String placeId, CharSequence primaryText, CharSequence secondaryText) {
        this.placeId = placeId;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    public String getPlaceId() {
        return placeId;
    }

    public CharSequence getPrimaryText() {
        return primaryText;
    }

    public CharSequence getSecondaryText() {
        return secondaryText;
    }
}
