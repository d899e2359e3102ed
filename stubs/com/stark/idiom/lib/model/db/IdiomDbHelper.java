// Stand-in for the app maker's idiom library com.stark.idiom.lib (not served by any registry):
// in-memory reads over a small sample of well-known idioms; pages wrap around the sample.
package com.stark.idiom.lib.model.db;

import com.stark.idiom.lib.model.bean.Idiom;
import com.stark.idiom.lib.model.bean.IdiomErr;
import com.stark.idiom.lib.model.bean.IdiomPj;
import com.stark.idiom.lib.model.bean.IdiomPjCell;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import stark.common.basic.inf.IRetCallback;

public class IdiomDbHelper {
    private static final String[] IDIOMS = {
            "一心一意|yī xīn yī yì|只有一个心眼儿，形容专心专意。",
            "三心二意|sān xīn èr yì|又想这样又想那样，形容犹豫不决或意志不专一。",
            "一鸣惊人|yī míng jīng rén|比喻平时没有突出的表现，一下子做出惊人的成绩。",
            "人山人海|rén shān rén hǎi|人群如山似海，形容聚集的人非常多。",
            "惊天动地|jīng tiān dòng dì|使天地震动，形容声势浩大或事业伟大。",
            "天长地久|tiān cháng dì jiǔ|跟天和地存在的时间一样长，形容时间悠久，也形容永远不变。",
            "画龙点睛|huà lóng diǎn jīng|比喻写文章或讲话时在关键处点明要旨，使内容更加生动传神。",
            "画蛇添足|huà shé tiān zú|比喻做了多余的事，非但无益，反而不合适。",
            "心想事成|xīn xiǎng shì chéng|心里想的事情都能如愿办成。",
            "守株待兔|shǒu zhū dài tù|比喻死守狭隘经验，不知变通，或妄想不劳而获。",
            "对牛弹琴|duì niú tán qín|比喻对不懂道理的人讲道理，也指说话不看对象。",
            "亡羊补牢|wáng yáng bǔ láo|羊丢了再修补羊圈，比喻出了问题及时补救，可以防止继续受损失。",
            "半途而废|bàn tú ér fèi|路走到一半就停下来，比喻做事有始无终，不能坚持到底。",
            "井底之蛙|jǐng dǐ zhī wā|井底的青蛙只能看到井口大的天，比喻见识狭窄的人。",
            "自相矛盾|zì xiāng máo dùn|比喻自己的言行前后抵触，不能自圆其说。",
    };
    /** Wrong form|right form. */
    private static final String[] ERRS = {
            "一心一义|一心一意", "画龙点晴|画龙点睛", "守株待免|守株待兔",
            "半途而费|半途而废", "亡羊补劳|亡羊补牢", "井底之娃|井底之蛙",
    };
    /** Idioms of a puzzle: word, start row digit, start column digit, h(orizontal) or v(ertical). */
    private static final String[] PJS = {
            "一心一意41h 三心二意14v 一鸣惊人41v 人山人海71h",
            "一鸣惊人11h 惊天动地13v 天长地久41h",
            "画龙点睛22h 画蛇添足22v",
            "三心二意32h 心想事成33v 一心一意05v",
    };
    private static final List<Idiom> idioms = new ArrayList<>();
    private static final List<IdiomErr> errs = new ArrayList<>();
    private static final List<IdiomPj> pjs = new ArrayList<>();

    static {
        for (String s : IDIOMS) {
            String[] f = s.split("\\|");
            idioms.add(new Idiom(f[0], f[1], f[2]));
        }
        for (String s : ERRS) {
            String q = s.substring(0, 4), a = s.substring(5);
            int i = 0;
            while (q.charAt(i) == a.charAt(i)) i++;
            errs.add(new IdiomErr(q, q.substring(i, i + 1), a.substring(i, i + 1), a));
        }
        // Cells where idioms cross are one shared cell and always shown; the rest must be filled.
        for (String s : PJS) {
            Map<Integer, String> chars = new LinkedHashMap<>();
            Set<Integer> shared = new HashSet<>();
            for (String d : s.split(" ")) {
                int n = d.length() - 3, r = d.charAt(n) - '0', c = d.charAt(n + 1) - '0';
                boolean h = d.charAt(n + 2) == 'h';
                for (int i = 0; i < n; i++) {
                    int pos = (h ? r : r + i) * 10 + (h ? c + i : c);
                    if (chars.put(pos, d.substring(i, i + 1)) != null) shared.add(pos);
                }
            }
            List<IdiomPjCell> cells = new ArrayList<>();
            for (Map.Entry<Integer, String> e : chars.entrySet()) {
                int pos = e.getKey();
                cells.add(new IdiomPjCell(e.getValue(), pos / 10, pos % 10, shared.contains(pos)));
            }
            // The characters to place come in mixed order, not spelling the answers.
            Collections.shuffle(cells);
            pjs.add(new IdiomPj(cells));
        }
    }

    private static <T> List<T> page(List<T> src, int pageSize, int page) {
        List<T> out = new ArrayList<>();
        for (int i = 0; i < pageSize && !src.isEmpty(); i++) {
            out.add(src.get((page * pageSize + i) % src.size()));
        }
        return out;
    }

    public static void get(List<Idiom> list, int wordCount, int pageSize, int page, IRetCallback<List<Idiom>> callback) {
        List<Idiom> match = new ArrayList<>();
        for (Idiom idiom : idioms) {
            if (idiom.getWord().length() == wordCount) match.add(idiom);
        }
        list.addAll(page(match, pageSize, page));
        callback.onResult(list);
    }

    public static void getByWord(String word, IRetCallback<Idiom> callback) {
        Idiom found = null;
        for (Idiom idiom : idioms) {
            if (idiom.getWord().equals(word)) found = idiom;
        }
        callback.onResult(found);
    }

    public static List<IdiomPj> getIdiomPjs(int pageSize, int page) {
        return page(pjs, pageSize, page);
    }

    public static List<IdiomErr> getIdiomErrs(int pageSize, int page) {
        return page(errs, pageSize, page);
    }
}
