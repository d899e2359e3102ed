package speed;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public class CyzcSpeedListToken extends TypeToken<List<Integer>> {
}
