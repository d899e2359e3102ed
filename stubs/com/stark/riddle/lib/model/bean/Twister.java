// Stand-in for the app maker's riddle library com.stark.riddle.lib (not served by any registry):
// a tongue twister (des = text, key = title) or brain teaser (des = question, key = answer).
package com.stark.riddle.lib.model.bean;

public class Twister {
    private final String des, key;

    public Twister(String des, String key) {
        this.des = des;
        this.key = key;
    }

    public String getTwisterDes() {
        return des;
    }

    public String getTwisterKey() {
        return key;
    }
}
