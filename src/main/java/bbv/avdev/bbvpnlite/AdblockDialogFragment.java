package bbv.avdev.bbvpnlite;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * Dialog offering premium as an alternative; both buttons forward to the hosting activity.
 */
public class AdblockDialogFragment extends DialogFragment {

    /* The activity that creates an instance of this dialog fragment must
     * implement this interface in order to receive event callbacks.
     * Each method passes the DialogFragment in case the host needs to query it. */
    public interface AdblockListener {
        public void onCancelClicked(DialogFragment dialog);
        public void onPremiumClicked(DialogFragment dialog);
    }
    // Use this instance of the interface to deliver action events
    AdblockListener listener;

    @Override
    public AlertDialog onCreateDialog(Bundle savedInstanceState) {
        // Use the Builder class for convenient dialog construction
        int style = R.style.Theme_AppCompat_Light_Dialog_Alert;

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), style);
        builder.setTitle(R.string.adblock_title);
        builder.setMessage(R.string.adblock_message);
        builder.setIcon(R.drawable.ic_logo_new_round);
        builder.setPositiveButton(R.string.adblock_premium, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // listener is set in onAttach, so the buttons rely on the fragment having
                        // been attached to a host implementing AdblockListener.
                        listener.onPremiumClicked(AdblockDialogFragment.this);
                    }
                })
                .setNegativeButton(R.string.adblock_cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // User cancelled the dialog
                        listener.onCancelClicked(AdblockDialogFragment.this);
                    }
                });
        // Create the AlertDialog object and return it
        return builder.create();
    }

    /**
     * Fails fast with ClassCastException when the host does not implement AdblockListener, instead
     * of a later null call from a button.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Verify that the host activity implements the callback interface
        try {
            // Instantiate the listener so we can send events to the host
            listener = (AdblockListener) context;
        } catch (ClassCastException e) {
            // The context doesn't implement the interface, throw exception
            throw new ClassCastException(getActivity().toString()
                    + " must implement AdblockListener");
        }
    }
}
