package speed;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public class CpyySpeedListToken extends TypeToken<List<Integer>> {
}
