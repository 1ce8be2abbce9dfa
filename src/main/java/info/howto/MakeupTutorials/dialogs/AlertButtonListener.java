package info.howto.MakeupTutorials.dialogs;

import android.content.DialogInterface;

class AlertButtonListener implements DialogInterface.OnClickListener {

    final AlertHelper owner;

    AlertButtonListener(AlertHelper owner) {
        this.owner = owner;
    }

    /**
     * An AlertDialog button dismisses the dialog by itself.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {

        // Nothing to do; the button only closes the dialog

    }
}
