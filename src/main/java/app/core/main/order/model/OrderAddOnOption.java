/*
 * One chosen add-on option of an order: an id, a name, a portion id, a quantity and two modifier
 * slots. All are reached through plain accessors, and name is read-only here.
 */
package app.core.main.order.model;

public final class OrderAddOnOption {
    private Long id;
    private String name;
    /**
     * Kept as a String, unlike the Long id of the option itself.
     */
    private String portionId;
    /**
     * A boxed Long, so an unset quantity reads as null, not zero, and unboxing it then throws a
     * NullPointerException.
     */
    private Long qty;
    private OrderModifier addOnOptionModifier1;
    private OrderModifier addOnOptionModifier2;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPortionId() {
        return portionId;
    }

    public void setPortionId(String portionId) {
        this.portionId = portionId;
    }

    public Long getQty() {
        return qty;
    }

    public void setQty(Long qty) {
        this.qty = qty;
    }

    public OrderModifier getAddOnOptionModifier1() {
        return addOnOptionModifier1;
    }

    public void setAddOnOptionModifier1(OrderModifier addOnOptionModifier1) {
        this.addOnOptionModifier1 = addOnOptionModifier1;
    }

    public OrderModifier getAddOnOptionModifier2() {
        return addOnOptionModifier2;
    }

    public void setAddOnOptionModifier2(OrderModifier addOnOptionModifier2) {
        this.addOnOptionModifier2 = addOnOptionModifier2;
    }

    public String getName() {
        return name;
    }
}
