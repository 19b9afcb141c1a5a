package com.dravelin.successfulpregnancy.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.l;
import com.bumptech.glide.manager.h;
import com.bumptech.glide.manager.m;
import com.bumptech.glide.r.f_2;

/**
 * Request manager that produces AppRequestBuilder instances so loads started from it use the app's
 * typed builder API.
 */
public class AppRequestManager extends l {

  public AppRequestManager(@NonNull com.bumptech.glide.c_2 glide, @NonNull h lifecycle,
                           @NonNull m treeNode, @NonNull Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  @Override
  @CheckResult
  public @NonNull <ResourceType> AppRequestBuilder<ResourceType> a(@NonNull Class<ResourceType> resourceClass) {
    // Every builder the superclass creates passes through here, which is why the casts in d, e and
    // loadDrawable hold.
    return new AppRequestBuilder<>(e, this, resourceClass, f);
  }

  @CheckResult
  public @NonNull AppRequestBuilder<Drawable> loadDrawable(@DrawableRes @Nullable @RawRes Integer id) {
    // Loads a drawable or raw resource id and returns it as a typed Drawable builder.
    return (AppRequestBuilder<Drawable>) super.a(id);
  }

  // Default options are always stored as AppRequestOptions
  @Override
  protected void a(@NonNull f_2 defaultOptions) {
    // Wrapping a plain options object means AppRequestOptions casts on the stored defaults never
    // fail.
    super.a(defaultOptions instanceof AppRequestOptions
        ? defaultOptions
        : new AppRequestOptions().a(defaultOptions));
  }

  @Override
  @CheckResult
  public @NonNull AppRequestBuilder<Bitmap> d() {
    return (AppRequestBuilder<Bitmap>) super.d();
  }

  @Override
  @CheckResult
  public @NonNull AppRequestBuilder<Drawable> e() {
    return (AppRequestBuilder<Drawable>) super.e();
  }

}
