/*
 * Holds one service of a location: its id, name, minimum charge, minimum order and ready time.
 */
package app.schedule.data.model;

/**
 * A service of the location (pickup, delivery...) with its minimums and ready time.
 */
public final class Service {
    private Long id;
    private String name;
    /**
     * Primitive minimums read as 0.0 when not given.
     */
    private double minCharges;
    private double minOrder;
    /**
     * Kept as text, so using it as a number of minutes needs parsing.
     */
    private String readyInMin;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getMinCharges() {
        return minCharges;
    }

    public double getMinOrder() {
        return minOrder;
    }

    public String getReadyInMin() {
        return readyInMin;
    }

}
