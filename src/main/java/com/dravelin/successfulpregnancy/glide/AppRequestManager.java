/*
 * Makes every builder it hands out an AppRequestBuilder, and keeps its default options as
 * AppRequestOptions. asBitmap, asDrawable and loadDrawable reach the overridden as method through
 * the superclass, then cast the result to the app type.
 */
package com.dravelin.successfulpregnancy.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class AppRequestManager extends RequestManager {

  public AppRequestManager(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
                           @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  @Override
  @CheckResult
  public @NonNull <ResourceType> AppRequestBuilder<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
    // Every builder the superclass creates passes through here, which is why the casts in asBitmap,
    // asDrawable and loadDrawable hold.
    return new AppRequestBuilder<>(glide, this, resourceClass, context);
  }

  @CheckResult
  public @NonNull AppRequestBuilder<Drawable> loadDrawable(@DrawableRes @Nullable @RawRes Integer id) {
    // Goes through the superclass's load, which builds a Drawable request via as, so a resource ID
    // is loaded as a drawable.
    return (AppRequestBuilder<Drawable>) super.load(id);
  }

  // Default options are always stored as AppRequestOptions
  @Override
  protected void setRequestOptions(@NonNull RequestOptions defaultOptions) {
    // Options of another class are merged into a new AppRequestOptions with apply; options already
    // of this class are passed on as they are.
    super.setRequestOptions(defaultOptions instanceof AppRequestOptions
        ? defaultOptions
        : new AppRequestOptions().apply(defaultOptions));
  }

  @Override
  @CheckResult
  public @NonNull AppRequestBuilder<Bitmap> asBitmap() {
    return (AppRequestBuilder<Bitmap>) super.asBitmap();
  }

  @Override
  @CheckResult
  public @NonNull AppRequestBuilder<Drawable> asDrawable() {
    return (AppRequestBuilder<Drawable>) super.asDrawable();
  }

}
