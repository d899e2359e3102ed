// Stand-in for the app maker's idiom library com.stark.idiom.lib (not served by any registry):
// an idiom with its pinyin (one space-separated syllable per character) and explanation.
package com.stark.idiom.lib.model.bean;

public class Idiom {
    private final String word, pinyin, explanation;

    public Idiom(String word, String pinyin, String explanation) {
        this.word = word;
        this.pinyin = pinyin;
        this.explanation = explanation;
    }

    public String getWord() {
        return word;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getExplanation() {
        return explanation;
    }
}
