/*
 * Gives ScanReceiverController a BroadcastReceiver that it registers on the capture activity and
 * later unregisters. The receiver keeps a reference back to the controller that made it.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * The receiver ScanReceiverController registers on the capture activity and unregisters (zxing-android-embedded's
 * InactivityTimer listens so for the power state); the controller takes nothing from it, so it acts on nothing.
 */
public final class ScanReceiver extends BroadcastReceiver {
    public final ScanReceiverController controller;

    public ScanReceiver(ScanReceiverController controller) {
        this.controller = controller;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
