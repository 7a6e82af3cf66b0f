/*
 * Serves two roles, set by its constructor. The activity constructor wires a capture activity, a
 * ScanReceiver and a Handler for unregister. The no-argument constructor fills the same fields
 * with maps, which registerCallback uses to chain callbacks per key and record one unregister
 * action per key. Calling a method meant for the other role throws ClassCastException.
 */
package unnamed;

import android.os.Handler;

import com.journeyapps.barcodescanner.CaptureActivity;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ScanReceiverController {

  public final Object activity;
  public final Object receiver;
  public final Object handler;
  public final Object lock;
  public boolean registered;
  public boolean enabled;

  public ScanReceiverController() {
    this.activity = new LinkedHashMap();
    this.receiver = new LinkedHashMap();
    this.handler = new LinkedHashMap();
    this.lock = new TimestampLookup(11);
    this.registered = true;
    this.enabled = true;
    int value = Constants.VALUE;
  }

  public ScanReceiverController(CaptureActivity captureActivity, ScanLock scanLock) {
    this.registered = false;
    this.activity = captureActivity;
    this.lock = scanLock;
    this.receiver = new ScanReceiver(this);
    this.handler = new Handler();
  }

  public void unregister() {
    ((Handler) this.handler).removeCallbacksAndMessages(null);
    // Pending handler messages are always cleared, but the receiver is unregistered only while
    // registered is true, so repeat calls skip that step.
    if (this.registered) {
      ((CaptureActivity) this.activity).unregisterReceiver((ScanReceiver) this.receiver);
      this.registered = false;
    }
  }

  public void registerCallback(RegistrationKey key, Callback callback) {
    key.getClass();
    Map receiver = (LinkedHashMap) this.receiver;
    Object previousCallback = receiver.get(key.getKey());
    // The new callback is wrapped together with the earlier callback for the same key, which is
    // null on first registration.
    receiver.put(key.getKey(), new CallbackWrapper((Callback) previousCallback, callback, 0));
    Map activity = (LinkedHashMap) this.activity;
    if (activity.containsKey(key.getKey())) return;
    activity.put(key.getKey(), new UnregisterAction(21, key));
  }
}
