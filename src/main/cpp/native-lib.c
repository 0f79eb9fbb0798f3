/*
 * native-lib: the app's game catalogue, as the JSON text the Java code parses, and the
 * more-games address.
 */
#include <jni.h>

#define ICON(name) "android.resource://com.dorrilio.onlinegame.weldadex/drawable/" name
#define LINK(slug) "https://games.example.com/" slug "/"
/* A game: landscape is 1 for a landscape game, 0 for a portrait one. */
#define GAME(slug, icon, name, landscape) \
    "{\"link\":\"" LINK(slug) "\",\"icon\":\"" icon "\",\"name\":\"" name "\",\"landscape\":" #landscape "}"
/* A card game: its icon is the code of a bundled ic_home_* drawable. */
#define CARD(slug, code, name) "{\"link\":\"" LINK(slug) "\",\"icon\":\"" code "\",\"name\":\"" name "\"}"
/* A slider banner: landscape is a string here. */
#define BANNER(slug, icon, name, landscape, banner) \
    "{\"link\":\"" LINK(slug) "\",\"icon\":\"" icon "\",\"name\":\"" name "\",\"landscape\":\"" #landscape "\",\"banner\":\"" banner "\"}"

#define STRING(cls, method, value) \
    JNIEXPORT jstring JNICALL Java_com_dorrilio_onlinegame_weldadex_##cls##_##method(JNIEnv *env, jobject self) { \
        return (*env)->NewStringUTF(env, value); \
    }

#define NC(method, value) STRING(Admanager_NetworkChecker, method, value)
#define MAIN(method, value) STRING(Activity_MainActivity, method, value)
#define CARDS(method, value) STRING(Activity_ActivityCardGameList, method, value)

NC(Action, "["
    GAME("ninja-dash", ICON("ic_home_skat"), "Ninja Dash", 1) ","
    GAME("zombie-rush", ICON("ic_home_euchre"), "Zombie Rush", 0) ","
    GAME("tank-battle", ICON("ic_home_briscola"), "Tank Battle", 1) "]")
NC(Arcade, "["
    GAME("bubble-shooter", ICON("ic_home_heart"), "Bubble Shooter", 0) ","
    GAME("brick-breaker", ICON("ic_home_domino"), "Brick Breaker", 0) ","
    GAME("snake-classic", ICON("ic_home_maumau"), "Snake Classic", 1) "]")
NC(Board, "["
    GAME("ludo-master", ICON("ic_home_ludo"), "Ludo Master", 0) ","
    GAME("four-in-a-row", ICON("ic_home_fourinarow"), "Four in a Row", 0) ","
    GAME("backgammon", ICON("ic_home_backgammon"), "Backgammon", 1) "]")
NC(Casual, "["
    GAME("color-match", ICON("ic_home_crazyeight"), "Color Match", 0) ","
    GAME("cake-tower", ICON("ic_home_chinchon"), "Cake Tower", 0) ","
    GAME("jelly-jump", ICON("ic_home_sueca"), "Jelly Jump", 0) "]")
NC(Puzzle, "["
    GAME("block-puzzle", ICON("ic_home_yatzy"), "Block Puzzle", 0) ","
    GAME("word-search", ICON("ic_home_klaverjassen"), "Word Search", 0) ","
    GAME("sudoku-classic", ICON("ic_home_tressette"), "Sudoku Classic", 0) "]")
NC(Racing, "["
    GAME("moto-racer", ICON("ic_home_scopa"), "Moto Racer", 1) ","
    GAME("drift-king", ICON("ic_home_tute"), "Drift King", 1) ","
    GAME("highway-rush", ICON("ic_home_brisca"), "Highway Rush", 0) "]")
NC(Sports, "["
    GAME("penalty-kicks", ICON("ic_home_schnapsen"), "Penalty Kicks", 1) ","
    GAME("basketball-shots", ICON("ic_home_sechsundsechzig"), "Basketball Shots", 0) ","
    GAME("archery-master", ICON("ic_home_sergeantmajor"), "Archery Master", 1) "]")
NC(Simulation, "["
    GAME("farm-life", ICON("ic_home_ecoba"), "Farm Life", 1) ","
    GAME("cafe-tycoon", ICON("ic_home_swissjass"), "Cafe Tycoon", 0) "]")
NC(Casino, "["
    GAME("blackjack", ICON("ic_home_heart"), "Blackjack", 0) ","
    GAME("roulette", ICON("ic_home_yatzy"), "Roulette", 1) "]")
NC(Slots, "["
    GAME("lucky-sevens", ICON("ic_home_crazyeight"), "Lucky Sevens", 1) ","
    GAME("fruit-slots", ICON("ic_home_maumau"), "Fruit Slots", 1) "]")
/* The card category gives icon codes, which the category list turns into bundled drawables. */
NC(Card, "["
    GAME("hearts", "1", "Hearts", 0) ","
    GAME("skat", "4", "Skat", 0) ","
    GAME("euchre", "16", "Euchre", 1) ","
    GAME("backgammon", "23", "Backgammon", 1) "]")
NC(New, "["
    GAME("jelly-jump", ICON("ic_home_sueca"), "Jelly Jump", 0) ","
    GAME("drift-king", ICON("ic_home_tute"), "Drift King", 1) ","
    GAME("farm-life", ICON("ic_home_ecoba"), "Farm Life", 1) "]")
NC(Popular, "["
    GAME("ludo-master", ICON("ic_home_ludo"), "Ludo Master", 0) ","
    GAME("bubble-shooter", ICON("ic_home_heart"), "Bubble Shooter", 0) ","
    GAME("moto-racer", ICON("ic_home_scopa"), "Moto Racer", 1) "]")

MAIN(SliderGame, "{\"itemList\":["
    GAME("ninja-dash", ICON("ic_home_skat"), "Ninja Dash", 1) ","
    GAME("block-puzzle", ICON("ic_home_yatzy"), "Block Puzzle", 0) ","
    GAME("four-in-a-row", ICON("ic_home_fourinarow"), "Four in a Row", 0) "]}")
MAIN(NewGame, "["
    GAME("jelly-jump", ICON("ic_home_sueca"), "Jelly Jump", 0) ","
    GAME("drift-king", ICON("ic_home_tute"), "Drift King", 1) ","
    GAME("farm-life", ICON("ic_home_ecoba"), "Farm Life", 1) ","
    GAME("color-match", ICON("ic_home_crazyeight"), "Color Match", 0) ","
    GAME("zombie-rush", ICON("ic_home_euchre"), "Zombie Rush", 0) ","
    GAME("word-search", ICON("ic_home_klaverjassen"), "Word Search", 0) ","
    GAME("penalty-kicks", ICON("ic_home_schnapsen"), "Penalty Kicks", 1) ","
    GAME("brick-breaker", ICON("ic_home_domino"), "Brick Breaker", 0) ","
    GAME("highway-rush", ICON("ic_home_brisca"), "Highway Rush", 0) ","
    GAME("backgammon", ICON("ic_home_backgammon"), "Backgammon", 1) ","
    GAME("cake-tower", ICON("ic_home_chinchon"), "Cake Tower", 0) "]")
MAIN(SliderbannerGame, "{\"itemList\":["
    BANNER("ludo-master", ICON("ic_home_ludo"), "Ludo Master", 0, ICON("ic_home_yatzy")) ","
    BANNER("moto-racer", ICON("ic_home_scopa"), "Moto Racer", 1, ICON("ic_home_tute")) ","
    BANNER("bubble-shooter", ICON("ic_home_heart"), "Bubble Shooter", 0, ICON("ic_home_crazyeight")) "]}")

CARDS(rummy, LINK("rummy"))
CARDS(Cardgamelist, "["
    CARD("hearts", "1", "Hearts") "," CARD("domino", "2", "Domino") ","
    CARD("chinchon", "3", "Chinchon") "," CARD("skat", "4", "Skat") ","
    CARD("escoba", "5", "Escoba") "," CARD("crazy-eights", "6", "Crazy Eights") ","
    CARD("ludo", "7", "Ludo") "," CARD("yatzy", "8", "Yatzy") ","
    CARD("four-in-a-row", "9", "Four in a Row") "," CARD("mau-mau", "10", "Mau Mau") ","
    CARD("swiss-jass", "11", "Swiss Jass") "," CARD("sueca", "12", "Sueca") ","
    CARD("briscola", "13", "Briscola") "," CARD("brisca", "14", "Brisca") ","
    CARD("sergeant-major", "15", "Sergeant Major") "," CARD("euchre", "16", "Euchre") ","
    CARD("scopa", "17", "Scopa") "," CARD("tute", "18", "Tute") ","
    CARD("schnapsen", "19", "Schnapsen") "," CARD("tressette", "20", "Tressette") ","
    CARD("sechsundsechzig", "21", "Sechsundsechzig") "," CARD("klaverjassen", "22", "Klaverjassen") "]")

/* The more-games address: the moregames.url Java system property when set, else the server's. */
JNIEXPORT jstring JNICALL Java_com_dorrilio_onlinegame_weldadex_Activity_MainActivity_MoreGame(JNIEnv *env, jobject self) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID getProperty = (*env)->GetStaticMethodID(env, system, "getProperty",
            "(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;");
    return (jstring) (*env)->CallStaticObjectMethod(env, system, getProperty,
            (*env)->NewStringUTF(env, "moregames.url"),
            (*env)->NewStringUTF(env, "https://apps.example.com/api/moreapps?id=YOUR_DEVELOPER_ID"));
}
