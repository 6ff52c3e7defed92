/*
 * Holds only a payment type's id, null until set.
 */
package app.restaurant.data.offers.model;

public final class PaymentType {
    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
