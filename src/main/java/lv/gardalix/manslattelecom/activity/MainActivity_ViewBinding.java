/*
 * Binds two resource booleans into a MainActivity; no views are looked up or held.
 */
package lv.gardalix.manslattelecom.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;

import lv.gardalix.manslattelecom.R;

public class MainActivity_ViewBinding implements Unbinder {

    public MainActivity_ViewBinding(MainActivity target) {
        this(target, target);
    }

    @Deprecated
    public MainActivity_ViewBinding(MainActivity target, View source) {
        this(target, source.getContext());
    }

    /**
     * Reads from the given context's resources, so the values follow the qualifiers of the current
     * configuration. The other two constructors both end here.
     */
    public MainActivity_ViewBinding(MainActivity target, Context context) {
        Resources res = context.getResources();
        target.mIsTablet = res.getBoolean(R.bool.isTabletLandscape);
        target.isTablet = res.getBoolean(R.bool.isTablet);
    }

    /**
     * Only primitive booleans were set, so there are no views or listeners to release.
     */
    @Override
    public void unbind() {
    }
}
