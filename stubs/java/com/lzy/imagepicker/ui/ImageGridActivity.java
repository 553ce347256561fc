// Stand-in for the imagepicker library's ui.ImageGridActivity: a plain picker, written from this app's callers.
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Lists the images in the app's external Pictures directory. In single mode a tap returns that
 * image; in multi mode taps toggle images (up to the select limit) and the top button returns
 * them. The result is ImagePicker.RESULT_CODE_ITEMS with ImagePicker.EXTRA_RESULT_ITEMS.
 */
public class ImageGridActivity extends Activity {

    private final List<ImageItem> mImages = new ArrayList<>();
    private final ArrayList<ImageItem> mSelected = new ArrayList<>();
    private ImagePicker mImagePicker;
    private Button mBtnOk;
    private BaseAdapter mAdapter;
    private int mThumbSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mImagePicker = ImagePicker.getInstance();
        mThumbSize = (int) (64 * getResources().getDisplayMetrics().density);
        loadImages();

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        if (mImagePicker.isMultiMode()) {
            mBtnOk = new Button(this);
            mBtnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!mSelected.isEmpty()) {
                        returnImages(mSelected);
                    }
                }
            });
            root.addView(mBtnOk, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            updateButton();
        }
        // The library shows the images as a grid of thumbnails, with a camera cell when showCamera
        // is set; this stub uses a list of rows and ignores showCamera.
        ListView listView = new ListView(this);
        TextView empty = new TextView(this);
        empty.setGravity(Gravity.CENTER);
        empty.setText("没有图片");
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(empty, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        listView.setEmptyView(empty);
        mAdapter = new ImageListAdapter();
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ImageItem item = mImages.get(position);
                if (!mImagePicker.isMultiMode()) {
                    ArrayList<ImageItem> one = new ArrayList<>();
                    one.add(item);
                    returnImages(one);
                } else if (mSelected.contains(item)) {
                    mSelected.remove(item);
                } else if (mSelected.size() < mImagePicker.getSelectLimit()) {
                    mSelected.add(item);
                }
                if (mImagePicker.isMultiMode()) {
                    updateButton();
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
        setContentView(root);
    }

    /** Image files of the Pictures directory, in name order. */
    private void loadImages() {
        // Only the app's own external Pictures directory is listed here, unlike the library, which
        // asks the device's MediaStore for images in every folder.
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        Arrays.sort(files);
        for (File file : files) {
            String name = file.getName().toLowerCase(Locale.US);
            if (file.isFile() && (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")
                    || name.endsWith(".gif") || name.endsWith(".bmp") || name.endsWith(".webp"))) {
                ImageItem item = new ImageItem();
                item.name = file.getName();
                item.path = file.getAbsolutePath();
                mImages.add(item);
            }
        }
    }

    private void updateButton() {
        mBtnOk.setText("完成(" + mSelected.size() + "/" + mImagePicker.getSelectLimit() + ")");
        mBtnOk.setEnabled(!mSelected.isEmpty());
    }

    private void returnImages(ArrayList<ImageItem> images) {
        Intent intent = new Intent();
        intent.putExtra(ImagePicker.EXTRA_RESULT_ITEMS, images);
        setResult(ImagePicker.RESULT_CODE_ITEMS, intent);
        finish();
    }

    /** Rows of thumbnail, file name and (multi mode) a check mark. */
    private class ImageListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mImages.size();
        }

        @Override
        public Object getItem(int position) {
            return mImages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LinearLayout row = (LinearLayout) convertView;
            if (row == null) {
                row = new LinearLayout(ImageGridActivity.this);
                row.setGravity(Gravity.CENTER_VERTICAL);
                ImageView thumb = new ImageView(ImageGridActivity.this);
                thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
                row.addView(thumb, new LinearLayout.LayoutParams(mThumbSize, mThumbSize));
                TextView name = new TextView(ImageGridActivity.this);
                name.setPadding(mThumbSize / 4, 0, 0, 0);
                row.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                CheckBox check = new CheckBox(ImageGridActivity.this);
                check.setClickable(false);
                check.setFocusable(false);
                check.setVisibility(mImagePicker.isMultiMode() ? View.VISIBLE : View.GONE);
                row.addView(check);
            }
            ImageItem item = mImages.get(position);
            ImageView thumb = (ImageView) row.getChildAt(0);
            if (mImagePicker.getImageLoader() != null) {
                mImagePicker.getImageLoader().displayImage(ImageGridActivity.this, item.path, thumb, mThumbSize, mThumbSize);
            }
            ((TextView) row.getChildAt(1)).setText(item.name);
            ((CheckBox) row.getChildAt(2)).setChecked(mSelected.contains(item));
            return row;
        }
    }
}
