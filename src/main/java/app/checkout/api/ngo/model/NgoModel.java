/*
 * Holds one name string, read and written without checks.
 */
package app.checkout.api.ngo.model;

public final class NgoModel {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
