/*
 * Keeps NewUserActivity's onboarding controls in step with its ViewPager. On each page selection
 * it moves the indicator, relabels the next button and applies the style for that page; the scroll
 * callbacks do nothing.
 */
package solnevik.gaydatingappsfree.localgaydatingappsfree;

import android.support.v4.view.ViewPager;

class NewUserPageChangeListener implements ViewPager.OnPageChangeListener {

    final NewUserActivity activity;

    NewUserPageChangeListener(NewUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int position) {
        activity.updateIndicator(position);

        // Only the last entry of pages gets the f_guide_next label: with 5 pages, position 4 shows
        // it and positions 0 to 3 show f_guide_skip.
        if (position == activity.pages.length - 1) {
            activity.nextButton.setText(activity.getString(R.string.f_guide_next));
        } else {
            activity.nextButton.setText(activity.getString(R.string.f_guide_skip));
        }

        // Positions 0 to 4 each pass their own index to applyPageStyle; any higher position leaves
        // the previous style in place.
        if (position == 0) {
            activity.applyPageStyle(activity, 0);
        } else if (position == 1) {
            activity.applyPageStyle(activity, 1);
        } else if (position == 2) {
            activity.applyPageStyle(activity, 2);
        } else if (position == 3) {
            activity.applyPageStyle(activity, 3);
        } else if (position == 4) {
            activity.applyPageStyle(activity, 4);
        }
    }
}
