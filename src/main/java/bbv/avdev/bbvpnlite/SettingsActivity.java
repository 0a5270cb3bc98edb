/*
 * Lets the user choose UDP or TCP and stores the choice under "connection_protocol" in default
 * shared preferences. onCreate checks the button that matches AppSettings.getProtocol, and if the
 * value is neither string both stay unchecked. onRadioButtonClicked saves only when the clicked
 * button ends up checked.
 */
package bbv.avdev.bbvpnlite;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatActivity;

import bbv.avdev.bbvpnlite.core.AppSettings;

public class SettingsActivity extends AppCompatActivity {

    RadioButton udpButton;
    RadioButton tcpButton;
    private void saveProtocol(String proto) {
        // apply() writes asynchronously, so the new protocol is in memory at once but may reach
        // disk later.
        PreferenceManager
                .getDefaultSharedPreferences(getApplicationContext())
                .edit()
                .putString("connection_protocol", proto)
                .apply();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_settings);
        udpButton = findViewById(R.id.protocol_udp);
        tcpButton = findViewById(R.id.protocol_tcp);
        String proto = AppSettings.getProtocol(getApplicationContext());
        udpButton.setChecked(proto.equals("udp"));
        tcpButton.setChecked(proto.equals("tcp"));
    }

    public void onRadioButtonClicked(View view) {
        // Is the button now checked?
        boolean checked = ((RadioButton) view).isChecked();

        // Check which radio button was clicked
        switch(view.getId()) {
            // Clicks on views with any other id fall through the switch and save nothing.
            case R.id.protocol_udp:
                // Update preference storage when UDP mode selected
                if (checked)
                    saveProtocol("udp");
                break;
            case R.id.protocol_tcp:
                if (checked)
                    // Update preference storage when TCP mode selected
                    saveProtocol("tcp");
                break;
        }
    }
}
