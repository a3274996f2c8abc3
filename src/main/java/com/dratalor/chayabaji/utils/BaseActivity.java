/*
 * Keeps one progress dialog per activity: showProgress builds it on first use as indeterminate and
 * not cancelable, then shows it, while dismissProgress hides it only if it exists and is showing.
 */
package com.dratalor.chayabaji.utils;

import android.app.ProgressDialog;

import androidx.appcompat.app.AppCompatActivity;

import com.dratalor.chayabaji.R;

public class BaseActivity extends AppCompatActivity {

    public ProgressDialog progressDialog;

    public void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void showProgress() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this, R.style.MyTheme);
            progressDialog.setCancelable(false);
            progressDialog.setProgressStyle(android.R.style.Widget_ProgressBar_Large_Inverse);
            progressDialog.setIndeterminate(true);
        }
        progressDialog.show();
    }
}
