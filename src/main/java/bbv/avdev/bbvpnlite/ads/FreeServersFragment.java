/*
 * Builds the scrollable list for the free tab, one inflated row per server, from the shared
 * ServerList and AppSettings state. onCreateView resets its counters and, when locks are shown,
 * adds the nearest server first. It then adds each server whose status is 1 and, once a server
 * check has run, whose IP is in the valid list. addServerView styles each row, highlights the
 * current server and records its row index, which scrollToSelected then uses. Row clicks go to the
 * hosting activity.
 */
package bbv.avdev.bbvpnlite.ads;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import bbv.avdev.bbvpnlite.R;
import bbv.avdev.bbvpnlite.ServerList;
import bbv.avdev.bbvpnlite.core.AppSettings;
import bbv.avdev.bbvpnlite.core.Server;

import java.util.ArrayList;

public class FreeServersFragment extends Fragment {

    LinearLayout serverList;
    ArrayList<Server> servers;
    /**
     * Number of rows added so far; it is used as the insert index, so rows appear in the order
     * they are added.
     */
    private int viewCount = 0;
    /**
     * Row index of the current server, set in addServerView; it stays 0 when that server is not
     * listed or is first.
     */
    private int selectedPosition = 0;
    /**
     * Copied from AppSettings.showLocks when the view is created, so every row in one build uses
     * the same value.
     */
    private boolean showLocks = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {

        View v = inflater.inflate(R.layout.tab_free_fragment, container, false);
        // A view rebuilt on the same fragment starts its rows from index 0 again.
        viewCount = 0;
        selectedPosition = 0;

        serverList = v.findViewById(R.id.ServersListFree);
        showLocks = AppSettings.showLocks;
        if (showLocks) {
            // With locks shown, the nearest server takes row 0, ahead of the list.
            if (ServerList.nearestServer != null) {
                this.addServerView(-1, ServerList.nearestServer, inflater);
            }
        }
        servers = ServerList.servers;
        for (int i = 0; i < servers.size(); i++) {
            Server server = servers.get(i);
            // Only servers with status 1 appear in this tab.
            if (server.status == 1) {
                // Once AppSettings.serversChecked is set, servers whose IP is missing from
                // validServerIps are skipped; before that, every status 1 server is shown.
                if ((AppSettings.serversChecked) && (!AppSettings.validServerIps.contains(server.ip))) {
                    continue;
                } else {
                    this.addServerView(i, server, inflater);
                }
            }
        }
        if (AppSettings.scrollOnOpen || AppSettings.scrollToServerAlways) {
            // Scrolls only when the current server has status 1, which is the kind of server this
            // tab lists.
            if ((AppSettings.currentServer != null) && (AppSettings.currentServer.status == 1)){
                scrollToSelected(v.findViewById(R.id.TableScrollView));
            }
        }
        return v;
    }

    private void scrollToSelected(final ScrollView scrollView) {
        // Row 0 is already at the top, so no scroll is done for it. Otherwise the target is the
        // row above the selected one, which keeps one row visible above it. For example, a current
        // server in row 4 scrolls to the top of row 3.
        if (selectedPosition > 0) {
            selectedPosition--;
            // Posting defers the scroll until after layout, when the row's getTop value is known.
            scrollView.post(new Runnable() {
                public void run() {
                    scrollView.scrollTo(0, serverList.getChildAt(selectedPosition).getTop());
                }
            });
        }
    }

    /**
     * The position argument is not used; rows are placed by viewCount, which counts only the rows
     * actually added. AppSettings.currentServer must be non-null here or the id comparison
     * throws.
     */
    public void addServerView(int position, Server server, LayoutInflater inflater) {
        View serverItem = inflater.inflate(R.layout.server_item_new, null);
        RelativeLayout relativeLayout = serverItem.findViewById(R.id.server_item_new);
        RelativeLayout.LayoutParams layoutPars = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The margins are in pixels, 15 above and 15 below each row.
        layoutPars.setMargins(0, 15, 0, 15);
        relativeLayout.setLayoutParams(layoutPars);

        ImageView imageView = serverItem.findViewById(R.id.image_view);
        imageView.setImageDrawable(getContext().getDrawable(server.iconResID));
        TextView serverViewText = serverItem.findViewById(R.id.server_item_text);
        serverViewText.setText(server.name);
        TextView serverViewLocation = serverItem.findViewById(R.id.server_item_text_location);
        if (AppSettings.DEBUG) {
            serverViewLocation.setText(server.location + " " + server.ping);
        } else {
            serverViewLocation.setText(server.location);
        }
        serverViewLocation.setTextColor(getContext().getColor(R.color.colorBlue2));

        // With no location, the description is laid out horizontally and the name fills the row
        // height. The location view is made INVISIBLE, so it still takes up its space.
        if (server.location.equals("")){
            LinearLayout serverDescriptionLayout = serverItem.findViewById(R.id.server_description);
            serverDescriptionLayout.setOrientation(LinearLayout.HORIZONTAL);
            ViewGroup.LayoutParams lp = serverViewText.getLayoutParams();
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            serverViewText.setLayoutParams(lp);
            serverViewLocation.setVisibility(View.INVISIBLE);
        }

        ImageView imageViewLock = serverItem.findViewById(R.id.image_view_lock);
        if (server.id == AppSettings.currentServer.id) {
            serverItem.setBackground(getActivity().getDrawable(R.drawable.server_item_button_selected));
        } else {
            serverItem.setBackground(getActivity().getDrawable(R.drawable.server_item_button));
        }
        if (showLocks) {
            imageViewLock.setVisibility(View.VISIBLE);
            imageViewLock.setImageDrawable(getContext().getDrawable(server.lockResID));
        } else {
            imageViewLock.setVisibility(View.INVISIBLE);
        }

        // Requires getActivity() to implement View.OnClickListener, or the cast
        // throws ClassCastException.
        serverItem.setOnClickListener((View.OnClickListener) getActivity());

        if (server.id == AppSettings.currentServer.id) {
            // Records the index the current server's row is about to take, before viewCount moves
            // on.
            selectedPosition = viewCount;
        }

        // Tag and id both hold server.id, so the activity's click handler can tell from the
        // clicked view which server was chosen.
        serverItem.setTag(server.id);
        serverItem.setId(server.id);
        serverList.addView(serverItem, viewCount);
        viewCount++;
    }

}
