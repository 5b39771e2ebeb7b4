/*
 * Minus-button handler for one list row. At a count of one or less, the fragment removes the item
 * outright through removeFromCart. Otherwise updateCartNum gets "del"; for example, a count of 3
 * sends "del" and keeps the row.
 */
package com.drasavia.mobile.module.categroy.ui;

import android.view.View;

import com.drasavia.mobile.library.view.NumberView;
import com.drasavia.mobile.module.categroy.model.Goods;

class CartNumberRemoveListener implements NumberView.OnNumberClickListener {
		final Goods goods;
		final int position;
		final CategroyFragment.AdtCategroyContent content;
		CartNumberRemoveListener(CategroyFragment.AdtCategroyContent content,Goods goods,int position){
			this.content = content;
			this.goods =goods;
			this.position =position;
		}
		@Override
		public void onNumberClicked(View clicked) {
		 
				if(goods.incart_count <=1){
					content.fragment.removeFromCart(position);
				} else {
					content.fragment.updateCartNum(clicked,position,"del");
				}
			 
		}
	}
