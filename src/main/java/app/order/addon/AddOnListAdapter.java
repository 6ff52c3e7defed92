/*
 * Shows the add-on groups of the product sheet as nested lists: each group row holds an
 * OptionsAdapter of check boxes, and a ticked option whose group has modifiers holds a
 * ModifiersAdapter of radio rows. Every tick and modifier choice goes to OptionHandler, with the
 * product binding, the OptionRepository line and the current portion name. The handler records and
 * prices the choice, and the adapter only rebinds rows to reflect it. The checked state is always
 * read back from the line through OptionHandler.getChosen, not kept in the adapters.
 */
package app.order.addon;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.calendar.option.model.AddOnOption;
import app.calendar.option.model.OptionModifierInfo;
import app.calendar.option.model.OptionRepository;
import app.core.main.menu.data.catalog.AddOnGroup;
import app.core.main.menu.data.catalog.AddOnOptionItem;
import app.databinding.AddOnItemsBinding;
import app.databinding.AddOnListBinding;
import app.databinding.ProductBinding;
import app.databinding.RadioItemBindingBase;
import app.storage.DateUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Ref;

/**
 * The add-on groups of the product sheet (adapter_add_on_items), each listing its options as
 * check boxes (adapter_add_on_list). A ticked option of a group with modifiers shows them as
 * radio rows (adapter_modifier_list_radio). Choices go to OptionHandler, which prices them.
 */
public final class AddOnListAdapter extends RecyclerView.Adapter<AddOnListAdapter.GroupHolder> {
    private final Context context;
    private final OptionHandler handler;
    private final ProductBinding binding;
    private final OptionRepository line;
    /**
     * A shared holder read at each bind, so a portion change elsewhere shows new prices once rows
     * are rebound.
     */
    private final Ref.ObjectRef portionName;
    private final List<AddOnGroup> groups;

    public AddOnListAdapter(Context context, OptionHandler handler, ProductBinding binding, OptionRepository line, Ref.ObjectRef portionName, List<AddOnGroup> groups) {
        this.context = context;
        this.handler = handler;
        this.binding = binding;
        this.line = line;
        this.portionName = portionName;
        // A null group list is treated as empty, giving zero rows.
        this.groups = groups == null ? new ArrayList<>() : groups;
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    @Override
    public GroupHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GroupHolder(AddOnItemsBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(GroupHolder holder, int position) {
        AddOnGroup group = groups.get(position);
        holder.binding.titlename.setText(group.getName());
        // Every group is labelled Optional, and its description is hidden.
        holder.binding.requirechoose.setText("Optional");
        holder.binding.dicrip.setVisibility(View.GONE);
        // Each bind builds a new options adapter for the group shown in this recycled row.
        holder.binding.itemsaddrecycle.setAdapter(new OptionsAdapter(group));
    }

    public final class GroupHolder extends RecyclerView.ViewHolder {
        private final AddOnItemsBinding binding;

        public GroupHolder(AddOnItemsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * The options of one group, with their price for the chosen portion when they cost extra.
     */
    public final class OptionsAdapter extends RecyclerView.Adapter<OptionsAdapter.OptionHolder> {
        private final AddOnGroup group;
        private final List<AddOnOptionItem> options;

        public OptionsAdapter(AddOnGroup group) {
            this.group = group;
            // A group with no option list shows no check boxes.
            this.options = group.getAddOnOptions() == null ? new ArrayList<>() : group.getAddOnOptions();
        }

        @Override
        public int getItemCount() {
            return options.size();
        }

        @Override
        public OptionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new OptionHolder(AddOnListBinding.inflate(LayoutInflater.from(context), parent, false));
        }

        @Override
        public void onBindViewHolder(OptionHolder holder, int position) {
            AddOnOptionItem option = options.get(position);
            // Non-null only when the line already holds this option for this group, which is what
            // makes the box ticked.
            AddOnOption chosen = OptionHandler.getChosen(line, group.getItemAddOnId(), option.getId());
            String name = option.getName();
            // The price depends on the portion. Zero or less leaves the plain name; for example, a
            // positive price appends two spaces, a plus sign and the formatted amount.
            double price = OptionHandler.getOptionPrice(option, (String) portionName.element);
            if (price > 0.0D) {
                name = name + "  +" + DateUtils.INSTANCE.getFormat("US").format(price);
            }
            // Detaches the old listener before setChecked, so a recycled row does not report a
            // tick for the option it showed before.
            holder.binding.selectedradio.setOnCheckedChangeListener(null);
            holder.binding.selectedradio.setText(name);
            holder.binding.selectedradio.setChecked(chosen != null);
            holder.binding.selectedradio.setOnCheckedChangeListener((button, checked) -> {
                handler.onAddOnChecked(binding, line, (String) portionName.element, group, option, checked);
                // Rebinding this row rereads the chosen state, so modifier rows appear when the
                // box is ticked and disappear when it is unticked.
                notifyItemChanged(holder.getAdapterPosition());
            });
            // Modifier rows need both a ticked option and a first modifier on the group.
            boolean modifiers = chosen != null && group.getAddOnOptionModifier1() != null;
            holder.binding.selectedlay.setVisibility(modifiers ? View.VISIBLE : View.GONE);
            // The second modifier area is always hidden.
            holder.binding.selectedlay2.setVisibility(View.GONE);
            if (modifiers) {
                // The modifier list is rebuilt from the group's text on each bind, for the option
                // just chosen.
                holder.binding.addonmodifier.setAdapter(new ModifiersAdapter(chosen, DateUtils.INSTANCE.getModifierList(group.getAddOnOptionModifier1())));
            }
        }

        public final class OptionHolder extends RecyclerView.ViewHolder {
            private final AddOnListBinding binding;

            public OptionHolder(AddOnListBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }

    /**
     * The modifiers of one ticked option; one of them at a time is chosen.
     */
    public final class ModifiersAdapter extends RecyclerView.Adapter<ModifiersAdapter.ModifierHolder> {
        private final AddOnOption option;
        private final List<OptionModifierInfo> modifiers;

        public ModifiersAdapter(AddOnOption option, List<OptionModifierInfo> modifiers) {
            this.option = option;
            this.modifiers = modifiers;
        }

        @Override
        public int getItemCount() {
            return modifiers.size();
        }

        @Override
        public ModifierHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ModifierHolder(RadioItemBindingBase.inflate(LayoutInflater.from(context), parent, false));
        }

        @Override
        public void onBindViewHolder(ModifierHolder holder, int position) {
            OptionModifierInfo modifier = modifiers.get(position);
            holder.binding.selectedradio.setText(modifier.getText());
            // Compares by reference, so a row is checked only when the option holds this very
            // modifier object.
            holder.binding.selectedradio.setChecked(modifier == option.getAddOnOptionModifier1());
            // A click listener, unlike a check listener, does not fire when setChecked runs during
            // binding.
            holder.binding.selectedradio.setOnClickListener(view -> {
                handler.onModifierChecked(binding, line, option, modifier);
                // Rebinding every row unchecks the previous choice, which keeps one modifier
                // selected at a time.
                notifyDataSetChanged();
            });
        }

        public final class ModifierHolder extends RecyclerView.ViewHolder {
            private final RadioItemBindingBase binding;

            public ModifierHolder(RadioItemBindingBase binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
