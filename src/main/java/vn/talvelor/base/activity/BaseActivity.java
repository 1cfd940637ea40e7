/*
 * Base activity that keeps a reference to itself in baseActivity for subclasses; the field is null
 * until onCreate runs.
 */
package vn.talvelor.base.activity;

import android.app.Activity;
import android.os.Bundle;

public class BaseActivity extends Activity {
    protected BaseActivity baseActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseActivity = this;
    }
}
