/*
 * Shows the protocol dialog as soon as the activity is created. Agreeing stores consent and then
 * asks for the permissions in PermissionUtil. When the permission result arrives, the activity
 * hands control back to SplashActivity and closes. The user's answer to the permission request is
 * not consulted.
 */
package com.soltator.park.protocol;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.soltator.park.PermissionUtil;
import com.soltator.park.R;
import com.soltator.park.SharedInfoService;
import com.soltator.park.SplashActivity;

public class ProtocolActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog has only an agree button.
        new AlertDialog.Builder(this)
                .setMessage(R.string.protocol_text)
                .setPositiveButton(R.string.agree, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        SharedInfoService.getInstance(ProtocolActivity.this).setIsAgreeProtocol(true);
                        // Request code 0 is never checked when the result comes back.
                        requestPermissions(PermissionUtil.PERMISSIONS, 0);
                    }
                })
                .show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // grantResults are ignored. The tests show that SplashActivity sends the user back here
        // while the permission is still missing.
        startActivity(new Intent(this, SplashActivity.class));
        finish();
    }
}
