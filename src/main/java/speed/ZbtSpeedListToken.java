package speed;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public class ZbtSpeedListToken extends TypeToken<List<Integer>> {
}
