/*
 * Stand-in for com.asksira.loopingviewpager.LoopingViewPager, which no registry here serves: a
 * ViewPager that, with a looping BasePagerAdapter, starts on the first item and, once a page
 * change settles on one of the adapter's two end pages, moves to the item that page shows.
 */
package com.asksira.loopingviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.ui.attrs.BasePagerAdapter;

public class LoopingViewPager extends ViewPager {
    private int scrollState = SCROLL_STATE_IDLE;

    public LoopingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (scrollState == SCROLL_STATE_IDLE) {
                    post(LoopingViewPager.this::wrap);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                scrollState = state;
                if (state == SCROLL_STATE_IDLE) {
                    post(LoopingViewPager.this::wrap);
                }
            }
        });
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        if (loops()) {
            setCurrentItem(1, false);
        }
    }

    private boolean loops() {
        return getAdapter() instanceof BasePagerAdapter && ((BasePagerAdapter<?>) getAdapter()).loops();
    }

    private void wrap() {
        if (!loops()) {
            return;
        }
        int last = getAdapter().getCount() - 1;
        if (getCurrentItem() == 0) {
            setCurrentItem(last - 1, false);
        } else if (getCurrentItem() == last) {
            setCurrentItem(1, false);
        }
    }
}
