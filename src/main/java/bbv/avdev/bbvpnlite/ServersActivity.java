/*
 * Shows free and worldwide servers on two tabs and hands the chosen server back to the activity
 * that started it. onCreate may refresh server stars first, then builds the pager, links the tabs
 * and opens the worldwide tab when the current server's status is not 1. onClick returns RESULT_OK
 * with the clicked view's id as "server_id", sets AppSettings.serverSelected and finishes.
 */
package bbv.avdev.bbvpnlite;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import bbv.avdev.bbvpnlite.ads.FreeServersFragment;
import bbv.avdev.bbvpnlite.ads.PremiumServersFragment;
import bbv.avdev.bbvpnlite.ads.ServersPagerAdapter;
import bbv.avdev.bbvpnlite.core.AppSettings;

import com.google.android.material.tabs.TabLayout;

public class ServersActivity extends AppCompatActivity implements View.OnClickListener {

    ViewPager pager;
    ServersPagerAdapter pagerAdapter;

    private void setupPager(ViewPager viewPager) {
        ServersPagerAdapter adapter = new ServersPagerAdapter(getSupportFragmentManager());
        // The order of addFragment calls sets the tab index: free servers are tab 0 and worldwide
        // servers are tab 1.
        adapter.addFragment(new FreeServersFragment(),getString(R.string.free_servers));
        adapter.addFragment(new PremiumServersFragment(),getString(R.string.worldwide_servers));
        viewPager.setAdapter(adapter);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_servers);
        // Stars are refreshed only while they are enabled and serverStarsUpdated is still false.
        if (AppSettings.serverStarsEnabled && !AppSettings.serverStarsUpdated) {
            ServerList.updateServerStars(this);
        }
        pagerAdapter = new ServersPagerAdapter(getSupportFragmentManager());
        pager = findViewById(R.id.container);
        setupPager(pager);
        TabLayout tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(pager);
        if (AppSettings.currentServer != null) {
            if (AppSettings.currentServer.status != 1) {
                // open the worldwide servers tab
                tabLayout.selectTab(tabLayout.getTabAt(1));
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View view) {
        Intent data = new Intent();
        // The clicked view's id is sent as the server id, so the views wired to this listener must
        // use server ids as their view ids.
        data.putExtra("server_id", view.getId());
        data.putExtra("RESULT","SERVERS");
        setResult(RESULT_OK,data);
        AppSettings.serverSelected = true;
        finish();
    }
}
