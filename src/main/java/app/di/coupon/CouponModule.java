/*
 * Supplies the coupon screen's two adapters, each tied to the same activity.
 */
package app.di.coupon;

import com.draneria.module.coupon_module.AppliedCouponActivity;

import app.core.feature.coupon.adapter.CouponListAdapter;
import app.core.feature.coupon.adapter.DiscountListAdapter;

import java.util.ArrayList;

public final class CouponModule {

    public final CouponListAdapter provideCoupenListAdapter(AppliedCouponActivity fragment) {
        // Each adapter gets its own new empty list, so the two never share contents.
        return new CouponListAdapter(fragment, new ArrayList<>());
    }

    public final DiscountListAdapter provideDiscountListAdapter(AppliedCouponActivity fragment) {
        return new DiscountListAdapter(fragment, new ArrayList<>());
    }
}
