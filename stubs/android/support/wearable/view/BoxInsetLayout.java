// Stand-in for the wearable support library's BoxInsetLayout: a plain FrameLayout with the
// constructors that layout inflation needs.
package android.support.wearable.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * No round-screen insets here, unlike the real layout.
 */
public class BoxInsetLayout extends FrameLayout {

    public BoxInsetLayout(Context context) {
        super(context);
    }

    public BoxInsetLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
