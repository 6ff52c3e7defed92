package app.core.main.menu.data.catalog;

/**
 * Modifier group of a menu add-on group.
 */
public final class ModifierGroup {
}
