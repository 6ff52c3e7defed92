/*
 * Holds a portion's id and name; only id has a setter, and name is read-only here.
 */
package app.core.main.menu.data.catalog;

public final class PortionPrice {
    private Long id;
    private String name;

    public String getName() {
        return name;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
