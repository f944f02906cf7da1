package com.app.common.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Image loading through Glide; no fade, so round image views show the bitmap directly. */
public final class ImageLoader {

    private ImageLoader() {
    }

    public static void loadImageView(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).dontAnimate().into(imageView);
    }

    public static void loadCommonImageView(Context context, String url, ImageView imageView,
                                           int placeholderId, int errorId) {
        Glide.with(context).load(url).placeholder(placeholderId).error(errorId).dontAnimate().into(imageView);
    }
}
