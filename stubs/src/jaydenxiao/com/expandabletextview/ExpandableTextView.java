// Stand-in for jaydenxiao.com.expandabletextview (not served): only its listener type is used; the view itself is
// the app's widget.ExpandableTextView.
package jaydenxiao.com.expandabletextview;

import android.widget.TextView;

public final class ExpandableTextView {

    private ExpandableTextView() {
    }

    public interface OnExpandStateChangeListener {
        /** Called when the expand or collapse animation has finished. */
        void onExpandStateChanged(TextView textView, boolean isExpanded);
    }
}
