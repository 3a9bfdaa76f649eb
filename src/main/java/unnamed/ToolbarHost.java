package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.AppBarLayout;

/** A screen with a collapsing app bar. */
public interface ToolbarHost {
    ToggleAppBarLayout getAppBar();

    /** An app bar whose expanding can be switched off. */
    class ToggleAppBarLayout extends AppBarLayout {
        private boolean expandedEnabled = true;

        public ToggleAppBarLayout(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public void setExpandedEnabled(boolean enabled) {
            expandedEnabled = enabled;
        }

        @Override
        public void setExpanded(boolean expanded, boolean animate) {
            if (expandedEnabled || !expanded) {
                super.setExpanded(expanded, animate);
            }
        }
    }
}
