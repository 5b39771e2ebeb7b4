/*
 * Stand-in for com.amap.api.services.geocoder.GeocodeSearch of the AMap (Gaode) search SDK, a
 * client of the vendor's geocoding web service, which cannot be reached here. A plain stand-in
 * that lets the code run: every query is answered, on the main thread, with one match at the
 * position the system property "amap.geocode" gives (latitude,longitude), named as the query; when
 * it is unset or unreadable, with no result (a null result with code 0, as the service reports an
 * address it cannot place).
 */
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;

import java.util.Collections;

public final class GeocodeSearch {
    public static final String GEOCODE_PROPERTY = "amap.geocode";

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

    /**
     * The query's city is ignored in this stub, while the SDK's service searches within it. The
     * listener is read when the query is made, so one set after this call gets no answer.
     */
    public void getFromLocationNameAsyn(GeocodeQuery query) {
        final OnGeocodeSearchListener answerTo = listener;
        final GeocodeResult result = resultFromSetting(query);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (answerTo != null) {
                    answerTo.onGeocodeSearched(result, 0);
                }
            }
        });
    }

    private static GeocodeResult resultFromSetting(GeocodeQuery query) {
        String setting = System.getProperty(GEOCODE_PROPERTY);
        if (setting != null) {
            String[] point = setting.split(",");
            try {
                LatLonPoint place = new LatLonPoint(Double.parseDouble(point[0].trim()), Double.parseDouble(point[1].trim()));
                return new GeocodeResult(Collections.singletonList(new GeocodeAddress(query.getLocationName(), place)));
            } catch (RuntimeException e) {
                // unreadable setting: no result
            }
        }
        return null;
    }
}
