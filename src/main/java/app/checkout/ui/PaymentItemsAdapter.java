/*
 * Fills a RecyclerView with PaymentTypeItem rows that show only an icon. onCreateViewHolder
 * inflates adapter_about_payment_items into a PaymentItemBinding kept by the inner holder.
 * onBindViewHolder then loads the row's icon into that binding's paymentImage through
 * DateUtils.LoadImage. The list is replaced wholesale, either by addItem, which redraws every row,
 * or by setItemList, which leaves the redraw to the caller.
 */
package app.checkout.ui;

import android.content.Context;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.mayasmexicanrestaurant.R;

import app.databinding.PaymentItemBinding;
import app.storage.DateUtils;
import app.util.CommonUtils;
import app.schedule.data.model.PaymentTypeItem;

import java.util.ArrayList;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentItemsAdapter extends RecyclerView.Adapter<PaymentItemsAdapter.PaymentItemViewHolder> {
    private Context context;
    /**
     * The caller's list object is kept, not copied, so outside changes to it show up only after a
     * notify call.
     */
    private ArrayList<PaymentTypeItem> itemList;

    public PaymentItemsAdapter(Context context, ArrayList<PaymentTypeItem> itemList) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(itemList, "itemList");
        this.context = context;
        this.itemList = itemList;
    }

    /**
     * Replaces the whole list rather than appending to it, then notifyDataSetChanged rebinds every
     * visible row.
     */
    public final void addItem(ArrayList<PaymentTypeItem> items) {
        Intrinsics.checkNotNullParameter(items, "it");
        this.itemList = items;
        notifyDataSetChanged();
    }

    public final Context getContext() {
        return this.context;
    }

    public int getItemCount() {
        return this.itemList.size();
    }

    public final ArrayList<PaymentTypeItem> getItemList() {
        return this.itemList;
    }

    public final void setContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "<set-?>");
        this.context = context;
    }

    /**
     * No notify call follows, so rows keep showing old data until the caller refreshes the
     * adapter.
     */
    public final void setItemList(ArrayList<PaymentTypeItem> itemList) {
        Intrinsics.checkNotNullParameter(itemList, "<set-?>");
        this.itemList = itemList;
    }

    public void onBindViewHolder(PaymentItemViewHolder paymentItemViewHolder, int position) {
        Intrinsics.checkNotNullParameter(paymentItemViewHolder, "holder");
        // The row index comes from the holder's getAdapterPosition; the position parameter is not
        // used.
        String icon = this.itemList.get(paymentItemViewHolder.getAdapterPosition()).getIcon();
        // A null icon leaves paymentImage untouched, so a recycled holder keeps the image it last
        // showed.
        if (icon != null) {
            // Icons passing the "~/" test are loaded with the part after that marker (substringAfter).
            // Any other icon is loaded exactly as given.
            if (StringsKt.startsWith(icon, "~/", false)) {
                DateUtils dateUtils = DateUtils.INSTANCE;
                AppCompatImageView paymentImage = paymentItemViewHolder.getAdapterpaymentItemsBinding().paymentImage;
                Intrinsics.checkNotNullExpressionValue(paymentImage, "holder.adapterpaymentItemsBinding.paymentImage");
                // For example "~/img/card.png" is loaded as "img/card.png"; the third argument
                // would return the whole icon if the marker were absent, which the startsWith test
                // already rules out.
                dateUtils.LoadImage(paymentImage, StringsKt.substringAfter(icon, "~/", icon));
                // Returning here keeps the plain-icon load below from running a second time.
                return;
            }
            DateUtils dateUtils = DateUtils.INSTANCE;
            AppCompatImageView paymentImage = paymentItemViewHolder.getAdapterpaymentItemsBinding().paymentImage;
            Intrinsics.checkNotNullExpressionValue(paymentImage, "holder.adapterpaymentItemsBinding.paymentImage");
            dateUtils.LoadImage(paymentImage, icon);
        }
    }

    public PaymentItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The cast needs the layout to produce a PaymentItemBinding, or a ClassCastException is
        // thrown.
        PaymentItemBinding binding = (PaymentItemBinding) CommonUtils.inflateBinding(viewGroup, "parent", R.layout.adapter_about_payment_items, viewGroup, false, "inflate(\n            Lay\u2026, parent, false\n        )");
        return new PaymentItemViewHolder(binding);
    }

    /**
     * As an inner class, each holder keeps a reference to the adapter that created it.
     */
    public final class PaymentItemViewHolder extends RecyclerView.ViewHolder {
        private final PaymentItemBinding adapterpaymentItemsBinding;

        public PaymentItemViewHolder(PaymentItemBinding paymentItemBinding) {
            super(paymentItemBinding.getRoot());
            Intrinsics.checkNotNullParameter(PaymentItemsAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(paymentItemBinding, "adapterpaymentItemsBinding");
            this.adapterpaymentItemsBinding = paymentItemBinding;
        }

        public final PaymentItemBinding getAdapterpaymentItemsBinding() {
            return this.adapterpaymentItemsBinding;
        }
    }
}
