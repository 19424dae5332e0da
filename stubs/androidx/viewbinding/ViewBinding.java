// Stand-in for androidx viewbinding (artifact not served here): the binding's root view.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
