/*
 * Lets the user pick images from the device's external media store in a grid and hands back their
 * paths. initUI reads the selection limit from the intent, loadImages fills imageItems from a
 * MediaStore query, and PhotoAlbumAdapter shows that list with the limit and handler. On the
 * complete button, the paths in the adapter's map are appended to the static BitmapCache2.paths
 * list and the activity finishes with RESULT_OK, so the caller reads the choice from that list
 * rather than from a result intent.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drasavia.mobile.R;
import com.drasavia.mobile.module.common.base.BaseActivity;
import com.drasavia.mobile.module.personalcenter.model.BitmapCache2;
import com.drasavia.mobile.module.personalcenter.model.ImageItem;
import com.drasavia.mobile.utils.HeaderViews;

import java.util.ArrayList;
import java.util.List;

/**
 * @description:相册图片选择页面
 */
public class PhotoAlbum extends BaseActivity implements View.OnClickListener {

    public static final String EXTRA_MAX_PHOTO_NUM = "max_photo_num";

    private GridView gridView;
    PhotoAlbumAdapter adapter;
    private LinearLayout emptyLayout;
    TextView completeButton;

    int maxPhotoNum = 3;

    Handler handler = new PhotoAlbumHandler(this);
    private Uri mediaUri = Uri.parse("content://media/external/images/media");
    private List<ImageItem> imageItems = new ArrayList<ImageItem>();

    @Override
    public void initUI(Bundle savedInstanceState) {
        this.setContentView(R.layout.a_photo_album);
        HeaderViews.setHeaderTextRes(this, R.id.header_middle_title, R.string.suggestionResult);
        HeaderViews.setHeaderImageRes(this, R.id.header_left_iv, R.drawable.common_back_selector);

        HeaderViews.setViewClickListener(this, R.id.header_left_iv, this);
        // A missing extra or a value of 0 falls back to a limit of 3 photos.
        maxPhotoNum = getIntent().getIntExtra(EXTRA_MAX_PHOTO_NUM, 0);
        if (maxPhotoNum == 0) {
            maxPhotoNum = 3;
        }
        initViews();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    private void initViews() {

        completeButton = (TextView) findViewById(R.id.complete);
        gridView = (GridView) findViewById(R.id.gridview);
        emptyLayout = (LinearLayout) findViewById(R.id.ll_nophoto);
        // The label starts at zero of the limit, e.g. 完成(0/3), and the button starts disabled.
        completeButton.setText("完成(0/" + maxPhotoNum + ")");
        completeButton.setEnabled(false);

        // Must run after the grid and empty layout are found, since it may hide one and show the
        // other, and before the adapter is built from imageItems.
        loadImages();

        adapter = new PhotoAlbumAdapter(this, imageItems, handler, maxPhotoNum);
        adapter.setTextCallback(new PhotoSelectionCountCallback(this));

        gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
                                    long arg3) {
                adapter.notifyDataSetChanged();
            }
        });
        completeButton.setOnClickListener(this);
    }

    /**
     * 查询系统相册中的图片，没有图片时显示空页面
     */
    public void loadImages() {
        Uri mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // Sorted by date_modified with no direction, which means ascending, so the oldest images
        // come first.
        Cursor mCursor = this.getContentResolver().query(mImageUri, null, null, null, "date_modified");
        try {
            while (mCursor.moveToNext()) {
                ImageItem item = new ImageItem();
                item.imagePath = mCursor.getString(mCursor.getColumnIndex("_data"));//以文件路径的形式得到图片
                item.isSelected = false;
                item.imageId = mCursor.getString(mCursor.getColumnIndex("_id"));//图片Id

                imageItems.add(item);
            }
            mCursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            mCursor.close();
        }
        // Only the empty case changes visibility; when images exist, the layout's defaults stay.
        if (imageItems.size() <= 0) {
            gridView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.header_left_iv:
                finish();
                break;
            case R.id.complete:
                // Appends the selected paths without clearing BitmapCache2.paths first, so entries
                // already in the list stay there.
                for (String url : adapter.map.values()) {
                    BitmapCache2.paths.add(url);
                }
                setResult(RESULT_OK);
                finish();
                break;

        }
    }
}
