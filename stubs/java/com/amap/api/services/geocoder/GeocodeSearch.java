/*
 * Stand-in for com.amap.api.services.geocoder.GeocodeSearch of the AMap (Gaode) search SDK, a
 * client of the vendor's geocoding web service, which cannot be reached here. A plain stand-in
 * that lets the code run: every query is answered, on the main thread, with no result (a null
 * result with code 0, as the service reports an address it cannot place).
 */
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class GeocodeSearch {
    public interface OnGeocodeSearchListener {
        void onGeocodeSearched(GeocodeResult result, int rCode);

        void onRegeocodeSearched(RegeocodeResult result, int rCode);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationNameAsyn(GeocodeQuery query) {
        final OnGeocodeSearchListener answerTo = listener;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (answerTo != null) {
                    answerTo.onGeocodeSearched(null, 0);
                }
            }
        });
    }
}
