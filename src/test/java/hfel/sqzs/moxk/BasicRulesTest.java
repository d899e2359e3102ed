package hfel.sqzs.moxk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RandomUtil;

/** The rules the games rest on: four distinct options holding the answer, and fast clicks dropped. */
@RunWith(RobolectricTestRunner.class)
public class BasicRulesTest {
    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
    }

    @Test
    public void randomPicksHoldTheItemAndDistinctOthers() {
        List<String> list = Arrays.asList("a", "b", "a", "c", "d", "b", "e", "c");
        for (int i = 0; i < 50; i++) {
            List<String> picks = RandomUtil.randomGetItems(list, "c", 3);
            assertEquals(4, picks.size());
            assertTrue(picks.contains("c"));
            assertEquals(4, new HashSet<>(picks).size());
        }
        List<String> shuffled = RandomUtil.randomSortList(list);
        assertEquals(list.size(), shuffled.size());
        assertTrue(shuffled.containsAll(list));
    }

    @Test
    public void fastClickDropsASecondClickTooSoon() {
        assertFalse(FastClickUtil.isFastClick());
        TestSupport.pass(100);
        assertTrue(FastClickUtil.isFastClick());
        TestSupport.pass(600);
        assertFalse(FastClickUtil.isFastClick());
    }
}
