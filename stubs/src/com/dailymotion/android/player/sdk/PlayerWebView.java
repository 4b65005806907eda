/*
 * Stand-in for the video player SDK's PlayerWebView, which can't be had here. It loads nothing
 * from outside: it records the player set-up and what it was asked to play, and answers a load
 * with the VideoChangeEvent a loaded player sends.
 */
package com.dailymotion.android.player.sdk;

import android.content.Context;
import android.webkit.WebView;

import com.dailymotion.android.player.sdk.events.PlayerEvent;
import com.dailymotion.android.player.sdk.events.VideoChangeEvent;

import java.util.HashMap;
import java.util.Map;

public class PlayerWebView extends WebView {

    public interface PlayerEventListener {
        void onEvent(PlayerEvent event);
    }

    private PlayerEventListener mPlayerEventListener;
    private String mBaseUrl;
    private Map<String, String> mQueryParameters = new HashMap<>();
    private Map<String, String> mHttpHeaders = new HashMap<>();
    private String mVideoId;
    private Map<String, ?> mLoadParams;
    private boolean mPlaying;

    public PlayerWebView(Context context) {
        super(context);
    }

    public void setIsWebContentsDebuggingEnabled(boolean enabled) {
        WebView.setWebContentsDebuggingEnabled(enabled);
    }

    public void initialize(String baseUrl, Map<String, String> queryParameters, Map<String, String> httpHeaders) {
        mBaseUrl = baseUrl;
        mQueryParameters = new HashMap<>(queryParameters);
        mHttpHeaders = new HashMap<>(httpHeaders);
    }

    public void setPlayerEventListener(PlayerEventListener listener) {
        mPlayerEventListener = listener;
    }

    /**
     * In this stub, the VideoChangeEvent reaches the listener synchronously before load returns,
     * and only if a listener was set beforehand; the SDK's player loads the video in the web view
     * and reports events later.
     */
    public void load(String videoId, Map<String, ?> params) {
        mVideoId = videoId;
        mLoadParams = params;
        mPlaying = Boolean.TRUE.equals(params.get("autoplay"));
        if (mPlayerEventListener != null) {
            mPlayerEventListener.onEvent(new VideoChangeEvent());
        }
    }

    public void play() {
        mPlaying = true;
    }

    public void pause() {
        mPlaying = false;
    }

    public String getBaseUrl() {
        return mBaseUrl;
    }

    public Map<String, String> getQueryParameters() {
        return mQueryParameters;
    }

    public Map<String, String> getHttpHeaders() {
        return mHttpHeaders;
    }

    public String getVideoId() {
        return mVideoId;
    }

    public Map<String, ?> getLoadParams() {
        return mLoadParams;
    }

    public boolean isPlaying() {
        return mPlaying;
    }
}
