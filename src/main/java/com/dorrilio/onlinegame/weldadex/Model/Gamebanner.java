package com.dorrilio.onlinegame.weldadex.Model;

/**
 * One banner of the home slider: a game with its banner image.
 */
public class Gamebanner extends TopGame {
    private String banner;

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }
}
