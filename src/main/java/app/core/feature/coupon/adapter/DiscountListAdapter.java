/*
 * Discount rows reuse the coupon row layout through CouponBinding. The customer-specific label and
 * the applied badge are hidden, and this adapter never shows them. onBindViewHolder fills in the
 * name, the "OFF" text, an optional minimum-order line and the description. A tap passes the
 * discount at the holder's current position to the listener set by setListener. addItems replaces
 * the backing list and redraws every row.
 */
package app.core.feature.coupon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CouponBinding;
import app.restaurant.data.offers.model.Discount;
import app.storage.DateUtils;

import java.util.ArrayList;

import kotlin.text.StringsKt;

/**
 * Lists the restaurant discounts the cart may take, in the same adapter_coupen_items rows as the
 * coupons. A tap on a row hands its discount to the DiscountListener.
 */
public final class DiscountListAdapter extends RecyclerView.Adapter<DiscountListAdapter.DiscountViewHolder> {

    /**
     * Told which discount row was tapped.
     */
    public interface DiscountListener {
        /**
         * Called with the tapped discount; this adapter does not mark any discount as applied.
         */
        void onAppliedDiscount(Discount discount);
    }

    private final Context context;
    private ArrayList<Discount> discounts;
    /**
     * Must be set through setListener before any row is tapped, because the click handler calls it
     * without a null check.
     */
    private DiscountListener listener;

    public DiscountListAdapter(@NonNull Context context, @NonNull ArrayList<Discount> discounts) {
        this.context = context;
        this.discounts = discounts;
    }

    public final void setListener(DiscountListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the list reference rather than copying, then redraws every row.
     */
    public final void addItems(@NonNull ArrayList<Discount> discounts) {
        this.discounts = discounts;
        notifyDataSetChanged();
    }

    public final Context getContext() {
        return context;
    }

    @NonNull
    @Override
    public DiscountViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DiscountViewHolder(CouponBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DiscountViewHolder holder, int position) {
        Discount discount = discounts.get(holder.getAdapterPosition());
        CouponBinding binding = holder.getDiscountBinding();
        binding.nameofcoopen.setText(discount.getDiscountname());
        // Hidden on every bind, so these parts of the shared coupon layout never show for a
        // discount.
        binding.spacific.setVisibility(View.GONE);
        binding.applied.setVisibility(View.GONE);
        // "%" discounts are fractions rounded to a whole percent as DiscountPresenter does; "$"
        // discounts are amounts.
        if (StringsKt.equals(discount.getType(), "%", false)) {
            // The result equals the fraction as a whole percent, rounded down. For example, 0.25
            // gives 100 - ceil(75.0) = 25, and 0.125 gives 100 - ceil(87.5) = 12.
            int percent = 100 - (int) Math.ceil((1.0 - discount.getDisc()) * 100.0);
            binding.persentoff.setText(percent + "% OFF");
        } else {
            // Any type other than exactly "%", including null, is formatted as an amount with the
            // "US" format from DateUtils.
            binding.persentoff.setText(DateUtils.INSTANCE.getFormat("US").format(discount.getDisc()) + " OFF");
        }
        // A minimum of zero or less hides the line, so the line shows only for a positive minimum
        // amount.
        if (discount.getMinAmt() > 0.0) {
            binding.abovemessage.setVisibility(View.VISIBLE);
            binding.abovemessage.setText("On orders above " + DateUtils.INSTANCE.getFormat("US").format(discount.getMinAmt()));
        } else {
            binding.abovemessage.setVisibility(View.GONE);
        }
        binding.discription.setText(discount.getDescription());
        binding.parent.setOnClickListener(view -> {
            // The discount is read again at click time, using the holder's current position.
            listener.onAppliedDiscount(discounts.get(holder.getAdapterPosition()));
        });
    }

    @Override
    public int getItemCount() {
        return discounts.size();
    }

    public final class DiscountViewHolder extends RecyclerView.ViewHolder {
        private final CouponBinding discountBinding;

        public DiscountViewHolder(@NonNull CouponBinding discountBinding) {
            super(discountBinding.getRoot());
            this.discountBinding = discountBinding;
        }

        public final CouponBinding getDiscountBinding() {
            return discountBinding;
        }
    }
}
