package app.ui.exit;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.dratalor.chayabaji.R;

public class ExitDialogFragment extends b.l.a.c_2 implements View.OnClickListener {

    public Button okButton;

    @Override
    public void I(Bundle savedInstanceState) {
        super.I(savedInstanceState);
    }

    @Override
    public View L(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dialog, container, false);
    }

    @Override
    public void onClick(View v) {
        // Identity check against the button set up in p0. Clicks on any other view are ignored.
        if (v == okButton) {
            o0(false, false);
            // The host activity is finished after o0 runs.
            h().finish();
        }
    }

    @Override
    public Dialog p0(Bundle savedInstanceState) {
        LayoutInflater inflater = LayoutInflater.from(l());

        // This is inflated without a parent because the AlertDialog gets the view through setView.
        final View view = inflater.inflate(R.layout.fragment_dialog, null);
        okButton = view.findViewById(R.id.btnok);
        okButton.setOnClickListener(this);
        AlertDialog alertDialog = new AlertDialog
                .Builder(l(), R.style.Theme_AppCompat_Dialog_Alert)
                .create();


        alertDialog.setView(view);

        return alertDialog;
    }


}
