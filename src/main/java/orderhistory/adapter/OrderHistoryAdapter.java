/*
 * Binds a list of OrderSummary items to order-history rows and opens OrderInfoActivity for a
 * tapped order. onCreateViewHolder inflates the row layout into an OrderHistoryItemsBinding held
 * by OrderHistoryViewHolder, and onBindViewHolder fills that binding with the order number,
 * formatted total, creation time, location name, a status block styled by the order status, the
 * order type and a payment label. addItems replaces the backing list and redraws every row; the
 * list is stored by reference, not copied. A click sends the tapped order to the detail screen as
 * a JSON string extra.
 */
package orderhistory.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.GsonBuilder;
import com.mayasmexicanrestaurant.R;
import com.draneria.module.order_info_module.OrderInfoActivity;

import app.util.CommonUtils;
import app.orders.model.OrderSummary;
import app.storage.DateUtils;
import app.databinding.OrderHistoryItemsBinding;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.text.StringsKt;

public final class OrderHistoryAdapter extends RecyclerView.Adapter<OrderHistoryAdapter.OrderHistoryViewHolder> {
    /**
     * Used both to resolve colours with ContextCompat.getColor and as the Intent source and
     * launcher when a row is clicked.
     */
    private Context context;
    /**
     * Must not be null, because getItemCount and every bind call into it directly; the adapter
     * reads whatever list it was last given by the constructor or addItems.
     */
    private List<OrderSummary> orderHistory;

    /**
     * Keeps the inflated row binding so each bind reaches the row's views directly without looking
     * them up again.
     */
    public final class OrderHistoryViewHolder extends RecyclerView.ViewHolder {
        private final OrderHistoryItemsBinding adapterOrderHistoryitemsBinding;

        public OrderHistoryViewHolder(OrderHistoryItemsBinding adapterOrderHistoryitemsBinding) {
            // The binding's root view becomes the item view that RecyclerView measures, recycles
            // and attaches the click listener to.
            super(adapterOrderHistoryitemsBinding.getRoot());
            this.adapterOrderHistoryitemsBinding = adapterOrderHistoryitemsBinding;
        }

        public final OrderHistoryItemsBinding getAdapterOrderHistoryitemsBinding() {
            return this.adapterOrderHistoryitemsBinding;
        }
    }

    /**
     * Stores both arguments as given; rows are created only once RecyclerView asks for them
     * through getItemCount.
     */
    public OrderHistoryAdapter(Context context, List<OrderSummary> orderHistory) {
        this.context = context;
        this.orderHistory = orderHistory;
    }

    /**
     * Swaps in the new list and calls notifyDataSetChanged, so every visible row is rebound; no
     * per-item change events are sent.
     */
    public final void addItems(ArrayList<OrderSummary> orderHistory) {
        this.orderHistory = orderHistory;
        notifyDataSetChanged();
    }

    public final Context getContext() {
        return this.context;
    }

    @Override
    public int getItemCount() {
        // The row count always follows the current list, so replacing it without notifying would
        // leave RecyclerView with a stale count.
        return this.orderHistory.size();
    }

    public final void setContext(Context context) {
        this.context = context;
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void onBindViewHolder(OrderHistoryViewHolder holder, int position) {
        // Every lookup in this method uses holder.getAdapterPosition() rather than the position
        // parameter.
        holder.getAdapterOrderHistoryitemsBinding().nameofretru.setText("Order#: " + this.orderHistory.get(holder.getAdapterPosition()).getOrderNumber());
        TextView orderamot = holder.getAdapterOrderHistoryitemsBinding().orderamot;
        DateUtils dateUtils = DateUtils.INSTANCE;
        // The total is formatted with the formatter DateUtils returns for "US", so its appearance
        // depends on that formatter, not on the device locale.
        orderamot.setText(dateUtils.getFormat("US").format(this.orderHistory.get(holder.getAdapterPosition()).getTotalAmt()));
        TextView creteon = holder.getAdapterOrderHistoryitemsBinding().creteon;
        // When getDateFromString returns null, the current time is shown instead of leaving the
        // field blank.
        Date dateFromString = dateUtils.getDateFromString(this.orderHistory.get(holder.getAdapterPosition()).getCreatedOn());
        if (dateFromString == null) {
            dateFromString = new Date();
        }
        creteon.setText(dateUtils.getProperDayTime(dateFromString));
        holder.getAdapterOrderHistoryitemsBinding().restroname.setText(this.orderHistory.get(holder.getAdapterPosition()).getLocationName());
        // All four status indicators are hidden first because rows are recycled; each case below
        // makes exactly one visible again, and a null or unknown status leaves all four hidden.
        holder.getAdapterOrderHistoryitemsBinding().orderConfirm.setVisibility(View.GONE);
        holder.getAdapterOrderHistoryitemsBinding().processing.setVisibility(View.GONE);
        holder.getAdapterOrderHistoryitemsBinding().delivered.setVisibility(View.GONE);
        holder.getAdapterOrderHistoryitemsBinding().canceled.setVisibility(View.GONE);
        String status = this.orderHistory.get(holder.getAdapterPosition()).getStatus();
        if (status != null) {
            // Each case sets the two markers, the connecting line, the text colours and the two
            // status labels as one set; statuses other than these four exact, case-sensitive
            // strings leave those views as they were last bound.
            switch (status) {
                case "Canceled":
                    // A canceled order shows a cancel marker at the bottom, red line and text, and
                    // the canceled indicator.
                    holder.getAdapterOrderHistoryitemsBinding().viewTop.setBackgroundResource(R.drawable.circle_mark_blue);
                    holder.getAdapterOrderHistoryitemsBinding().viewBotom.setBackgroundResource(R.drawable.circle_mark_cancel);
                    // viewLine takes a colour resource as its background, unlike the two marker
                    // views, which take drawables.
                    holder.getAdapterOrderHistoryitemsBinding().viewLine.setBackgroundResource(R.color.color_red);
                    holder.getAdapterOrderHistoryitemsBinding().orderstatus.setTextColor(ContextCompat.getColor(this.context, R.color.color_red));
                    holder.getAdapterOrderHistoryitemsBinding().orderstatus2.setTextColor(ContextCompat.getColor(this.context, R.color.color_red));
                    holder.getAdapterOrderHistoryitemsBinding().nameofretru.setTextColor(ContextCompat.getColor(this.context, R.color.color_red));
                    holder.getAdapterOrderHistoryitemsBinding().restroname.setTextColor(ContextCompat.getColor(this.context, R.color.color_red));
                    holder.getAdapterOrderHistoryitemsBinding().canceled.setVisibility(View.VISIBLE);
                    holder.getAdapterOrderHistoryitemsBinding().orderamot.setTextColor(ContextCompat.getColor(this.context, R.color.colorblue));
                    holder.getAdapterOrderHistoryitemsBinding().orderstatus.setText("Order Canceled");
                    holder.getAdapterOrderHistoryitemsBinding().orderstatus2.setText("Order has been canceled");
                    break;
                case "Confirmed":
                    // A confirmed order is presented as processing, with the processing indicator
                    // and blue styling.
                    holder.getAdapterOrderHistoryitemsBinding().viewTop.setBackgroundResource(R.drawable.circle_mark_yellow);
                    holder.getAdapterOrderHistoryitemsBinding().viewBotom.setBackgroundResource(R.drawable.circle_mark_blue);
                    holder.getAdapterOrderHistoryitemsBinding().viewLine.setBackgroundResource(R.color.colorblue);
                    holder.getAdapterOrderHistoryitemsBinding().orderstatus.setTextColor(ContextCompat.getColor(this.context, R.color.colorblue));
                    holder.getAdapterOrderHistoryitemsBinding().orderstatus2.setTextColor(ContextCompat.getColor(this.context, R.color.colorblue));
                    holder.getAdapterOrderHistoryitemsBinding().nameofretru.setTextColor(ContextCompat.getColor(this.context, R.color.colorblue));
                    holder.getAdapterOrderHistoryitemsBinding().restroname.setTextColor(ContextCompat.getColor(this.context, R.color.colorblue));
                    holder.getAdapterOrderHistoryitemsBinding().processing.setVisibility(View.VISIBLE);
                    holder.getAdapterOrderHistoryitemsBinding().orderamot.setTextColor(ContextCompat.getColor(this.context, R.color.colorYellow));
                    holder.getAdapterOrderHistoryitemsBinding().orderstatus.setText("Order Processing");
                    holder.getAdapterOrderHistoryitemsBinding().orderstatus2.setText("We are preparing your order");
                    break;
                case "Delivered":
                    // A delivered order gets green styling and the delivered indicator; its labels
                    // depend on the service type below.
                    holder.getAdapterOrderHistoryitemsBinding().viewTop.setBackgroundResource(R.drawable.circle_mark_blue);
                    holder.getAdapterOrderHistoryitemsBinding().viewBotom.setBackgroundResource(R.drawable.circle_mark__green);
                    holder.getAdapterOrderHistoryitemsBinding().viewLine.setBackgroundResource(R.color.color_green);
                    holder.getAdapterOrderHistoryitemsBinding().orderstatus.setTextColor(ContextCompat.getColor(this.context, R.color.color_green));
                    holder.getAdapterOrderHistoryitemsBinding().orderstatus2.setTextColor(ContextCompat.getColor(this.context, R.color.color_green));
                    holder.getAdapterOrderHistoryitemsBinding().nameofretru.setTextColor(ContextCompat.getColor(this.context, R.color.color_green));
                    holder.getAdapterOrderHistoryitemsBinding().restroname.setTextColor(ContextCompat.getColor(this.context, R.color.color_green));
                    holder.getAdapterOrderHistoryitemsBinding().delivered.setVisibility(View.VISIBLE);
                    holder.getAdapterOrderHistoryitemsBinding().orderamot.setTextColor(ContextCompat.getColor(this.context, R.color.colorblue));
                    // Curbside and Pickup read as picked up, Delivery and Dine In as delivered; a
                    // null or other service type keeps the labels from the row's previous bind.
                    String restService = this.orderHistory.get(holder.getAdapterPosition()).getRestService();
                    if (restService != null) {
                        switch (restService) {
                            case "Curbside":
                                holder.getAdapterOrderHistoryitemsBinding().orderstatus.setText("Order Picked-Up");
                                holder.getAdapterOrderHistoryitemsBinding().orderstatus2.setText("Order has been picked");
                                break;
                            case "Delivery":
                                holder.getAdapterOrderHistoryitemsBinding().orderstatus.setText("Order Delivered");
                                holder.getAdapterOrderHistoryitemsBinding().orderstatus2.setText("Order has been delivered");
                                break;
                            case "Dine In":
                                holder.getAdapterOrderHistoryitemsBinding().orderstatus.setText("Order Delivered");
                                holder.getAdapterOrderHistoryitemsBinding().orderstatus2.setText("Order has been delivered");
                                break;
                            case "Pickup":
                                holder.getAdapterOrderHistoryitemsBinding().orderstatus.setText("Order Picked-Up");
                                holder.getAdapterOrderHistoryitemsBinding().orderstatus2.setText("Order has been picked");
                                break;
                        }
                    }
                    break;
                case "Open":
                    // An open order is presented as just placed, with the order-confirm indicator
                    // and yellow styling.
                    holder.getAdapterOrderHistoryitemsBinding().viewTop.setBackgroundResource(R.drawable.circle_mark);
                    holder.getAdapterOrderHistoryitemsBinding().viewBotom.setBackgroundResource(R.drawable.circle_mark_yellow);
                    holder.getAdapterOrderHistoryitemsBinding().viewLine.setBackgroundResource(R.color.colorYellow);
                    holder.getAdapterOrderHistoryitemsBinding().orderstatus.setTextColor(ContextCompat.getColor(this.context, R.color.colorYellow));
                    holder.getAdapterOrderHistoryitemsBinding().orderstatus2.setTextColor(ContextCompat.getColor(this.context, R.color.colorYellow));
                    holder.getAdapterOrderHistoryitemsBinding().restroname.setTextColor(ContextCompat.getColor(this.context, R.color.colorYellow));
                    holder.getAdapterOrderHistoryitemsBinding().nameofretru.setTextColor(ContextCompat.getColor(this.context, R.color.colorYellow));
                    holder.getAdapterOrderHistoryitemsBinding().orderConfirm.setVisibility(View.VISIBLE);
                    holder.getAdapterOrderHistoryitemsBinding().orderamot.setTextColor(ContextCompat.getColor(this.context, R.color.colorPrimary));
                    holder.getAdapterOrderHistoryitemsBinding().orderstatus.setText("Order Placed");
                    holder.getAdapterOrderHistoryitemsBinding().orderstatus2.setText("We have received your order");
                    break;
            }
        }
        // A null service type is shown as the text "null", since string concatenation does not
        // skip nulls.
        holder.getAdapterOrderHistoryitemsBinding().ordertype.setText("Order Type : " + this.orderHistory.get(holder.getAdapterPosition()).getRestService());
        // The payment type is matched case-sensitively on the prefix "CC"; every other value gets
        // the online label.
        if (StringsKt.startsWith(this.orderHistory.get(holder.getAdapterPosition()).getPaymentType(), "CC", false)) {
            holder.getAdapterOrderHistoryitemsBinding().payment.setText("Payment - Cash Payment");
        } else {
            holder.getAdapterOrderHistoryitemsBinding().payment.setText("Payment - Online");
        }
        // A new listener replaces the old one on each bind, and it reads the position at click
        // time so it follows the row if it moves.
        holder.itemView.setOnClickListener(v -> {
            GsonBuilder builder = new GsonBuilder();
            // serializeNulls writes null fields as explicit JSON nulls, so every OrderSummary
            // field appears in the JSON the detail screen receives.
            builder.serializeNulls();
            int clickedPosition = holder.getAdapterPosition();
            // NO_POSITION means the row has been removed or is waiting for a layout pass, so the
            // click is ignored instead of indexing the list with -1.
            if (clickedPosition == RecyclerView.NO_POSITION) {
                return;
            }
            String json = builder.create().toJson(OrderHistoryAdapter.this.orderHistory.get(clickedPosition));
            Intent intent = new Intent(OrderHistoryAdapter.this.getContext(), OrderInfoActivity.class);
            // The detail screen receives the order only as this JSON string under the "data" key.
            intent.putExtra("data", json);
            OrderHistoryAdapter.this.getContext().startActivity(intent);
        });
    }

    @Override
    public OrderHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row layout is inflated with attachToRoot false, leaving RecyclerView to attach the
        // view itself; the result is cast to the row binding type.
        OrderHistoryItemsBinding binding = (OrderHistoryItemsBinding) CommonUtils.inflateBinding(parent, "parent", R.layout.adapter_order_history_items, parent, false,
                "inflate(\n            Lay…ory_items, parent, false)");
        return new OrderHistoryViewHolder(binding);
    }
}
