/*
 * Holds the coupon list as given: the getter returns that same list, so changes made through it
 * show here, and it is null until set.
 */
package com.ordering.app.core.model;

import app.restaurant.data.offers.model.Coupon;
import java.util.ArrayList;

/**
 * The user's coupons kept in the session.
 */
public final class ValidCoupon {
    private ArrayList<Coupon> validcoupon;

    public ArrayList<Coupon> getValidcoupon() {
        return validcoupon;
    }

    public void setValidcoupon(ArrayList<Coupon> validcoupon) {
        this.validcoupon = validcoupon;
    }
}
