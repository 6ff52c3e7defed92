package app.schedule;

import java.util.List;

/**
 * Decoded data of getMenu: the menu id and its categories.
 */
public final class MenuModel {
    private Long menuId;
    /**
     * No setter here; null until filled, so check before iterating the categories.
     */
    private List<PriceFormatter> catList;

    public Long getMenuId() {
        return menuId;
    }

    public void setMenuId(Long menuId) {
        this.menuId = menuId;
    }

    public List<PriceFormatter> getCatList() {
        return catList;
    }

}
