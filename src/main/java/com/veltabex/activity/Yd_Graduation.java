/*
 * Screen for viewing and replacing a graduation photo. On start it configures the shared
 * ImagePicker crop settings, then fetches the current photo with an authenticated GET and shows
 * it, or closes the screen if the response carries no data. Tapping the photo opens a chooser
 * dialog; camera and gallery results come back through onActivityResult, which resolves a local
 * file path and hands it to uploadFile. uploadFile checks the file size, previews the image, posts
 * it as multipart, and on HTTP 201 stores the returned name, path and URL in SharedPreferences.
 * The "next" button only proceeds once fileName is non-null.
 */
package com.veltabex.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.beiyou.veltabex.R;
import com.bumptech.glide.Glide;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.view.CropImageView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.veltabex.bean.Registration;
import com.veltabex.bean.xueji;
import com.veltabex.data.MyData;
import com.veltabex.data.MyUrl;
import com.veltabex.util.BaseActivity;
import com.veltabex.utils.FileSizeUtil;
import com.veltabex.utils.GlideImageLoader;
import com.veltabex.utils.PhotoBitmapUtils;
import com.veltabex.utils.SharedPreferencesUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Response;

public class Yd_Graduation extends BaseActivity implements View.OnClickListener {

    private ImageView retuer_img ;
    private TextView head_tv ;
    private ImageView yd_g_rl_img ;
    private TextView yd_g_tv ;
    private TextView yd_g_tv1 ;
    private ImagePicker imagePicker;
    /**
     * Parsed response of the GET in indata; its getData() being null decides between showing the
     * photo and closing the screen.
     */
    private xueji data;
    private Registration data_r ;
    /**
     * Shared between the photo-source chooser and the upload progress dialogs, so each new upload
     * or chooser overwrites the previous reference.
     */
    private MaterialDialog dialog ;
    private MaterialDialog requestPhotoDialog;
    private TextView make_ll_tv1 ;
    private TextView make_ll_tv ;
    /**
     * Holds the file path returned by the server on a 201 upload and is also written to
     * SharedPreferences under "filePath".
     */
    private String Base64_id = "";
    /**
     * Stays null until an image is chosen or uploaded; onClick uses null as "no photo yet" to
     * block moving to the next screen.
     */
    private String fileName;
    /**
     * Target file the camera writes into; onActivityResult reads it back for request code 1, so it
     * must be set before the camera intent starts.
     */
    private File cameraFile;

    @Override
    protected void initLayout() {
        setContentView(R.layout.yd_graduation);

        IApplication.addActivity(this);
    }

    @Override
    protected void initViews() {
        retuer_img = (ImageView) findViewById(R.id.retuer_img) ;
        head_tv = (TextView) findViewById(R.id.head_tv) ;
        yd_g_rl_img = (ImageView) findViewById(R.id.yd_g_rl_img) ;
        yd_g_tv = (TextView) findViewById(R.id.yd_g_tv);
        yd_g_tv1 = (TextView) findViewById(R.id.yd_g_tv1);

       //配置图片选择器
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setMultiMode(false);   //设置是否多选
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状

        //设置选择时的裁剪样式
        Integer ScaleWidth= Integer.valueOf("280") ;
        Integer ScaleHeight= Integer.valueOf("350") ;
        //dp转换为像素
        Integer ScaleWidth1 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ScaleWidth, getResources().getDisplayMetrics());
        Integer ScaleHeight1 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ScaleHeight, getResources().getDisplayMetrics());

        imagePicker.setFocusWidth(ScaleWidth1);   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(ScaleHeight1);  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(Integer.valueOf("800"));//保存文件的宽度。单位像素
        imagePicker.setOutPutY(Integer.valueOf("800"));//保存文件的高度。单位像素
    }

    @Override
    protected void initData() {
        head_tv.setText(MyData.Yd_Graduation_Head_tv);
        yd_g_tv.setText("\u6bd5\u4e1a\u7167\u7247\u8981\u6c42\uff1a\u56fe\u50cf\u52a1\u5fc5\u6e05\u6670\uff0c\u5728\u6b63\u89c4\u7167\u76f8\u9986\u62cd\u6444\u7684\u84dd\u8272\u80cc\u666f\u514d\u51a0\u8bc1\u4ef6\u4e8c\u5bf8\u7167\u7535\u5b50\u7248\uff0c\u7167\u7247\u5927\u5c0f\uff1a\u7167\u7247\u6587\u4ef6\u5728500K\u4ee5\u4e0a\uff0c2MB\u4ee5\u4e0b\uff0c\u6587\u4ef6\u683c\u5f0f\u4e3a.jpg\uff0c\u672c\u7167\u7247\u4e3a\u6bd5\u4e1a\u8bc1\u5f20\u8d34\u53ca\u6559\u80b2\u90e8\u6bd5\u4e1a\u5907\u6848\u7167\u7247\uff0c\u5c06\u4e0d\u53ef\u66f4\u6539\uff0c\u8bf7\u4e25\u683c\u6309\u7167\u7247\u8981\u6c42\u4e0a\u4f20\u3002");
        // Loads the existing photo after the static texts are set, so head_tv and yd_g_tv are
        // filled even if the request fails.
        indata();
    }

    private void indata() {
        //获取毕业照片数据
        OkGo.get(MyUrl.graduateTable)
                .tag(this)
                .headers("x-auth-token", "" + mPreferences.getxauthtoken())
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext())
                                .content("加载中...")
                                .progress(true, 0)
                                .progressIndeterminateStyle(false);
                        // Kept in its own field, separate from dialog, so onAfter can dismiss
                        // exactly this loading dialog.
                        requestPhotoDialog = builder.build();
                        requestPhotoDialog.show();
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            // Any parse or view error thrown here is swallowed by the empty catch,
                            // leaving the screen open with no photo.
                            data = gson.fromJson(s, xueji.class);
                            if (data.getData() != null) {
                                // Loads the photo from the URL in the response, resized to 160x200
                                // pixels for the preview.
                                Glide.with(getContext()).load(data.getData().getPhotoPath()).override(160, 200).into(yd_g_rl_img);
                            } else {
                                // With no data the error is shown and the screen closes both on
                                // confirm and on any other dismissal, so the user cannot stay
                                // here.
                                new MaterialDialog.Builder(getContext()).title("提示").content("" + data.getError()).positiveText("确定").dismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        finish();
                                    }
                                }).onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(MaterialDialog dialog, DialogAction which) {
                                        finish();
                                    }
                                }).show();
                            }
                        } catch (Exception e) {
                        }

                    }

                    @Override
                    public void onAfter(String s, Exception e) {
                        super.onAfter(s, e);
                        // onAfter runs after both success and failure, so the loading dialog is
                        // closed on either path; the null check covers onBefore never having run.
                        if (requestPhotoDialog != null) {
                            requestPhotoDialog.dismiss();
                        }
                    }
                });
    }


    @Override
    protected void addListener() {
        retuer_img.setOnClickListener(this);
        yd_g_tv1.setOnClickListener(this);
        yd_g_rl_img.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.retuer_img:
                finish();
                break;

            case R.id.yd_g_rl_img:
                // Built fresh on each tap; its two text views route back into this same onClick,
                // so the chooser is handled by the cases below.
                dialog = new MaterialDialog.Builder(this)
                        .customView(R.layout.pic_select, false).build();
                View customView = dialog.getCustomView();
                dialog.show();
                make_ll_tv1 = (TextView) customView.findViewById(R.id.make_ll_tv1);
                make_ll_tv = (TextView) customView.findViewById(R.id.make_ll_tv);


                make_ll_tv.setOnClickListener(this);
                make_ll_tv1.setOnClickListener(this);
                break;

            case R.id.make_ll_tv1:
                dialog.dismiss();
                Intent camera_intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The camera writes the full-size photo into cameraFile; without EXTRA_OUTPUT it
                // would return only a thumbnail.
                cameraFile = new File(PhotoBitmapUtils.getPhotoFileName(this));
                // getUriForFile needs the "<package>.provider" authority to be declared as a
                // FileProvider, or it throws before the camera starts.
                camera_intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, getPackageName() + ".provider", cameraFile));
                // Lets the camera app write into the content URI it did not create.
                camera_intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                // Request code 1 marks the camera path in onActivityResult; code 2 below marks the
                // gallery path.
                startActivityForResult(camera_intent, 1);
                break;
            case R.id.make_ll_tv:
                dialog.dismiss();
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_PICK);//Pick an item from the data
                intent.setType("image/*");//从所有图片中进行选择
                startActivityForResult(intent, 2);
                break;
            case R.id.yd_g_tv1:
                // Only a non-null fileName lets the user continue; otherwise a dialog asks for a
                // photo that meets the rules.
                if (fileName != null) {
                    openActivity(Yd_GraduateRegistrationInformation.class);
                }else{
                    new MaterialDialog.Builder(getContext()).content("毕业图片请按照规格上传").positiveText("确定").show();
                }

                break;
            default:
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The ImagePicker result code is tested first; camera and gallery results arrive as
        // RESULT_OK and fall to the second branch.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == 100) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                // Takes the last "/" segment as the file name, e.g. "/sdcard/DCIM/a.jpg" gives
                // "a.jpg".
                String[] split = images.get(0).path.split("\\/");
                fileName = split[split.length - 1];

                Glide.with(getContext()).load(images.get(0).path).override(160,200).placeholder(R.drawable.zhengjianzhaopian).into(yd_g_rl_img);
                OkGo.post(MyUrl.file_regis)
                        .tag(this)
                        .isMultipart(true)
                        .params("file", new File(images.get(0).path))
                        .execute(new StringCallback() {
                            @Override
                            public void onBefore(BaseRequest request) {
                                super.onBefore(request);
                                MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext())
                                        .content("正在上传请稍后")
                                        .progress(true, 0)
                                        .progressIndeterminateStyle(false);
                                dialog = builder.build();
                                dialog.show();
                            }

                            @Override
                            public void onSuccess(String s, Call call, Response response) {
                                try {
                                    // The progress dialog is closed one second after the response,
                                    // on a Handler tied to the calling thread.
                                    new Handler().postDelayed(new Runnable(){
                                        @Override
                                        public void run() {
                                            dialog.dismiss();
                                        }
                                    }, 1000);
                                    // Only HTTP 201 counts as a stored upload; any other code
                                    // leaves the saved preferences unchanged.
                                    if (response.code() == 201) {
                                        data_r = gson.fromJson(s, Registration.class);

                                        String fileName = data_r.getData().get(0).getFileName();

                                            Base64_id = data_r.getData().get(0).getFilePath();


                                        String fileurl = data_r.getData().get(0).getFileUrl();
                                        // These three preference keys carry the upload result
                                        // beyond this screen.
                                        SharedPreferencesUtil.setParam(getContext(), "filePath", Base64_id);
                                        SharedPreferencesUtil.setParam(getContext(), "fileName", fileName);
                                        SharedPreferencesUtil.setParam(getContext(), "fileurl", fileurl);
                                    }
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(Call call, Response response, Exception e) {
                                super.onError(call, response, e);
                                dialog.dismiss();
                                Toast.makeText(Yd_Graduation.this, "上传失败", Toast.LENGTH_SHORT).show();
                            }
                        });
            } else {
                Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
            }
        } else if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                String sdStatus = Environment.getExternalStorageState();
                // The copy is written to a fixed "myImage" folder on external storage; if storage
                // is not mounted the result is dropped with no message.
                String savePath = Environment.getExternalStorageDirectory().getAbsoluteFile() + "/myImage";
                // 检测sd是否可用
                if (!sdStatus.equals(Environment.MEDIA_MOUNTED)) {
                    return;
                }

                // Names the copy after the current time to the second, e.g. "20240101093015"; two
                // shots in the same second would share a name.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddhhmmss");
                String fileName = simpleDateFormat.format(new Date());
                // The full-size photo that the camera wrote into cameraFile is what gets saved here.
                Bitmap bitmap = BitmapFactory.decodeFile(cameraFile.getPath());
                FileOutputStream b = null;
                File file = new File(savePath);
                if (!file.exists()) {
                    file.mkdirs();
                }
                String path = savePath + "/" + fileName;
                try {
                    b = new FileOutputStream(path);
                    // Re-encoding at JPEG quality 100 can change the byte size, so uploadFile
                    // checks the size of this copy, not of the camera original.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, b);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } finally {
                    try {
                        // Flush and close run even when opening the stream failed; b stays null
                        // then and is skipped.
                        if (b != null) {
                            b.flush();
                            b.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // Runs even if writing failed, in which case uploadFile sees a missing or partial
                // file at path.
                uploadFile(path);
            } else if (requestCode == 2) { //获取图片路径
                try {
                    Uri mImageCaptureUri = data.getData();
                    String[] proj = {MediaStore.Images.Media.DATA};
                    //查询android多媒体数据库
                    Cursor cursor = getContentResolver().query(mImageCaptureUri, proj, null, null, null);
                    String path;
                    try {
                        //将光标移至开头 ，这个很重要，不小心很容易引起越界
                        cursor.moveToFirst();
                        //最后根据图片路径所在列的索引值获取图片路径
                        path = cursor.getString(cursor.getColumnIndex(proj[0]));
                    } finally {
                        // The cursor is closed even when reading fails; a null cursor throws on
                        // moveToFirst, and the outer catch then skips the upload.
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                    uploadFile(path);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    //上传文件，大小需在500KB到2MB之间
    private void uploadFile(String path) {
        // The second argument selects the size unit used by FileSizeUtil; the bounds below are
        // compared against that value.
        double mFileSize= FileSizeUtil.getFileOrFilesSize(path, 2);
        // Both bounds pass: 500 and 2048 are accepted, while 499.9 or 2048.1 show the size toast
        // and nothing is uploaded.
        if(mFileSize < 500 || mFileSize > 2048) {
            Toast.makeText(Yd_Graduation.this, "图片需大于500KB，小于2M", Toast.LENGTH_SHORT).show();
        }else {
            // Shows the local image at once, before the upload finishes, with a placeholder while
            // it loads.
            Glide.with(getContext()).load(path).placeholder(R.drawable.zhengjianzhaopian).into(yd_g_rl_img);

            OkGo.post(MyUrl.file_regis)
                    .tag(this)
                    .isMultipart(true)
                    .params("file", new File(path))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            // Closes the progress dialog created in onBefore; onAfter dismisses it
                            // again, so both paths end with it closed.
                            dialog.dismiss();
                            if (response.code() == 201) {
                                data_r = gson.fromJson(s, Registration.class);
                                // Unlike the ImagePicker path, here the server's file name is what
                                // unlocks the "next" button.
                                fileName = data_r.getData().get(0).getFileName();
                                Base64_id = data_r.getData().get(0).getFilePath();

                                String fileurl = data_r.getData().get(0).getFileUrl();
                                SharedPreferencesUtil.setParam(getContext(), "filePath", Base64_id);
                                SharedPreferencesUtil.setParam(getContext(), "fileName", fileName);
                                SharedPreferencesUtil.setParam(getContext(), "fileurl", fileurl);
                            }
                        }

                        @Override
                        public void onAfter(String s, Exception e) {
                            super.onAfter(s, e);
                            if (dialog != null){
                                dialog.dismiss();
                            }
                        }

                        @Override
                        public void onBefore(BaseRequest request) {
                            super.onBefore(request);

                            MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext())
                                    .content("正在上传请稍后")
                                    .progress(true, 0)
                                    .progressIndeterminateStyle(false);
                            // Replaces dialog with the progress dialog, so the chooser reference
                            // is lost from here on.
                            dialog = builder.build();
                            dialog.show();
                        }
                    });
        }
    }
}
