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

import m.b0.i_2;
import m.u.c.m_2;

public final class PaymentItemsAdapter extends RecyclerView.Adapter<PaymentItemsAdapter.PaymentItemViewHolder> {
    private Context context;
    private ArrayList<PaymentTypeItem> itemList;

    public PaymentItemsAdapter(Context context, ArrayList<PaymentTypeItem> itemList) {
        super();
        m_2.e(context, "context");
        m_2.e(itemList, "itemList");
        this.context = context;
        this.itemList = itemList;
    }

    /**
     * Replaces the whole list rather than appending, despite the name, and redraws every row.
     */
    public final void addItem(ArrayList<PaymentTypeItem> items) {
        m_2.e(items, "it");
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
        m_2.e(context, "<set-?>");
        this.context = context;
    }

    /**
     * Unlike addItem, this swaps the list without a notify call, so rows already shown stay as
     * they were until the adapter is next notified.
     */
    public final void setItemList(ArrayList<PaymentTypeItem> itemList) {
        m_2.e(itemList, "<set-?>");
        this.itemList = itemList;
    }

    /**
     * The row is read at the holder's adapter position, not the position argument. A null icon
     * loads nothing and leaves the image view as it was.
     */
    public void onBindViewHolder(PaymentItemViewHolder paymentItemViewHolder, int position) {
        m_2.e(paymentItemViewHolder, "holder");
        String icon = this.itemList.get(paymentItemViewHolder.getAdapterPosition()).getIcon();
        if (icon != null) {
            // Icons passing the "~/" test are loaded after i_2.J is applied with the same marker.
            // Any other icon is loaded exactly as given.
            if (i_2.H(icon, "~/", false, 2)) {
                DateUtils dateUtils = DateUtils.INSTANCE;
                AppCompatImageView paymentImage = paymentItemViewHolder.getAdapterpaymentItemsBinding().paymentImage;
                m_2.d(paymentImage, "holder.adapterpaymentItemsBinding.paymentImage");
                dateUtils.LoadImage(paymentImage, i_2.J(icon, "~/", null, 2));
                return;
            }
            DateUtils dateUtils = DateUtils.INSTANCE;
            AppCompatImageView paymentImage = paymentItemViewHolder.getAdapterpaymentItemsBinding().paymentImage;
            m_2.d(paymentImage, "holder.adapterpaymentItemsBinding.paymentImage");
            dateUtils.LoadImage(paymentImage, icon);
        }
    }

    public PaymentItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        PaymentItemBinding binding = (PaymentItemBinding) CommonUtils.inflateBinding(viewGroup, "parent", R.layout.adapter_about_payment_items, viewGroup, false, "inflate(\n            Lay\u2026, parent, false\n        )");
        return new PaymentItemViewHolder(binding);
    }

    /**
     * Keeps the inflated binding so each bind reuses the same views.
     */
    public final class PaymentItemViewHolder extends RecyclerView.ViewHolder {
        private final PaymentItemBinding adapterpaymentItemsBinding;

        public PaymentItemViewHolder(PaymentItemBinding paymentItemBinding) {
            super(paymentItemBinding.getRoot());
            m_2.e(PaymentItemsAdapter.this, "this$0");
            m_2.e(paymentItemBinding, "adapterpaymentItemsBinding");
            this.adapterpaymentItemsBinding = paymentItemBinding;
        }

        public final PaymentItemBinding getAdapterpaymentItemsBinding() {
            return this.adapterpaymentItemsBinding;
        }
    }
}
