package app.restaurant.model;

/**
 * A menu listed by a location; id is the menu id as text.
 */
public final class MenuItemModel {
    /**
     * Text, while the other models here keep their ids as Long numbers.
     */
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
