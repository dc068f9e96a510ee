// Stand-in for FlycoTabLayout (support-ViewPager version, not served): tabs built from CustomTabEntity items,
// not tied to a pager. setCurrentTab only moves the selection; a click on another tab moves it and calls
// onTabSelect, a click on the current tab calls onTabReselect.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;

import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;

public class CommonTabLayout extends TabRow {

    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTabData(ArrayList<CustomTabEntity> tabEntities) {
        mTabEntities = tabEntities;
        String[] titles = new String[tabEntities.size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = tabEntities.get(i).getTabTitle();
        }
        showTabs(titles);
    }

    public void setCurrentTab(int currentTab) {
        mCurrentTab = currentTab;
        updateSelection();
    }

    @Override
    void updateSelection() {
        super.updateSelection();
        for (int i = 0; i < getTabCount(); i++) {
            CustomTabEntity entity = mTabEntities.get(i);
            int icon = i == mCurrentTab ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon();
            getTabView(i).setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
        }
    }

    @Override
    void onTabClick(int position) {
        if (position == mCurrentTab) {
            if (mListener != null) mListener.onTabReselect(position);
        } else {
            setCurrentTab(position);
            if (mListener != null) mListener.onTabSelect(position);
        }
    }
}
