package speed;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public class CyxxSpeedListToken extends TypeToken<List<Integer>> {
}
