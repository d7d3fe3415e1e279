/*
 * Robolectric tests for MySharedPreferences, whose static getters and setters store ints and
 * strings, return the caller's default for absent keys, and share static state that selects the
 * preferences file. Constructing an instance with a name moves every later static call to that
 * file. So the second test must restore the file it relies on, "default", before its last check
 * and before other tests run.
 */
package com.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MySharedPreferencesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void readsBackWrittenValuesAndDefaultsForAbsentKey() {
        MySharedPreferences.setIntValue(context, "count", 7);
        MySharedPreferences.setStringValue(context, "name", "value");
        assertEquals(7, MySharedPreferences.getIntValue(context, "count", 0));
        assertEquals("value", MySharedPreferences.getStringValue(context, "name", null));
        assertEquals(-1, MySharedPreferences.getIntValue(context, "absent", -1));
        assertEquals("none", MySharedPreferences.getStringValue(context, "absent", "none"));
    }

    @Test
    public void namedInstanceSwitchesFileForStaticCalls() {
        MySharedPreferences.setIntValue(context, "count", 7);
        try {
            // After this the static calls use the file "other", which has no "count" yet, so the
            // caller's default -1 comes back.
            new MySharedPreferences("other");
            assertEquals(-1, MySharedPreferences.getIntValue(context, "count", -1));
            MySharedPreferences.setIntValue(context, "count", 9);
            // Reads the "other" file directly, proving the static write landed there and not in
            // the earlier file.
            assertEquals(9, context.getSharedPreferences("other", Context.MODE_PRIVATE).getInt("count", -1));
        } finally {
            // Runs in finally so the shared static selection is reset even when an assertion above
            // fails.
            new MySharedPreferences("default");
        }
        // The 7 written before the switch is still in the default file and is read back once it is
        // selected again.
        assertEquals(7, MySharedPreferences.getIntValue(context, "count", -1));
    }
}
