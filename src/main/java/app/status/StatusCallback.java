package app.status;

import android.app.Dialog;
import android.content.Intent;

import app.ui.exit.ExitDialogFragment;

import com.dratalor.chayabaji.DashboardActivity;
import com.dratalor.chayabaji.ui.launcher.LauncherActivity;
import com.dratalor.myplayer.models.OnlineStatus;

import f.b_2;
import f.d_2;
import f.n;

import java.util.Objects;

public class StatusCallback implements d_2<OnlineStatus> {
    public final StatusCallbackHost holder;

    public StatusCallback(StatusCallbackHost holder) {
        this.holder = holder;
    }

    @Override
    public void b(b_2<OnlineStatus> call, n<OnlineStatus> response) {
        // Only successful responses act. An unsuccessful response or a failure leaves the launcher
        // unchanged.
        if (response.a()) {
            LauncherView view = holder.target;
            OnlineStatus status = response.b;
            // target must be a LauncherActivity, or this cast throws.
            LauncherActivity activity = (LauncherActivity) view;
            Objects.requireNonNull(activity);
            if (status.isIs_active()) {
                // finish does not end this method, so startActivity below still runs.
                activity.finish();
                activity.startActivity(new Intent(activity.getApplicationContext(), DashboardActivity.class));
            } else {
                b.l.a.c_2 dialogFragment = new ExitDialogFragment();
                dialogFragment.q0(activity.m(), "jjkjjj");
                // the dialog must not be dismissed by the user
                dialogFragment.Z = false;
                // c0 can be null at this point, so setCancelable is applied only when it is set. Z
                // is set either way.
                Dialog dialog = dialogFragment.c0;
                if (dialog != null) {
                    dialog.setCancelable(false);
                }
            }
        }


    }

    @Override
    public void a(b_2<OnlineStatus> call, Throwable t) {

    }
}
