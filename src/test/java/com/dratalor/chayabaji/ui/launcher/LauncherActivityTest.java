/*
 * Checks LauncherActivity's three outcomes: service on opens the dashboard, service off shows a
 * non-cancelable exit dialog, and an error answer does nothing.
 */
package com.dratalor.chayabaji.ui.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import app.status.StatusCallback;
import app.status.StatusCallbackHost;

import com.dratalor.chayabaji.DashboardActivity;
import com.dratalor.chayabaji.R;
import com.dratalor.chayabaji.Stub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import okhttp3.ResponseBody;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    public LauncherActivity launch(boolean active) throws InterruptedException {
        // The shared server is set before launching, since the launcher asks as soon as it is
        // created.
        Stub.server().active = active;
        LauncherActivity activity = Robolectric.setupActivity(LauncherActivity.class);
        // Waits for whichever outcome comes, finishing or the dialog tagged "jjkjjj", so both
        // tests use one helper.
        Stub.idleUntil(() -> activity.isFinishing() || activity.getSupportFragmentManager().findFragmentByTag("jjkjjj") != null);
        return activity;
    }

    @Test
    public void serviceOnOpensTheDashboard() throws Exception {
        LauncherActivity activity = launch(true);
        assertTrue(activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void serviceOffShowsAnExitDialogWhoseOkClosesTheApp() throws Exception {
        LauncherActivity activity = launch(false);
        DialogFragment exit = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("jjkjjj");
        // The dialog can't be dismissed by back or an outside touch, and the activity stays open
        // until OK.
        assertFalse(exit.isCancelable());
        assertFalse(activity.isFinishing());
        Dialog dialog = exit.getDialog();
        assertTrue(dialog.isShowing());
        // OK closes the dialog and finishes the activity.
        dialog.findViewById(R.id.btnok).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anUnsuccessfulAnswerLeavesTheLauncher() {
        // Built without being created, so onCreate sends no request and the callback is fed a 500
        // answer directly, with no Call.
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).get();
        new StatusCallback(new StatusCallbackHost(activity)).onResponse(null, Response.error(500, ResponseBody.create(null, "")));
        // An error answer neither finishes the launcher nor starts another screen.
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
