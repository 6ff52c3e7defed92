/*
 * Binds each AddOnItem of a list to one adapter_order_addon_items row, writing the add-on's name,
 * its options and their modifier texts into one text view. The adapter keeps the caller's list
 * itself rather than a copy. A change to that list shows only after the adapter is notified.
 */
package app.orderitems.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mayasmexicanrestaurant.R;

import app.core.main.order.model.AddOnItem;
import app.core.main.order.model.OrderAddOnOption;
import app.core.main.order.model.OrderModifier;
import app.databinding.AddonItemsBinding;
import app.util.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Lists the add-ons of one order line, one row per add-on with its chosen options.
 */
public final class AddOnAdapter extends RecyclerView.Adapter<AddOnAdapter.AddOnViewHolder> {
    /**
     * Read by index in onBindViewHolder, and its size is the row count. The constructor rejects
     * null, and nothing here reassigns it.
     */
    private List<AddOnItem> addOnItems;
    private Context context;

    public final class AddOnViewHolder extends RecyclerView.ViewHolder {
        private final AddonItemsBinding adapterOrderAddonItemsbinding;

        public AddOnViewHolder(AddonItemsBinding addonItemsBinding) {
            super(addonItemsBinding.getRoot());
            // Checks the enclosing adapter; a null binding fails on the next check, before the
            // holder keeps it.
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
        // "Salsa: Verde (Extra)": the add-on, then each chosen option with its modifiers
        AddOnItem addOn = this.addOnItems.get(position);
        // String.valueOf turns a null add-on name into the text "null" instead of throwing.
        StringBuilder text = new StringBuilder(String.valueOf(addOn.getName())).append(':');
        // With a null option list, the row shows only the name and colon, for example "Salsa:".
        if (addOn.getAddOnOptions() != null) {
            // Options are separated only by a space, so two options give "Salsa: Verde Roja".
            for (OrderAddOnOption option : addOn.getAddOnOptions()) {
                text.append(' ').append(option.getName());
                // Modifier 1 comes before modifier 2, and a null one is skipped. An option with
                // only modifier 2 "Extra" adds " Verde (Extra)".
                for (OrderModifier modifier : new OrderModifier[]{option.getAddOnOptionModifier1(), option.getAddOnOptionModifier2()}) {
                    if (modifier != null) text.append(" (").append(modifier.getText()).append(')');
                }
            }
        }
        addOnViewHolder.getAdapterOrderAddonItemsbinding().itemsName.setText(text.toString());
    }

    @Override
    public AddOnViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        AddonItemsBinding addonItemsBinding = (AddonItemsBinding)CommonUtils.inflateBinding(viewGroup, "parent", R.layout.adapter_order_addon_items, viewGroup, false, "inflate(\n            Lay\u2026don_items, parent, false)");
        return new AddOnViewHolder(addonItemsBinding);
    }
}
