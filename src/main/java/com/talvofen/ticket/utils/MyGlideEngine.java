/*
 * Adapts the image picker's ImageEngine interface to the app's ImageLoader, sending every
 * thumbnail, still image and GIF load through the same call with the URI turned into a string.
 */
package com.talvofen.ticket.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.app.common.glide.ImageLoader;
import com.zhihu.matisse.engine.ImageEngine;

public class MyGlideEngine implements ImageEngine {
    @Override
    public void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        // The resize size and the placeholder are not passed on, so the size the picker asks for
        // has no effect here.
        ImageLoader.loadImageView(context, uri.toString(), imageView);
    }

    @Override
    public void loadGifThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        ImageLoader.loadImageView(context, uri.toString(), imageView);
    }

    @Override
    public void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        ImageLoader.loadImageView(context, uri.toString(), imageView);
    }

    @Override
    public void loadGifImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        ImageLoader.loadImageView(context, uri.toString(), imageView);
    }

    @Override
    public boolean supportAnimatedGif() {
        // Declares GIF support, although GIF loads use the same loader call as still images.
        return true;
    }
}
