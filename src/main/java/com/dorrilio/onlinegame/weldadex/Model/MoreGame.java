package com.dorrilio.onlinegame.weldadex.Model;

/**
 * One entry of the more-games server's "moreApp" array, filled by Gson.
 */
public class MoreGame {
    public String name;
    public String packageName;
    public String icon;
    public String link;
}
