// Stand-in for android.viewbinding.ViewBinding (not served in this package): implemented by the data-binding
// runtime's ViewDataBinding.
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
