/*
 * Holds one catalogue game as Gson fills it from JSON: address, English name and description,
 * image assets, categories and play count. The fields have no setters; Gson writes them by
 * reflection. Every nested type is Serializable too, which lets the whole object travel as an
 * intent extra.
 */
package com.dorrilio.onlinegame.weldadex.Model;

import java.io.Serializable;
import java.util.List;

/**
 * One game of the Gamezop catalogue, filled by Gson and passed between screens as the "gamerun"
 * extra.
 */
public class Game implements Serializable {
    private String url;
    private Text name;
    private Text description;
    private Assets assets;
    private Categories categories;
    /**
     * A long, so play counts beyond the int range still parse.
     */
    private long gamePlays;

    public String getUrl() {
        return url;
    }

    public Text getName() {
        return name;
    }

    public Text getDescription() {
        return description;
    }

    public Assets getAssets() {
        return assets;
    }

    public Categories getCategories() {
        return categories;
    }

    public long getGamePlays() {
        return gamePlays;
    }

    /**
     * A text by language; the app reads the English one.
     */
    public static class Text implements Serializable {
        private String en;

        public String getEn() {
            return en;
        }
    }

    public static class Assets implements Serializable {
        private String thumb;
        private String wall;
        private List<String> screens;

        public String getThumb() {
            return thumb;
        }

        public String getWall() {
            return wall;
        }

        /**
         * Null when the JSON has no screens array, because Gson leaves absent fields unset.
         */
        public List<String> getScreens() {
            return screens;
        }
    }

    public static class Categories implements Serializable {
        private List<String> en;

        public List<String> getEn() {
            return en;
        }
    }
}
