// Stand-in for the app maker's base library stark.common.basic (not served by any registry):
// random picks and shuffles.
package stark.common.basic.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

public class RandomUtil {
    /** item and n other distinct items of list, in random order. */
    public static <T> List<T> randomGetItems(List<T> list, T item, int n) {
        List<T> others = new ArrayList<>(new LinkedHashSet<>(list));
        others.remove(item);
        Collections.shuffle(others);
        List<T> result = new ArrayList<>(others.subList(0, Math.min(n, others.size())));
        result.add(item);
        Collections.shuffle(result);
        return result;
    }

    public static <T> List<T> randomSortList(List<T> list) {
        List<T> result = new ArrayList<>(list);
        Collections.shuffle(result);
        return result;
    }
}
