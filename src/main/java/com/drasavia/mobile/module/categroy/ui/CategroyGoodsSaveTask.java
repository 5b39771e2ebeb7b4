/*
 * Writes a list of goods to storage on a background thread. It keeps the fragment's hasCache flag
 * in step with how many categories storage holds. The count is read before the write and again in
 * onPostExecute after it, and an empty list skips the write. Storage errors are caught and
 * ignored, leaving the flag as it was.
 */
package com.drasavia.mobile.module.categroy.ui;

import android.os.AsyncTask;

import com.drasavia.mobile.module.categroy.curve.CategroyStorage;
import com.drasavia.mobile.module.categroy.model.Goods;

import java.util.List;

class CategroyGoodsSaveTask extends AsyncTask<List<Goods>, Integer, Boolean> {
	final CategroyFragment fragment;

	CategroyGoodsSaveTask(CategroyFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		try {
			int count = CategroyStorage.countCategroies(fragment.getActivity());
			if (count > 0) {
				fragment.hasCache = true;
			} else {
				fragment.hasCache = false;
			}
		} catch (Exception e) {
		}
	}

	@Override
	protected Boolean doInBackground(List<Goods>... params) {
		return cacheGoods(params);
	}

	@Override
	protected void onPostExecute(Boolean result) {
		refreshCacheFlag(result);
	}

	protected Boolean cacheGoods(List<Goods>... params) {
		try {
			// Only the first list passed to execute is used; any further lists are ignored.
			List<Goods> data = params[0];
			if (data.size() > 0) {
				CategroyStorage.updateGoodsList(fragment.getActivity(), data);
			}
		} catch (Exception e) {
		}
		return null;
	}

	protected void refreshCacheFlag(Boolean result) {
		super.onPostExecute(result);
		try {
			int count = CategroyStorage.countCategroies(fragment.getActivity());
			if (count > 0) {
				fragment.hasCache = true;
			} else {
				fragment.hasCache = false;
			}
		} catch (Exception e) {
		}
	}
}
