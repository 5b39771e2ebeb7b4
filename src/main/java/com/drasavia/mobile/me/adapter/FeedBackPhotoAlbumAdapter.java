/*
 * Grid adapter for picking feedback photos, backed by the shared static lists in Pictures rather
 * than by data of its own. It shows one cell per bitmap in Pictures.bmps plus a trailing add cell
 * that opens PhotoAlbum and is hidden once max photos are present. loading() runs a background
 * thread that loads each address from index Pictures.max onward, saves a cached copy and signals
 * the handler with REFRESH_LIST. The close button deletes the cached file and removes the matching
 * entry from all three lists.
 */
package com.drasavia.mobile.me.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.drasavia.mobile.R;
import com.drasavia.mobile.common.util.FileHelper;
import com.drasavia.mobile.me.entity.Pictures;
import com.drasavia.mobile.me.ui.PhotoAlbum;

import java.io.File;
import java.io.IOException;

public class FeedBackPhotoAlbumAdapter extends BaseAdapter {
	
	private Context context;
	/**
	 * Message code posted to the handler after each photo is added, and once more when loading()
	 * stops.
	 */
	public static final int REFRESH_LIST = 0x000;
	
	private Handler handler;
	
	public FeedBackPhotoAlbumAdapter(Context context, Handler handler, int max) {
		super();
		this.context = context;
		this.handler = handler;
		this.max = max;
	}
	
	/**
	 * Photo limit; the album screen is also told it may return max minus the number of cached
	 * photos.
	 */
	private int max; // 上传图片个数限制
	
	@Override
	public int getCount() {
		// 多加一个添加按钮
		return Pictures.bmps.size() + 1;
	}
	
	@Override
	public Object getItem(int position) {
		return null;
	}
	
	@Override
	public long getItemId(int position) {
		return 0;
	}
	
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.gridview_feedback_photoalbum_item, null);
			holder = new ViewHolder();
			holder.iv_img = (ImageView) convertView.findViewById(R.id.iv_img);
			holder.iv_close = (ImageView) convertView.findViewById(R.id.iv_close);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		// 如果是空的，显示最后的添加按钮
		holder.iv_img.setVisibility(View.VISIBLE);
		// The last cell is the add button. With max 3 and three bitmaps, position 3 equals both
		// the size and max, so the add cell is hidden and no more photos can be added.
		if (position == Pictures.bmps.size()) {
			holder.iv_img.setImageBitmap(null);
			holder.iv_close.setVisibility(View.GONE);
			if (position == max) {
				holder.iv_img.setVisibility(View.GONE);
			}
		} else {
			holder.iv_img.setImageBitmap(Pictures.bmps.get(position));
			holder.iv_close.setVisibility(View.VISIBLE);
		}
		// 显示添加按钮时（position == size）点击事件为进入相册
		holder.iv_img.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The position is checked again at click time against the current list size, so a
				// cell that now holds a photo no longer opens the album. The context must be an
				// Activity for the cast, and request code 3 is what it receives back.
				if (position == Pictures.bmps.size()) {
					Intent intent = new Intent(context, PhotoAlbum.class);
					intent.putExtra("max_photo_num", max - Pictures.cache_addrs.size());// 最大上传图片个数
					((Activity) context).startActivityForResult(intent, 3);
				}
			}
		});
		
		// 删除图片按钮
		holder.iv_close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				
				// One index addresses cache_addrs, addrs and bmps alike, so the three lists must
				// stay in the same order. The guard skips positions that have no cached file entry
				// yet.
				if (position < Pictures.cache_addrs.size()) {
					String img = Pictures.cache_addrs.get(position);
					Pictures.cache_addrs.remove(position);
					Pictures.addrs.remove(position);
					Pictures.bmps.remove(position); // 这个很重要
					File f = new File(img);
					if (f.exists()) {
						f.delete();
					}
					// Pictures.max falls with every removal, whether or not the cached file
					// existed, keeping loading() aimed at the next address.
					if (max > 0)
						Pictures.max--; // 可以接受的图片数量
					notifyDataSetChanged();
				}
				
			}
			
		});
		
		return convertView;
	}
	
	/**
	 * Cells are never selectable as list items; all interaction goes through the image and close
	 * listeners.
	 */
	@Override
	public boolean isEnabled(int position) {
		
		return false;
		
	}
	
	public class ViewHolder {
		public ImageView iv_img;
		public ImageView iv_close;
	}
	
	public void loading() {
		new Thread(new Runnable() {
			@Override
			public void run() {
				while (true) {
					try {
						// Pictures.max serves as the index of the next address to load, and the
						// loop ends once it reaches the address count. An IOException also ends
						// the loop, and the final REFRESH_LIST is sent in either case.
						if (Pictures.max >= Pictures.addrs.size()) { // 如果条目相等，显示数据
							break;
						} else {
							if (Pictures.addrs.size() > Pictures.max) {
								String path = Pictures.addrs.get(Pictures.max);
								System.out.println(path);
								Bitmap cache_bm = Pictures.revitionImageSize(path); // 使用压缩后的原图，避免过大
								Pictures.bmps.add(cache_bm);
								// The cache name is the path's last segment without its extension,
								// so "/a/b/img.jpg" gives "img"; the path needs a "." after its
								// last "/".
								String filename = path.substring(path.lastIndexOf("/") + 1, path.lastIndexOf("."));
								FileHelper.saveBitmap(cache_bm, filename);
								Pictures.cache_addrs.add(FileHelper.FILE_CACHE_DIR + filename);
								Pictures.max++;
								handler.sendEmptyMessage(REFRESH_LIST);
							}
						}
						
					} catch (IOException e) {
						e.printStackTrace();
						break;
					}
				}
				handler.sendEmptyMessage(REFRESH_LIST);
			}
		}).start();
	}
}
