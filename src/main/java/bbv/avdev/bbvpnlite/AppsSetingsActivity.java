/*
 * Lists the installed apps that hold the INTERNET permission, each with a switch, and keeps the
 * shared AppSettings.disallowedApps set in step with those switches. onCreate attaches an empty
 * adapter and loads the apps on a background thread, and the adapter then swaps in the sorted
 * result and notifies on the UI thread. getView sets each switch from the set, with its meaning
 * depending on AppSettings.allowByDefault. onCheckedChanged changes the set and writes it to
 * default shared preferences, and a row tap takes the same path by toggling the switch.
 */
package bbv.avdev.bbvpnlite;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import bbv.avdev.bbvpnlite.core.AppSettings;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Vector;

public class AppsSetingsActivity extends AppCompatActivity implements AdapterView.OnItemClickListener,
        CompoundButton.OnCheckedChangeListener {

    private ListView listView;
    private AppListAdapter adapter;

    /**
     * Despite the name, this stores the disallowed set; with allowByDefault on, a checked switch
     * means the package is absent from it.
     */
    public void saveAllowedApps(HashSet<String> disallowedApplications) {
        try {
            // apply() queues the write and returns at once, and any exception is dropped, so the
            // in-memory set stays changed even when nothing is stored.
            PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().putStringSet(getString(R.string.bbvpn_disallowed_apps), disallowedApplications).apply();
        } catch (Exception ex) {
        }
    }
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The tag is the package name that getView put on the switch, replacing the holder that
        // create stored there, so this cast relies on getView having bound the row.
        String app = (String)compoundButton.getTag();
        // Checked means allowed when allowByDefault is on, and listed in the set when it is off, as
        // getView shows it.
        if (isChecked == AppSettings.allowByDefault) { // remove from disallowed applications
            AppSettings.disallowedApps.remove(app);
        } else {
            // Example: with allowByDefault true, switching off gives false != true, so the package
            // is added; with allowByDefault false, switching on also adds it. A package already
            // present is not added twice, since the set is a HashSet.
            AppSettings.disallowedApps.add(app);
        }
        saveAllowedApps(AppSettings.disallowedApps);
    }

    /**
     * Caches a row's child views and is stored as the row's tag, so recycled rows skip the
     * findViewById calls.
     */
    static class AppViewHolder {
        public TextView nameView;
        public ImageView iconView;
        public Switch toggle;
        public View rootView;
        public ApplicationInfo app;

        public static AppViewHolder create(LayoutInflater inflater, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.allowed_application_layout, parent, false);
                AppViewHolder holder = new AppViewHolder();
                holder.rootView = convertView;
                holder.nameView = convertView.findViewById(R.id.app_name);
                holder.iconView = convertView.findViewById(R.id.app_icon);
                holder.toggle = convertView.findViewById(R.id.app_selected);
                holder.toggle.setTag(holder);
                convertView.setTag(holder);
                return holder;
            } else {
                // A recycled row already carries the holder that was stored as its tag when it was
                // inflated.
                return (AppViewHolder) convertView.getTag();
            }
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.apps_setings_activity);
        setTitle(getString(R.string.menu_app_use_vpn));
        listView = findViewById(android.R.id.list);
        adapter = new AppListAdapter(getApplicationContext());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        // The loading view shows while the adapter has zero items, so it stays up if no app passes
        // the filter.
        listView.setEmptyView(findViewById(R.id.loading_container));

        // Querying packages runs off the UI thread, and loadApplications posts its result back to
        // the UI thread itself.
        new Thread(new Runnable() {
            @Override
            public void run() {
                adapter.loadApplications(AppsSetingsActivity.this);
            }
        }).start();

    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row's tag is its AppViewHolder, and toggle() fires onCheckedChanged, so a tap saves
        // just as a switch flip does.
        final AppViewHolder holder = (AppViewHolder) view.getTag();
        holder.toggle.toggle();
    }

    class AppListAdapter extends BaseAdapter {
        private final PackageManager packageManager;
        private final LayoutInflater inflater;
        private Vector<ApplicationInfo> visibleApps;
        private Vector<ApplicationInfo> allApps;

        AppListAdapter(Context context) {
            packageManager = context.getPackageManager();
            inflater = LayoutInflater.from(context);
            // Both fields point to one empty vector, so getCount is 0 until loading finishes.
            allApps = visibleApps = new Vector<>();
        }

        private void loadApplications(final Activity activity) {
            final List<ApplicationInfo> apps = packageManager.getInstalledApplications(PackageManager.GET_META_DATA);

            Vector<ApplicationInfo> internetApps = new Vector<>();
            Vector<ApplicationInfo> appsWithClassName = new Vector<>();

            // If the "android" package cannot be found this stays 0, and apps whose uid is 0 are
            // then skipped.
            int androidUid = 0;
            try {
                ApplicationInfo androidInfo = packageManager.getApplicationInfo("android", PackageManager.GET_META_DATA);
                androidUid = androidInfo.uid;
            } catch (PackageManager.NameNotFoundException e) {
            }

            for (ApplicationInfo app : apps) {
                if (packageManager.checkPermission(Manifest.permission.INTERNET, app.packageName) != PackageManager.PERMISSION_GRANTED)
                    continue;
                // skip apps sharing the uid of the "android" package
                if (app.uid != androidUid) {
                    internetApps.add(app);

                    // ApplicationInfo.name is the app's declared Application class name and is
                    // null when none is declared.
                    if (app.name != null)
                        appsWithClassName.add(app);
                }
            }
            // If any app declares an Application class, only those apps are listed, otherwise
            // every internet app is kept: 10 internet apps with 3 declaring a class show 3, and 10
            // with none show all 10.
            if (appsWithClassName.size() > 0) internetApps = appsWithClassName;
            // DisplayNameComparator orders by the label the PackageManager loads for each app.
            Collections.sort(internetApps, new ApplicationInfo.DisplayNameComparator(packageManager));

            // The fields are swapped on the UI thread together with the notification, so the list
            // never lays out a changed adapter that it was not told about.
            final Vector<ApplicationInfo> loadedApps = internetApps;

            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    allApps = loadedApps;
                    visibleApps = loadedApps;
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getCount() {
            return visibleApps.size();
        }

        @Override
        public Object getItem(int position) {
            return visibleApps.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids come from the package name's hash code, so two packages can share an id.
            return visibleApps.get(position).packageName.hashCode();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final AppViewHolder holder = AppViewHolder.create(inflater, convertView, parent);
            convertView = holder.rootView;
            holder.app = visibleApps.get(position);

            ApplicationInfo app = visibleApps.get(position);
            CharSequence name = app.loadLabel(packageManager);
            // Apps with an empty label fall back to showing their package name.
            holder.nameView.setText(!TextUtils.isEmpty(name) ? name : app.packageName);

            holder.iconView.setImageDrawable(app.loadIcon(packageManager));
            // The tag is set before setChecked below, so a listener left on a recycled row fires
            // for this row's package, and it only reapplies the state the set already holds.
            holder.toggle.setTag(app.packageName);

            if (AppSettings.allowByDefault) {
                holder.toggle.setChecked(!AppSettings.disallowedApps.contains(app.packageName));
            } else {
                holder.toggle.setChecked(AppSettings.disallowedApps.contains(app.packageName));
            }
            holder.toggle.setOnCheckedChangeListener(AppsSetingsActivity.this);

            return convertView;
        }
    }

}
