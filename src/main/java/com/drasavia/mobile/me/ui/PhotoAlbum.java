/*
 * Lets the user pick images from the device gallery and hands the chosen paths back through shared
 * state. initUI reads the selection limit from the intent. initView then loads every external
 * image into the list, builds the grid adapter on that list, and listens to its selection count to
 * drive the finish button. Pressing finish copies the adapter's selected values into
 * Pictures.addrs and returns RESULT_OK; the back icon just closes.
 */
package com.drasavia.mobile.me.ui;

import android.content.ContentResolver;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.drasavia.mobile.BaseActivity;
import com.drasavia.mobile.R;
import com.drasavia.mobile.common.util.HeaderHelper;
import com.drasavia.mobile.me.adapter.PhotoAlbumAdapter;
import com.drasavia.mobile.me.entity.ImageItem;
import com.drasavia.mobile.me.entity.Pictures;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class PhotoAlbum extends BaseActivity implements View.OnClickListener{
	/**
	 * Intent extra key for the selection limit; a missing or zero value keeps the default of
	 * three.
	 */
	public static final String MAX_PHOTO_NUM="max_photo_num";
	private TextView complete;
	private GridView gridView;
	private LinearLayout ll_nophoto;
	private PhotoAlbumAdapter adapter;
	private int maxNum =3;//相册可最大选择张数
	/**
	 * The adapter is handed this handler. A message with what 0 shows a toast naming the current
	 * limit, and other codes are ignored.
	 */
	Handler mHandler = new Handler(){
		public void handleMessage(Message msg) {
			switch(msg.what){
			case 0:
				Toast.makeText(PhotoAlbum.this, "最多选择"+maxNum+"张图片", Toast.LENGTH_SHORT).show();
				break;
			}
		};
	};
	private Uri mUri = Uri.parse("content://media/external/images/media");
	private List<ImageItem> list = new ArrayList<ImageItem>();


	@Override
	public void initUI(Bundle savedInstanceState) {
		setContentView(R.layout.a_photo_album);
        HeaderHelper.setTitle(this, R.id.header_middle_title, R.string.suggestionResult);
        HeaderHelper.initMenu(this, R.id.header_left_iv, R.drawable.common_back_selector);
        HeaderHelper.setClickListener(this, R.id.header_left_iv, this);

        int getnum=getIntent().getIntExtra(MAX_PHOTO_NUM, 0);
        if(getnum!=0){
        	maxNum=getnum;
        }
		initView();
	}

	@Override
	public void initData(Bundle savedInstanceState) {
	}

	private void initView(){
		complete=(TextView) findViewById(R.id.complete);
		gridView = (GridView)findViewById(R.id.gridview);
		ll_nophoto=(LinearLayout) findViewById(R.id.ll_nophoto);
		complete.setText("完成(0/"+maxNum+")");
		complete.setEnabled(false);
		// The list is filled before the adapter is built so the adapter starts with every image.
		initList();
		adapter =new PhotoAlbumAdapter(PhotoAlbum.this, list, mHandler,maxNum);
		adapter.setTextCallback(new PhotoAlbumAdapter.TextCallback() {

			@Override
			public void onListen(int count) {
				complete.setText("完成("+count+"/"+maxNum+")");
				if(count==0){
					complete.setEnabled(false);
				}else{
					complete.setEnabled(true);
				}
			}
		});

		gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				adapter.notifyDataSetChanged();
			}
		});
		complete.setOnClickListener(this);
	}

	public void initList(){
		Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
		ContentResolver cr = getContentResolver();
		// Queries every external image with all columns, ordered by modification date ascending
		// since no direction is given, so older images come first.
		Cursor cursor = cr.query(uri, null, null, null, MediaStore.Images.Media.DATE_MODIFIED);
		try{
			while(cursor.moveToNext()){
				ImageItem item = new ImageItem();
				item.imagePath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
				// Every image starts unselected; selection is tracked by the adapter.
				item.isSelected = false;
				item.imageId = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media._ID));
				list.add(item);
			}
			cursor.close();
		}catch(Exception e){
			e.printStackTrace();
		}finally{
			cursor.close();
		}

		// With no images, the grid is swapped for the empty-state layout.
		if(list.size()<=0){
			gridView.setVisibility(View.GONE);
			ll_nophoto.setVisibility(View.VISIBLE);
		}
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.complete:
			 // Appends the adapter's selected values to the static Pictures.addrs without clearing
			 // it first; the caller reads that list after RESULT_OK.
			 Collection<String> c = adapter.map.values();
	            Iterator<String> it = c.iterator();
	            for (;it.hasNext();) {
	                Pictures.addrs.add(it.next());
	            }
			setResult(RESULT_OK);
			finish();
            break;
		case R.id.header_left_iv:
			finish();
			break;
		}
	}

}
