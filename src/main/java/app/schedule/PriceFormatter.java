/*
 * Holds one menu category: its id, name, items and six portion slots. Slot pN here names the
 * portion, and each item's pN holds that portion's price. A category with a portion only in p1
 * pairs it with item.getP1(), while the items' other slots read 0.0.
 */
package app.schedule;

import app.core.main.menu.data.catalog.PortionPrice;
import java.util.List;

/**
 * A menu category: its items and the portion ids of price slots p1 to p6.
 */
public final class PriceFormatter {
    /**
     * Boxed, so compare ids with equals.
     */
    private Long catId;
    private String name;
    private List<ItemReference> itemList;
    /**
     * Any slot can be null when the category offers fewer than six portions.
     */
    private PortionPrice p1;
    private PortionPrice p2;
    private PortionPrice p3;
    private PortionPrice p4;
    private PortionPrice p5;
    private PortionPrice p6;

    public Long getCatId() {
        return catId;
    }

    public void setCatId(Long catId) {
        this.catId = catId;
    }

    public String getName() {
        return name;
    }

    /**
     * Null until set or decoded, so guard before iterating.
     */
    public List<ItemReference> getItemList() {
        return itemList;
    }

    public void setItemList(List<ItemReference> itemList) {
        this.itemList = itemList;
    }

    public PortionPrice getP1() {
        return p1;
    }

    public void setP1(PortionPrice p1) {
        this.p1 = p1;
    }

    public PortionPrice getP2() {
        return p2;
    }

    public void setP2(PortionPrice p2) {
        this.p2 = p2;
    }

    public PortionPrice getP3() {
        return p3;
    }

    public void setP3(PortionPrice p3) {
        this.p3 = p3;
    }

    public PortionPrice getP4() {
        return p4;
    }

    public void setP4(PortionPrice p4) {
        this.p4 = p4;
    }

    public PortionPrice getP5() {
        return p5;
    }

    public void setP5(PortionPrice p5) {
        this.p5 = p5;
    }

    public PortionPrice getP6() {
        return p6;
    }

    public void setP6(PortionPrice p6) {
        this.p6 = p6;
    }
}
