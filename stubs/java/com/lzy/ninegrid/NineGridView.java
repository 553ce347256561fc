// Stand-in for the ninegridview library's NineGridView, written from this app's callers.
package com.lzy.ninegrid;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * Lays out up to nine images: one image alone (at the single-image ratio, width / height),
 * four as 2 x 2, otherwise three per row. Images are loaded through the static ImageLoader.
 */
public class NineGridView extends ViewGroup {

    private static final int MAX_SIZE = 9;

    private static ImageLoader mImageLoader;

    private NineGridViewAdapter mAdapter;
    private float mSingleImageRatio = 1.0f;
    private int mSingleImageSize;
    private int mGridSpacing;
    private int mColumnCount;
    private int mRowCount;
    private int mGridWidth;
    private int mGridHeight;

    public interface ImageLoader {
        void onDisplayImage(Context context, ImageView imageView, String url);

        Bitmap getCacheImage(String url);
    }

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        // This stub ignores the AttributeSet; the library reads the grid spacing, single-image
        // size, maximum count and mode from the layout's attributes, and these defaults stand in
        // for those values.
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mGridSpacing = (int) (3 * density);
        mSingleImageSize = (int) (250 * density);
    }

    public static void setImageLoader(ImageLoader imageLoader) {
        mImageLoader = imageLoader;
    }

    public static ImageLoader getImageLoader() {
        return mImageLoader;
    }

    public void setSingleImageRatio(float singleImageRatio) {
        mSingleImageRatio = singleImageRatio;
        requestLayout();
    }

    /** Shows the adapter's images (the first nine), reusing the image views already there. */
    public void setAdapter(NineGridViewAdapter adapter) {
        mAdapter = adapter;
        List<ImageInfo> imageInfo = adapter.getImageInfo();
        // Images past the ninth are dropped without notice here; the library marks the last cell
        // with the number of images left over.
        int count = imageInfo == null ? 0 : Math.min(imageInfo.size(), MAX_SIZE);
        mColumnCount = count == 4 ? 2 : Math.max(1, Math.min(count, 3));
        mRowCount = (count + mColumnCount - 1) / mColumnCount;
        while (getChildCount() > count) {
            removeViewAt(getChildCount() - 1);
        }
        for (int i = 0; i < count; i++) {
            ImageView imageView = i < getChildCount() ? (ImageView) getChildAt(i) : newImageView(i);
            if (mImageLoader != null) {
                mImageLoader.onDisplayImage(getContext(), imageView, imageInfo.get(i).getThumbnailUrl());
            }
        }
        requestLayout();
    }

    private ImageView newImageView(final int index) {
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mAdapter.onImageItemClick(getContext(), NineGridView.this, index, mAdapter.getImageInfo());
            }
        });
        addView(imageView);
        return imageView;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int totalWidth = width - getPaddingLeft() - getPaddingRight();
        int height = 0;
        int count = getChildCount();
        if (count > 0 && totalWidth > 0) {
            if (count == 1) {
                mGridWidth = Math.min(mSingleImageSize, totalWidth);
                mGridHeight = (int) (mGridWidth / (mSingleImageRatio > 0 ? mSingleImageRatio : 1f));
            } else {
                mGridWidth = (totalWidth - mGridSpacing * 2) / 3;
                mGridHeight = mGridWidth;
            }
            if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
                width = mGridWidth * mColumnCount + mGridSpacing * (mColumnCount - 1) + getPaddingLeft() + getPaddingRight();
            }
            height = mGridHeight * mRowCount + mGridSpacing * (mRowCount - 1) + getPaddingTop() + getPaddingBottom();
            int childWidthSpec = MeasureSpec.makeMeasureSpec(mGridWidth, MeasureSpec.EXACTLY);
            int childHeightSpec = MeasureSpec.makeMeasureSpec(mGridHeight, MeasureSpec.EXACTLY);
            for (int i = 0; i < count; i++) {
                getChildAt(i).measure(childWidthSpec, childHeightSpec);
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            int left = getPaddingLeft() + (mGridWidth + mGridSpacing) * (i % mColumnCount);
            int top = getPaddingTop() + (mGridHeight + mGridSpacing) * (i / mColumnCount);
            getChildAt(i).layout(left, top, left + mGridWidth, top + mGridHeight);
        }
    }
}
