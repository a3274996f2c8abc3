package app.ui.exit;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;

import com.dratalor.chayabaji.R;

/**
 * Dialog with a single OK button. Pressing OK dismisses the dialog and finishes the activity that
 * hosts it. onCreateDialog inflates fragment_dialog and wires its btnok button to this fragment's
 * onClick. It then wraps the view in an AlertDialog with an alert theme. StatusCallback shows this
 * dialog with cancel turned off, so OK is the user's only way out.
 */
public class ExitDialogFragment extends DialogFragment implements View.OnClickListener {

    public Button okButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dialog, container, false);
    }

    @Override
    public void onClick(View v) {
        // Identity check against the button set up in onCreateDialog. Clicks on any other view are ignored.
        if (v == okButton) {
            dismiss();
            // The host activity is finished after dismiss runs.
            getActivity().finish();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = LayoutInflater.from(getContext());

        final View view = inflater.inflate(R.layout.fragment_dialog, null);
        // Kept in a field so that onClick can match the clicked view against it.
        okButton = view.findViewById(R.id.btnok);
        okButton.setOnClickListener(this);
        AlertDialog alertDialog = new AlertDialog
                .Builder(getContext(), R.style.Theme_AppCompat_Dialog_Alert)
                .create();


        // The custom view supplies the whole content. No title or builder buttons are set, so OK
        // is the only action.
        alertDialog.setView(view);

        return alertDialog;
    }


}
