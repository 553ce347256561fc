/*
 * Shows a confirmation dialog, and on consent downloads the APK from the version's file URL with
 * OkGo. A blocking progress dialog is shown during the download, and the finished file is opened
 * with the system installer. On Android N and later the file is shared through a FileProvider URI,
 * and on older versions as a file URI.
 */
package com.veltabex.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.request.BaseRequest;
import com.veltabex.bean.NewVersion;

import java.io.File;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Offers the newer version found on the server: on consent the APK is downloaded, then handed to
 * the system installer.
 */
public class AppVersionUtil {

    public static void downloadNewVersion(final Activity activity, final NewVersion newVersion) {
        new MaterialDialog.Builder(activity)
                .title("版本更新")
                .content("发现新版本，是否下载更新？")
                .positiveText("下载")
                .negativeText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // The download starts only on the positive button; cancelling just closes
                        // the dialog.
                        download(activity, newVersion.getData().getFileUrl());
                    }
                })
                .show();
    }

    private static void download(final Activity activity, String url) {
        // Indeterminate and not cancelable, so the user cannot dismiss it while the download runs.
        final MaterialDialog progress = new MaterialDialog.Builder(activity)
                .content("正在下载请稍后")
                .progress(true, 0)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .build();
        // Tagging with the activity lets the request be cancelled through OkGo by that tag. The
        // file is saved under the name "update.apk".
        OkGo.get(url).tag(activity).execute(new FileCallback("update.apk") {
            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                // The progress dialog is shown when the request starts.
                progress.show();
            }

            @Override
            public void onSuccess(File file, Call call, Response response) {
                install(activity, file);
            }

            @Override
            public void onAfter(File file, Exception e) {
                // onAfter handles both outcomes, so the dialog is dismissed whether the download
                // succeeds or fails. A non-null e marks a failure.
                super.onAfter(file, e);
                progress.dismiss();
                if (e != null) {
                    Toast.makeText(activity, "下载失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private static void install(Activity activity, File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", apk);
            // Lets the installer read the content URI without holding storage permission.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // Starts the installer in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
