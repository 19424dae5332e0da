// Stand-in for MPAndroidChart (not served here): a line data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface ILineDataSet {
    int getEntryCount();

    boolean addEntry(Entry e);

    Entry getEntryForIndex(int index);

    int getColor();

    float getLineWidth();
}
