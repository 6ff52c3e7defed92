/*
 * Holds values only: getters return the stored references, and setters replace them with no
 * copying or checks.
 */
package app.core.main.cart.model.item;

import app.calendar.option.model.AddOnOption;
import java.util.ArrayList;

/**
 * An add-on group of a cart line with the options chosen in it.
 */
public final class ItemAddOn {
    private Long itemAddOnId;
    private String name;
    /**
     * Starts as an empty list, so getAddOnOptions stays non-null unless setAddOnOptions is given
     * null.
     */
    private ArrayList<AddOnOption> addOnOptions = new ArrayList<>();

    public Long getItemAddOnId() {
        return itemAddOnId;
    }

    public void setItemAddOnId(Long itemAddOnId) {
        this.itemAddOnId = itemAddOnId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<AddOnOption> getAddOnOptions() {
        return addOnOptions;
    }

    public void setAddOnOptions(ArrayList<AddOnOption> addOnOptions) {
        this.addOnOptions = addOnOptions;
    }
}
