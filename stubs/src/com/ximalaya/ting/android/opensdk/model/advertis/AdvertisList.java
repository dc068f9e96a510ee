// Stand-in for the Ximalaya open SDK (not served): the adverts for a sound; the app reads nothing from it.
package com.ximalaya.ting.android.opensdk.model.advertis;

public class AdvertisList {
}
