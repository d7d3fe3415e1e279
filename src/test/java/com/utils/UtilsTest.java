/*
 * Robolectric tests for the static helpers in Utils. They check a message dialog, a centred short
 * toast, and an online check that logs under tag "status". They also check Cyrillic-to-Latin slug
 * transliteration, shortening text with an ellipsis, int and string conversion, and the language
 * constant.
 */
package com.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Gravity;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void messageDialogShowsTitleMessageAndNeutralOk() {
        // The dialog needs a resumed activity as its host window.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Utils.messageDialog(activity, "Title", "Message");

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Title", shadowOf(dialog).getTitle());
        assertEquals("Message", shadowOf(dialog).getMessage());
        // Here OK is the neutral button, unlike the positive button used by AlertDialogManager.
        assertEquals("OK", dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getText());
    }

    @Test
    public void showMyToastShowsShortCentredToast() {
        Utils.showMyToast("Hello", context);

        Toast toast = ShadowToast.getLatestToast();
        assertEquals("Hello", ShadowToast.getTextOfLatestToast());
        assertEquals(Gravity.CENTER, toast.getGravity());
        assertEquals(Toast.LENGTH_SHORT, toast.getDuration());
    }

    @Test
    public void isOnlineFollowsActiveNetwork() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Robolectric reports a connected active network by default, so the first call is online
        // and logs "ONLINE" first.
        assertTrue(Utils.isOnline(context));
        assertEquals("ONLINE", ShadowLog.getLogsForTag("status").get(0).msg);

        // An active network in the DISCONNECTED state must count as offline.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        assertFalse(Utils.isOnline(context));
        // No active network at all must also give false rather than fail.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertFalse(Utils.isOnline(context));
        // Entry 2 is expected to come from the third call, the one with no network.
        assertEquals("OFFLINE", ShadowLog.getLogsForTag("status").get(2).msg);
    }

    @Test
    public void toTransMakesLatinSlug() {
        // Letters are lower-cased and the space becomes a hyphen.
        assertEquals("privet-mir", Utils.toTrans("Привет мир"));
        // Some single letters map to several Latin ones, here giving ch, sh, ju and ya.
        assertEquals("chshjuya", Utils.toTrans("ЧШЮЯ"));
        // The hard and soft signs produce nothing.
        assertEquals("obezd-sol", Utils.toTrans("объезд соль"));
        // Each of the sixteen punctuation and space characters becomes its own hyphen, and runs
        // are not collapsed.
        assertEquals("----------------", Utils.toTrans("()[]{}'\"-.,:;!? "));
        // Tab and newline vanish, while underscore and digits pass through.
        assertEquals("abc_1", Utils.toTrans("\tabc_1\n"));
    }

    @Test
    public void shortTextCutsAtLastSpaceOrLength() {
        // Text no longer than the limit comes back unchanged, without an ellipsis.
        assertEquals("hello", Utils.ShortText("hello", 5));
        // The first 8 characters are "hello bi", cut back to the last space, giving "hello" plus
        // "...".
        assertEquals("hello...", Utils.ShortText("hello big world", 8));
        // With no space inside the first 4 characters, the cut falls exactly at the limit.
        assertEquals("abcd...", Utils.ShortText("abcdefghij", 4));
    }

    @Test
    public void numberToTextAndBack() {
        assertEquals("-42", Utils.inttosr(-42));
        assertEquals(-42, Utils.strtoint("-42"));
        // Empty or non-numeric input throws, so callers must catch NumberFormatException.
        assertThrows(NumberFormatException.class, () -> Utils.strtoint(""));
        assertThrows(NumberFormatException.class, () -> Utils.strtoint("abc"));
    }

    @Test
    public void langIsDefaultLocaleLanguage() {
        // LANG must match the default locale's language code.
        assertEquals(Locale.getDefault().getLanguage(), Utils.LANG);
    }
}
