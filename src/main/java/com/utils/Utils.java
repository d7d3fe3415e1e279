/*
 * Static helpers for Android screens: a Cyrillic-to-Latin slug builder, a network check, toast and
 * dialog shortcuts, text shortening and int/string conversion. No state is shared except the
 * locale language read once when the class loads.
 */
package com.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import java.util.Hashtable;
import java.util.Locale;

public class Utils {
    /**
     * Read once at class load, so a later locale change in the process is not reflected.
     */
    public static final String LANG = Locale.getDefault().getLanguage();

    /**
     * Lowercases the text and replaces each character through the table; characters absent from it
     * are copied unchanged. Example: "Привет мир" becomes "privet-mir", since the space maps to a
     * hyphen.
     */
    public static String toTrans(String str) {
        StringBuilder builder = new StringBuilder();
        Hashtable<String, String> ht = new Hashtable<String, String>();
        ht.put("а", "a");
        ht.put("б", "b");
        ht.put("в", "v");
        ht.put("г", "g");
        ht.put("д", "d");
        ht.put("е", "e");
        ht.put("ё", "e");
        ht.put("ж", "j");
        ht.put("з", "z");
        ht.put("и", "i");
        ht.put("й", "i");
        ht.put("к", "k");
        ht.put("л", "l");
        ht.put("м", "m");
        ht.put("н", "n");
        ht.put("о", "o");
        ht.put("п", "p");
        ht.put("р", "r");
        ht.put("с", "s");
        ht.put("т", "t");
        ht.put("у", "u");
        ht.put("ф", "f");
        ht.put("х", "h");
        ht.put("ц", "c");
        ht.put("ч", "ch");
        ht.put("ш", "sh");
        ht.put("щ", "sh");
        ht.put("ъ", "");
        ht.put("ы", "i");
        ht.put("ь", "");
        ht.put("э", "e");
        ht.put("ю", "ju");
        ht.put("я", "ya");

        // Spaces and common punctuation all become hyphens, so runs of them yield repeated
        // hyphens.
        ht.put(" ", "-");
        ht.put("(", "-");
        ht.put(")", "-");
        ht.put("[", "-");
        ht.put("]", "-");
        ht.put("{", "-");
        ht.put("}", "-");
        ht.put("'", "-");
        ht.put("\"", "-");
        ht.put("-", "-");
        ht.put(".", "-");
        ht.put(",", "-");
        ht.put(":", "-");
        ht.put(";", "-");
        ht.put("!", "-");
        ht.put("?", "-");

        char[] chars = str.toLowerCase().toCharArray();
        for (int i = 0; i < chars.length; ++i) {
            String letter = String.valueOf(chars[i]);
            if (ht.containsKey(letter))
                builder.append(ht.get(letter));
            else
                builder.append(letter);
        }
        // trim only strips leading and trailing whitespace not already mapped to a hyphen, such as
        // tabs or newlines.
        return builder.toString().trim();
    }

    public static boolean isOnline(Context context) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Returns null when no network is active, which the check below treats as offline.
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnected()) {
            Log.v("status", "ONLINE");
            return true;
        }
        Log.v("status", "OFFLINE");
        return false;
    }

    public static void showMyToast(String msg, Context c) {
        Toast toast = Toast.makeText(c, msg, Toast.LENGTH_SHORT);
        // Centers the toast on screen instead of its default bottom position.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public static void messageDialog(Context context, String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        // A null listener makes OK simply dismiss the dialog.
        builder.setNeutralButton("OK", null);
        builder.create().show();
    }

    public static String ShortText(String text, int length) {
        if (text.length() <= length) {
            return text;
        } else {
            int last;
            // Searches backward from index length for the last space. Example: "hello big world"
            // with length 8 finds the space at 5 and returns "hello...", so results can exceed
            // length by the three dots.
            last = text.lastIndexOf(" ", length);
            // no space to cut at: cut at the length itself
            if (last < 0) {
                last = length;
            }
            text = text.substring(0, last);
            return text + "...";
        }
    }

    public static String inttosr(int number) {
        return String.valueOf(number);
    }

    public static int strtoint(String word) {
        // Throws NumberFormatException when the text is null or not a valid int.
        return Integer.parseInt(word);
    }


}
