// Stand-in for com.google.android.libraries.places.api.model.Place (the Places SDK, not served by
// any registry here): a listed place of the Places stand-in, with its street line as name, its
// full address, its address parts and its position.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

import java.util.Arrays;

public final class Place {

    public enum Field {
        ID, NAME, ADDRESS, ADDRESS_COMPONENTS, LAT_LNG
    }

    private final String id;
    private final String name;
    private final String country;
    private final AddressComponents addressComponents;
    private final LatLng latLng;

    public Place(String id, String street, String city, String state, String zip, String country, double lat, double lng) {
        this.id = id;
        this.name = street;
        this.country = country;
        this.addressComponents = new AddressComponents(Arrays.asList(new AddressComponent(city, "locality"),
                new AddressComponent(state, "administrative_area_level_1"), new AddressComponent(zip, "postal_code"),
                new AddressComponent(country, "country")));
        this.latLng = new LatLng(lat, lng);
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        StringBuilder address = new StringBuilder(name);
        for (AddressComponent component : addressComponents.asList()) {
            address.append(", ").append(component.getName());
        }
        return address.toString();
    }

    public AddressComponents getAddressComponents() {
        return addressComponents;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    /** The country code the place lies in, used by the stand-in's country filter. */
    public String getCountry() {
        return country;
    }
}
