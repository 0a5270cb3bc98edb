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
        // Only the current page is resumed; the others stay started.
        super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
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
