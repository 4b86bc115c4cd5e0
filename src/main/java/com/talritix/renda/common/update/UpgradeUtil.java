/*
 * Checks a server for a newer app version, shows an update dialog, downloads the package in a
 * background service and launches the system installer. checkUpdate fetches the update info, and
 * processModel compares version strings and opens the dialog on the top activity. The dialog's
 * button requests storage permission and then starts DownloadService. The service posts
 * DownloadModel events on EventBus, and the instance receives them on the main thread to swap the
 * button for a progress bar and back. The instance registers with EventBus only when it shows the
 * dialog and unregisters on dismiss. getUpdate is a separate path that only reports the raw
 * response.
 */
package com.talritix.renda.common.update;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.IntentService;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cc.lenovo.mylibray.util.ActivityStack;
import com.cc.lenovo.mylibray.util.StrUtil;
import com.cc.lenovo.mylibray.util.ToastUtil;
import com.talritix.renda.R;
import com.talritix.renda.common.retrofit.HttpConfig;
import com.talritix.renda.common.retrofit.RetrofitHelper;
import com.talritix.renda.common.util.FSUtil;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class UpgradeUtil {
    /**
     * Set by processModel. When true, the dialog has no close button and cannot be cancelled by
     * the user.
     */
    private boolean isForceUpdate = false;
    /**
     * The activity passed to checkUpdate, used for the version lookup, the service intent, toasts
     * and install. The dialog itself is built on the stack's top activity, which may be a
     * different one.
     */
    private Activity activity;
    private RxPermissions rxPermissions;
    private UpdateModel updateModel;
    private updateListener listener;
    private Dialog dialog;
    /**
     * Path of the final package, set when a success event arrives.
     */
    private File outputFile;
    /**
     * Blocks a second download from repeated taps. It is cleared when permission is denied and on
     * any event whose type is not downloading.
     */
    private boolean isDownloading = false;//正在下载


    /**
     * 检查更新操作
     *
     * @param activity context
     * @param listener 检查结果回调
     */
    public void checkUpdate(final Activity activity, final updateListener listener) {
        // These fields must be set before the request, because the callbacks and the later steps
        // read them.
        this.listener = listener;
        this.activity = activity;
        rxPermissions = new RxPermissions(activity);
        RetrofitHelper.create(HttpConfig.API_LOGIN, DownloadStore.class)
                .checkUpdate("android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UpdateModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parse failure is reported as a failed check, not as no
                        // update.
                        listener.onCheckUpdateFailed();
                    }

                    @Override
                    public void onNext(UpdateModel updateModel) {
                        // Only code 1 counts as success. The model is kept because checkPermission
                        // and downloadApk later read the URL and version from it.
                        if (updateModel != null && updateModel.getCode() == 1) {
                            UpgradeUtil.this.updateModel = updateModel;
                            processModel(updateModel);
                        } else {
                            listener.onCheckUpdateFailed();
                        }
                    }
                });
    }

    /**
     * 更新判断业务
     *
     * @param updateModel
     */
    private void processModel(UpdateModel updateModel) {
        if (updateModel.getData() != null) {
            //升级需要判断的两个参数
            String versionNo = getClientVersionName();
            // A non-numeric version part makes compareVersion throw, and so does a null field; the
            // catch below then reports no update.
            try {
                int serverCompare = compareVersion(versionNo, updateModel.getData().getUpdateToVersionNo());
                int forcedCompare = compareVersion(versionNo, updateModel.getData().getForceUpdateVersionNo());
                // Example: installed 2.0.50, target 3.4.50 and forced 2.0.56 give serverCompare -1
                // and forcedCompare -1 (50 < 56), so the update is forced. Installed 2.1.0 would
                // give forcedCompare 1 and an optional update.
                if (serverCompare < 0) {
                    if (forcedCompare < 0) {
                        //强制更新
                        isForceUpdate = true;
                    } else {
                        isForceUpdate = false;
                    }
                    // If there is no top activity, neither the dialog nor any listener callback
                    // happens.
                    if (ActivityStack.getInstance().getTopActivity() != null) {
                        // Registration comes before the dialog so that service events reach
                        // onEvent; the dismiss listener undoes it.
                        EventBus.getDefault().register(this);
                        // The regex matches one literal backslash followed by n and replaces it
                        // with a real newline.
                        showUpdateDialog(ActivityStack.getInstance().getTopActivity(), isForceUpdate, updateModel.getData().getUpdateToVersionNo(), updateModel.getData().getUpdateTips().replaceAll("\\\\n", "\n"));
                    }
                } else {
                    listener.onNoUpdate();
                }
            } catch (Exception e) {
                listener.onNoUpdate();
            }


        } else {
            listener.onNoUpdate();
        }
    }

    private String getClientVersionName() {
        try {
            return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Fallback version returned when the package lookup fails.
            return "2.0.6";
        }
    }

    /**
     * Compares dot-separated numbers part by part and treats missing parts as 0, returning -1, 0
     * or 1. For example, "2.0" against "2.0.0" gives 0, and "3.4.50" against "3.4.9" gives 1
     * because 50 > 9 as numbers. Empty or non-digit parts throw NumberFormatException.
     */
    private static int compareVersion(String a, String b) {
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            int va = i < pa.length ? Integer.parseInt(pa[i]) : 0;
            int vb = i < pb.length ? Integer.parseInt(pb[i]) : 0;
            if (va != vb) {
                return va < vb ? -1 : 1;
            }
        }
        return 0;
    }

    private void checkPermission() {
        // The result arrives asynchronously, and only a grant starts the service.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                if (aBoolean) {
                    String apkUrl = updateModel.getData().getAPKURL();
                    downloadApk(apkUrl);
                } else {
                    // Clearing the guard lets the user tap the button again after a denial.
                    isDownloading = false;
                    ToastUtil.show(activity, "写入文件权限被拒绝");
                }
            }
        });
    }

    private void downloadApk(String url) {
        // This is already true when the dialog button leads here. It is set again for the retries
        // from updateProgress, which call checkPermission without setting the flag.
        isDownloading = true;
        // onHandleIntent reads the url and version extras, and the version also names the saved
        // file.
        Intent intent = new Intent(activity, DownloadService.class);
        intent.putExtra("url", url);
        intent.putExtra("version", updateModel.getData().getUpdateToVersionNo());
        activity.startService(intent);
    }

    /**
     * 更新对话框
     */
    private void showUpdateDialog(Context context, boolean forceStatus, String newVersion, String updateContent) {
        // Kept in a field so updateProgress can find the dialog's views later.
        dialog = new Dialog(context, R.style.dialog_round_corner);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_update_layout, null);
        View viewClose = view.findViewById(R.id.iv_update_close);
        if (forceStatus) {
            viewClose.setVisibility(View.GONE);
        } else {
            viewClose.setVisibility(View.VISIBLE);
            viewClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
        TextView tvVersionName = (TextView) view.findViewById(R.id.tv_version_name);
        tvVersionName.setText(newVersion);
        TextView tvContent = (TextView) view.findViewById(R.id.tv_content);
        tvContent.setText(updateContent);
        TextView tvUpdate = (TextView) view.findViewById(R.id.tv_update);
        tvUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored while a permission request or a download is pending.
                if (!isDownloading) {
                    isDownloading = true;
                    checkPermission();
                }
            }
        });

        dialog.setContentView(view);
        // A forced dialog cannot be closed by an outside touch or the back key. An optional one
        // can, and that triggers the dismiss listener.
        dialog.setCanceledOnTouchOutside(!forceStatus);
        dialog.setCancelable(!forceStatus);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // This runs on every dismissal, including the close button, so onCancel and
                // unregistering always follow.
                listener.onCancel();
                EventBus.getDefault().unregister(UpgradeUtil.this);
            }
        });
        dialog.show();
    }

    /**
     * Runs on the main thread for each DownloadModel posted while this instance is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DownloadModel downloadModel) {
        updateProgress(downloadModel.getProgress(), downloadModel.getType());
        // Success or failure ends the download and frees the button for another tap.
        if (downloadModel.getType() != DownloadModel.TYPE_DOWNLOAD_ING) {
            isDownloading = false;
        }
    }

    /**
     * 更新进度条
     *
     * @param progress
     */
    private void updateProgress(int progress, int type) {
        if (dialog != null) {
            TextView tvUpdate = (TextView) dialog.findViewById(R.id.tv_update);
            // On success the button comes back. Tapping it installs the saved package, or restarts
            // the permission and download path if the file is gone.
            if (type == DownloadModel.TYPE_DOWNLOAD_SUCCESS) {
                dialog.findViewById(R.id.download_layout).setVisibility(View.GONE);
                tvUpdate.setVisibility(View.VISIBLE);
                // Uses the same name the service gives the renamed file, for example
                // renda_3.4.50.apk for version 3.4.50.
                outputFile = new File(FSUtil.getDownloadFileDir(activity), "renda_" + updateModel.getData().getUpdateToVersionNo() + ".apk");
                tvUpdate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (outputFile.exists()) {
                            checkIsAndroidO(outputFile);
                        } else {
                            checkPermission();
                        }
                    }
                });
            } else if (type == DownloadModel.TYPE_DOWNLOAD_ING) {
                // The service sets a type only on completion, so progress events carry the default
                // 0 and land here.
                tvUpdate.setVisibility(View.GONE);
                dialog.findViewById(R.id.download_layout).setVisibility(View.VISIBLE);
                ProgressBar progressBar = (ProgressBar) dialog.findViewById(R.id.progressbar);
                progressBar.setProgress(progress);
                TextView tvProgress = (TextView) dialog.findViewById(R.id.tv_progress);
                // For example, progress 37 shows as "37%".
                tvProgress.setText(progress + "%");
            } else if (type == DownloadModel.TYPE_DOWNLOAD_FAILED) {
                dialog.findViewById(R.id.download_layout).setVisibility(View.GONE);
                tvUpdate.setVisibility(View.VISIBLE);
                tvUpdate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        checkPermission();
                    }
                });
            }
        }
    }

    /**
     * From Android 8 onward, installing packages needs the user's install permission.
     * canRequestPackageInstalls checks it first, and otherwise RxPermissions requests it; older
     * versions install directly.
     */
    public void checkIsAndroidO(final File outputFile) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean b = activity.getPackageManager().canRequestPackageInstalls();
            if (b) {
                installApk(outputFile);
            } else {
                rxPermissions.request(Manifest.permission.REQUEST_INSTALL_PACKAGES).subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        if (aBoolean) {
                            installApk(outputFile);
                        } else {
                            ToastUtil.show(activity, "安装权限被拒");
                        }
                    }
                });
            }
        } else {
            installApk(outputFile);
        }
    }

    private void installApk(File outputFile) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= 24) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(activity, "com.talritix.renda.install", outputFile);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);// 必须
            intent.setDataAndType(Uri.fromFile(outputFile), "application/vnd.android.package-archive");
        }
        activity.startActivity(intent);
    }

    /**
     * Callbacks for checkUpdate: the check failed, nothing newer exists, or the dialog was
     * dismissed. If an update is found but there is no top activity, none of them is called.
     */
    public interface updateListener {

        void onCheckUpdateFailed();

        void onNoUpdate();

        void onCancel();


    }


    /**
     * 下载
     */
    public static class DownloadService extends IntentService {

        /**
         * Set by download and read by downloadCompleted to name the final file.
         */
        private String version;

        /**
         * The system creates services through a no-argument constructor.
         */
        public DownloadService() {
            super("DownloadService");
        }

        public DownloadService(String name) {
            super(name);
        }

        @Override
        protected void onHandleIntent(Intent intent) {
            // IntentService handles each intent on its worker thread, one at a time.
            String url = intent.getStringExtra("url");
            String version = intent.getStringExtra("version");
            download(url, version);
        }

        @Override
        public void onTaskRemoved(Intent rootIntent) {
            super.onTaskRemoved(rootIntent);
            Log.i("gw", "onTaskRemoved");
        }

        @Override
        public void onCreate() {
            super.onCreate();
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            Log.i("gw", "onDestroy");
        }

        /**
         * 下载并安装最新版APP
         */
        private void download(String url, String version) {
            this.version = version;
            File apkFile = new File(FSUtil.getDownloadFileDir(getApplicationContext()), "renda_" + version + ".apk");
            // A package already saved for this version is installed at once and reported as
            // success without a new download.
            if (apkFile.exists()) {
                //已经下载好
                Log.i("gw", "downloading exists");
                installApk(apkFile);
                DownloadModel downloadModel = new DownloadModel();
                downloadModel.setType(DownloadModel.TYPE_DOWNLOAD_SUCCESS);
                EventBus.getDefault().post(downloadModel);
            } else {
                //准备下载
                final File outputFile = new File(FSUtil.getDownloadFileDir(getApplicationContext()), "renda_" + version + ".apk.temp");
                Log.i("gw", "downloading update");
                DownloadProgressListener listener = new DownloadProgressListener() {
                    @Override
                    public void update(long bytesRead, long contentLength, boolean done) {
                        // Example: 3,000,000 of 12,000,000 bytes gives 300,000,000 / 12,000,000 =
                        // 25. Multiplying in long before dividing keeps small fractions from
                        // truncating to 0.
                        int progress = (int) ((bytesRead * 100) / contentLength);
                        DownloadModel downloadModel = new DownloadModel();
                        downloadModel.setProgress(progress);
                        // Without done, the type stays 0 and the dialog shows progress. With done,
                        // the event becomes a success and the install button reappears.
                        if (done) {
                            downloadModel.setType(DownloadModel.TYPE_DOWNLOAD_SUCCESS);
                        }
                        EventBus.getDefault().post(downloadModel);
                    }
                };
                // The base address comes from the package URL through StrUtil.getHostName and is
                // given to DownloadAPI, while the full URL goes to downloadAPK.
                String baseUrl = StrUtil.getHostName(url);
                //开始下载
                new DownloadAPI(baseUrl, listener).downloadAPK(url, outputFile, new Subscriber() {
                    @Override
                    public void onCompleted() {
                        Log.i("gw", "onCompleted");
                        downloadCompleted(outputFile);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("gw", "onError");
                        downloadFailed(outputFile);
                    }

                    @Override
                    public void onNext(Object o) {
                        Log.i("gw", "onNext");
                    }
                });
            }
        }

        private void downloadCompleted(File outputFile) {

            // Renaming to the final name lets a later run find the package and skip the download.
            if (outputFile.exists()) {
                File newFile = new File(FSUtil.getDownloadFileDir(getApplicationContext()), "renda_" + version + ".apk");
                outputFile.renameTo(newFile);
                installApk(newFile);
            }

        }

        /**
         * Removes the partial file so the next attempt starts fresh. It then shows a
         * non-cancellable alert on the top activity, and only its OK button posts the failure
         * event that restores the update button.
         */
        private void downloadFailed(File outputFile) {
            if (outputFile.exists()) {
                outputFile.delete();
            }

            Activity activity = ActivityStack.getInstance().getTopActivity();
            AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
            dialog.setMessage("下载失败，请重新进行下载");
            dialog.setCancelable(false);
            dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    DownloadModel downloadModel = new DownloadModel();
                    downloadModel.setType(DownloadModel.TYPE_DOWNLOAD_FAILED);
                    EventBus.getDefault().post(downloadModel);
                    dialog.dismiss();
                }
            });
            dialog.show();

        }

        /**
         * Mirrors the outer installApk but uses the service as context. Starting an activity from
         * a service context requires FLAG_ACTIVITY_NEW_TASK.
         */
        private void installApk(File outputFile) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            if (Build.VERSION.SDK_INT >= 24) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Uri contentUri = FileProvider.getUriForFile(DownloadService.this, "com.talritix.renda.install", outputFile);
                intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
            } else {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);// 必须
                intent.setDataAndType(Uri.fromFile(outputFile), "application/vnd.android.package-archive");
            }
            startActivity(intent);
        }

        @Nullable
        @Override
        public IBinder onBind(Intent intent) {
            // Used only as a started service, so binding returns null.
            return null;
        }
    }


    /**
     * A plain check with no version comparison and no dialog. getCheckUpFirst fires before the
     * request is made, then failure or success follows when the response or an error arrives.
     */
    public void getUpdate(final getUpdateListener listener) {
        listener.getCheckUpFirst();
        RetrofitHelper.create(HttpConfig.API_LOGIN, DownloadStore.class)
                .checkUpdate("android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UpdateModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.getCheckUpFailed();
                    }

                    @Override
                    public void onNext(UpdateModel updateModel) {
                        // Code 1 is the only success; any other code, or a null body, counts as a
                        // failure.
                        if (updateModel != null && updateModel.getCode() == 1) {
                            listener.getCheckUpdateSuc(updateModel);
                        } else {
                            listener.getCheckUpFailed();
                        }
                    }
                });
    }

    /**
     * Callbacks for getUpdate: before the request, on failure, and on success with the raw model.
     */
    public interface getUpdateListener {
        void getCheckUpFirst();

        void getCheckUpFailed();

        void getCheckUpdateSuc(UpdateModel updateModel);
    }
}
