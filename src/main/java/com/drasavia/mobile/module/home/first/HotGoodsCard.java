/*
 * Fills a horizontal scroll strip with goods tiles. The constructor finds the card, the goods
 * panel and the more button, and hooks two paths into openHotGoodsTab: a tap on the more button
 * through HotGoodsMoreClickListener, and the scroll view's rebound-to-end callback through
 * HotGoodsReboundListener. bindCategory inflates one tile per GoodsItemBean showing image, name,
 * price and struck-through original price. It tags each tile with its bean and attaches a
 * HotGoodsItemClickListener, and each bind replaces the previous tiles.
 */
package com.drasavia.mobile.module.home.first;

import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.drasavia.mobile.R;
import com.drasavia.mobile.module.common.view.ReboundHorizontalScrollView;
import com.drasavia.mobile.module.home.model.CategoryType;
import com.drasavia.mobile.module.home.model.GoodsItemBean;
import com.drasavia.mobile.module.home.model.HomeBean;
import com.drasavia.mobile.utils.Money;
import com.drasavia.mobile.utils.ScreenUtils;

public class HotGoodsCard extends HomeFragmentPart {

    public static final int VIEW_TYPE = 1;

    private final View card;

    private final ReboundHorizontalScrollView scrollView;

    private View.OnClickListener moreClickListener = new HotGoodsMoreClickListener(this);

    private ViewGroup goodsPanel;

    private HomeBean.Category category;

    private ImageView moreButton;

    public HotGoodsCard(HomeFragment fragment, ViewGroup parent) {
        super(fragment, parent);

        card = getContainer().findViewById(R.id.card_rexiao);
        // The panel is looked up in the whole container, while the more button and scroll view are
        // looked up inside card.
        goodsPanel = (ViewGroup) getContainer().findViewById(R.id.panel_remen);
        moreButton = (ImageView) card.findViewById(R.id.imageview_more);
        moreButton.setOnClickListener(moreClickListener);

        scrollView = (ReboundHorizontalScrollView) card.findViewById(R.id.reboundHorizontalScrollView);
        scrollView.setHorizontalScrollBarEnabled(false);
        scrollView.setOnReboundListtener(new HotGoodsReboundListener(this));
    }

    /**
     * Called by both HotGoodsMoreClickListener and HotGoodsReboundListener. It asks for the main
     * screen through an implicit action, with tab_index set to MainActivity.TAB_CATEGORY. It also
     * sets the "categroyId" key, spelled exactly as a receiver must read it, to
     * CategoryType.TYPE_RE_XIAO, which is 2.
     */
    final void openHotGoodsTab() {
        Intent it = new Intent("com.drasavia.mobile.action.MAIN");
        it.putExtra("tab_index", MainActivity.TAB_CATEGORY);
        it.putExtra("categroyId", CategoryType.TYPE_RE_XIAO);
        getActivity().startActivity(it);
    }

    public void bindCategory(HomeBean.Category c) {
        this.category = c;

        LayoutInflater inflater = LayoutInflater.from(getActivity());

        // The 5dp gap goes in as a left margin on every tile but the first, so n tiles get n - 1
        // gaps; four tiles carry 15dp of gaps.
        final int margin = ScreenUtils.dpToPx(getActivity(), 5);

        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT);
        param.leftMargin = margin;

        // Old tiles are cleared before the null checks, so a null category or goods_list leaves
        // the panel empty rather than showing the previous goods.
        goodsPanel.removeAllViews();
        if (this.category != null && category.goods_list != null) {
            for (int i = 0; i < category.goods_list.size(); i++) {

                GoodsItemBean item = category.goods_list.get(i);

                // The tile is inflated with a null parent; the panel supplies default layout
                // parameters for the first tile, and param for the others.
                View itemView = inflater.inflate(R.layout.first_fragment_rexiao_item, null);
                ImageView imageView = (ImageView) itemView.findViewById(R.id.imageview1);
                TextView nameText = (TextView) itemView.findViewById(R.id.textview_desc);
                TextView priceText = (TextView) itemView.findViewById(R.id.textview_price1);
                TextView originalPriceText = (TextView) itemView.findViewById(R.id.textview_price2);

                Picasso.with(getActivity()).load(item.image).into(imageView);
                nameText.setText(item.name);
                // price and original_price are int amounts in fen, converted with Money.fromFen
                // and prefixed with a yuan sign.
                priceText.setText("¥" + Money.fromFen(item.price).toStringAsYuan());
                originalPriceText.setText("¥" + Money.fromFen(item.original_price).toStringAsYuan());
                // setFlags replaces the paint's existing flags with strike-through plus
                // anti-alias, so the original price shows crossed out.
                originalPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

                itemView.setClickable(true);
                // HotGoodsItemClickListener casts this tag back to GoodsItemBean.
                itemView.setTag(item);
                itemView.setOnClickListener(new HotGoodsItemClickListener(this));

                if (i == 0)
                    goodsPanel.addView(itemView);
                else
                    goodsPanel.addView(itemView, param);
            }
        }
    }
}
