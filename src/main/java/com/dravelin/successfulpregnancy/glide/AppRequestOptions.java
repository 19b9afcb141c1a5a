/*
 * Glide request options whose chained calls return AppRequestOptions instead of RequestOptions,
 * matching AppRequestBuilder so option sets can be built with the same typed calls and passed to
 * apply. Each override hands the work to RequestOptions and casts the result. The class is final
 * and Glide returns either this object or a clone of it, so every result is this exact class.
 * AppRequestManager stores its default options in this type.
 */
package com.dravelin.successfulpregnancy.glide;

import android.graphics.Bitmap;

import androidx.annotation.CheckResult;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class AppRequestOptions extends RequestOptions implements Cloneable {

  /**
   * After lock, Glide treats these options as fixed, and later modifying calls throw unless
   * autoClone was set.
   */
  @Override
  public @NonNull AppRequestOptions lock() {
    super.lock();
    return this;
  }

  @Override
  @CheckResult
  public @NonNull AppRequestOptions centerCrop() {
    return (AppRequestOptions) super.centerCrop();
  }

  @Override
  @CheckResult
  public @NonNull AppRequestOptions fitCenter() {
    return (AppRequestOptions) super.fitCenter();
  }

  @Override
  @CheckResult
  public @NonNull AppRequestOptions circleCrop() {
    return (AppRequestOptions) super.circleCrop();
  }

  /**
   * Locks this instance and makes later modifying calls work on a copy, so options shared as
   * defaults stay unchanged.
   */
  @Override
  public @NonNull AppRequestOptions autoClone() {
    return (AppRequestOptions) super.autoClone();
  }

  @Override
  @CheckResult
  public @NonNull AppRequestOptions sizeMultiplier(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
    return (AppRequestOptions) super.sizeMultiplier(sizeMultiplier);
  }

  @Override
  @CheckResult
  public @NonNull AppRequestOptions override(int width, int height) {
    return (AppRequestOptions) super.override(width, height);
  }

  @Override
  @CheckResult
  public @NonNull AppRequestOptions priority(@NonNull Priority priority) {
    return (AppRequestOptions) super.priority(priority);
  }

  @Override
  @CheckResult
  public @NonNull AppRequestOptions signature(@NonNull Key key) {
    return (AppRequestOptions) super.signature(key);
  }

  @Override
  @CheckResult
  public @NonNull <Y> AppRequestOptions set(@NonNull com.bumptech.glide.load.Option<Y> option,
                                          @NonNull Y value) {
    return (AppRequestOptions) super.set(option, value);
  }

  @Override
  @CheckResult
  public @NonNull AppRequestOptions transform(@NonNull Transformation<Bitmap> transformation) {
    return (AppRequestOptions) super.transform(transformation);
  }

  @Override
  @CheckResult
  public @NonNull AppRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
    return (AppRequestOptions) super.diskCacheStrategy(strategy);
  }

  @Override
  @CheckResult
  public @NonNull AppRequestOptions downsample(@NonNull DownsampleStrategy strategy) {
    return (AppRequestOptions) super.downsample(strategy);
  }

  /**
   * Merges the given options over these ones; where the argument sets a value, its value wins.
   */
  @Override
  @CheckResult
  public @NonNull AppRequestOptions apply(@NonNull BaseRequestOptions<?> options) {
    return (AppRequestOptions) super.apply(options);
  }

  @Override
  @CheckResult
  public @NonNull AppRequestOptions decode(@NonNull Class<?> resourceClass) {
    return (AppRequestOptions) super.decode(resourceClass);
  }

  @Override
  @CheckResult
  public @NonNull AppRequestOptions skipMemoryCache(boolean flag) {
    return (AppRequestOptions) super.skipMemoryCache(flag);
  }

  @Override
  @CheckResult
  public @NonNull AppRequestOptions onlyRetrieveFromCache(boolean flag) {
    return (AppRequestOptions) super.onlyRetrieveFromCache(flag);
  }

  /**
   * Object.clone keeps the runtime class, so the cast to AppRequestOptions holds.
   */
  @Override
  @CheckResult
  public AppRequestOptions clone() {
    return (AppRequestOptions) super.clone();
  }

}
