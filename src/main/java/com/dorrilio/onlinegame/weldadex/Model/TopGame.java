package com.dorrilio.onlinegame.weldadex.Model;

/**
 * One game of a home row, a strip or a category list, as parsed from the native data.
 */
public class TopGame {
    private String link;
    private String logo;
    private String name;
    private int orientation;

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

    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }
}
