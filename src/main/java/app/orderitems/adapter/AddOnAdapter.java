package app.orderitems.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mayasmexicanrestaurant.R;

import app.core.main.order.model.AddOnItem;
import app.databinding.AddonItemsBinding;
import app.util.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Lists the add-ons of one order line. An order add-on carries only its id and option references,
 * so the id is what the row shows.
 */
public final class AddOnAdapter extends RecyclerView.Adapter<AddOnAdapter.AddOnViewHolder> {
    private List<AddOnItem> addOnItems;
    private Context context;

    public final class AddOnViewHolder extends RecyclerView.ViewHolder {
        private final AddonItemsBinding adapterOrderAddonItemsbinding;

        public AddOnViewHolder(AddonItemsBinding addonItemsBinding) {
            super(addonItemsBinding.getRoot());
            Intrinsics.checkNotNullParameter(AddOnAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(addonItemsBinding, "adapterOrderAddonItemsbinding");
            this.adapterOrderAddonItemsbinding = addonItemsBinding;
        }

        public final AddonItemsBinding getAdapterOrderAddonItemsbinding() {
            return this.adapterOrderAddonItemsbinding;
        }
    }

    public AddOnAdapter(Context context, List<AddOnItem> list) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(list, "addOnItems");
        this.context = context;
        this.addOnItems = list;
    }

    @Override
    public int getItemCount() {
        return this.addOnItems.size();
    }

    @Override
    public void onBindViewHolder(AddOnViewHolder addOnViewHolder, int position) {
        Intrinsics.checkNotNullParameter(addOnViewHolder, "holder");
        addOnViewHolder.getAdapterOrderAddonItemsbinding().itemsName.setText(String.valueOf(this.addOnItems.get(position).getItemAddOnId()));
    }

    @Override
    public AddOnViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        AddonItemsBinding addonItemsBinding = (AddonItemsBinding)CommonUtils.inflateBinding(viewGroup, "parent", R.layout.adapter_order_addon_items, viewGroup, false, "inflate(\n            Lay\u2026don_items, parent, false)");
        return new AddOnViewHolder(addonItemsBinding);
    }
}
