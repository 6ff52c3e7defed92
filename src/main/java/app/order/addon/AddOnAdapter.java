/*
 * Shows a list of add-on options as RecyclerView rows, one row per entry in the list held by the
 * adapter. Each bind builds a bullet label from the option's name and up to two modifier labels,
 * then fills or clears the price field from the option's amount. Rows are inflated once per holder
 * in onCreateViewHolder and refilled on reuse in onBindViewHolder, so every bind must set both
 * text fields.
 */
package app.order.addon;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mayasmexicanrestaurant.R;

import app.databinding.AddonOptionItemBinding;
import app.calendar.option.model.AddOnOption;
import app.calendar.option.model.OptionModifierInfo;
import app.storage.DateUtils;
import app.util.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AddOnAdapter extends RecyclerView.Adapter<AddOnAdapter.AddOnViewHolder> {
    /**
     * This is the list the adapter reads from, held by reference. Its size is the row count, and
     * each bind reads the entry at the holder's position.
     */
    private List<AddOnOption> addOnOptions;
    private Context context;

    public final class AddOnViewHolder extends RecyclerView.ViewHolder {
        private final AddonOptionItemBinding adapterOrderAddonoptionItemsbinding;

        public AddOnViewHolder(AddonOptionItemBinding addonOptionItemBinding) {
            super(addonOptionItemBinding.getRoot());
            Intrinsics.checkNotNullParameter(AddOnAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(addonOptionItemBinding, "adapterOrderAddonoptionItemsbinding");
            this.adapterOrderAddonoptionItemsbinding = addonOptionItemBinding;
        }

        public final AddonOptionItemBinding getAdapterOrderAddonoptionItemsbinding() {
            return this.adapterOrderAddonoptionItemsbinding;
        }
    }

    public AddOnAdapter(Context context, List<AddOnOption> list) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(list, "addOnOptions");
        this.context = context;
        this.addOnOptions = list;
    }

    public final List<AddOnOption> getAddOnOptions() {
        return this.addOnOptions;
    }

    public final Context getContext() {
        return this.context;
    }

    @Override
    public int getItemCount() {
        return this.addOnOptions.size();
    }

    /**
     * This swaps only the list reference. Rows already on screen keep their text until
     * RecyclerView binds them again.
     */
    public final void setAddOnOptions(List<AddOnOption> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.addOnOptions = list;
    }

    public final void setContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "<set-?>");
        this.context = context;
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void onBindViewHolder(AddOnViewHolder addOnViewHolder, int position) {
        Intrinsics.checkNotNullParameter(addOnViewHolder, "holder");
        StringBuilder builder = new StringBuilder();
        // The option is looked up by the holder's adapter position, not by the position argument.
        // For example, the name "Salsa" with modifier labels "Hot" and "Large" gives "• Salsa
        // (Hot) (Large)".
        builder.append(Intrinsics.stringPlus("• ", this.addOnOptions.get(addOnViewHolder.getAdapterPosition()).getName()));
        OptionModifierInfo addOnOptionModifier1 = this.addOnOptions.get(addOnViewHolder.getAdapterPosition()).getAddOnOptionModifier1();
        // A null modifier adds nothing, so an option with no modifiers shows just the bullet and
        // its name.
        if (addOnOptionModifier1 != null) {
            builder.append(CommonUtils.newBuilderString(" (").append((Object)addOnOptionModifier1.getLabel()).append(')').toString());
        }

        OptionModifierInfo addOnOptionModifier2 = this.addOnOptions.get(addOnViewHolder.getAdapterPosition()).getAddOnOptionModifier2();
        if (addOnOptionModifier2 != null) {
            builder.append(CommonUtils.newBuilderString(" (").append((Object)addOnOptionModifier2.getLabel()).append(')').toString());
        }

        addOnViewHolder.getAdapterOrderAddonoptionItemsbinding().itemsName.setText(builder.toString());

        // The price is only shown for add-ons that cost extra
        if (this.addOnOptions.get(addOnViewHolder.getAdapterPosition()).getAmt() > 0.0) {
            // The amount is turned into a string and parsed back to a double, then formatted by
            // the "US" format from DateUtils.
            double amt = Double.parseDouble(String.valueOf(this.addOnOptions.get(addOnViewHolder.getAdapterPosition()).getAmt()));
            if (amt > 0.0) {
                addOnViewHolder.getAdapterOrderAddonoptionItemsbinding().actualprice.setText(DateUtils.INSTANCE.getFormat("US").format(amt));
            }
        } else {
            // A zero or negative amount clears the field, so a recycled row never keeps the price
            // of the option it showed before.
            addOnViewHolder.getAdapterOrderAddonoptionItemsbinding().actualprice.setText("");
        }
    }

    @Override
    public AddOnViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // This inflates the add-on row layout without attaching it to the parent, because
        // RecyclerView adds the row view itself. The result is then cast to the binding type.
        AddonOptionItemBinding addonOptionItemBinding = (AddonOptionItemBinding)CommonUtils.inflateBinding(viewGroup, "parent", R.layout.adapter_order_addonoption_items, viewGroup, false,  "inflate(\n            Lay\u2026ion_items, parent, false)");
        return new AddOnViewHolder(addonOptionItemBinding);
    }
}
