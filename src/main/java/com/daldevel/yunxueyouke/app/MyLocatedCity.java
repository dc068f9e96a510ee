/*
 * Keeps one process-wide located city, loaded lazily from three preference keys and replaced by
 * saveLocation, which also writes those keys back so a later start reloads the same city.
 */
package com.daldevel.yunxueyouke.app;

import android.text.TextUtils;

import com.daldevel.baselibrary.utils.SPUtil;
import com.zaaach.citypicker.model.LocatedCity;

@Deprecated
public class MyLocatedCity extends LocatedCity {

    private static volatile MyLocatedCity myLocatedCity = null;

    public static MyLocatedCity getMyLocatedCity(){
        // Double-checked locking on the volatile field lets only one thread build the instance
        // from preferences; a key that was never saved reads as its empty default.
        if(myLocatedCity == null){
            synchronized (MyLocatedCity.class) {
                if(myLocatedCity == null){
                    String city = (String)SPUtil.get("location_city","");
                    String province = (String)SPUtil.get("location_province","");
                    String cityCode = (String)SPUtil.get("location_citycode","");
                    myLocatedCity = new MyLocatedCity(city, province, cityCode);
                }
            }
        }
        return myLocatedCity;
    }

    public MyLocatedCity(String city, String province, String cityCode) {
        super(city, province, cityCode);
    }

    public static void saveLocation(String city,String province,String cityCode){
        // A missing code skips both memory and storage, so an earlier saved city survives.
        if (TextUtils.isEmpty(cityCode)){
            return;
        }
        myLocatedCity = new MyLocatedCity(city,province,cityCode);
        SPUtil.put("location_city",city);
        SPUtil.put("location_province",province);
        SPUtil.put("location_citycode",cityCode);
    }

    public static boolean isEffective(){
        // A city counts as effective only once a non-empty code has been saved or loaded.
        return !MyLocatedCity.getMyLocatedCity().getCode().isEmpty();
    }
}
