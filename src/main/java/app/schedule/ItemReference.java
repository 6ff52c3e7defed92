/*
 * Holds one menu item as decoded, with up to six slot prices, quantity limits, tax flag, an
 * optional special offer and add-on groups. Each price pN goes with the portion that the item's
 * category (PriceFormatter) holds in its own slot pN.
 */
package app.schedule;

import app.core.main.menu.data.catalog.AddOnGroup;
import java.util.List;

/**
 * A menu item: prices per portion slot (p1 to p6), quantity limits, special offer and add-ons.
 */
public final class ItemReference {
    private Long id;
    private String name;
    private String image;
    /**
     * Both limits are boxed and null when not given, so check them before comparing with a
     * quantity.
     */
    private Long minQ;
    private Long maxQ;
    /**
     * Boxed, so it can be null, and unboxing a null flag in a condition throws
     * NullPointerException.
     */
    private Boolean isTaxFree;
    /**
     * Has no setter and is null when the item carries no offer.
     */
    private SpecialOffer specialOffer;
    /**
     * Primitive prices read as 0.0 when not given, so a zero may be an unused slot; for example
     * getP2 is the price of the portion in the category's getP2.
     */
    private double p1;
    private double p2;
    private double p3;
    private double p4;
    private double p5;
    private double p6;
    private List<AddOnGroup> addOnList;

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

    public String getImage() {
        return image;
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

    public Boolean isTaxFree() {
        return isTaxFree;
    }

    public void setTaxFree(Boolean taxFree) {
        this.isTaxFree = taxFree;
    }

    public SpecialOffer getSpecialOffer() {
        return specialOffer;
    }

    public double getP1() {
        return p1;
    }

    public void setP1(double p1) {
        this.p1 = p1;
    }

    public double getP2() {
        return p2;
    }

    public void setP2(double p2) {
        this.p2 = p2;
    }

    public double getP3() {
        return p3;
    }

    public void setP3(double p3) {
        this.p3 = p3;
    }

    public double getP4() {
        return p4;
    }

    public void setP4(double p4) {
        this.p4 = p4;
    }

    public double getP5() {
        return p5;
    }

    public void setP5(double p5) {
        this.p5 = p5;
    }

    public double getP6() {
        return p6;
    }

    public void setP6(double p6) {
        this.p6 = p6;
    }

    public List<AddOnGroup> getAddOnList() {
        return addOnList;
    }

    /**
     * All three amounts are boxed, have no setters and stay null when the decoder gives none.
     */
    public static final class SpecialOffer {
        private Double amt1;
        private Double amt2;
        private Double amt3;

        public Double getAmt1() {
            return amt1;
        }

        public Double getAmt2() {
            return amt2;
        }

        public Double getAmt3() {
            return amt3;
        }

    }
}
