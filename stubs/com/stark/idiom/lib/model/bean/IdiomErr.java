// Stand-in for the app maker's idiom library com.stark.idiom.lib (not served by any registry):
// an idiom written with one wrong character, and its right form.
package com.stark.idiom.lib.model.bean;

public class IdiomErr {
    private final String question, errChar, rightChar, answer;

    public IdiomErr(String question, String errChar, String rightChar, String answer) {
        this.question = question;
        this.errChar = errChar;
        this.rightChar = rightChar;
        this.answer = answer;
    }

    public String getQuestion() {
        return question;
    }

    public String getErrChar() {
        return errChar;
    }

    public String getRightChar() {
        return rightChar;
    }

    public String getAnswer() {
        return answer;
    }
}
