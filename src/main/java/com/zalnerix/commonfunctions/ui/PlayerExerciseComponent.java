/*
 * Exercise preview view that holds an ExoPlayer, a player view, a thumbnail, a placeholder image
 * and a WebView, all from one inflated layout. setMedia decides what a tap on the player container
 * does. Given a first argument, it passes that string to a ClickHandler. Otherwise, given a video
 * URL, it attaches the player, a state listener and a controller visibility listener, and builds a
 * progressive media source read through a disk cache held in a static holder. loadThumbnail fills
 * the thumbnail with Glide, and releasePlayer ends playback. The player is built once per instance
 * in the constructor, and nothing in this class builds another.
 */
package com.zalnerix.commonfunctions.ui;


import ui.listeners.PlayerExerciseVisibilityListener;
import ui.listeners.PlayerStateListener;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManagerProvider;
import com.google.android.exoplayer2.source.BundledExtractorsAdapter;

import com.google.android.exoplayer2.database.StandaloneDatabaseProvider;

import com.google.android.exoplayer2.source.ProgressiveMediaExtractor;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;

import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor;

import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.google.android.exoplayer2.upstream.FileDataSource;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.exoplayer2.ui.PlayerView;
import com.zalnerix.commonfunctions.R;

import com.google.android.exoplayer2.source.ProgressiveMediaSource;

import java.io.File;
import java.util.Collections;

import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;


import androidx.viewbinding.ViewBindings;

import app.ui.clicks.ClickHandler;

import caching.SimpleCacheHolder;

public final class PlayerExerciseComponent extends FrameLayout {
    public static final int DEFAULT_VALUE = 0;
    public final ExoPlayer player;
    public final PlayerView playerView;
    public final FrameLayout playerContainer;
    public final AppCompatImageView thumbnail;
    public final WebView webView;
    public final AppCompatImageView placeholderView;
    /**
     * Null until the first setMedia call that takes the video path.
     */
    private PlayerStateListener stateListener;

    public PlayerExerciseComponent(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        removeAllViews();
        // Inflated without a parent, so addView below gives the root FrameLayout's default layout
        // params, match_parent in both directions.
        View inflate = LayoutInflater.from(context).inflate(R.layout.component_preview_exercise, null, false);
        // i10 always holds the id being looked up, so the exception at the bottom names the first
        // missing child.
        int i10 = R.id.player_view;
        PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(inflate, R.id.player_view);
        if (playerView != null) {
            i10 = R.id.player_view_container;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.player_view_container);
            if (frameLayout != null) {
                i10 = R.id.thumbnail;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.thumbnail);
                if (appCompatImageView != null) {
                    i10 = R.id.video_placeholder;
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.video_placeholder);
                    if (appCompatImageView2 != null) {
                        i10 = R.id.web_view_component;
                        WebView webView = (WebView) ViewBindings.findChildViewById(inflate, R.id.web_view_component);
                        if (webView != null) {
                            FrameLayout frameLayout2 = (FrameLayout) inflate;
                            // ExoPlayer takes the constructing thread's looper, or the main looper
                            // when that thread has none, so later calls on the player must come
                            // from that thread.
                            ExoPlayer.Builder playerBuilder = new ExoPlayer.Builder(context);
                            // A builder may build only once.
                            this.player = playerBuilder.build();
                            this.playerView = playerView;
                            this.playerContainer = frameLayout;
                            this.thumbnail = appCompatImageView;
                            this.webView = webView;
                            this.placeholderView = appCompatImageView2;
                            addView(frameLayout2);
                            return;
                        }
                    }
                }
            }
        }
        String strConcat = "Missing required view with ID: ";
        throw new NullPointerException(strConcat.concat(inflate.getResources().getResourceName(i10)));
    }

    /**
     * The first argument takes priority over the second. setMedia("a", "b") only installs
     * ClickHandler(this, 8, "a") and ignores "b". setMedia(null, "v") takes the video path.
     * setMedia(null, null) hides the placeholder and the player view.
     */
    public final void setMedia(String str, String str2) {
        boolean z10;
        if (str != null) {
            this.playerContainer.setOnClickListener(new ClickHandler(this, 8, str));
            z10 = true;
        } else {
            z10 = false;
        }
        if (!z10) {
            if (str2 != null) {
                PlayerView playerView = this.playerView;
                ExoPlayer exoPlayerControl = this.player;
                playerView.setPlayer(exoPlayerControl);
                exoPlayerControl.setPlayWhenReady(true);
                // Sets play-when-ready and seeks the current item back to position 0. This method
                // never hands media to the player; the source built below goes only to the click
                // handler.
                exoPlayerControl.seekTo(exoPlayerControl.getCurrentMediaItemIndex(), 0L);
                // Each call with a video URL replaces the previous listener on the same player.
                if (this.stateListener != null) {
                    exoPlayerControl.removeListener(this.stateListener);
                }
                this.stateListener = new PlayerStateListener(this);
                exoPlayerControl.addListener(this.stateListener);
                playerView.setControllerVisibilityListener(new PlayerExerciseVisibilityListener(this));
                // Cache hits are read with a file data source. Misses go upstream over HTTP, and
                // the Factory's default sink writes what is fetched into the cache.
                CacheDataSource.Factory cachedSourceFactory = new CacheDataSource.Factory();
                cachedSourceFactory.setCacheReadDataSourceFactory(new FileDataSource.Factory());
                Context context = getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                // The media cache is created once and shared by all components.
                if (SimpleCacheHolder.cache == null) {
                    Object lock = SimpleCache.class;
                    File cacheDir = context.getCacheDir();
                    // NoOpCacheEvictor removes nothing, so cached media stays in the app's cache
                    // directory until it is cleared some other way.
                    NoOpCacheEvictor evictionRule = new NoOpCacheEvictor();
                    Context applicationContext = context.getApplicationContext();
                    // The provider's database (exoplayer_internal.db, version 1) is fixed; every
                    // component shares that database file.
                    StandaloneDatabaseProvider playerDatabase = new StandaloneDatabaseProvider(applicationContext);
                    // SimpleCache allows one instance per directory within a process, so the
                    // instance is kept in the static holder and reused rather than built on each
                    // call.
                    SimpleCacheHolder.cache = new SimpleCache(cacheDir, evictionRule, playerDatabase);
                }
                SimpleCache cache = SimpleCacheHolder.cache;
                Intrinsics.checkNotNull(cache);
                cachedSourceFactory.setCache(cache);
                DefaultHttpDataSource.Factory httpSourceFactory = new DefaultHttpDataSource.Factory();
                // Every HTTP request for media carries the User-Agent "android".
                httpSourceFactory.setUserAgent("android");
                cachedSourceFactory.setUpstreamDataSourceFactory(httpSourceFactory);
                DefaultExtractorsFactory extractorSet = new DefaultExtractorsFactory();
                // Every extractor created wraps the same DefaultExtractorsFactory, so the standard
                // container formats are probed for each item.
                ProgressiveMediaExtractor.Factory indexedFactory = playerId -> new BundledExtractorsAdapter(extractorSet);
                new DefaultDrmSessionManagerProvider();
                DefaultLoadErrorHandlingPolicy retryPolicy = new DefaultLoadErrorHandlingPolicy();
                MediaItem.Builder mediaItemBuilder = new MediaItem.Builder();
                mediaItemBuilder.setUri(Uri.parse(str2));
                MediaItem mediaEntry = mediaItemBuilder.build();
                MediaItem.LocalConfiguration playbackProperties = mediaEntry.localConfiguration;
                Object tag = playbackProperties.tag;
                DrmSessionManager drmManager = DrmSessionManager.DRM_UNSUPPORTED;
                // The arguments are the data source, the extractor, a DRM provider that always
                // returns DRM_UNSUPPORTED, the retry policy, and a continue-loading check interval
                // of 1048576 bytes (1 MiB).
                ProgressiveMediaSource mediaSourceItem = new ProgressiveMediaSource.Factory(cachedSourceFactory, indexedFactory, unused -> drmManager, retryPolicy, 1048576).createMediaSource(mediaEntry);
                // The built source goes to ClickHandler with code 9; what a tap then does is up to
                // that handler.
                this.playerContainer.setOnClickListener(new ClickHandler(this, 9, mediaSourceItem));
                z10 = true;
            }
            // z10 is false only when both arguments are null. Then the placeholder and the player
            // view become GONE while the thumbnail stays.
            if (!z10) {
                this.placeholderView.setVisibility(8);
                this.playerView.setVisibility(8);
            }
        }
    }

    /**
     * When both URLs are null or empty, the local ph_avatar_large drawable is shown. Otherwise str
     * is the main image, and str2 is a smaller request shown until the main one arrives, with
     * DiskCacheStrategy.ALL caching both source data and decoded results. For example, (null, "t")
     * still takes the second branch, with a null main load and "t" as its thumbnail.
     */
    public final void loadThumbnail(String str, String str2) {
        AppCompatImageView appCompatImageView = this.thumbnail;
        if ((str == null || str.length() == 0) && (str2 == null || str2.length() == 0)) {
            Intrinsics.checkNotNullParameter(appCompatImageView, "view");
            Glide.with(appCompatImageView).load(R.drawable.ph_avatar_large).into(appCompatImageView);
        } else {
            Intrinsics.checkNotNullParameter(appCompatImageView, "view");
            ((RequestBuilder) Glide.with(appCompatImageView).load(str).thumbnail(Glide.with(appCompatImageView).load(str2)).diskCacheStrategy(DiskCacheStrategy.ALL)).into(appCompatImageView);
        }
    }

    /**
     * Stops playback and clears cues, then releases the player; it stays in the final field.
     */
    public final void releasePlayer() {
        ExoPlayer exoPlayerControl = this.player;
        // stop() checks the thread before any state changes, gives up audio focus and clears the
        // cues.
        exoPlayerControl.stop();
        exoPlayerControl.release();
    }
}
