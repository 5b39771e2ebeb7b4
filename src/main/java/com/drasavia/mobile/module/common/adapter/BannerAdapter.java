/*
 * Pages HomeModuleEntity banners in a ViewPager. Each page inflates a slide layout, loads the
 * entity's logo_url into its image and gets a BannerItemClickListener bound to this adapter and
 * that entity. The page's root view serves as its key, and destroyItem removes that view again.
 */
package com.drasavia.mobile.module.common.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.drasavia.lib.util.ImageLoader;
import com.drasavia.mobile.R;
import com.drasavia.mobile.module.home.first.HomeModuleEntity;

import java.util.List;

public class BannerAdapter extends PagerAdapter
{
	Context context;

	public BannerAdapter(List<HomeModuleEntity> entities, Context context) {
		super();
		this.context = context;
		this.entities = entities;
	}

	private List<HomeModuleEntity> entities;

	@Override
	public int getCount()
	{
		// The entity list must be non-null, since size is called on it directly.
		return entities.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object)
	{
		// instantiateItem returns the page view itself as the key, so identity comparison is
		// enough.
		return view == object;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object)
	{
		if (container != null)
			container.removeView((View) object);
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position)
	{
		// Inflated with no parent and then added to the container by hand below.
		View view = View.inflate(context, R.layout.home_header_slide_item, null);
		HomeModuleEntity entity = entities.get(position);
		ImageView ivContent = (ImageView) view.findViewById(R.id.topicSlide_iv_content);

		ImageLoader.displayImage(context, entity.logo_url, ivContent);

		container.addView(view);
		view.setOnClickListener(new BannerItemClickListener(this, entity));
		return view;
	}

}
