package speed;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * The seconds each passed level took, per game, as the level grid shows them. The lists are read
 * from sp (set up when the app starts) under key_*_play_speed_list.
 */
public class PlaySpeedHolder {
    public static List<Integer> xhySpeedList = new ArrayList<>();
    public static List<Integer> cyxxSpeedList = new ArrayList<>();
    public static List<Integer> cpyySpeedList = new ArrayList<>();
    public static List<Integer> cyccSpeedList = new ArrayList<>();
    public static List<Integer> cyzcSpeedList = new ArrayList<>();
    public static List<Integer> zbtSpeedList = new ArrayList<>();
    public static final PlaySpeedHolder spHolder = new PlaySpeedHolder();

    public SharedPreferences sp;
}
