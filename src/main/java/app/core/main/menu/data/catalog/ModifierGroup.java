package app.core.main.menu.data.catalog;

import app.calendar.option.model.OptionModifierInfo;
import java.util.List;

/**
 * Modifier group of a menu add-on group: the modifier choices offered for its options.
 */
public final class ModifierGroup {
    /**
     * There is no setter, so this stays null unless the field is filled without one.
     */
    private List<OptionModifierInfo> modifiers;

    public List<OptionModifierInfo> getModifiers() {
        return modifiers;
    }

}
