package com.dorrilio.onlinegame.weldadex.Model;

import java.util.List;

/**
 * The Gamezop catalogue: its "games" array.
 */
public class GameResponse {
    private List<Game> games;

    public List<Game> getGames() {
        return games;
    }
}
