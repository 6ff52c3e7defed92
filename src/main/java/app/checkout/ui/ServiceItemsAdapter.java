/*
 * Fills a RecyclerView with Service rows showing minimum charge, minimum order, name and ready
 * time. onCreateViewHolder inflates adapter_about_service_items into an AboutServiceItemsBinding
 * kept by the inner holder. onBindViewHolder writes four TextViews of that binding from the item
 * at the holder's adapter position, with both money values formatted by the object
 * DateUtils.getFormat("US") returns. As in PaymentItemsAdapter, addItem swaps the list and
 * redraws, while setItemList swaps it without any notify call.
 */
package app.checkout.ui;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mayasmexicanrestaurant.R;

import app.databinding.AboutServiceItemsBinding;
import app.storage.DateUtils;
import app.util.CommonUtils;
import app.schedule.data.model.Service;

import java.util.ArrayList;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceItemsAdapter extends RecyclerView.Adapter<ServiceItemsAdapter.ServiceItemViewHolder> {
    private Context context;
    /**
     * The caller's list object is kept, not copied, so outside changes to it appear only after a
     * notify call.
     */
    private ArrayList<Service> itemList;

    public ServiceItemsAdapter(Context context, ArrayList<Service> itemList) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(itemList, "itemList");
        this.context = context;
        this.itemList = itemList;
    }

    /**
     * Replaces the list instead of appending to it, then redraws all rows.
     */
    public final void addItem(ArrayList<Service> items) {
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

    public final ArrayList<Service> getItemList() {
        return this.itemList;
    }

    public final void setContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "<set-?>");
        this.context = context;
    }

    /**
     * Nothing is redrawn here; the caller must notify the adapter afterwards.
     */
    public final void setItemList(ArrayList<Service> itemList) {
        Intrinsics.checkNotNullParameter(itemList, "<set-?>");
        this.itemList = itemList;
    }

    public void onBindViewHolder(ServiceItemViewHolder serviceItemViewHolder, int position) {
        Intrinsics.checkNotNullParameter(serviceItemViewHolder, "holder");
        TextView minCharge = serviceItemViewHolder.getAdapterpaymentItemsBinding().minCharge;
        DateUtils dateUtils = DateUtils.INSTANCE;
        // The row is fetched again for each field instead of once into a local; all five reads in
        // a bind reach the same entry only while the list stays unchanged during the bind.
        minCharge.setText(String.valueOf(dateUtils.getFormat("US").format(this.itemList.get(serviceItemViewHolder.getAdapterPosition()).getMinCharges())));
        // Minimum order goes through the same getFormat("US") call as minimum charge, so both
        // columns share one number format.
        serviceItemViewHolder.getAdapterpaymentItemsBinding().minorder.setText(String.valueOf(dateUtils.getFormat("US").format(this.itemList.get(serviceItemViewHolder.getAdapterPosition()).getMinOrder())));
        serviceItemViewHolder.getAdapterpaymentItemsBinding().servicename.setText(this.itemList.get(serviceItemViewHolder.getAdapterPosition()).getName());
        String readyInMin = this.itemList.get(serviceItemViewHolder.getAdapterPosition()).getReadyInMin();
        // A null readyInMin is tested as "0". If that leads to the second branch, the null itself,
        // not "0", is passed to stringPlus.
        if (StringsKt.contains(readyInMin != null ? readyInMin : "0", "min", false)) {
            // A value that already holds "min", such as "15 min", is shown as is; the contains
            // test is case-sensitive because its last argument is false.
            serviceItemViewHolder.getAdapterpaymentItemsBinding().readyin.setText(this.itemList.get(serviceItemViewHolder.getAdapterPosition()).getReadyInMin());
            return;
        }
        TextView readyIn = serviceItemViewHolder.getAdapterpaymentItemsBinding().readyin;
        // Otherwise " min" is appended, so "15" shows as "15 min"; stringPlus turns a null
        // readyInMin into the text "null min".
        readyIn.setText(Intrinsics.stringPlus(this.itemList.get(serviceItemViewHolder.getAdapterPosition()).getReadyInMin(), " min"));
    }

    public ServiceItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The cast needs the layout to produce an AboutServiceItemsBinding, or a
        // ClassCastException is thrown.
        AboutServiceItemsBinding binding = (AboutServiceItemsBinding) CommonUtils.inflateBinding(viewGroup, "parent", R.layout.adapter_about_service_items, viewGroup, false, "inflate(\n            Lay\u2026, parent, false\n        )");
        return new ServiceItemViewHolder(binding);
    }

    /**
     * Being an inner class, each holder keeps a reference to its adapter.
     */
    public final class ServiceItemViewHolder extends RecyclerView.ViewHolder {
        private final AboutServiceItemsBinding adapterpaymentItemsBinding;

        public ServiceItemViewHolder(AboutServiceItemsBinding aboutServiceItemsBinding) {
            super(aboutServiceItemsBinding.getRoot());
            Intrinsics.checkNotNullParameter(ServiceItemsAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(aboutServiceItemsBinding, "adapterpaymentItemsBinding");
            this.adapterpaymentItemsBinding = aboutServiceItemsBinding;
        }

        public final AboutServiceItemsBinding getAdapterpaymentItemsBinding() {
            return this.adapterpaymentItemsBinding;
        }
    }
}
