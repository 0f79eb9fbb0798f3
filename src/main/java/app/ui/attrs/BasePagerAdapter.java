package app.ui.attrs;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

/**
 * Pager adapter that asks its subclass for each page. With infiniteLoop the pager holds one extra
 * page at each end: the first shows the last item and the last shows the first, so that
 * LoopingViewPager can wrap around.
 */
public abstract class BasePagerAdapter<T> extends PagerAdapter {
    public ArrayList<T> items;
    public boolean infiniteLoop;

    public BasePagerAdapter(Context context, ArrayList<T> items, boolean infiniteLoop) {
        this.items = items;
        this.infiniteLoop = infiniteLoop;
    }

    public abstract View createView(int position, ViewGroup container, int viewType);

    public abstract void bindView(View view, int position, int viewType);

    public boolean loops() {
        return infiniteLoop && !items.isEmpty();
    }

    @Override
    public int getCount() {
        return loops() ? items.size() + 2 : items.size();
    }

    /**
     * The item shown at a pager position.
     */
    public int getListPosition(int pagerPosition) {
        return loops() ? (pagerPosition - 1 + items.size()) % items.size() : pagerPosition;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int pagerPosition) {
        int position = getListPosition(pagerPosition);
        View view = createView(position, container, 0);
        bindView(view, position, 0);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
