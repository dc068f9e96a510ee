// Stand-in for the Ximalaya open SDK (not served): told when the player loads more of its play list from the platform.
package com.ximalaya.ting.android.opensdk.player.service;

import android.os.IInterface;
import android.os.RemoteException;

import com.ximalaya.ting.android.opensdk.model.track.Track;

import java.util.List;

public interface IXmDataCallback extends IInterface {
    void onDataReady(List<Track> data, boolean isSuccess, boolean isLastPage) throws RemoteException;

    void onError(int what, String msg, boolean isLastPage) throws RemoteException;
}
