package bbv.avdev.bbvpnlite.core;

/**
 * One entry of the server catalogue. status 1 marks a free server; ping is the last measured
 * average in ms (10000 when the host did not answer).
 */
public class Server {
    public int id;
    public String name;
    public String configFile;
    public int iconResID;
    public String username;
    public String password;
    public String location;
    public int status;
    public String ip;
    public String udpPort;
    public String tcpPort;
    public String protocol;
    public float ping;
    public int starIcon;
    public int lockResID;

    public Server(int id, String name, String configFile, int iconResID, String username, String password,
                  String location, int status, String ip, String udpPort, String tcpPort, String protocol) {
        this.id = id;
        this.name = name;
        this.configFile = configFile;
        this.iconResID = iconResID;
        this.username = username;
        this.password = password;
        this.location = location;
        this.status = status;
        this.ip = ip;
        this.udpPort = udpPort;
        this.tcpPort = tcpPort;
        this.protocol = protocol;
    }
}
