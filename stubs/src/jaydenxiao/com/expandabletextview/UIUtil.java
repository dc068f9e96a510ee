// Stand-in for jaydenxiao.com.expandabletextview (not served): unit conversion for the expandable text view.
package jaydenxiao.com.expandabletextview;

import android.content.Context;

public class UIUtil {

    /** Scaled pixels to pixels, rounded. */
    public static int sp2px(Context context, float spValue) {
        return (int) (spValue * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
