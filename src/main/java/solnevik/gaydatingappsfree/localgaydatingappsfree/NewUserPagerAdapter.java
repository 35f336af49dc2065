package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * The sign-up pages are the pager's own children in the layout; each page is the child at its
 * position, so nothing is added or removed.
 */
class NewUserPagerAdapter extends PagerAdapter {
    final View[] pageViews;

    NewUserPagerAdapter(NewUserActivity activity) {
        pageViews = new View[activity.pages.length];
        for (int i = 0; i < pageViews.length; i++) {
            pageViews[i] = activity.pager.getChildAt(i);
        }
    }

    @Override
    public int getCount() {
        return pageViews.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return pageViews[position];
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }
}
