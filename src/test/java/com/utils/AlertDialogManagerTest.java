/*
 * Robolectric test that starts a real activity, has AlertDialogManager show a dialog on it, then
 * takes the most recently shown dialog and checks its title, message and OK button, and that
 * clicking OK dismisses the dialog.
 */
package com.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AlertDialogManagerTest {

    @Test
    public void showsDialogWithOkButtonThatClosesIt() {
        // setup() takes the activity through create, start and resume, so it has a window that can
        // host the dialog.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new AlertDialogManager().showAlertDialog(activity, "Title", "Message", false);

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Title", shadowOf(dialog).getTitle());
        assertEquals("Message", shadowOf(dialog).getMessage());
        Button ok = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        assertEquals("OK", ok.getText());
        ok.performClick();
        // The click's dismissal goes through a handler on the main looper, so pending tasks are
        // run before isShowing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }
}
