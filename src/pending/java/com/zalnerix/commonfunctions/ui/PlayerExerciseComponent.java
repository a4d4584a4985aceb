package com.zalnerix.commonfunctions.ui;

import app.text.regex.StringUtils;

import ui.listeners.PlayerExerciseVisibilityListener;
import ui.listeners.PlayerStateListener;

import checks.NullChecks;

import player.ExoPlayerControl;
import player.MediaEntry;
import player.PlaybackProperties;
import player.PlayerBuilder;

import storage.PlayerDatabase;

import loading.LoadSettings;

import extractors.ExtractorSet;

import factories.IndexedFactory;

import drm.DrmManager;
import drm.DrmManagers;

import diskcache.DiskCachePolicy;

import mediaitems.MediaItemBuilder;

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

import mediasource.MediaSourceItem;

import java.io.File;
import java.util.Collections;

import preconditions.StateChecks;

import datasource.FileSourceFactory;
import datasource.HttpSourceFactory;
import datasource.RetryPolicy;

import mediacache.CachedSourceFactory;
import mediacache.EvictionRule;
import mediacache.SimpleMediaCache;

import views.ViewLookup;

import app.ui.clicks.ClickHandler;

import caching.SimpleCacheHolder;

/**
 * Exercise preview: a click handler for the first media argument, a cached video player for the
 * second, or a hidden player when neither is given.
 */
public final class PlayerExerciseComponent extends FrameLayout {
    public static final int DEFAULT_VALUE = 0;
    public final ExoPlayerControl player;
    public final PlayerView playerView;
    public final FrameLayout playerContainer;
    public final AppCompatImageView thumbnail;
    public final WebView webView;
    public final AppCompatImageView placeholderView;

    public PlayerExerciseComponent(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        NullChecks.checkNotNullParameter(context, "context");
        // Clears existing children so that only the inflated preview is added.
        removeAllViews();
        View inflate = LayoutInflater.from(context).inflate(R.layout.component_preview_exercise, null, false);
        // i10 follows the id being looked up, so the exception names the first view the layout
        // lacks.
        int i10 = R.id.player_view;
        PlayerView playerView = (PlayerView) ViewLookup.findChildViewById(R.id.player_view, inflate);
        if (playerView != null) {
            i10 = R.id.player_view_container;
            FrameLayout frameLayout = (FrameLayout) ViewLookup.findChildViewById(R.id.player_view_container, inflate);
            if (frameLayout != null) {
                i10 = R.id.thumbnail;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewLookup.findChildViewById(R.id.thumbnail, inflate);
                if (appCompatImageView != null) {
                    i10 = R.id.video_placeholder;
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewLookup.findChildViewById(R.id.video_placeholder, inflate);
                    if (appCompatImageView2 != null) {
                        i10 = R.id.web_view_component;
                        WebView webView = (WebView) ViewLookup.findChildViewById(R.id.web_view_component, inflate);
                        if (webView != null) {
                            FrameLayout frameLayout2 = (FrameLayout) inflate;
                            PlayerBuilder playerBuilder = new PlayerBuilder(context);
                            // A builder may build only once; the flag is set right after the
                            // check.
                            StateChecks.checkState(!playerBuilder.buildCalled);
                            playerBuilder.buildCalled = true;
                            this.player = new ExoPlayerControl(playerBuilder);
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
     * str takes priority: when it is non-null, only its click handler is set and str2 is ignored.
     * With both null, the placeholder and player view become GONE.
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
                ExoPlayerControl exoPlayerControl = this.player;
                playerView.setPlayer(exoPlayerControl);
                // playWhenReady is set, and the position goes back to 0 in the current item.
                exoPlayerControl.setPlayWhenReady(true);
                exoPlayerControl.seekTo(exoPlayerControl.getCurrentIndex(), 0L);
                // Each call with a video URL adds another listener to the same player.
                exoPlayerControl.addListener(new PlayerStateListener(this));
                playerView.setControllerVisibilityListener(new PlayerExerciseVisibilityListener(this));
                CachedSourceFactory cachedSourceFactory = new CachedSourceFactory();
                cachedSourceFactory.readSourceFactory = new FileSourceFactory();
                Context context = getContext();
                NullChecks.checkNotNullExpressionValue(context, "getContext(...)");
                // The media cache is created once and shared by all components.
                if (SimpleCacheHolder.cache == null) {
                    Object lock = SimpleMediaCache.lock;
                    // The first caller's cache directory and application context decide where the
                    // cache and its database live for all later components.
                    File cacheDir = context.getCacheDir();
                    EvictionRule evictionRule = new EvictionRule();
                    Context applicationContext = context.getApplicationContext();
                    // The database name and version 1 are fixed; a different name opens a
                    // different database file.
                    PlayerDatabase playerDatabase = new PlayerDatabase(applicationContext, "exoplayer_internal.db", null, 1);
                    SimpleCacheHolder.cache = new SimpleMediaCache(cacheDir, evictionRule, playerDatabase);
                }
                SimpleMediaCache cache = SimpleCacheHolder.cache;
                NullChecks.checkNotNull(cache);
                cachedSourceFactory.cache = cache;
                HttpSourceFactory httpSourceFactory = new HttpSourceFactory();
                // Every HTTP request from this source sends the user agent "android".
                httpSourceFactory.userAgent = "android";
                cachedSourceFactory.upstreamFactory = httpSourceFactory;
                ExtractorSet extractorSet = new ExtractorSet();
                IndexedFactory indexedFactory = new IndexedFactory(17, extractorSet);
                new LoadSettings(5);
                RetryPolicy retryPolicy = new RetryPolicy(0);
                MediaItemBuilder mediaItemBuilder = new MediaItemBuilder(1);
                // Uri.parse does not validate, so an empty or malformed str2 still builds a media
                // item.
                mediaItemBuilder.uri = Uri.parse(str2);
                MediaEntry mediaEntry = mediaItemBuilder.build();
                PlaybackProperties playbackProperties = mediaEntry.localConfig;
                Object tag = playbackProperties.tag;
                DrmManager drmManager = DrmManagers.DEFAULT;
                // The source is not given to the player here; it is passed to the click handler.
                MediaSourceItem mediaSourceItem = new MediaSourceItem(mediaEntry, cachedSourceFactory, indexedFactory, drmManager, retryPolicy, 1048576);
                this.playerContainer.setOnClickListener(new ClickHandler(this, 9, mediaSourceItem));
                z10 = true;
            }
            if (!z10) {
                this.placeholderView.setVisibility(8);
                this.playerView.setVisibility(8);
            }
        }
    }

    public final void loadThumbnail(String str, String str2) {
        AppCompatImageView appCompatImageView = this.thumbnail;
        // Null and empty count the same; when both URLs are empty, the large avatar placeholder
        // drawable is shown.
        if ((str == null || StringUtils.isEmpty(str)) && (str2 == null || StringUtils.isEmpty(str2))) {
            NullChecks.checkNotNullParameter(appCompatImageView, "view");
            Glide.with(appCompatImageView).load(R.drawable.ph_avatar_large).into(appCompatImageView);
        } else {
            // str2 is loaded as a thumbnail request, shown until the str image arrives.
            NullChecks.checkNotNullParameter(appCompatImageView, "view");
            ((RequestBuilder) Glide.with(appCompatImageView).load(str).thumbnail(Glide.with(appCompatImageView).load(str2)).diskCacheStrategy(DiskCachePolicy.DEFAULT)).into(appCompatImageView);
        }
    }

    /**
     * Stops playback and clears cues; the player stays in the final field and is not released.
     */
    public final void releasePlayer() {
        ExoPlayerControl exoPlayerControl = this.player;
        // The thread check runs before any state changes.
        exoPlayerControl.checkThread();
        boolean playWhenReady = exoPlayerControl.getPlayWhenReady();
        exoPlayerControl.focusHelper.update(1, playWhenReady);
        exoPlayerControl.internalPlayer.stop(null);
        exoPlayerControl.cueList = Collections.emptyList();
    }
}
