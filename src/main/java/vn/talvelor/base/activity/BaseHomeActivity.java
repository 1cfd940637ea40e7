/*
 * Checks a remotely loaded update config when the home screen starts and, when the config calls
 * for it, offers an update that either opens a store link or downloads and installs an APK.
 * onPostCreate loads the config, and its success callback moves to the UI thread. It applies a
 * time throttle stored in BaseSettings, then picks a skippable or forced dialog from the update
 * status. Choosing the update opens the URL, or runs DownloadFileApk once storage permissions are
 * held (checked on API 23 and up). DownloadFileApk saves the file and hands a content URI to the
 * package installer, and onRequestPermissionsResult resumes the same choice after the user answers
 * the permission prompt.
 */
package vn.talvelor.base.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

import vn.talvelor.base.R;
import vn.talvelor.base.model.BaseConfig;
import vn.talvelor.base.model.BaseConfigListener;
import vn.talvelor.base.model.BaseSettings;
import vn.talvelor.base.util.BaseConstant;
import vn.talvelor.base.util.BaseUtils;
import vn.talvelor.base.util.Log;

public class BaseHomeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on every creation of this activity, before onPostCreate starts the config load.
        BaseSettings.getInstance().startApp();
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        //--load new config
        BaseConfig.getInstance().loadNewConfig(new BaseConfigListener() {
            @Override
            public void onSuccess() {
                // Dialog work is posted to the UI thread, and isDestroyed drops the result if the
                // activity closed while the config was loading.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (isDestroyed()) {
                                return;
                            }
                            //--check update
                            String app_ver = "0";
                            try {
                                // If the package lookup fails, app_ver stays "0", so any positive
                                // configured version counts as newer.
                                app_ver = BaseHomeActivity.this.getPackageManager().getPackageInfo(BaseHomeActivity.this.getPackageName(), 0).versionCode + "";
                            } catch (PackageManager.NameNotFoundException e) {
                            }
                            // offset_show is in seconds and is scaled to milliseconds: with
                            // offset_show 3600 and the last dialog shown 1,800,000 ms ago,
                            // 1,800,000 <= 3,600,000, so nothing is shown.
                            if ((System.currentTimeMillis() - BaseSettings.getInstance().getTimeShowUpdate()) <= BaseConfig.getInstance().getUpdate().getOffset_show() * 1000) {
                                Log.d("offset time show update app");
                                return;
                            }
                            // Status 1 is an optional update shown only to older builds, for
                            // example installed 12 against configured "15". Status 2 forces a
                            // dialog with no skip button whatever the installed version, and any
                            // other status shows nothing. A version that is not a whole number
                            // throws in parseInt, and the outer catch ends the check silently.
                            if ((BaseConfig.getInstance().getUpdate().getStatus() == 1)) {
                                if (Integer.parseInt(app_ver) < Integer.parseInt(BaseConfig.getInstance().getUpdate().getVersion())) {
                                    //lay version 99 ( lon them) so vao ben manifest trong apk.
                                    // version manifest bay nhieu se bo qua update status
                                    AlertDialog dialog = Dialog_Update(true);
                                    dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                                    dialog.show();
                                    // Stamping the show time restarts the throttle window checked
                                    // above.
                                    BaseSettings.getInstance().setTimeShowUpdate(System.currentTimeMillis());
                                } else {
                                    Log.d("version manifest lon h\u01a1n. khong update app");
                                }
                            } else if ((BaseConfig.getInstance().getUpdate().getStatus() == 2)) {
                                AlertDialog dialog = Dialog_Update(false);
                                dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                                dialog.show();
                                BaseSettings.getInstance().setTimeShowUpdate(System.currentTimeMillis());
                            }
                        } catch (Exception e) {
                        }
                    }
                });
            }

            @Override
            public void onFailed() {

            }
        });
    }







    /**
     * Builds the update dialog from the config's title and description without showing it, and
     * canSkip adds the "no" button. Because setCancelable is false, back presses and outside taps
     * cannot close it, so only its buttons can.
     */
    private AlertDialog Dialog_Update(boolean canSkip) {
        AlertDialog.Builder mb = new AlertDialog.Builder(this);
        mb.setTitle(BaseConfig.getInstance().getUpdate().getTitle());
        mb.setMessage(BaseConfig.getInstance().getUpdate().getDescription());
        mb.setCancelable(false);
        mb.setPositiveButton(getResources().getString(R.string.base_update_bt_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Type "market" opens url_store as a link, and any other type treats the same
                // url_store as a direct APK download.
                if (BaseConfig.getInstance().getUpdate().getType().equals("market")) {
                    BaseUtils.gotoUrl(baseActivity, BaseConfig.getInstance().getUpdate().getUrl_store());
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (ContextCompat.checkSelfPermission(baseActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                                || ContextCompat.checkSelfPermission(baseActivity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            // Returning here leaves the download to onRequestPermissionsResult,
                            // which reads the same url_store once the user answers.
                            ActivityCompat.requestPermissions(baseActivity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, BaseConstant.REQUEST_CODE_PERMISSION_STORAGE_UPDATE);
                            return;
                        }
                    }
                    new DownloadFileApk().execute(BaseConfig.getInstance().getUpdate().getUrl_store());
                }
                dialog.dismiss();
            }
        });
        if (canSkip) {
            mb.setNegativeButton(getResources().getString(R.string.base_update_bt_no), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
        }
        return mb.create();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case BaseConstant.REQUEST_CODE_PERMISSION_STORAGE_UPDATE:
                // If either permission is still missing after the reply, the store URL is opened
                // as a link instead of downloading. Otherwise the download starts just as it would
                // have from the dialog.
                if (ContextCompat.checkSelfPermission(baseActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(baseActivity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    BaseUtils.gotoUrl(baseActivity, BaseConfig.getInstance().getUpdate().getUrl_store());
                } else {
                    new DownloadFileApk().execute(BaseConfig.getInstance().getUpdate().getUrl_store());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Downloads the APK in the background behind a horizontal 0–100 progress dialog.
     * doInBackground returns the saved path, or "" on any exception or when the archive is not
     * this app's package, and onPostExecute branches on that.
     */
    private class DownloadFileApk extends AsyncTask<String, Integer, String> {
        private ProgressDialog pDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(baseActivity);
            pDialog.setMessage(getString(R.string.base_downloading));
            pDialog.setIndeterminate(false);
            pDialog.setMax(100);
            pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            pDialog.setCancelable(true);
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... f_url) {
            int count;
            try {
                // the app's own cache folder, where no other app can replace the file before its install
                String root = getCacheDir().toString();
                String fname = root + "/" + System.currentTimeMillis() + ".apk";
                // Only the first URL argument is used. The length comes from this connection,
                // while the bytes are read through a second stream opened by url.openStream.
                URL url = new URL(f_url[0]);
                URLConnection connection = url.openConnection();
                connection.connect();
                int lenghtOfFile = connection.getContentLength();
                InputStream input = new BufferedInputStream(url.openStream(), 8192);
                OutputStream output = new FileOutputStream(fname);
                byte data[] = new byte[1024];
                long total = 0;
                // For a 2,048,000-byte length, after 1,024,000 bytes total*100/length gives 50.
                // Because total is a long, total*100 stays in range for large files.
                while ((count = input.read(data)) != -1) {
                    total += count;
                    // a server may leave the length out (-1)
                    if (lenghtOfFile > 0)
                        publishProgress((int) ((total * 100) / lenghtOfFile));
                    output.write(data, 0, count);
                }
                output.flush();
                output.close();
                input.close();
                // only an update of this app: the system installs it only when it is signed as this app is
                PackageInfo apk = getPackageManager().getPackageArchiveInfo(fname, 0);
                if (apk != null && getPackageName().equals(apk.packageName)) {
                    return fname;
                }
            } catch (Exception e) {
                Log.e("download file apk update: " + e.getMessage());
            }
            // Reached after an exception or a package mismatch, and the empty path makes
            // onPostExecute show the failure toast.
            return "";
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);
            if (pDialog != null)
                pDialog.setProgress(progress[0]);
        }

        @Override
        protected void onPostExecute(String fname) {
            super.onPostExecute(fname);
            // If the activity is gone, the result is dropped without dismissing the progress
            // dialog or starting the installer.
            if (isDestroyed()) {
                return;
            }
            if (pDialog != null)
                pDialog.dismiss();
            // The file is shared through FileProvider under the authority package name plus
            // ".update", which must match a provider configured for the cache folder. The
            // read-grant flag lets the installer open the URI.
            if (!fname.equals(""))
                baseActivity.startActivity(new Intent(Intent.ACTION_VIEW)
                        .setDataAndType(FileProvider.getUriForFile(baseActivity, getPackageName() + ".update", new File(fname)), "application/vnd.android.package-archive")
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
            else {
                Toast.makeText(baseActivity, getResources().getString(R.string.base_download_fail), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
