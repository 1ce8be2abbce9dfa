/*
 * Builds and shows an alert dialog with a given title and message and a single OK button that just
 * closes it.
 */
package info.howto.MakeupTutorials.dialogs;

import android.app.AlertDialog;
import android.content.Context;

import info.howto.MakeupTutorials.R;

public class AlertHelper {

    public void showAlert(Context context, String title,  String msg, Boolean status) {
        AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        alertDialog.setTitle(title);
        alertDialog.setMessage(msg);
        // A null status leaves the dialog without an icon; true picks the success drawable and
        // false the fail one.
        if(status != null)
            alertDialog.setIcon((status) ? R.drawable.success : R.drawable.fail);
        alertDialog.setButton("OK", new AlertButtonListener(this));
        alertDialog.show();
    }
}
