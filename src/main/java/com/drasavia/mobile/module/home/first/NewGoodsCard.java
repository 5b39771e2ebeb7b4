/*
 * Fills the card's goods container with one RoundRectangleImageView tile per GoodsItemBean,
 * showing image, name and like count with the description frame and discussion panel hidden. The
 * constructor clears the container and wires the more image to a NewsMoreClickListener.
 * bindCategory rebuilds the tiles and gives each a GoodsClickListener that carries the categoryId
 * passed in.
 */
package com.drasavia.mobile.module.home.first;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.drasavia.mobile.R;
import com.drasavia.mobile.module.common.view.RoundRectangleImageView;
import com.drasavia.mobile.module.home.model.GoodsItemBean;
import com.drasavia.mobile.module.home.model.HomeBean;
import com.drasavia.mobile.utils.ScreenUtils;

public class NewGoodsCard extends HomeFragmentPart {

    public static final int VIEW_TYPE = 1;

    private View.OnClickListener moreClickListener = new NewsMoreClickListener(this);

    private HomeBean.Category category;

    private ViewGroup card;

    private ViewGroup goodsContainer;

    private ImageView moreButton;

    public NewGoodsCard(HomeFragment fragment, ViewGroup parent) {
        super(fragment, parent);

        card = (ViewGroup) getContainer().findViewById(R.id.card_xinpin);

        goodsContainer = (ViewGroup) card.findViewById(R.id.container_xinpin);
        goodsContainer.removeAllViews();

        moreButton = (ImageView) card.findViewById(R.id.imageview_more);
        moreButton.setOnClickListener(moreClickListener);
    }

    /**
     * categoryId is handed to each tile's GoodsClickListener for its source string. A null category
     * clears the card, and a null goods list leaves it empty.
     */
    public void bindCategory(HomeBean.Category c, int categoryId) {

        this.category = c;

        if (this.category == null) {

            goodsContainer.removeAllViews();

        } else {

            // Tiles are 100dp tall, and tiles after the first also get a 5dp top margin; three
            // goods stack to 100 + 105 + 105 = 310dp.
            int h = ScreenUtils.dpToPx(getActivity(), 100.0F);
            final LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, h);
            final LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, h);
            lp2.topMargin = ScreenUtils.dpToPx(getActivity(), 5.0F);
            // The container is cleared here as well as in the constructor, so repeated binds
            // replace the tiles rather than append to them.
            goodsContainer.removeAllViews();

            if (category.goods_list != null) {
                for (int i = 0; i < category.goods_list.size(); i++) {
                    GoodsItemBean goods = category.goods_list.get(i);

                    RoundRectangleImageView b = new RoundRectangleImageView(getActivity());
                    b.setLikeCount(goods.like_count);
                    b.setDesc(goods.name);
                    b.loadImage(goods.image);
                    // Unlike ActivityCard, which calls applyDescStyle and sets a discussion count,
                    // these tiles hide both the description frame and the discussion panel.
                    b.setDescFrameVisible(false);
                    b.setDiscussPanelVisible(false);
                    if (i == 0)
                        goodsContainer.addView(b.getView(), lp1);
                    else
                        goodsContainer.addView(b.getView(), lp2);

                    // The tag holds this tile's GoodsItemBean, the same way the other cards hand
                    // beans to their click listeners.
                    b.getView().setTag(goods);
                    b.setOnClickListener2(new GoodsClickListener(this, categoryId));
                }
            }
        }
    }
}
