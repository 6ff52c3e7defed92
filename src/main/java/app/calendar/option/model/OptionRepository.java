/*
 * A mutable cart-line record; each accessor reads or writes one field directly. qty is a primitive
 * long starting at 0, and nothing here checks it against minQ or maxQ, which are boxed and may be
 * null. amt is stored as given and is not computed from unitPrice times qty plus the add-ons.
 */
package app.calendar.option.model;

import app.core.main.cart.model.item.ItemAddOn;
import java.util.ArrayList;

/**
 * One cart line: the item, its portion, quantity, price and chosen add-ons.
 */
public final class OptionRepository {
    private Long categoryId;
    private Long id;
    private String name;
    private Long portionId;
    /**
     * Primitive long, so a new line has qty 0 until setQty is called.
     */
    private long qty;
    private Long minQ;
    private Long maxQ;
    private boolean taxFree;
    /**
     * havespicialoffer and its amount have setters only; categoryId likewise has no getter here.
     */
    private boolean havespicialoffer;
    private double havespicialofferAmount;
    private String specialInstructions;
    /**
     * unitPrice and amt are primitive doubles and read 0.0 until set.
     */
    private double unitPrice;
    private double amt;
    /**
     * Starts empty; getItemAddOnList returns this list itself, so additions made through it change
     * the line.
     */
    private ArrayList<ItemAddOn> itemAddOnList = new ArrayList<>();

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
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

    public Long getPortionId() {
        return portionId;
    }

    public void setPortionId(Long portionId) {
        this.portionId = portionId;
    }

    public long getQty() {
        return qty;
    }

    public void setQty(long qty) {
        this.qty = qty;
    }

    public Long getMinQ() {
        return minQ;
    }

    public void setMinQ(Long minQ) {
        this.minQ = minQ;
    }

    public Long getMaxQ() {
        return maxQ;
    }

    public void setMaxQ(Long maxQ) {
        this.maxQ = maxQ;
    }

    public boolean isTaxFree() {
        return taxFree;
    }

    public void setTaxFree(boolean taxFree) {
        this.taxFree = taxFree;
    }

    public void setHavespicialoffer(boolean havespicialoffer) {
        this.havespicialoffer = havespicialoffer;
    }

    public void setHavespicialofferAmount(double havespicialofferAmount) {
        this.havespicialofferAmount = havespicialofferAmount;
    }

    public String getSpecialInstructions() {
        return specialInstructions;
    }

    public void setSpecialInstructions(String specialInstructions) {
        this.specialInstructions = specialInstructions;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
    }

    public double getAmt() {
        return amt;
    }

    public void setAmt(double amt) {
        this.amt = amt;
    }

    public ArrayList<ItemAddOn> getItemAddOnList() {
        return itemAddOnList;
    }

    /**
     * Keeps the caller's list by reference; passing null makes getItemAddOnList return null.
     */
    public void setItemAddOnList(ArrayList<ItemAddOn> itemAddOnList) {
        this.itemAddOnList = itemAddOnList;
    }
}
