/*
 * A data holder for one add-on, with its identity, a default flag kept as text, its selection,
 * portion, quantity, prices and two optional modifier slots. No method combines unitPrice, qty or
 * the modifier factors, so amt is only what setAmt last stored.
 */
package app.calendar.option.model;

/**
 * A chosen add-on option of a cart line; amt is its price after the modifiers.
 */
public final class AddOnOption {
    private Long id;
    private String name;
    /**
     * Kept as a String, not a boolean.
     */
    private String dflt;
    /**
     * Boxed Boolean: null is a third state besides true and false, and unboxing it in a condition
     * throws NullPointerException.
     */
    private Boolean selected;
    private Long portionId;
    private Long qty;
    private Double unitPrice;
    /**
     * Primitive, so an unset amt reads 0.0 while an unset unitPrice reads null.
     */
    private double amt;
    /**
     * There are two fixed modifier slots, each possibly null; a third modifier has no place in
     * this class.
     */
    private OptionModifierInfo addOnOptionModifier1;
    private OptionModifierInfo addOnOptionModifier2;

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

    public String getDflt() {
        return dflt;
    }

    public void setDflt(String dflt) {
        this.dflt = dflt;
    }

    public Boolean getSelected() {
        return selected;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    public Long getPortionId() {
        return portionId;
    }

    public void setPortionId(Long portionId) {
        this.portionId = portionId;
    }

    public Long getQty() {
        return qty;
    }

    public void setQty(Long qty) {
        this.qty = qty;
    }

    public Double getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(Double unitPrice) {
        this.unitPrice = unitPrice;
    }

    public double getAmt() {
        return amt;
    }

    public void setAmt(double amt) {
        this.amt = amt;
    }

    public OptionModifierInfo getAddOnOptionModifier1() {
        return addOnOptionModifier1;
    }

    public void setAddOnOptionModifier1(OptionModifierInfo addOnOptionModifier1) {
        this.addOnOptionModifier1 = addOnOptionModifier1;
    }

    public OptionModifierInfo getAddOnOptionModifier2() {
        return addOnOptionModifier2;
    }

    public void setAddOnOptionModifier2(OptionModifierInfo addOnOptionModifier2) {
        this.addOnOptionModifier2 = addOnOptionModifier2;
    }
}
