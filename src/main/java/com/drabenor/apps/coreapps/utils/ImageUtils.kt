package com.drabenor.apps.coreapps.utils

import android.widget.ImageView
import com.bumptech.glide.Glide

/** Loads [url] into this view with Glide; a positive [width] and [height] resize the image. */
fun ImageView.loadImage(url: String?, width: Int = 0, height: Int = 0) {
    val request = Glide.with(this).load(url)
    if (width > 0 && height > 0) request.override(width, height).into(this) else request.into(this)
}

/** A stored cover is either a full URL or a TMDB image path ("/abc.jpg"), which gets the TMDB image host. */
fun coverUrl(cover: String): String =
    if (cover.startsWith("/")) "https://www.themoviedb.org/t/p/w600_and_h900_bestv2$cover" else cover
