// Stand-in for the app maker's riddle library com.stark.riddle.lib (not served by any registry):
// a 歇后语: des = first half, key = second half.
package com.stark.riddle.lib.model.bean;

public class Saying {
    private final String des, key;

    public Saying(String des, String key) {
        this.des = des;
        this.key = key;
    }

    public String getSayingDes() {
        return des;
    }

    public String getSayingKey() {
        return key;
    }
}
