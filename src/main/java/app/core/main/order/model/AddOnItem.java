/*
 * An order add-on group: the id and the option list have getters and setters, name is read-only
 * here, and the option list is null until it is set.
 */
package app.core.main.order.model;

import java.util.List;

public final class AddOnItem {
    private Long itemAddOnId;
    private String name;
    private List<OrderAddOnOption> addOnOptions;

    public Long getItemAddOnId() {
        return itemAddOnId;
    }

    public void setItemAddOnId(Long itemAddOnId) {
        this.itemAddOnId = itemAddOnId;
    }

    public List<OrderAddOnOption> getAddOnOptions() {
        return addOnOptions;
    }

    public void setAddOnOptions(List<OrderAddOnOption> addOnOptions) {
        this.addOnOptions = addOnOptions;
    }

    public String getName() {
        return name;
    }
}
