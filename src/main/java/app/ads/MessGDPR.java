/*
 * Singleton that shows a non-cancelable consent dialog on the activity's UI thread and reports the
 * button pressed. It calls onError instead when the activity is finishing or destroyed, or when
 * building the dialog throws. The last dialog is kept so isShowing can be asked from any thread.
 */
package app.ads;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * The consent dialog of the splash: its answer, or the error that kept it from showing, goes to
 * the listener.
 */
public class MessGDPR {
    private static MessGDPR instance;
    /**
     * Volatile because it is written on the UI thread and read by isShowing from any thread.
     */
    private volatile AlertDialog dialog;

    public interface MessGDPRListener {
        void onDone(boolean consent);

        void onError();
    }

    public static synchronized MessGDPR getInstance() {
        if (instance == null) {
            instance = new MessGDPR();
        }
        return instance;
    }

    public boolean isShowing() {
        // Read once into a local so the null check and the isShowing call see the same dialog.
        AlertDialog d = dialog;
        return d != null && d.isShowing();
    }

    public void onCreate(Activity activity, MessGDPRListener listener) {
        activity.runOnUiThread(() -> {
            if (activity.isFinishing() || activity.isDestroyed()) {
                // a dialog needs a live window
                listener.onError();
                return;
            }
            try {
                // Not cancelable, so back or an outside tap cannot dismiss it; the listener hears
                // only the two buttons.
                dialog = new AlertDialog.Builder(activity)
                        .setTitle(R.string.gdpr_title)
                        .setMessage(R.string.gdpr_message)
                        .setCancelable(false)
                        .setPositiveButton(R.string.gdpr_agree, (d, which) -> listener.onDone(true))
                        .setNegativeButton(R.string.gdpr_refuse, (d, which) -> listener.onDone(false))
                        .show();
            } catch (Exception e) {
                listener.onError();
            }
        });
    }
}
