package com.dorrilio.onlinegame.weldadex.Model;

/**
 * A card game of the card list, or a category row of the Gamezop screen (categoryname only).
 */
public class ModelSlider {
    private String link;
    private String logo;
    private String name;
    private String categoryname;

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCategoryname() {
        return categoryname;
    }

    public void setCategoryname(String categoryname) {
        this.categoryname = categoryname;
    }
}
