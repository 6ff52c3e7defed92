/*
 * Wraps the cart that goes into OrderEnvelope.data; a plain holder with one getter and one setter.
 */
package app.config.network;

import app.calendar.cart.model.CartData;

public final class OrderPayload {
    private CartData mOrderData;

    public CartData getMOrderData() {
        return mOrderData;
    }

    public void setMOrderData(CartData mOrderData) {
        this.mOrderData = mOrderData;
    }
}
