/*
 * Robolectric test of BaseBindLazyFragment inside a ViewPager with two pages. Page counts calls to
 * lazyLoad, onUserVisible and onUserInvisible so the test can check them after each page change.
 * Each step idles the main looper so the fragment transactions posted by the pager run before the
 * asserts.
 */
package com.daldevel.baselibrary.base.databind;

import android.databinding.ViewDataBinding;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.daldevel.baselibrary.base.BasePresenter;
import com.daldevel.baselibrary.base.FragmentBasePagerAdapter;
import com.daldevel.yunxueyouke.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Pages of a ViewPager load their data the first time they are shown, not when their views are made. */
@RunWith(RobolectricTestRunner.class)
public class BaseBindLazyFragmentTest {

    /**
     * Public and static with an implicit no-argument constructor, so the fragment manager can
     * instantiate it; it inflates an existing app layout.
     */
    public static class Page extends BaseBindLazyFragment<BasePresenter, ViewDataBinding> {
        int loads;
        int shown;
        int hidden;

        @Override
        protected int getLayoutId() {
            return R.layout.fragment_guide;
        }

        @Override
        protected void initEventAndData() {
        }

        @Override
        protected void lazyLoad() {
            loads++;
        }

        @Override
        public void onUserVisible() {
            shown++;
        }

        @Override
        public void onUserInvisible() {
            hidden++;
        }
    }

    @Test
    public void eachPageLoadsOnceWhenFirstShownAndLaterOnlyHearsVisibility() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ViewPager pager = new ViewPager(activity);
        pager.setId(View.generateViewId());
        activity.setContentView(pager);
        Page first = new Page();
        Page second = new Page();
        pager.setAdapter(new FragmentBasePagerAdapter(activity.getSupportFragmentManager(), first, second));
        // After idling, both pages have a binder because the pager also creates the page next to
        // the current one, yet only the visible first page has loaded.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(first.binder);
        assertNotNull(second.binder);
        assertEquals(1, first.loads);
        assertEquals(0, second.loads);

        // Passing false switches pages without smooth scrolling, so one idle is enough; the switch
        // hides the first page once and loads the second for the first time.
        pager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, second.loads);
        assertEquals(1, first.hidden);

        // Returning to the first page calls onUserVisible instead of a second lazyLoad, so loads
        // stays at 1.
        pager.setCurrentItem(0, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, first.loads);
        assertEquals(1, first.shown);
    }
}
