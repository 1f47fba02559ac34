// Stand-in for MPAndroidChart (not served): only the members this app calls. A chart's description text.
package com.github.mikephil.charting.components;

public class Description {
    private final String text = "Description Label";

    public String getText() {
        return text;
    }
}
