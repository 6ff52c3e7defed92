/*
 * Holds one menu add-on option: an id, a name, a dflt value and six price fields, p1 to p6. Each
 * field has a plain getter and setter, and none is validated.
 */
package app.core.main.menu.data.catalog;

/**
 * A menu add-on option with its price per portion slot.
 */
public final class AddOnOptionItem {
    private Long id;
    private String name;
    /**
     * Kept as a String and returned as stored; this class does not read its meaning.
     */
    private String dflt;
    /**
     * A primitive double, so an unset price reads as 0.0 rather than null; p2 to p6 behave the
     * same way.
     */
    private double p1;
    private double p2;
    private double p3;
    private double p4;
    private double p5;
    private double p6;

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

    public String getDflt() {
        return dflt;
    }

    public void setDflt(String dflt) {
        this.dflt = dflt;
    }

    public double getP1() {
        return p1;
    }

    public void setP1(double p1) {
        this.p1 = p1;
    }

    public double getP2() {
        return p2;
    }

    public void setP2(double p2) {
        this.p2 = p2;
    }

    public double getP3() {
        return p3;
    }

    public void setP3(double p3) {
        this.p3 = p3;
    }

    public double getP4() {
        return p4;
    }

    public void setP4(double p4) {
        this.p4 = p4;
    }

    public double getP5() {
        return p5;
    }

    public void setP5(double p5) {
        this.p5 = p5;
    }

    public double getP6() {
        return p6;
    }

    public void setP6(double p6) {
        this.p6 = p6;
    }
}
