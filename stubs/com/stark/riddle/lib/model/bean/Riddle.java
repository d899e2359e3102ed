// Stand-in for the app maker's riddle library com.stark.riddle.lib (not served by any registry):
// a 谜语: des = riddle, key = answer.
package com.stark.riddle.lib.model.bean;

public class Riddle {
    private final String des, key;

    public Riddle(String des, String key) {
        this.des = des;
        this.key = key;
    }

    public String getRiddleDes() {
        return des;
    }

    public String getRiddleKey() {
        return key;
    }
}
