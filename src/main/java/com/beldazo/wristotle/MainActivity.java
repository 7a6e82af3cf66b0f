package com.beldazo.wristotle;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.AppTheme;
import unnamed.ComposableLambdas;
import unnamed.Text;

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
        Function2<Composer, Integer, Unit> appName = (composer, changed) -> {
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                // Every parameter after the text takes its default.
                Text.Text(StringResources_androidKt.stringResource(R.string.app_name, composer, 0), null, 0L, 0L,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3FFFE);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        };
        // As MainContentLambda's tag 0: the content inside AppTheme.
        Function2<Composer, Integer, Unit> content = (composer, changed) -> {
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                AppTheme.apply(false, false, ComposableLambdas.remember(-2051015089, appName, composer), composer, 384);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        };
        ComponentActivityKt.setContent(this, null,
                (Function2) ComposableLambdaKt.composableLambdaInstance(-1, true, content));
    }
}
