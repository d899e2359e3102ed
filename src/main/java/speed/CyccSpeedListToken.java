package speed;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public class CyccSpeedListToken extends TypeToken<List<Integer>> {
}
