package com.beldazo.wristotle;

import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * The main screen. Its Compose content is the main screen of MainContentLambda; until that compiles
 * it shows the app's name.
 */
public final class MainActivity extends ComponentActivity {
    public static final int STABILITY_FLAGS = 0;
    public static final int stability = 0;
    public static final int pageCount = 0;

    /** Asks for the runtime permissions that the watch, voice and location features need. */
    public final ActivityResultLauncher<String[]> permissionRequester =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), granted -> {
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(R.string.app_name);
        setContentView(title);
    }
}
