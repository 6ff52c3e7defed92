/*
 * Supplies the order-history adapter, starting with an empty list and bound to the given activity.
 */
package app.di.orderhistory;

import com.draneria.module.order_history.OrderHistoryActivity;

import orderhistory.adapter.OrderHistoryAdapter;

import java.util.ArrayList;

public final class OrderHistoryModule {

    public final OrderHistoryAdapter provideCoupenListAdapter(OrderHistoryActivity fragment) {
        return new OrderHistoryAdapter(fragment, new ArrayList<>());
    }

}
