/*
 * Holds a restaurant chain's name, phone and its list of locations, with no logic beyond getters
 * and setters.
 */
package app.restaurant.model;

import java.util.List;

/**
 * Decoded data of getChainDetail: the chain and its locations.
 */
public final class RegionData {
    private String name;
    private String tel;
    /**
     * There is no setter, so only the decoder fills this list, and it stays null until then.
     */
    private List<Restaurant> locationList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public List<Restaurant> getLocationList() {
        return locationList;
    }

}
