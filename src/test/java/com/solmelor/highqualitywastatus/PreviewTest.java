package com.solmelor.highqualitywastatus;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import analytics.EventCollector;
import com.google.android.exoplayer2.ui.PlayerView;
import common.AppState;
import country.Country;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PreviewTest {
    /**
     * Activity under test, set by start or built directly by a test that needs its controller.
     */
    PreviewActivity a;
    SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        // Gives getExternalMediaDirs() a first entry for clip to write into.
        ShadowEnvironment.addExternalDir("media");
        AppState.previewPath = clip("HD_Video_1.mp4");
        // These statics are not reset by the activity, so each test clears what an earlier one may
        // have set.
        PreviewActivity.countryCode = null;
        PreviewActivity.isSelected = false;
        Country.countryList = null;
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("myapp", Context.MODE_PRIVATE);
    }

    /** A saved clip holding its own name, in the folder the exports go to. */
    static String clip(String name) throws Exception {
        // Same HD Status folder the app exports to; the file's content is its name, so a shared
        // URI can be checked against it.
        File f = new File(RuntimeEnvironment.getApplication().getExternalMediaDirs()[0], "HD Status/" + name);
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), name.getBytes());
        return f.getPath();
    }

    void start() {
        a = Robolectric.buildActivity(PreviewActivity.class).setup().get();
    }

    /**
     * Latest dialog after send; null when none was shown, as for a blank number.
     */
    Dialog send() {
        a.findViewById(R.id.send_btn).performClick();
        return ShadowDialog.getLatestDialog();
    }

    int flag() {
        return shadowOf(((ImageView) a.findViewById(R.id.flag_img)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void playerPausesWithTheScreenAndIsReleased() {
        // The controller is kept so the test can drive pause, stop and destroy itself.
        ActivityController<PreviewActivity> c = Robolectric.buildActivity(PreviewActivity.class).setup();
        a = c.get();
        ((PlayerView) a.findViewById(R.id.playerView)).controller.performClick();
        // Clicking the player's controller view is expected to start playback.
        assertTrue(a.player.isPlaying());
        c.pause();
        assertFalse(a.player.isPlaying());
        c.stop().destroy();
        // The release event is posted on the looper, so it must be idled before the listener set
        // reports released.
        ShadowLooper.idleMainLooper();
        assertTrue(((EventCollector) a.player.impl.analyticsCollector).listeners.released);
    }

    @Test
    public void countryPickSetsCodeAndFlag() {
        // The saved code and number are expected to fill the fields on start and choose the flag:
        // +44 gives flag_gb.
        prefs.edit().putString("wacode", "+44").putString("wanumber", "7000").commit();
        start();
        TextView code = a.findViewById(R.id.country_codetxt);
        assertEquals("+44", code.getText().toString());
        assertEquals("7000", ((EditText) a.findViewById(R.id.number_txt)).getText().toString());
        assertEquals(R.drawable.flag_gb, flag());
        a.findViewById(R.id.country_code_picker).performClick();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Select Country Code", shadowOf(d).getTitle().toString());
        // Item 1 is expected to be +1, updating the text, the static countryCode and the flag to
        // flag_us.
        shadowOf(d).clickOnItem(1);
        assertEquals("+1", code.getText().toString());
        assertEquals("+1", PreviewActivity.countryCode);
        assertEquals(R.drawable.flag_us, flag());
    }

    @Test
    public void blankNumberIsRefusedAndInfoOpens() {
        start();
        // With no saved code the default flag is flag_in.
        assertEquals(R.drawable.flag_in, flag());
        EditText number = a.findViewById(R.id.number_txt);
        // A single space counts as blank: send shows no dialog and puts the error on the field.
        number.setText(" ");
        assertNull(send());
        assertEquals("Enter contact number", number.getError().toString());
        // The info button sets isSelected, which makes InformationActivity show its three-page set
        // without starting MainActivity.
        a.findViewById(R.id.informationbtn).performClick();
        assertTrue(PreviewActivity.isSelected);
        assertEquals(InformationActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    void share(int button, String pkg, String missing) throws Exception {
        // With activity checking on, starting an intent no activity resolves fails, so the first
        // press acts as if the app were missing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        start();
        ((TextView) a.findViewById(R.id.country_codetxt)).setText("+44");
        ((EditText) a.findViewById(R.id.number_txt)).setText("70 00");
        send().findViewById(button).performClick();
        assertEquals(missing, ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
        ComponentName app = new ComponentName(pkg, pkg + ".Send");
        ShadowPackageManager pm = shadowOf(a.getPackageManager());
        pm.addActivityIfNotPresent(app);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("video/*");
        pm.addIntentFilterForActivity(app, filter);
        send().findViewById(button).performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, i.getAction());
        assertEquals("video/*", i.getType());
        assertEquals(pkg, i.getPackage());
        // jid is the code without + and the number without spaces: "+44" and "70 00" give 447000,
        // then the WhatsApp suffix.
        assertEquals("447000@s.whatsapp.net", i.getStringExtra("jid"));
        Uri stream = i.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertArrayEquals("HD_Video_1.mp4".getBytes(), a.getContentResolver().openInputStream(stream).readAllBytes());
        assertTrue(i.getStringExtra(Intent.EXTRA_TEXT).contains(a.getString(R.string.app_name)));
        // Code and number are saved as typed, the space included.
        assertEquals("+44", prefs.getString("wacode", null));
        assertEquals("70 00", prefs.getString("wanumber", null));
    }

    @Test
    public void businessShareMissingThenPresent() throws Exception {
        share(R.id.whatsapp_business_btn, "com.whatsapp.w4b", "WhatsApp business is not installed");
    }

    @Test
    public void shareMissingThenPresent() throws Exception {
        share(R.id.whatsapp_btn, "com.whatsapp", "WhatsApp is not installed");
    }

    @Test
    public void imageClipSharesThroughChooser() throws Exception {
        // A clip named as an image hides the number field and shares through a chooser wrapping a
        // whatsapp-package intent with no jid.
        AppState.previewPath = clip("HD_Image_1.mp4");
        start();
        assertEquals(View.GONE, a.findViewById(R.id.numberlayout).getVisibility());
        send().findViewById(R.id.whatsapp_btn).performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals("Share video via", i.getStringExtra(Intent.EXTRA_TITLE));
        Intent inner = i.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.whatsapp", inner.getPackage());
        assertNull(inner.getStringExtra("jid"));
        assertEquals("content", ((Uri) inner.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
    }
}
