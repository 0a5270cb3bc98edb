package bbv.avdev.bbvpnlite.ads;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages are shown in the order addFragment is called; fragments and titles must stay the same
 * length.
 */
public class ServersPagerAdapter extends FragmentPagerAdapter {

    //Here are the lists of Fragments and Strings to tell the ViewPager what to show
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public ServersPagerAdapter(FragmentManager manager) {
        // The 1 is the behavior flag passed to FragmentPagerAdapter, limiting lifecycle resume to
        // the current page.
        super(manager, 1);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /**
     * Adds to both lists together so a position indexes the same page in each.
     */
    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }
}
