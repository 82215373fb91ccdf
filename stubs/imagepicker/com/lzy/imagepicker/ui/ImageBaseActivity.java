// Stand-in for ImagePicker 0.6.x (com.lzy.imagepicker, a customised fork; not served):
// ImageBaseActivity, the base of the picker screens.
package com.lzy.imagepicker.ui;

import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

public class ImageBaseActivity extends AppCompatActivity {

    public boolean checkPermission(@NonNull String permission) {
        return ActivityCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public void showToast(String toastText) {
        Toast.makeText(getApplicationContext(), toastText, Toast.LENGTH_SHORT).show();
    }
}
