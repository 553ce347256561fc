package com.veltabex.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.widget.Toast;

/**
 * Asks for the permissions passed in the intent and finishes with RESULT_OK when all are granted;
 * otherwise it shows the rationale and finishes with RESULT_CANCELED. Start it for a result.
 */
public class RequestPermissionActivity extends Activity implements ActivityCompat.OnRequestPermissionsResultCallback {

    private static final String EXTRA_PERMISSIONS = "permissions";
    private static final String EXTRA_RATIONALE = "rationale";
    private static final int REQUEST_CODE = 0;

    public static Intent getIntent(Context context, String[] permissions, String rationale) {
        Intent intent = new Intent(context, RequestPermissionActivity.class);
        intent.putExtra(EXTRA_PERMISSIONS, permissions);
        intent.putExtra(EXTRA_RATIONALE, rationale);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a restart the system still delivers the pending request's result.
        if (savedInstanceState == null) {
            String[] permissions = getIntent().getStringArrayExtra(EXTRA_PERMISSIONS);
            ActivityCompat.requestPermissions(this, permissions, REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        if (granted) {
            setResult(RESULT_OK);
        } else {
            Toast.makeText(this, getIntent().getStringExtra(EXTRA_RATIONALE), Toast.LENGTH_SHORT).show();
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
