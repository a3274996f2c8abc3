/*
 * Handles the server's status reply for the launcher screen. When the status is active, it
 * finishes the launcher and opens the dashboard. When it is inactive, it shows an exit dialog that
 * the user cannot cancel. A non-successful response or a failed call leaves the launcher as it is.
 */
package app.status;

import android.app.Dialog;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import app.ui.exit.ExitDialogFragment;

import com.dratalor.chayabaji.DashboardActivity;
import com.dratalor.chayabaji.ui.launcher.LauncherActivity;
import com.dratalor.myplayer.models.OnlineStatus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.Objects;

public class StatusCallback implements Callback<OnlineStatus> {
    public final StatusCallbackHost holder;

    public StatusCallback(StatusCallbackHost holder) {
        this.holder = holder;
    }

    @Override
    public void onResponse(Call<OnlineStatus> call, Response<OnlineStatus> response) {
        if (response.isSuccessful()) {
            OnlineStatus status = response.body();
            // The cast throws ClassCastException unless the target is a LauncherActivity.
            // requireNonNull then throws if no target was set.
            LauncherActivity activity = (LauncherActivity) holder.target;
            Objects.requireNonNull(activity);
            if (status.isIs_active()) {
                // finish only schedules the activity to close, so startActivity on the next line
                // still runs from it.
                activity.finish();
                // The Intent is built with the application context, and the launch is made from
                // the finishing activity.
                activity.startActivity(new Intent(activity.getApplicationContext(), DashboardActivity.class));
            } else {
                DialogFragment dialogFragment = new ExitDialogFragment();
                // show commits the fragment transaction asynchronously, so the fragment's dialog
                // is not yet built here.
                dialogFragment.show(activity.getSupportFragmentManager(), "jjkjjj");
                // the dialog must not be dismissed by the user
                dialogFragment.setCancelable(false);
                // getDialog() can be null at this point, so setCancelable is applied only when it is set.
                // The fragment is made uncancelable either way.
                Dialog dialog = dialogFragment.getDialog();
                if (dialog != null) {
                    dialog.setCancelable(false);
                }
            }
        }


    }

    @Override
    public void onFailure(Call<OnlineStatus> call, Throwable t) {

    }
}
