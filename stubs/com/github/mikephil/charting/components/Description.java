// Stand-in for MPAndroidChart (not served here): the chart description, never drawn.
package com.github.mikephil.charting.components;

/**
 * Unlike MPAndroidChart's, this one has no text or enabled flag.
 */
public class Description {
}
