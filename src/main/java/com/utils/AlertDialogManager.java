/*
 * Builds and immediately shows an alert with the given title and message and a single OK button,
 * using the deprecated setButton form.
 */
package com.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class AlertDialogManager {

    @SuppressWarnings("deprecation")
    public void showAlertDialog(Context context, String title, String msg, Boolean status) {
        AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        // Setting Dialog Title
        alertDialog.setTitle(title);
        // Setting Dialog Message
        alertDialog.setMessage(msg);
        // Setting OK Button
        alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
            // The listener is empty, so tapping OK only dismisses the dialog through the default
            // button behaviour.
            @Override
            public void onClick(DialogInterface dialog, int which) {
 
            }
        });

        // Showing Alert Dialog
        alertDialog.show();
    }

}
