/*
 * One item line of an order as getOrderInfo returns it. It carries ids, name, portion, a quantity
 * as text, a boxed unit price, special instructions and its add-ons as a list of AddOnItem, all
 * through plain accessors.
 */
package app.core.main.order.model;

import java.util.List;

/**
 * One item line of an order as returned by getOrderInfo.
 */
public final class OrderItem {
    private Long catId;
    private Long id;
    private String name;
    private String portionId;
    /**
     * The quantity is text, so callers must parse it before doing arithmetic, and non-numeric text
     * will fail at that point.
     */
    private String qty;
    /**
     * Boxed, so a missing price reads as null rather than 0.
     */
    private Double price;
    private String specialInstructions;
    /**
     * Null until setItemAddOnList is called.
     */
    private List<AddOnItem> itemAddOnList;

    public Long getCatId() {
        return catId;
    }

    public void setCatId(Long catId) {
        this.catId = catId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPortionId() {
        return portionId;
    }

    public void setPortionId(String portionId) {
        this.portionId = portionId;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public Double getPrice() {
        return price;
    }

    public String getSpecialInstructions() {
        return specialInstructions;
    }

    public void setSpecialInstructions(String specialInstructions) {
        this.specialInstructions = specialInstructions;
    }

    public List<AddOnItem> getItemAddOnList() {
        return itemAddOnList;
    }

    public void setItemAddOnList(List<AddOnItem> itemAddOnList) {
        this.itemAddOnList = itemAddOnList;
    }
}
