/*
 * When the root is a CoordinatorLayout, calls setExpandedEnabled(false) on the host's app bar and
 * adds an offset listener to each direct AppBarLayout child. Each listener reports whether its bar
 * is fully expanded and whether it is fully collapsed. Any other root is left alone, and a
 * throwable raised while binding is only printed.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

/**
 * 为 {@link CoordinatorLayout} 中的 {@link AppBarLayout} 注册偏移监听，
 * 回调顶部栏是否完全展开、是否完全折叠。
 */
public class CoordinatorAppBarHelper {

    /**
     * 绑定 AppBarLayout 滚动监听，支持回调获取顶部状态
     */
    public static void bindAppBarOffsetListener(View root, ToolbarHost host, OffsetCallback callback) {
        try {
            if (root instanceof CoordinatorLayout) {
                host.getAppBar().setExpandedEnabled(false);
                ViewGroup coordinatorLayout = (ViewGroup) root;
                int count = coordinatorLayout.getChildCount();
                // Walks the children from last to first and does not stop at the first match, so
                // every direct AppBarLayout child gets its own listener.
                for (int i = count - 1; i >= 0; i--) {
                    View child = coordinatorLayout.getChildAt(i);
                    if (child instanceof AppBarLayout) {
                        final AppBarLayout appBarLayout = (AppBarLayout) child;
                        // 监听偏移变化
                        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                            @Override
                            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                                // verticalOffset is 0 at full expansion and goes negative as the
                                // bar scrolls away.
                                boolean expanded = verticalOffset >= 0;
                                // Example: with a total scroll range of 200, offset -200 gives 0
                                // and counts as collapsed. Offset -50 gives 150, so both flags are
                                // false.
                                boolean collapsed = appBarLayout.getTotalScrollRange() + verticalOffset <= 0;
                                callback.onOffset(expanded, collapsed);
                            }
                        });
                    }
                }
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }
}
