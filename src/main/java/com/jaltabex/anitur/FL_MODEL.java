/*
 * Holds one text value behind a plain getter and setter.
 */
package com.jaltabex.anitur;

public class FL_MODEL {
    String Text;

    public String getText() {
        return Text;
    }

    public void setText(String text) {
        Text = text;
    }
}
