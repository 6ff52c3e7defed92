package app.core.feature.coupon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar.cart.model.CartData;
import app.databinding.CouponBinding;
import app.restaurant.data.offers.model.Coupon;
import app.storage.DateUtils;

import java.util.ArrayList;
import java.util.Date;

import kotlin.text.StringsKt;

/**
 * Lists the coupons the user may apply, one adapter_coupen_items row each. A tap on a row hands its
 * coupon to the CouponListener; the coupon already in the cart is marked as applied.
 */
public final class CouponListAdapter extends RecyclerView.Adapter<CouponListAdapter.CouponViewHolder> {

    /**
     * Told which coupon row was tapped; message shows a short note on the screen.
     */
    public interface CouponListener {
        void onAppliedCoupon(Coupon coupon);

        void message(String s);
    }

    private final Context context;
    private ArrayList<Coupon> coupons;
    private CouponListener listener;
    private CartData cartData;

    /**
     * The list is held by reference and must not be null, since getItemCount reads its size.
     */
    public CouponListAdapter(@NonNull Context context, @NonNull ArrayList<Coupon> coupons) {
        this.context = context;
        this.coupons = coupons;
    }

    /**
     * The cart is read on each bind to mark the coupon it already holds.
     */
    public final void setListener(CouponListener listener, CartData cartData) {
        // Must be called before the first bind and before any tap, since isApplied reads cartData
        // and taps call the listener.
        this.listener = listener;
        this.cartData = cartData;
    }

    /**
     * Replaces the list reference rather than copying, then redraws every row.
     */
    public final void addItems(@NonNull ArrayList<Coupon> coupons) {
        this.coupons = coupons;
        notifyDataSetChanged();
    }

    public final Context getContext() {
        return context;
    }

    @NonNull
    @Override
    public CouponViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CouponViewHolder(CouponBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CouponViewHolder holder, int position) {
        Coupon coupon = coupons.get(holder.getAdapterPosition());
        CouponBinding binding = holder.getCouponBinding();
        binding.nameofcoopen.setText(coupon.getCouponCode());
        // Coupons given to this customer only are labelled; generic ones are open to everyone.
        if (StringsKt.equals(coupon.getCType(), "Generic", false)) {
            binding.spacific.setVisibility(View.GONE);
        } else {
            binding.spacific.setVisibility(View.VISIBLE);
            binding.spacific.setText("Specific");
        }
        // "%" discounts are fractions rounded to a whole percent as DiscountPresenter does; "$"
        // discounts are amounts.
        if (StringsKt.equals(coupon.getType(), "%", false)) {
            // The stored value is a fraction. 0.25 gives 100 - ceil(75.0) = 25. 0.125 gives 100 -
            // ceil(87.5) = 12, so a half percent is dropped.
            int percent = 100 - (int) Math.ceil((1.0 - coupon.getDiscount()) * 100.0);
            binding.persentoff.setText(percent + "% OFF");
        } else {
            // Any type other than "%" is shown as an amount in the "US" format.
            binding.persentoff.setText(DateUtils.INSTANCE.getFormat("US").format(coupon.getDiscount()) + " OFF");
        }
        // The minimum-order line appears only for a minimum above zero.
        if (coupon.getMinOrderAmt() > 0.0) {
            binding.abovemessage.setVisibility(View.VISIBLE);
            binding.abovemessage.setText("On orders above " + DateUtils.INSTANCE.getFormat("US").format(coupon.getMinOrderAmt()));
        } else {
            binding.abovemessage.setVisibility(View.GONE);
        }
        // When no date comes back from the expiry text, the validity line is hidden instead of
        // showing a blank date.
        Date expiry = DateUtils.INSTANCE.getDateFromString(coupon.getExpDate());
        if (expiry != null) {
            binding.discription.setVisibility(View.VISIBLE);
            binding.discription.setText("Valid till " + DateUtils.INSTANCE.getProperDayTime(expiry));
        } else {
            binding.discription.setVisibility(View.GONE);
        }
        binding.applied.setVisibility(isApplied(coupon) ? View.VISIBLE : View.GONE);
        binding.applied.setText("Applied");
        binding.parent.setOnClickListener(view -> {
            // The position is read at tap time. The listener must have been set through
            // setListener.
            listener.onAppliedCoupon(coupons.get(holder.getAdapterPosition()));
        });
    }

    /**
     * A generic coupon sits in the cart by its id, a customer's coupon by its customer coupon id.
     */
    private boolean isApplied(Coupon coupon) {
        // A generic coupon matches on its id and a customer coupon on its customer coupon id. A
        // null id in the cart never matches.
        return (cartData.getRestChainCouponId() != null && cartData.getRestChainCouponId().equals(coupon.getId()))
                || (cartData.getCustCouponId() != null && cartData.getCustCouponId().equals(coupon.getCustCouponId()));
    }

    @Override
    public int getItemCount() {
        return coupons.size();
    }

    public final class CouponViewHolder extends RecyclerView.ViewHolder {
        private final CouponBinding couponBinding;

        public CouponViewHolder(@NonNull CouponBinding couponBinding) {
            super(couponBinding.getRoot());
            this.couponBinding = couponBinding;
        }

        public final CouponBinding getCouponBinding() {
            return couponBinding;
        }
    }
}
