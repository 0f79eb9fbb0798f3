/*
 * Plain holder for one home row, its title and its game list, read and written through accessors
 * that do no checks or copying.
 */
package com.dorrilio.onlinegame.weldadex.Model;

import java.util.ArrayList;

/**
 * One home row: its title and its games.
 */
public class Allgame {
    private String name;
    private ArrayList<TopGame> topGames;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<TopGame> getTopGames() {
        return topGames;
    }

    public void setTopGames(ArrayList<TopGame> topGames) {
        this.topGames = topGames;
    }
}
