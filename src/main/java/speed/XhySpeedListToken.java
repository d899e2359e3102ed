package speed;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public class XhySpeedListToken extends TypeToken<List<Integer>> {
}
