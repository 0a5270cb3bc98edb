/*
 * Keeps one process-wide list of server entries, each tied to a .ovpn file name, plus helpers that
 * fill, search, rank and randomly choose from that list. populateServers fills the shared static
 * list once with fixed entries. pingHost runs the system ping command for one address and passes
 * its text to parsePingAverage, which extracts the average round-trip time; pingHost turns any
 * failure into 10000. updateServerStars reads each entry's ping, sets its star icon, rebuilds the
 * nearestServer entry from the lowest-ping eligible entry and may set
 * AppSettings.serversReachable. pickRandomServer and the two find methods read the same list, so
 * they give useful results only after populateServers has run.
 */
package bbv.avdev.bbvpnlite;

import android.content.Context;

import bbv.avdev.bbvpnlite.core.Server;
import bbv.avdev.bbvpnlite.core.AppSettings;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Random;

/**
 * All members are static, so every caller shares one list and one nearestServer, and nothing here
 * synchronizes access to them.
 */
public class ServerList {

    /**
     * populateServers appends entries so that each list index equals that entry's id, 0 to 228,
     * and position and id can be used interchangeably for the seeded data. ArrayList is not
     * thread-safe, so reading it while another thread fills or edits it can see a partial list.
     */
    public static ArrayList<Server> servers = new ArrayList<>(); //all available servers
    /**
     * Stays null until updateServerStars finds an eligible entry. It is a new Server built from
     * the closest entry's id, ping and star icon plus fixed display strings, not one of the list's
     * own objects, so changes made to it never reach the list; findServerById with its id returns
     * the real entry.
     */
    public static Server nearestServer = null;
    /**
     * Returns the second slash-separated number after "/mdev = " in ping output. Any other output,
     * or any parse failure, gives null.
     */
    public static String parsePingAverage(String output){
        try {
            // Any loss figure ending in 0, such as 10% or 100%, also contains this phrase, so
            // outputs like that take this branch and never reach the 100% test below.
            if (output.contains("0% packet loss")) {
                // For example, "rtt min/avg/max/mdev = 10.1/12.3/15.0/1.2 ms\n" yields "12.3". The
                // +8 below skips the eight characters of "/mdev = ".
                int avpos = output.indexOf("/mdev = ");
                // The end marker is searched for from avpos onward, so an earlier " ms" line
                // cannot cut the slice short. When the end marker is absent, indexOf returns -1,
                // substring throws, and the catch turns that into null.
                String av = output.substring(avpos+8, output.indexOf(" ms\n", avpos));
                // split treats its argument as a regular expression, and a single slash matches
                // literally, so the four rtt figures land in indices 0 to 3 in min, avg, max, mdev
                // order.
                String[] arr = av.split("/");
                // If the slice has fewer than two fields, this throws and the result is null.
                return arr[1]; //average
            }else if (output.contains("100% packet loss"))
            {
                // Output that reaches this test has already failed the "0% packet loss" check.
                // Every branch from here on returns the same null as the final return, so only the
                // first branch can produce a value.
                return null;
            }else if (output.contains("% packet loss"))
            {
                // Partial loss that does not end in 0, such as 25%, ends here with null even
                // though some replies arrived.
                return null;
            }else if (output.contains("unknown host"))
            {
                // A name that could not be resolved gives null here. Output matching none of the
                // phrases also gives null, at the final return.
                return null;
            }
        }catch (Exception e){
        }
        // Reached for unmatched text and after any exception, because the empty catch swallows
        // every failure. Callers see only null and must treat it as having no average.
        return null;
    }

    /**
     * Draws random indices from the entries with nonzero status and keeps a draw only if it also
     * passes the optional allowed-list filter in AppSettings. Each draw is independent, so the
     * same index can come up again. When the draw limit runs out, the first candidate is returned
     * instead.
     */
    public static Server pickRandomServer(){
        //picks a random server whose status is not 0
        ArrayList<Integer> candidates = new ArrayList<>();
        for (int i = 0; i< ServerList.servers.size(); i++)// check servers available
        {
            // Any nonzero status qualifies, negative values included.
            if (ServerList.servers.get(i).status!=0)candidates.add(i);
        }

        Server pick = null;
        // k counts draws. The test k<=50 runs before the increment, so at most 51 draws happen,
        // with k taking the values 1 through 51 inside the body.
        int k = 0;
        // A fresh Random is made on every call with the library's default seeding, so results are
        // not repeatable between calls.
        Random r = new Random();
        // Worked example with 87 candidates and an allowed list matching 2 of them: each draw
        // succeeds with probability 2/87, about 2.3%. All 51 draws miss with probability
        // (85/87)^51, about 0.31, so roughly one call in three falls through to the fallback
        // below.
        while (pick==null && k<=50) {
            k++;
            // nextInt throws IllegalArgumentException when candidates is empty. Callers must make
            // sure at least one server has a nonzero status before calling.
            int ks = r.nextInt(candidates.size());

            // Each draw starts from null, so a lookup that fails below leaves that draw rejected.
            pick = null;
            // Any exception from the lookup, for example an index that no longer exists because
            // the list shrank, is swallowed and pick stays null for this draw.
            try {
                pick = ServerList.servers.get(candidates.get(ks));
            }catch (Exception e){}
            // With restrictServers off, the first candidate drawn is accepted unless its status
            // has become 0 since the scan, so the loop normally runs once.
            if (AppSettings.restrictServers) {
                // allowedServers is matched against configFile, the file name string, not the
                // numeric id. If it matches no candidate, every draw is rejected and the call ends
                // at the fallback.
                if (AppSettings.allowedServers.contains(pick.configFile)) {
                } else {
                    pick = null;
                }
            }
            if (pick!=null)
            {
                // Every index in candidates already has a nonzero status. This only matters if
                // status changes while the loop runs.
                if (pick.status==0)pick=null; //skip this one
            }
        }

        // The fallback takes the lowest-index candidate and does not consult allowedServers, so
        // with restrictServers on, the result can lie outside the allowed list. candidates is
        // non-empty whenever execution gets this far, because an empty list makes the first draw
        // throw.
        if (pick==null && candidates.size()>0){
            pick = ServerList.servers.get(candidates.get(0));
        }

        // The returned object is the list's own element, so changes made to it are visible through
        // servers.
        return pick;
    }

    /**
     * Linear scan that returns the first entry whose id matches, or null. It does not rely on
     * index matching id, so it still works if entries are reordered. On the seeded list, id 42 is
     * found at index 42 after 43 comparisons.
     */
    public static Server findServerById(int id) {
        // A negative id, for example -1, always gives null, even if some entry was built with a
        // negative id.
        if (id<0)return null;
        for (int i =0; i<servers.size(); i++){
            if (servers.get(i).id == id )return servers.get(i);
        }
        return null;
    }

    /**
     * Exact, case-sensitive match on configFile. The first match wins, so when two entries share a
     * file name the lower index is returned. A null config throws a NullPointerException once the
     * list is non-empty, and entries whose configFile is null never match.
     */
    public static Server findServerByConfig(String config) {
        for (int i =0; i<servers.size(); i++){
            if (config.equals(servers.get(i).configFile) )return servers.get(i);
        }
        return null;
    }

    // returns the average ping in ms, 10000 when the host is unreachable
    public static float pingHost(String ipAddress) {
        // Starts a separate ping process instead of using Java sockets, so the result depends on a
        // ping program that exec can start on the device.
        Runtime runtime = Runtime.getRuntime();
        Process process = null;
        try {
            // Collects the raw output so parsePingAverage can search across line breaks.
            StringBuffer buffer = new StringBuffer();
            // -c 1 sends a single echo request and -w 5 makes ping quit after at most five
            // seconds. The "avg" figure parsed later is therefore the time of that single reply,
            // and a silent host costs about five seconds. The address is appended to the command
            // text unchanged.
            process = runtime.exec("ping -c 1 -w 5 " + ipAddress);
            // waitFor blocks the calling thread until ping exits, so callers should run this on a
            // thread that may wait several seconds. The output is read only after the process has
            // exited.
            int exitValue = process.waitFor();
            // ping exits with 0 only when a reply arrived. Any other code, including no reply
            // before the deadline, goes straight to the 10000 result without reading output.
            if(exitValue==0) {
                // Only standard output is read, so whatever ping writes to its error stream never
                // reaches parsePingAverage.
                InputStreamReader reader =new InputStreamReader(process.getInputStream());
                BufferedReader input = new BufferedReader(reader);
                String line ="";
                // count limits how many lines are read. The check runs before appending, so at
                // most 101 lines are stored before the break.
                int count=0;
                while ((line=input.readLine())!= null){
                    if (count>100)break;
                    // readLine strips the line break, so it is added back. parsePingAverage needs
                    // " ms" followed by a newline after the rtt figures, and that holds for the
                    // last line too.
                    buffer.append(line+"\n");
                    count++;
                }
                // Output of 100 lines or more is reported as unreachable whether or not the break
                // fired. For example, exactly 100 lines ends the loop normally but still returns
                // 10000.
                if (count>=100) return 10000f;

                String average = parsePingAverage(buffer.toString());
                // A null here covers partial loss, a missing rtt summary and an unknown host
                // alike, and each of them maps to the same 10000 as a host that never answered.
                if (average==null) return 10000f;
                // parseFloat throws NumberFormatException on text that is not a number, and the
                // general catch turns that into 10000. A value such as "12.3" becomes 12.3f, in
                // milliseconds as ping printed it.
                float av = Float.parseFloat(average);
                return av;
            }
            else
                return 10000f;
        } catch (IOException e) {
            // IOException comes from exec, for example when the ping program cannot be started, or
            // from reading the stream. The stack trace is printed and the host is reported as
            // unreachable.
            e.printStackTrace();
            return 10000f;
        } catch (Exception e) {
            // Catches everything else, including InterruptedException from waitFor and parse
            // failures, and reports the host as unreachable.
            e.printStackTrace();
            return 10000f;
        } finally {
            // ends the process and closes its streams
            if (process != null) process.destroy();
        }
    }

    /**
     * Builds 229 fixed entries with ids 0 to 228 in one pass. Each call passes the id first, then
     * a country label, a .ovpn file name and a flag drawable, then null, a shared string, a city
     * label, a 0 or 1, an address string, two "443" strings, and "udp" or "tcp" last.
     */
    public static void populateServers() {
        // Returns at once if the list already holds anything, so a second call neither duplicates
        // entries nor refreshes them. To reload, the list must be emptied first.
        if (ServerList.servers.size()>0)return; //already created

        // add(index, element) requires index to be at most the current size, and each line passes
        // exactly the size at that point, so every call appends. A new entry inserted with a
        // smaller index would shift the later entries so their index no longer matches their id,
        // and an index past the end throws IndexOutOfBoundsException.
        ServerList.servers.add(0,new Server(0,"Australia","australia-ovh-03.ovpn",R.drawable.australia,null,"PASSWORD_PLACEHOLDER","Sydney",0,"203.0.113.1","443","443","udp"));
        ServerList.servers.add(1,new Server(1,"Australia","australia-ovh-02.ovpn",R.drawable.australia,null,"PASSWORD_PLACEHOLDER","Sydney",0,"203.0.113.2","443","443","udp"));
        ServerList.servers.add(2,new Server(2,"Australia","australia-ovh-01.ovpn",R.drawable.australia,null,"PASSWORD_PLACEHOLDER","Sydney",0,"203.0.113.3","443","443","udp"));
        ServerList.servers.add(3,new Server(3,"Australia","australia-onevps-01.ovpn",R.drawable.australia,null,"PASSWORD_PLACEHOLDER","Sydney",0,"203.0.113.4","443","443","udp"));
        ServerList.servers.add(4,new Server(4,"Australia","australia-onevps-02.ovpn",R.drawable.australia,null,"PASSWORD_PLACEHOLDER","Sydney",0,"203.0.113.5","443","443","udp"));
        ServerList.servers.add(5,new Server(5,"Austria","austria-01.ovpn",R.drawable.austria,null,"PASSWORD_PLACEHOLDER","Vienna",0,"203.0.113.6","443","443","udp"));
        ServerList.servers.add(6,new Server(6,"Austria","austria-02.ovpn",R.drawable.austria,null,"PASSWORD_PLACEHOLDER","Vienna",0,"203.0.113.7","443","443","udp"));
        ServerList.servers.add(7,new Server(7,"Austria","austria-monovm-01.ovpn",R.drawable.austria,null,"PASSWORD_PLACEHOLDER","Vienna",0,"203.0.113.8","443","443","udp"));
        ServerList.servers.add(8,new Server(8,"Brazil","brazil-01.ovpn",R.drawable.brazil,null,"PASSWORD_PLACEHOLDER","Rio de Janeiro",0,"203.0.113.9","443","443","udp"));
        ServerList.servers.add(9,new Server(9,"Brazil","brazil-photon-02.ovpn",R.drawable.brazil,null,"PASSWORD_PLACEHOLDER","Sao Paulo",0,"203.0.113.10","443","443","udp"));
        ServerList.servers.add(10,new Server(10,"Brazil","brazil-photon-01.ovpn",R.drawable.brazil,null,"PASSWORD_PLACEHOLDER","Sao Paulo",0,"203.0.113.11","443","443","udp"));
        // Some flag drawables carry a suffix, such as bulgaria_1, germany_1 and sweden_1, or a
        // prefix, such as ic_estonia. Each R reference must name an existing resource exactly, or
        // the code will not compile.
        ServerList.servers.add(11,new Server(11,"Bulgaria","bulgaria-01.ovpn",R.drawable.bulgaria_1,null,"PASSWORD_PLACEHOLDER","Sofia",0,"203.0.113.12","443","443","udp"));
        ServerList.servers.add(12,new Server(12,"Bulgaria","bulgaria-hostry-02.ovpn",R.drawable.bulgaria_1,null,"PASSWORD_PLACEHOLDER","Sofia",0,"203.0.113.13","443","443","udp"));
        ServerList.servers.add(13,new Server(13,"Canada","canada-ovh-01.ovpn",R.drawable.canada,null,"PASSWORD_PLACEHOLDER","Beauharnois",0,"203.0.113.14","443","443","udp"));
        ServerList.servers.add(14,new Server(14,"Canada","canada-ovh-02.ovpn",R.drawable.canada,null,"PASSWORD_PLACEHOLDER","Beauharnois",0,"203.0.113.15","443","443","udp"));
        ServerList.servers.add(15,new Server(15,"Canada","canada-mono-01.ovpn",R.drawable.canada,null,"PASSWORD_PLACEHOLDER","Montreal",0,"203.0.113.16","443","443","udp"));
        ServerList.servers.add(16,new Server(16,"Canada","canada-bv-03.ovpn",R.drawable.canada,null,"PASSWORD_PLACEHOLDER","Toronto",0,"203.0.113.17","443","443","udp"));
        ServerList.servers.add(17,new Server(17,"Canada","canada-bv-05.ovpn",R.drawable.canada,null,"PASSWORD_PLACEHOLDER","Toronto",0,"203.0.113.18","443","443","udp"));
        ServerList.servers.add(18,new Server(18,"Canada","canada-toronto-01.ovpn",R.drawable.canada,null,"PASSWORD_PLACEHOLDER","Toronto",0,"203.0.113.19","443","443","udp"));
        ServerList.servers.add(19,new Server(19,"Canada","canada-bv-02.ovpn",R.drawable.canada,null,"PASSWORD_PLACEHOLDER","Toronto",0,"203.0.113.20","443","443","udp"));
        ServerList.servers.add(20,new Server(20,"Canada","canada-bv-04.ovpn",R.drawable.canada,null,"PASSWORD_PLACEHOLDER","Toronto",0,"203.0.113.21","443","443","udp"));
        ServerList.servers.add(21,new Server(21,"Canada","canada-bv-06.ovpn",R.drawable.canada,null,"PASSWORD_PLACEHOLDER","Toronto",0,"203.0.113.22","443","443","udp"));
        ServerList.servers.add(22,new Server(22,"Cyprus","cyprus-bv-03.ovpn",R.drawable.cyprus,null,"PASSWORD_PLACEHOLDER","Limassol",0,"203.0.113.23","443","443","udp"));
        ServerList.servers.add(23,new Server(23,"Cyprus","cyprus-bv-02.ovpn",R.drawable.cyprus,null,"PASSWORD_PLACEHOLDER","Limassol",0,"203.0.113.24","443","443","udp"));
        ServerList.servers.add(24,new Server(24,"Cyprus","cyprus-bv-01.ovpn",R.drawable.cyprus,null,"PASSWORD_PLACEHOLDER","Limassol",0,"203.0.113.25","443","443","udp"));
        ServerList.servers.add(25,new Server(25,"Czech Republic","czech-01.ovpn",R.drawable.czech_republic,null,"PASSWORD_PLACEHOLDER","Prague",0,"203.0.113.26","443","443","udp"));
        ServerList.servers.add(26,new Server(26,"Czech Republic","czech-02.ovpn",R.drawable.czech_republic,null,"PASSWORD_PLACEHOLDER","Prague",0,"203.0.113.27","443","443","udp"));
        ServerList.servers.add(27,new Server(27,"Czech Republic","czech-bv-01.ovpn",R.drawable.czech_republic,null,"PASSWORD_PLACEHOLDER","Prague",0,"203.0.113.28","443","443","udp"));
        ServerList.servers.add(28,new Server(28,"Czech Republic","czech-pssrv-01.ovpn",R.drawable.czech_republic,null,"PASSWORD_PLACEHOLDER","Prague",0,"203.0.113.29","443","443","udp"));
        ServerList.servers.add(29,new Server(29,"Denmark","denmark-mono-01.ovpn",R.drawable.denmark,null,"PASSWORD_PLACEHOLDER","Copenhagen",0,"203.0.113.30","443","443","udp"));
        ServerList.servers.add(30,new Server(30,"Denmark","denmark-monovm-02.ovpn",R.drawable.denmark,null,"PASSWORD_PLACEHOLDER","Copenhagen",0,"203.0.113.31","443","443","udp"));
        ServerList.servers.add(31,new Server(31,"Egypt","egypt-04.ovpn",R.drawable.egypt,null,"PASSWORD_PLACEHOLDER","Cairo",0,"203.0.113.32","443","443","udp"));
        ServerList.servers.add(32,new Server(32,"Estonia","estonia-bv-01.ovpn",R.drawable.ic_estonia,null,"PASSWORD_PLACEHOLDER","Talinn",0,"203.0.113.33","443","443","udp"));
        ServerList.servers.add(33,new Server(33,"Finland","finland-h1-02.ovpn",R.drawable.finland,null,"PASSWORD_PLACEHOLDER","Helsinki",0,"203.0.113.34","443","443","udp"));
        ServerList.servers.add(34,new Server(34,"France","france-ovh-01.ovpn",R.drawable.france,null,"PASSWORD_PLACEHOLDER","Gravelines",0,"203.0.113.35","443","443","udp"));
        ServerList.servers.add(35,new Server(35,"France","france-ovh-02.ovpn",R.drawable.france,null,"PASSWORD_PLACEHOLDER","Gravelines",0,"203.0.113.36","443","443","udp"));
        ServerList.servers.add(36,new Server(36,"France","france-ovh-03.ovpn",R.drawable.france,null,"PASSWORD_PLACEHOLDER","Gravelines",0,"203.0.113.37","443","443","udp"));
        ServerList.servers.add(37,new Server(37,"France","france-mono-01.ovpn",R.drawable.france,null,"PASSWORD_PLACEHOLDER","Paris",0,"203.0.113.38","443","443","udp"));
        ServerList.servers.add(38,new Server(38,"France","france-gcore-01.ovpn",R.drawable.france,null,"PASSWORD_PLACEHOLDER","Paris",0,"203.0.113.39","443","443","udp"));
        ServerList.servers.add(39,new Server(39,"France","france-ovh-04.ovpn",R.drawable.france,null,"PASSWORD_PLACEHOLDER","Strasbourg",0,"203.0.113.40","443","443","udp"));
        ServerList.servers.add(40,new Server(40,"France","france-ovh-05.ovpn",R.drawable.france,null,"PASSWORD_PLACEHOLDER","Strasbourg",0,"203.0.113.41","443","443","udp"));
        ServerList.servers.add(41,new Server(41,"Germany","germany-du-01.ovpn",R.drawable.germany_1,null,"PASSWORD_PLACEHOLDER","Dusseldorf",0,"203.0.113.42","443","443","udp"));
        ServerList.servers.add(42,new Server(42,"Germany","germany-mono-01.ovpn",R.drawable.germany_1,null,"PASSWORD_PLACEHOLDER","Frankfurt",0,"203.0.113.43","443","443","udp"));
        ServerList.servers.add(43,new Server(43,"Germany","germany-ov-01.ovpn",R.drawable.germany_1,null,"PASSWORD_PLACEHOLDER","Frankfurt",0,"203.0.113.44","443","443","udp"));
        ServerList.servers.add(44,new Server(44,"Germany","germany-ovh-01.ovpn",R.drawable.germany_1,null,"PASSWORD_PLACEHOLDER","Frankfurt",0,"203.0.113.45","443","443","udp"));
        ServerList.servers.add(45,new Server(45,"Germany","germany-onevps-02.ovpn",R.drawable.germany_1,null,"PASSWORD_PLACEHOLDER","Frankfurt",0,"203.0.113.46","443","443","udp"));
        ServerList.servers.add(46,new Server(46,"Germany","germany-ionos-04.ovpn",R.drawable.germany_1,null,"PASSWORD_PLACEHOLDER","Frankfurt",0,"203.0.113.47","443","443","udp"));
        ServerList.servers.add(47,new Server(47,"Germany","germany-ionos-03.ovpn",R.drawable.germany_1,null,"PASSWORD_PLACEHOLDER","Frankfurt",0,"203.0.113.48","443","443","udp"));
        ServerList.servers.add(48,new Server(48,"Germany","germany-ionos-02.ovpn",R.drawable.germany_1,null,"PASSWORD_PLACEHOLDER","Karlsruhe",0,"203.0.113.49","443","443","udp"));
        ServerList.servers.add(49,new Server(49,"Germany","germany-ionos-01.ovpn",R.drawable.germany_1,null,"PASSWORD_PLACEHOLDER","Karlsruhe",0,"203.0.113.50","443","443","udp"));
        ServerList.servers.add(50,new Server(50,"Greece","greece-01.ovpn",R.drawable.greece,null,"PASSWORD_PLACEHOLDER","Athens",0,"203.0.113.51","443","443","udp"));
        ServerList.servers.add(51,new Server(51,"Hong Kong","hk-bv-04.ovpn",R.drawable.hong_kong,null,"PASSWORD_PLACEHOLDER","Hong Kong",0,"203.0.113.52","443","443","udp"));
        ServerList.servers.add(52,new Server(52,"Hong Kong","hongkong-bv-01.ovpn",R.drawable.hong_kong,null,"PASSWORD_PLACEHOLDER","Hong Kong",0,"203.0.113.53","443","443","udp"));
        ServerList.servers.add(53,new Server(53,"Hong Kong","hk-bv-02.ovpn",R.drawable.hong_kong,null,"PASSWORD_PLACEHOLDER","Hong Kong",0,"203.0.113.54","443","443","udp"));
        ServerList.servers.add(54,new Server(54,"Hong Kong","hongkong-onevps-01.ovpn",R.drawable.hong_kong,null,"PASSWORD_PLACEHOLDER","Hong Kong",0,"203.0.113.55","443","443","udp"));
        ServerList.servers.add(55,new Server(55,"Hong Kong","hk-bv-03.ovpn",R.drawable.hong_kong,null,"PASSWORD_PLACEHOLDER","Hong Kong",0,"203.0.113.56","443","443","udp"));
        ServerList.servers.add(56,new Server(56,"Hong Kong","hk-onevps-02.ovpn",R.drawable.hong_kong,null,"PASSWORD_PLACEHOLDER","Hong Kong",0,"203.0.113.57","443","443","udp"));
        ServerList.servers.add(57,new Server(57,"Hungary","hungary-01.ovpn",R.drawable.hungary,null,"PASSWORD_PLACEHOLDER","Budapest",0,"203.0.113.58","443","443","udp"));
        ServerList.servers.add(58,new Server(58,"India","india-cloud-02.ovpn",R.drawable.india,null,"PASSWORD_PLACEHOLDER","Jaipur",0,"203.0.113.59","443","443","udp"));
        ServerList.servers.add(59,new Server(59,"India","india-yards-01.ovpn",R.drawable.india,null,"PASSWORD_PLACEHOLDER","Mumbai",0,"203.0.113.60","443","443","udp"));
        ServerList.servers.add(60,new Server(60,"India","india-yards-02.ovpn",R.drawable.india,null,"PASSWORD_PLACEHOLDER","Mumbai",0,"203.0.113.61","443","443","udp"));
        ServerList.servers.add(61,new Server(61,"India","india-yards-03.ovpn",R.drawable.india,null,"PASSWORD_PLACEHOLDER","Mumbai",0,"203.0.113.62","443","443","udp"));
        ServerList.servers.add(62,new Server(62,"India","india-01.ovpn",R.drawable.india,null,"PASSWORD_PLACEHOLDER","New Delhi",0,"203.0.113.63","443","443","udp"));
        ServerList.servers.add(63,new Server(63,"Indonesia","indonesia-01.ovpn",R.drawable.indonesia,null,"PASSWORD_PLACEHOLDER","Jakarta",0,"203.0.113.64","443","443","udp"));
        ServerList.servers.add(64,new Server(64,"Indonesia","indonesia-02.ovpn",R.drawable.indonesia,null,"PASSWORD_PLACEHOLDER","Jakarta",0,"203.0.113.65","443","443","udp"));
        ServerList.servers.add(65,new Server(65,"Ireland","ireland-02.ovpn",R.drawable.ireland,null,"PASSWORD_PLACEHOLDER","Dublin",0,"203.0.113.66","443","443","udp"));
        // This entry repeats the file name of id 65, so findServerByConfig with that name always
        // returns id 65, and an allowed list naming that file lets pickRandomServer accept both
        // entries.
        ServerList.servers.add(66,new Server(66,"Ireland","ireland-02.ovpn",R.drawable.ireland,null,"PASSWORD_PLACEHOLDER","Dublin",0,"203.0.113.67","443","443","udp"));
        ServerList.servers.add(67,new Server(67,"Israel","israel-02.ovpn",R.drawable.israel,null,"PASSWORD_PLACEHOLDER","Jerusalem",0,"203.0.113.68","443","443","udp"));
        ServerList.servers.add(68,new Server(68,"Israel","israel-01.ovpn",R.drawable.israel,null,"PASSWORD_PLACEHOLDER","Tel Aviv",0,"203.0.113.69","443","443","udp"));
        ServerList.servers.add(69,new Server(69,"Israel","israel-bv-01.ovpn",R.drawable.israel,null,"PASSWORD_PLACEHOLDER","Tel Aviv",0,"203.0.113.70","443","443","udp"));
        ServerList.servers.add(70,new Server(70,"Italy","italy-milan-01.ovpn",R.drawable.italy,null,"PASSWORD_PLACEHOLDER","Milan",0,"203.0.113.71","443","443","udp"));
        ServerList.servers.add(71,new Server(71,"Italy","italy-prometeus-02.ovpn",R.drawable.italy,null,"PASSWORD_PLACEHOLDER","Milan",0,"203.0.113.72","443","443","udp"));
        ServerList.servers.add(72,new Server(72,"Italy","italy-gcore-01.ovpn",R.drawable.italy,null,"PASSWORD_PLACEHOLDER","Milan",0,"203.0.113.73","443","443","udp"));
        ServerList.servers.add(73,new Server(73,"Italy","italy-gcore-02.ovpn",R.drawable.italy,null,"PASSWORD_PLACEHOLDER","Milan",0,"203.0.113.74","443","443","udp"));
        ServerList.servers.add(74,new Server(74,"Japan","japan-photon-02.ovpn",R.drawable.japan,null,"PASSWORD_PLACEHOLDER","Tokyo",0,"203.0.113.75","443","443","udp"));
        ServerList.servers.add(75,new Server(75,"Japan","japan-photon-01.ovpn",R.drawable.japan,null,"PASSWORD_PLACEHOLDER","Tokyo",0,"203.0.113.76","443","443","udp"));
        ServerList.servers.add(76,new Server(76,"Japan","japan-onevps-02.ovpn",R.drawable.japan,null,"PASSWORD_PLACEHOLDER","Tokyo",0,"203.0.113.77","443","443","udp"));
        ServerList.servers.add(77,new Server(77,"Japan","japan-onevps-03.ovpn",R.drawable.japan,null,"PASSWORD_PLACEHOLDER","Tokyo",0,"203.0.113.78","443","443","udp"));
        ServerList.servers.add(78,new Server(78,"Latvia","latvia-01.ovpn",R.drawable.latvia,null,"PASSWORD_PLACEHOLDER","Riga",0,"203.0.113.79","443","443","udp"));
        ServerList.servers.add(79,new Server(79,"Latvia","latvia-hostry-02.ovpn",R.drawable.latvia,null,"PASSWORD_PLACEHOLDER","Riga",0,"203.0.113.80","443","443","udp"));
        ServerList.servers.add(80,new Server(80,"Lithuania","lithuania-prdp-01.ovpn",R.drawable.lithuania,null,"PASSWORD_PLACEHOLDER","Vilnius",0,"203.0.113.81","443","443","udp"));
        ServerList.servers.add(81,new Server(81,"Luxembourg","lux-gcore-01.ovpn",R.drawable.luxembourg,null,"PASSWORD_PLACEHOLDER","Luxembourg",0,"203.0.113.82","443","443","udp"));
        ServerList.servers.add(82,new Server(82,"Luxembourg","lux-gcore-02.ovpn",R.drawable.luxembourg,null,"PASSWORD_PLACEHOLDER","Luxembourg",0,"203.0.113.83","443","443","udp"));
        // Ids 83 and 84 are the only entries whose last argument is "tcp"; every other entry
        // passes "udp".
        ServerList.servers.add(83,new Server(83,"Malaysia","malaysia-02.ovpn",R.drawable.malaysia,null,"PASSWORD_PLACEHOLDER","Kuala Lumpur",0,"203.0.113.84","443","443","tcp"));
        ServerList.servers.add(84,new Server(84,"Malaysia","malaysia-03.ovpn",R.drawable.malaysia,null,"PASSWORD_PLACEHOLDER","Kuala Lumpur",0,"203.0.113.85","443","443","tcp"));
        ServerList.servers.add(85,new Server(85,"Mexico","mexico-02.ovpn",R.drawable.mexico,null,"PASSWORD_PLACEHOLDER","Puebla",0,"203.0.113.86","443","443","udp"));
        ServerList.servers.add(86,new Server(86,"Mexico","mexico-03.ovpn",R.drawable.mexico,null,"PASSWORD_PLACEHOLDER","Puebla",0,"203.0.113.87","443","443","udp"));
        ServerList.servers.add(87,new Server(87,"Moldova","moldova-mc-01.ovpn",R.drawable.moldova,null,"PASSWORD_PLACEHOLDER","Chisinau",0,"203.0.113.88","443","443","udp"));
        // The eighth argument switches from 0 to 1 here and stays 1 through id 101. Together with
        // ids 153 to 225, these are the 87 entries built with 1.
        ServerList.servers.add(88,new Server(88,"Netherlands","netherland-bv-01.ovpn",R.drawable.netherland,null,"PASSWORD_PLACEHOLDER","Amsterdam",1,"203.0.113.89","443","443","udp"));
        ServerList.servers.add(89,new Server(89,"Netherlands","neth-bv-07.ovpn",R.drawable.netherland,null,"PASSWORD_PLACEHOLDER","Amsterdam",1,"203.0.113.90","443","443","udp"));
        ServerList.servers.add(90,new Server(90,"Netherlands","neth-itldc-01.ovpn",R.drawable.netherland,null,"PASSWORD_PLACEHOLDER","Amsterdam",1,"203.0.113.91","443","443","udp"));
        ServerList.servers.add(91,new Server(91,"Netherlands","netherland-one-01.ovpn",R.drawable.netherland,null,"PASSWORD_PLACEHOLDER","Amsterdam",1,"203.0.113.92","443","443","udp"));
        ServerList.servers.add(92,new Server(92,"Netherlands","neth-pssrv-01.ovpn",R.drawable.netherland,null,"PASSWORD_PLACEHOLDER","Amsterdam",1,"203.0.113.93","443","443","udp"));
        ServerList.servers.add(93,new Server(93,"Netherlands","netherland-hostry-02.ovpn",R.drawable.netherland,null,"PASSWORD_PLACEHOLDER","Amsterdam",1,"203.0.113.94","443","443","udp"));
        ServerList.servers.add(94,new Server(94,"Netherlands","netherland-bv-02.ovpn",R.drawable.netherland,null,"PASSWORD_PLACEHOLDER","Amsterdam",1,"203.0.113.95","443","443","udp"));
        ServerList.servers.add(95,new Server(95,"Netherlands","netherland-05.ovpn",R.drawable.netherland,null,"PASSWORD_PLACEHOLDER","Amsterdam",1,"203.0.113.96","443","443","udp"));
        ServerList.servers.add(96,new Server(96,"Netherlands","netherlands-bh-01.ovpn",R.drawable.netherland,null,"PASSWORD_PLACEHOLDER","Amsterdam",1,"203.0.113.97","443","443","udp"));
        ServerList.servers.add(97,new Server(97,"Netherlands","netherland-hostry-01.ovpn",R.drawable.netherland,null,"PASSWORD_PLACEHOLDER","Amsterdam",1,"203.0.113.98","443","443","udp"));
        ServerList.servers.add(98,new Server(98,"Netherlands","neth-hostry-05.ovpn",R.drawable.netherland,null,"PASSWORD_PLACEHOLDER","Amsterdam",1,"203.0.113.99","443","443","udp"));
        ServerList.servers.add(99,new Server(99,"Netherlands","neth-bv-06.ovpn",R.drawable.netherland,null,"PASSWORD_PLACEHOLDER","Amsterdam",1,"203.0.113.100","443","443","udp"));
        ServerList.servers.add(100,new Server(100,"Netherlands","netherland-hostry-03.ovpn",R.drawable.netherland,null,"PASSWORD_PLACEHOLDER","Dronten",1,"203.0.113.101","443","443","udp"));
        ServerList.servers.add(101,new Server(101,"Netherlands","neth-hostry-04.ovpn",R.drawable.netherland,null,"PASSWORD_PLACEHOLDER","Dronten",1,"203.0.113.102","443","443","udp"));
        // The eighth argument is back to 0 from id 102 until the block that starts at id 153.
        ServerList.servers.add(102,new Server(102,"Norway","norway-01.ovpn",R.drawable.norway,null,"PASSWORD_PLACEHOLDER","Oslo",0,"203.0.113.103","443","443","udp"));
        ServerList.servers.add(103,new Server(103,"Poland","poland-hostry-03.ovpn",R.drawable.poland,null,"PASSWORD_PLACEHOLDER","Gdansk",0,"203.0.113.104","443","443","udp"));
        ServerList.servers.add(104,new Server(104,"Poland","poland-bv-02.ovpn",R.drawable.poland,null,"PASSWORD_PLACEHOLDER","Warsaw",0,"203.0.113.105","443","443","udp"));
        ServerList.servers.add(105,new Server(105,"Poland","poland-hostry-01.ovpn",R.drawable.poland,null,"PASSWORD_PLACEHOLDER","Warsaw",0,"203.0.113.106","443","443","udp"));
        ServerList.servers.add(106,new Server(106,"Poland","poland-bv-03.ovpn",R.drawable.poland,null,"PASSWORD_PLACEHOLDER","Warsaw",0,"203.0.113.107","443","443","udp"));
        ServerList.servers.add(107,new Server(107,"Poland","poland-wr-02.ovpn",R.drawable.poland,null,"PASSWORD_PLACEHOLDER","Warsaw",0,"203.0.113.108","443","443","udp"));
        ServerList.servers.add(108,new Server(108,"Portugal","portugal-01.ovpn",R.drawable.portugal,null,"PASSWORD_PLACEHOLDER","Lisbon",0,"203.0.113.109","443","443","udp"));
        ServerList.servers.add(109,new Server(109,"Romania","romania-mc-01.ovpn",R.drawable.romania,null,"PASSWORD_PLACEHOLDER","Lasi",0,"203.0.113.110","443","443","udp"));
        ServerList.servers.add(110,new Server(110,"Romania","romania-mc-02.ovpn",R.drawable.romania,null,"PASSWORD_PLACEHOLDER","Lasi",0,"203.0.113.111","443","443","udp"));
        ServerList.servers.add(111,new Server(111,"Russia","russia-pssrv-01.ovpn",R.drawable.russia,null,"PASSWORD_PLACEHOLDER","Chelyabinsk",0,"203.0.113.112","443","443","udp"));
        ServerList.servers.add(112,new Server(112,"Russia","russia-ms-01.ovpn",R.drawable.russia,null,"PASSWORD_PLACEHOLDER","Moskow",0,"203.0.113.113","443","443","udp"));
        ServerList.servers.add(113,new Server(113,"Saudi Arabia","saudi-bware-01.ovpn",R.drawable.saudi_arabia,null,"PASSWORD_PLACEHOLDER","Riyadh",0,"203.0.113.114","443","443","udp"));
        ServerList.servers.add(114,new Server(114,"Saudi Arabia","saudi-bware-02.ovpn",R.drawable.saudi_arabia,null,"PASSWORD_PLACEHOLDER","Riyadh",0,"203.0.113.115","443","443","udp"));
        ServerList.servers.add(115,new Server(115,"Singapore","singapore-ovh-03.ovpn",R.drawable.singapore,null,"PASSWORD_PLACEHOLDER","Singapore",0,"203.0.113.116","443","443","udp"));
        ServerList.servers.add(116,new Server(116,"Singapore","singapore-ovh-02.ovpn",R.drawable.singapore,null,"PASSWORD_PLACEHOLDER","Singapore",0,"203.0.113.117","443","443","udp"));
        ServerList.servers.add(117,new Server(117,"Singapore","singapore-ovh-01.ovpn",R.drawable.singapore,null,"PASSWORD_PLACEHOLDER","Singapore",0,"203.0.113.118","443","443","udp"));
        ServerList.servers.add(118,new Server(118,"Singapore","singapore-bv-01.ovpn",R.drawable.singapore,null,"PASSWORD_PLACEHOLDER","Singapore",0,"203.0.113.119","443","443","udp"));
        ServerList.servers.add(119,new Server(119,"Singapore","singapore-hostry-02.ovpn",R.drawable.singapore,null,"PASSWORD_PLACEHOLDER","Singapore",0,"203.0.113.120","443","443","udp"));
        ServerList.servers.add(120,new Server(120,"Slovakia","slovakia-uh-01.ovpn",R.drawable.slovakia,null,"PASSWORD_PLACEHOLDER","Bratislava",0,"203.0.113.121","443","443","udp"));
        ServerList.servers.add(121,new Server(121,"South Africa","sa-yards-01.ovpn",R.drawable.south_africa,null,"PASSWORD_PLACEHOLDER","Johannesburg",0,"203.0.113.122","443","443","udp"));
        ServerList.servers.add(122,new Server(122,"South Korea","korea-01.ovpn",R.drawable.korea,null,"PASSWORD_PLACEHOLDER","Seoul",0,"203.0.113.123","443","443","udp"));
        ServerList.servers.add(123,new Server(123,"South Korea","korea-photon-01.ovpn",R.drawable.korea,null,"PASSWORD_PLACEHOLDER","Seoul",0,"203.0.113.124","443","443","udp"));
        ServerList.servers.add(124,new Server(124,"South Korea","korea-yards-01.ovpn",R.drawable.korea,null,"PASSWORD_PLACEHOLDER","Seoul",0,"203.0.113.125","443","443","udp"));
        ServerList.servers.add(125,new Server(125,"Spain","spain-ionos-04.ovpn",R.drawable.spain,null,"PASSWORD_PLACEHOLDER","Madrid",0,"203.0.113.126","443","443","udp"));
        ServerList.servers.add(126,new Server(126,"Spain","spain-ionos-05.ovpn",R.drawable.spain,null,"PASSWORD_PLACEHOLDER","Madrid",0,"203.0.113.127","443","443","udp"));
        ServerList.servers.add(127,new Server(127,"Spain","spain-gcore-01.ovpn",R.drawable.spain,null,"PASSWORD_PLACEHOLDER","Madrid",0,"203.0.113.128","443","443","udp"));
        ServerList.servers.add(128,new Server(128,"Spain","spain-ionos-06.ovpn",R.drawable.spain,null,"PASSWORD_PLACEHOLDER","Madrid",0,"203.0.113.129","443","443","udp"));
        ServerList.servers.add(129,new Server(129,"Spain","spain-ionos-07.ovpn",R.drawable.spain,null,"PASSWORD_PLACEHOLDER","Madrid",0,"203.0.113.130","443","443","udp"));
        ServerList.servers.add(130,new Server(130,"Sweden","sweden-st-01.ovpn",R.drawable.sweden_1,null,"PASSWORD_PLACEHOLDER","Stockholm",0,"203.0.113.131","443","443","udp"));
        ServerList.servers.add(131,new Server(131,"Sweden","sweden-bv-03.ovpn",R.drawable.sweden_1,null,"PASSWORD_PLACEHOLDER","Stockholm",0,"203.0.113.132","443","443","udp"));
        ServerList.servers.add(132,new Server(132,"Sweden","sweden-bv-02.ovpn",R.drawable.sweden_1,null,"PASSWORD_PLACEHOLDER","Stockholm",0,"203.0.113.133","443","443","udp"));
        ServerList.servers.add(133,new Server(133,"Switzerland","swiss-pssrv-02.ovpn",R.drawable.switzerland,null,"PASSWORD_PLACEHOLDER","Geneva",0,"203.0.113.134","443","443","udp"));
        ServerList.servers.add(134,new Server(134,"Switzerland","switzerland-bv-01.ovpn",R.drawable.switzerland,null,"PASSWORD_PLACEHOLDER","Geneva",0,"203.0.113.135","443","443","udp"));
        ServerList.servers.add(135,new Server(135,"Switzerland","swiss-hostry-02.ovpn",R.drawable.switzerland,null,"PASSWORD_PLACEHOLDER","Geneva",0,"203.0.113.136","443","443","udp"));
        ServerList.servers.add(136,new Server(136,"Switzerland","swiss-pssrv-01.ovpn",R.drawable.switzerland,null,"PASSWORD_PLACEHOLDER","Geneva",0,"203.0.113.137","443","443","udp"));
        ServerList.servers.add(137,new Server(137,"Switzerland","swiss-onevps-01.ovpn",R.drawable.switzerland,null,"PASSWORD_PLACEHOLDER","Zurich",0,"203.0.113.138","443","443","udp"));
        ServerList.servers.add(138,new Server(138,"Thailand","thailand-06.ovpn",R.drawable.thailand,null,"PASSWORD_PLACEHOLDER","Bangkok",0,"203.0.113.139","443","443","udp"));
        ServerList.servers.add(139,new Server(139,"Thailand","thailand-07.ovpn",R.drawable.thailand,null,"PASSWORD_PLACEHOLDER","Bangkok",0,"203.0.113.140","443","443","udp"));
        ServerList.servers.add(140,new Server(140,"Thailand","thailand-05.ovpn",R.drawable.thailand,null,"PASSWORD_PLACEHOLDER","Bangkok",0,"203.0.113.141","443","443","udp"));
        ServerList.servers.add(141,new Server(141,"Thailand","thailand-08.ovpn",R.drawable.thailand,null,"PASSWORD_PLACEHOLDER","Bangkok",0,"203.0.113.142","443","443","udp"));
        ServerList.servers.add(142,new Server(142,"Turkey","turkey-02.ovpn",R.drawable.turkey,null,"PASSWORD_PLACEHOLDER","Istanbul",0,"203.0.113.143","443","443","udp"));
        ServerList.servers.add(143,new Server(143,"Turkey","turkey-03.ovpn",R.drawable.turkey,null,"PASSWORD_PLACEHOLDER","Istanbul",0,"203.0.113.144","443","443","udp"));
        ServerList.servers.add(144,new Server(144,"UAE","uae-bamboozle-01.ovpn",R.drawable.uae,null,"PASSWORD_PLACEHOLDER","Dubai",0,"203.0.113.145","443","443","udp"));
        ServerList.servers.add(145,new Server(145,"UAE","uae-bamboozle-02.ovpn",R.drawable.uae,null,"PASSWORD_PLACEHOLDER","Dubai",0,"203.0.113.146","443","443","udp"));
        ServerList.servers.add(146,new Server(146,"UAE","uae-bamboozle-03.ovpn",R.drawable.uae,null,"PASSWORD_PLACEHOLDER","Dubai",0,"203.0.113.147","443","443","udp"));
        ServerList.servers.add(147,new Server(147,"UAE","uae-bamboozle-04.ovpn",R.drawable.uae,null,"PASSWORD_PLACEHOLDER","Dubai",0,"203.0.113.148","443","443","udp"));
        ServerList.servers.add(148,new Server(148,"UAE","uae-bware-02.ovpn",R.drawable.uae,null,"PASSWORD_PLACEHOLDER","Dubai",0,"203.0.113.149","443","443","udp"));
        ServerList.servers.add(149,new Server(149,"Ukraine","ukraine-bv-01.ovpn",R.drawable.ukraine,null,"PASSWORD_PLACEHOLDER","Kharkiv",0,"203.0.113.150","443","443","udp"));
        ServerList.servers.add(150,new Server(150,"Ukraine","ukraine-hostry-02.ovpn",R.drawable.ukraine,null,"PASSWORD_PLACEHOLDER","Kharkiv",0,"203.0.113.151","443","443","udp"));
        ServerList.servers.add(151,new Server(151,"Ukraine","ukraine-hostry-03.ovpn",R.drawable.ukraine,null,"PASSWORD_PLACEHOLDER","Kharkiv",0,"203.0.113.152","443","443","udp"));
        ServerList.servers.add(152,new Server(152,"Ukraine","ukraine-gcore-01.ovpn",R.drawable.ukraine,null,"PASSWORD_PLACEHOLDER","Kyiv",0,"203.0.113.153","443","443","udp"));
        // The eighth argument is 1 from here through id 225, a run of 73 entries covering this
        // block and most of the next.
        ServerList.servers.add(153,new Server(153,"United Kingdom","uk-ionos-05.ovpn",R.drawable.united_kingdom,null,"PASSWORD_PLACEHOLDER","Gloucester",1,"203.0.113.154","443","443","udp"));
        ServerList.servers.add(154,new Server(154,"United Kingdom","uk-ionos-04.ovpn",R.drawable.united_kingdom,null,"PASSWORD_PLACEHOLDER","Gloucester",1,"203.0.113.155","443","443","udp"));
        ServerList.servers.add(155,new Server(155,"United Kingdom","uk-ionos-03.ovpn",R.drawable.united_kingdom,null,"PASSWORD_PLACEHOLDER","Gloucester",1,"203.0.113.156","443","443","udp"));
        ServerList.servers.add(156,new Server(156,"United Kingdom","uk-ionos-02.ovpn",R.drawable.united_kingdom,null,"PASSWORD_PLACEHOLDER","Gloucester",1,"203.0.113.157","443","443","udp"));
        ServerList.servers.add(157,new Server(157,"United Kingdom","uk-london-04.ovpn",R.drawable.united_kingdom,null,"PASSWORD_PLACEHOLDER","London",1,"203.0.113.158","443","443","udp"));
        ServerList.servers.add(158,new Server(158,"United Kingdom","uk-ovh-01.ovpn",R.drawable.united_kingdom,null,"PASSWORD_PLACEHOLDER","London",1,"203.0.113.159","443","443","udp"));
        ServerList.servers.add(159,new Server(159,"United Kingdom","uk-bv-london-05.ovpn",R.drawable.united_kingdom,null,"PASSWORD_PLACEHOLDER","London",1,"203.0.113.160","443","443","udp"));
        ServerList.servers.add(160,new Server(160,"United Kingdom","uk-bv-04.ovpn",R.drawable.united_kingdom,null,"PASSWORD_PLACEHOLDER","London",1,"203.0.113.161","443","443","udp"));
        ServerList.servers.add(161,new Server(161,"United Kingdom","uk-bv-07.ovpn",R.drawable.united_kingdom,null,"PASSWORD_PLACEHOLDER","London",1,"203.0.113.162","443","443","udp"));
        ServerList.servers.add(162,new Server(162,"United Kingdom","uk-london-02.ovpn",R.drawable.united_kingdom,null,"PASSWORD_PLACEHOLDER","London",1,"203.0.113.163","443","443","udp"));
        ServerList.servers.add(163,new Server(163,"United Kingdom","uk-bh-01.ovpn",R.drawable.united_kingdom,null,"PASSWORD_PLACEHOLDER","London",1,"203.0.113.164","443","443","udp"));
        ServerList.servers.add(164,new Server(164,"United Kingdom","uk-bv-06.ovpn",R.drawable.united_kingdom,null,"PASSWORD_PLACEHOLDER","London",1,"203.0.113.165","443","443","udp"));
        ServerList.servers.add(165,new Server(165,"United Kingdom","uk-gcore-01.ovpn",R.drawable.united_kingdom,null,"PASSWORD_PLACEHOLDER","London",1,"203.0.113.166","443","443","udp"));
        ServerList.servers.add(166,new Server(166,"United Kingdom","uk-mono-02.ovpn",R.drawable.united_kingdom,null,"PASSWORD_PLACEHOLDER","Manchester",1,"203.0.113.167","443","443","udp"));
        ServerList.servers.add(167,new Server(167,"United Kingdom","uk-mono-01.ovpn",R.drawable.united_kingdom,null,"PASSWORD_PLACEHOLDER","Manchester",1,"203.0.113.168","443","443","udp"));
        ServerList.servers.add(168,new Server(168,"USA","usa-ashburn-05.ovpn",R.drawable.united_states,null,"PASSWORD_PLACEHOLDER","Ashburn",1,"203.0.113.169","443","443","udp"));
        ServerList.servers.add(169,new Server(169,"USA","usa-ashburn-06.ovpn",R.drawable.united_states,null,"PASSWORD_PLACEHOLDER","Ashburn",1,"203.0.113.170","443","443","udp"));
        ServerList.servers.add(170,new Server(170,"USA","usa-bv-aushburn-02.ovpn",R.drawable.united_states,null,"PASSWORD_PLACEHOLDER","Ashburn",1,"203.0.113.171","443","443","udp"));
        ServerList.servers.add(171,new Server(171,"USA","usa-bv-aushburn-03.ovpn",R.drawable.united_states,null,"PASSWORD_PLACEHOLDER","Ashburn",1,"203.0.113.172","443","443","udp"));
        ServerList.servers.add(172,new Server(172,"USA","usa-aushburn-01.ovpn",R.drawable.united_states,null,"PASSWORD_PLACEHOLDER","Ashburn",1,"203.0.113.173","443","443","udp"));
        ServerList.servers.add(173,new Server(173,"USA","usa-bv-02.ovpn",R.drawable.united_states,null,"PASSWORD_PLACEHOLDER","Ashburn",1,"203.0.113.174","443","443","udp"));
        ServerList.servers.add(174,new Server(174,"USA","usa-ashburn-bv-04.ovpn",R.drawable.united_states,null,"PASSWORD_PLACEHOLDER","Ashburn",1,"203.0.113.175","443","443","udp"));
        ServerList.servers.add(175,new Server(175,"USA","usa-chicago-01.ovpn",R.drawable.united_states,null,"PASSWORD_PLACEHOLDER","Chicago",1,"203.0.113.176","443","443","udp"));
        ServerList.servers.add(176,new Server(176,"USA","usa-bv-01.ovpn",R.drawable.united_states,null,"PASSWORD_PLACEHOLDER","Chicago",1,"203.0.113.177","443","443","udp"));
        ServerList.servers.add(177,new Server(177,"USA","usa-chicago-03.ovpn",R.drawable.united_states,null,"PASSWORD_PLACEHOLDER","Chicago",1,"203.0.113.178","443","443","udp"));
        ServerList.servers.add(178,new Server(178,"USA","usa-chicago-bv-02.ovpn",R.drawable.united_states,null,"PASSWORD_PLACEHOLDER","Chicago",1,"203.0.113.179","443","443","udp"));
        ServerList.servers.add(179,new Server(179,"USA","usa-chicago-bv-04.ovpn",R.drawable.united_states,null,"PASSWORD_PLACEHOLDER","Chicago",1,"203.0.113.180","443","443","udp"));
        ServerList.servers.add(180,new Server(180,"USA","usa-hostry-03.ovpn",R.drawable.united_states,null,"PASSWORD_PLACEHOLDER","Dallas",1,"203.0.113.181","443","443","udp"));
        ServerList.servers.add(181,new Server(181,"USA","usa-vpscheap-01.ovpn",R.drawable.united_states,null,"PASSWORD_PLACEHOLDER","Dallas",1,"203.0.113.182","443","443","udp"));
        ServerList.servers.add(182,new Server(182,"USA","usa-vpscheap-02.ovpn",R.drawable.united_states,null,"PASSWORD_PLACEHOLDER","Dallas",1,"203.0.113.183","443","443","udp"));
        ServerList.servers.add(183,new Server(183,"USA","usa-hostry-01.ovpn",R.drawable.united_states,null,"PASSWORD_PLACEHOLDER","Dallas",1,"203.0.113.184","443","443","udp"));
        ServerList.servers.add(184,new Server(184,"USA","usa-hostry-05.ovpn",R.drawable.united_states,null,"PASSWORD_PLACEHOLDER","Dallas",1,"203.0.113.185","443","443","udp"));
        ServerList.servers.add(185,new Server(185,"USA","usa-ionos-04.ovpn",R.drawable.united_states,null,"PASSWORD_PLACEHOLDER","Kansas City",1,"203.0.113.186","443","443","udp"));
        ServerList.servers.add(186,new Server(186,"USA","usa-ionos-05.ovpn",R.drawable.united_states,null,"PASSWORD_PLACEHOLDER","Kansas City",1,"203.0.113.187","443","443","udp"));
        ServerList.servers.add(187,new Server(187,"USA","usa-ionos-03.ovpn",R.drawable.united_states,null,"PASSWORD_PLACEHOLDER","Kansas City",1,"203.0.113.188","443","443","udp"));
        ServerList.servers.add(188,new Server(188,"USA","usa-frantech-05.ovpn",R.drawable.united_states,null,"PASSWORD_PLACEHOLDER","Las Vegas",1,"203.0.113.189","443","443","udp"));
        ServerList.servers.add(189,new Server(189,"USA","usa-frantech-06.ovpn",R.drawable.united_states,null,"PASSWORD_PLACEHOLDER","Las Vegas",1,"203.0.113.190","443","443","udp"));
        ServerList.servers.add(190,new Server(190,"USA","usa-frantech-01.ovpn",R.drawable.united_states,null,"PASSWORD_PLACEHOLDER","Las Vegas",1,"203.0.113.191","443","443","udp"));
        ServerList.servers.add(191,new Server(191,"USA","usa-frantech-02.ovpn",R.drawable.united_states,null,"PASSWORD_PLACEHOLDER","Las Vegas",1,"203.0.113.192","443","443","udp"));
        ServerList.servers.add(192,new Server(192,"USA","usa-81vps-01.ovpn",R.drawable.united_states,null,"PASSWORD_PLACEHOLDER","Los Angeles",1,"203.0.113.193","443","443","udp"));
        ServerList.servers.add(193,new Server(193,"USA","usa-81vps-02.ovpn",R.drawable.united_states,null,"PASSWORD_PLACEHOLDER","Los Angeles",1,"203.0.113.194","443","443","udp"));
        ServerList.servers.add(194,new Server(194,"USA","usa-81vps-03.ovpn",R.drawable.united_states,null,"PASSWORD_PLACEHOLDER","Los Angeles",1,"203.0.113.195","443","443","udp"));
        ServerList.servers.add(195,new Server(195,"USA","usa-81vps-04.ovpn",R.drawable.united_states,null,"PASSWORD_PLACEHOLDER","Los Angeles",1,"203.0.113.196","443","443","udp"));
        ServerList.servers.add(196,new Server(196,"USA","usa-81vps-05.ovpn",R.drawable.united_states,null,"PASSWORD_PLACEHOLDER","Los Angeles",1,"203.0.113.197","443","443","udp"));
        ServerList.servers.add(197,new Server(197,"USA","usa-turnkey-05.ovpn",R.drawable.united_states,null,"PASSWORD_PLACEHOLDER","Los Angeles",1,"203.0.113.198","443","443","udp"));
        ServerList.servers.add(198,new Server(198,"USA","usa-itldc-03.ovpn",R.drawable.united_states,null,"PASSWORD_PLACEHOLDER","Los Angeles",1,"203.0.113.199","443","443","udp"));
        ServerList.servers.add(199,new Server(199,"USA","usa-la-tk-02.ovpn",R.drawable.united_states,null,"PASSWORD_PLACEHOLDER","Los Angeles",1,"203.0.113.200","443","443","udp"));
        ServerList.servers.add(200,new Server(200,"USA","usa-lavps-01.ovpn",R.drawable.united_states,null,"PASSWORD_PLACEHOLDER","Los Angeles",1,"203.0.113.201","443","443","udp"));
        ServerList.servers.add(201,new Server(201,"USA","usa-lavps-02.ovpn",R.drawable.united_states,null,"PASSWORD_PLACEHOLDER","Los Angeles",1,"203.0.113.202","443","443","udp"));
        ServerList.servers.add(202,new Server(202,"USA","usa-hostry-02.ovpn",R.drawable.united_states,null,"PASSWORD_PLACEHOLDER","Los Angeles",1,"203.0.113.203","443","443","udp"));
        ServerList.servers.add(203,new Server(203,"USA","usa-pssrv-02.ovpn",R.drawable.united_states,null,"PASSWORD_PLACEHOLDER","Los Angeles",1,"203.0.113.204","443","443","udp"));
        ServerList.servers.add(204,new Server(204,"USA","usa-hostry-06.ovpn",R.drawable.united_states,null,"PASSWORD_PLACEHOLDER","Los Angeles",1,"203.0.113.205","443","443","udp"));
        ServerList.servers.add(205,new Server(205,"USA","usa-pssrv-06.ovpn",R.drawable.united_states,null,"PASSWORD_PLACEHOLDER","Miami",1,"203.0.113.206","443","443","udp"));
        ServerList.servers.add(206,new Server(206,"USA","usa-itldc-01.ovpn",R.drawable.united_states,null,"PASSWORD_PLACEHOLDER","Miami",1,"203.0.113.207","443","443","udp"));
        ServerList.servers.add(207,new Server(207,"USA","usa-pssrv-03.ovpn",R.drawable.united_states,null,"PASSWORD_PLACEHOLDER","Miami",1,"203.0.113.208","443","443","udp"));
        ServerList.servers.add(208,new Server(208,"USA","usa-pssrv-04.ovpn",R.drawable.united_states,null,"PASSWORD_PLACEHOLDER","Miami",1,"203.0.113.209","443","443","udp"));
        ServerList.servers.add(209,new Server(209,"USA","usa-gcore-02.ovpn",R.drawable.united_states,null,"PASSWORD_PLACEHOLDER","Miami",1,"203.0.113.210","443","443","udp"));
        ServerList.servers.add(210,new Server(210,"USA","usa-itldc-02.ovpn",R.drawable.united_states,null,"PASSWORD_PLACEHOLDER","New Jersey",1,"203.0.113.211","443","443","udp"));
        ServerList.servers.add(211,new Server(211,"USA","usa-pssrv-01.ovpn",R.drawable.united_states,null,"PASSWORD_PLACEHOLDER","New Jersey",1,"203.0.113.212","443","443","udp"));
        ServerList.servers.add(212,new Server(212,"USA","usa-pssrv-05.ovpn",R.drawable.united_states,null,"PASSWORD_PLACEHOLDER","New Jersey",1,"203.0.113.213","443","443","udp"));
        ServerList.servers.add(213,new Server(213,"USA","usa-turnkey-08.ovpn",R.drawable.united_states,null,"PASSWORD_PLACEHOLDER","New York",1,"203.0.113.214","443","443","udp"));
        ServerList.servers.add(214,new Server(214,"USA","usa-turnkey-07.ovpn",R.drawable.united_states,null,"PASSWORD_PLACEHOLDER","New York",1,"203.0.113.215","443","443","udp"));
        ServerList.servers.add(215,new Server(215,"USA","usa-turnkey-06.ovpn",R.drawable.united_states,null,"PASSWORD_PLACEHOLDER","New York",1,"203.0.113.216","443","443","udp"));
        ServerList.servers.add(216,new Server(216,"USA","usa-ny-tk-02.ovpn",R.drawable.united_states,null,"PASSWORD_PLACEHOLDER","New York",1,"203.0.113.217","443","443","udp"));
        ServerList.servers.add(217,new Server(217,"USA","usa-frantech-03.ovpn",R.drawable.united_states,null,"PASSWORD_PLACEHOLDER","New York",1,"203.0.113.218","443","443","udp"));
        ServerList.servers.add(218,new Server(218,"USA","usa-frantech-04.ovpn",R.drawable.united_states,null,"PASSWORD_PLACEHOLDER","New York",1,"203.0.113.219","443","443","udp"));
        ServerList.servers.add(219,new Server(219,"USA","usa-frantech-07.ovpn",R.drawable.united_states,null,"PASSWORD_PLACEHOLDER","New York",1,"203.0.113.220","443","443","udp"));
        ServerList.servers.add(220,new Server(220,"USA","usa-frantech-08.ovpn",R.drawable.united_states,null,"PASSWORD_PLACEHOLDER","New York",1,"203.0.113.221","443","443","udp"));
        ServerList.servers.add(221,new Server(221,"USA","usa-gcore-01.ovpn",R.drawable.united_states,null,"PASSWORD_PLACEHOLDER","Santa Clara",1,"203.0.113.222","443","443","udp"));
        ServerList.servers.add(222,new Server(222,"USA","usa-seattle-bv-02.ovpn",R.drawable.united_states,null,"PASSWORD_PLACEHOLDER","Seattle",1,"203.0.113.223","443","443","udp"));
        ServerList.servers.add(223,new Server(223,"USA","usa-seattle-bv-022.ovpn",R.drawable.united_states,null,"PASSWORD_PLACEHOLDER","Seattle",1,"203.0.113.224","443","443","udp"));
        ServerList.servers.add(224,new Server(224,"USA","usa-seattle-bv-03.ovpn",R.drawable.united_states,null,"PASSWORD_PLACEHOLDER","Seattle",1,"203.0.113.225","443","443","udp"));
        ServerList.servers.add(225,new Server(225,"USA","usa-seattle-bv-04.ovpn",R.drawable.united_states,null,"PASSWORD_PLACEHOLDER","Seattle",1,"203.0.113.226","443","443","udp"));
        // Id 226 returns to 0 in the eighth argument, as do the two entries after it.
        ServerList.servers.add(226,new Server(226,"USA","usa-uh-01.ovpn",R.drawable.united_states,null,"PASSWORD_PLACEHOLDER","Tampa",0,"203.0.113.227","443","443","udp"));
        ServerList.servers.add(227,new Server(227,"Vietnam","vietnam-01.ovpn",R.drawable.vietnam,null,"PASSWORD_PLACEHOLDER","Hanoi",0,"203.0.113.228","443","443","udp"));
        // Last entry. The list ends with 229 elements, and its final index, 228, matches the
        // highest id.
        ServerList.servers.add(228,new Server(228,"Vietnam","vietnam-02.ovpn",R.drawable.vietnam,null,"PASSWORD_PLACEHOLDER","Hanoi",0,"203.0.113.229","443","443","udp"));
    }

    /**
     * One pass over servers that does three things for each entry: tracks the lowest-ping eligible
     * entry, sets starIcon from the ping, and counts pings equal to 10000. It uses each entry's
     * ping as already set, so pings should be measured before this runs. base is used only to load
     * the two display strings for nearestServer.
     */
    public static void updateServerStars(Context base) {
        // closest only ever changes to the entry being visited, so its starIcon has always been
        // set before nearestServer copies it below.
        Server closest = null;
        // Counts entries whose ping equals 10000 exactly, the value pingHost returns when a host
        // does not answer.
        int unreachable = 0;
        for (int k = 0; k < ServerList.servers.size(); k++) {
            // An entry is eligible when its status is positive, or in every case when
            // skipUnavailable is off. Unlike pickRandomServer, a negative status is not eligible
            // here. The first eligible entry seeds closest, and later ones replace it only with a
            // strictly lower ping, so ties keep the earlier index: pings 120, 80, 80 select index
            // 1.
            if (closest == null && (ServerList.servers.get(k).status>0 || !AppSettings.skipUnavailable)) closest = ServerList.servers.get(k);
            else if (closest != null && ServerList.servers.get(k).ping < closest.ping && (ServerList.servers.get(k).status>0 || !AppSettings.skipUnavailable)) closest = ServerList.servers.get(k);
            // The thresholds run from loosest to tightest, so the last test that passes decides. A
            // ping of 250 passes the tests for 1500, 800 and 300 and ends at 4 stars, while 2000
            // passes none and keeps 1.
            int stars = 1;
            if (ServerList.servers.get(k).ping < 1500) stars = 2;
            if (ServerList.servers.get(k).ping < 800) stars = 3;
            if (ServerList.servers.get(k).ping < 300) stars = 4;
            if (ServerList.servers.get(k).ping < 100) stars = 5;
            // The value 10000 would otherwise end at 1 star. It is forced to 2, so an entry at
            // 10000 shows more stars than one that answered in, say, 1600 ms.
            if (ServerList.servers.get(k).ping== 10000) stars = 2;
            // Each star count from 1 to 5 has a case, so every entry's starIcon is overwritten on
            // each call.
            switch (stars) {
                case 1:
                    ServerList.servers.get(k).starIcon = R.drawable.star_1;
                    break;
                case 2:
                    ServerList.servers.get(k).starIcon = R.drawable.star_2;
                    break;
                case 3:
                    ServerList.servers.get(k).starIcon = R.drawable.star_3;
                    break;
                case 4:
                    ServerList.servers.get(k).starIcon = R.drawable.star_4;
                    break;
                case 5:
                    ServerList.servers.get(k).starIcon = R.drawable.star_5;
                    break;
            }
            // When skipUnavailable is off, an entry can be counted here and also chosen as
            // closest, for example when every ping is 10000.
            if (ServerList.servers.get(k).ping== 10000) {unreachable++;};

            // nearestServer is rebuilt on every iteration once closest exists, so with 229 entries
            // up to 229 objects are made. Only the one from the last iteration survives, and it
            // reflects the overall lowest ping. Its fixed arguments give it a logo drawable, the
            // two localized strings, 1 as its eighth argument, and empty strings elsewhere.
            if (closest!=null){
                ServerList.nearestServer = new Server(closest.id,
                        base.getString(R.string.automatically), "", R.drawable.ic_logo_new_round, "", "", base.getString(R.string.nearest_server), 1, "", "", "","");
                // ping and starIcon are copied as values at this moment. Later changes to the real
                // entry are not mirrored until this method runs again.
                ServerList.nearestServer.ping = closest.ping;
                ServerList.nearestServer.starIcon = closest.starIcon;
            }
        }


        // Sets the flag only when fewer than a third of the entries are unreachable. With 229
        // entries, 76 unreachable sets it (228 < 229) and 77 does not (231). It is never set to
        // false here, so a true value from an earlier call persists, and an empty list leaves it
        // unchanged because 0 < 0 fails.
        if (unreachable*3<ServerList.servers.size()) AppSettings.serversReachable = true;

    }
}
