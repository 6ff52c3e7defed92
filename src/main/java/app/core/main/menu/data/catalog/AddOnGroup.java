/*
 * Menu-side add-on group, read and replaced through plain accessors with no checks. The option
 * list and the modifier group stay null until they are set.
 */
package app.core.main.menu.data.catalog;

import java.util.List;

/**
 * An add-on group of a menu item with its options and modifier group.
 */
public final class AddOnGroup {
    private Long itemAddOnId;
    private String name;
    /**
     * Has no default, so getAddOnOptions returns null until it is set, and callers that iterate it
     * must check first.
     */
    private List<AddOnOptionItem> addOnOptions;
    /**
     * Modifier choices for this group's options; null when none is set.
     */
    private ModifierGroup addOnOptionModifier1;

    public Long getItemAddOnId() {
        return itemAddOnId;
    }

    public void setItemAddOnId(Long itemAddOnId) {
        this.itemAddOnId = itemAddOnId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<AddOnOptionItem> getAddOnOptions() {
        return addOnOptions;
    }

    public void setAddOnOptions(List<AddOnOptionItem> addOnOptions) {
        this.addOnOptions = addOnOptions;
    }

    public ModifierGroup getAddOnOptionModifier1() {
        return addOnOptionModifier1;
    }

    public void setAddOnOptionModifier1(ModifierGroup addOnOptionModifier1) {
        this.addOnOptionModifier1 = addOnOptionModifier1;
    }
}
