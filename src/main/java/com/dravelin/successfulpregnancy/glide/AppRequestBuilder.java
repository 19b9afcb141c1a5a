/*
 * Wraps Glide's request builder so that each chained option call returns AppRequestBuilder rather
 * than the base RequestBuilder, so app code can keep chaining with the typed class. Each override
 * hands the work to the superclass and casts the result back. The cast holds because Glide returns
 * either this builder or a clone of it, and a clone keeps its runtime class. Instances come from
 * AppRequestManager.as, which passes the owning manager and the class that the loaded resource is
 * delivered as.
 */
package com.dravelin.successfulpregnancy.glide;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Priority;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;

public class AppRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

  /**
   * Package-private, so code outside this package cannot construct a builder directly.
   * transcodeClass sets the type the result is delivered as, for example Bitmap or Drawable.
   */
  AppRequestBuilder(@NonNull Glide glide, @NonNull RequestManager requestManager,
                    @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  /**
   * Scales the image to fill the target and crops what overflows. fitCenter below fits the whole
   * image inside the target instead, and circleCrop crops it to a circle.
   */
  @Override
  @CheckResult
  @SuppressWarnings("unchecked")
  public @NonNull AppRequestBuilder<TranscodeType> centerCrop() {
    return (AppRequestBuilder<TranscodeType>) super.centerCrop();
  }

  @Override
  @CheckResult
  @SuppressWarnings("unchecked")
  public @NonNull AppRequestBuilder<TranscodeType> fitCenter() {
    return (AppRequestBuilder<TranscodeType>) super.fitCenter();
  }

  @Override
  @CheckResult
  @SuppressWarnings("unchecked")
  public @NonNull AppRequestBuilder<TranscodeType> circleCrop() {
    return (AppRequestBuilder<TranscodeType>) super.circleCrop();
  }

  /**
   * Glide rejects values outside 0 to 1. At 0.5, a 400 by 200 target is requested at 200 by 100.
   */
  @Override
  @CheckResult
  @SuppressWarnings("unchecked")
  public @NonNull AppRequestBuilder<TranscodeType> sizeMultiplier(
      @FloatRange(from = 0, to = 1) float sizeMultiplier) {
    return (AppRequestBuilder<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
  }

  /**
   * A fixed pixel size used instead of the target view's measured size; override(300, 300)
   * requests 300 by 300 whatever size the view has.
   */
  @Override
  @CheckResult
  @SuppressWarnings("unchecked")
  public @NonNull AppRequestBuilder<TranscodeType> override(int width, int height) {
    return (AppRequestBuilder<TranscodeType>) super.override(width, height);
  }

  @Override
  @CheckResult
  @SuppressWarnings("unchecked")
  public @NonNull AppRequestBuilder<TranscodeType> priority(@NonNull Priority priority) {
    return (AppRequestBuilder<TranscodeType>) super.priority(priority);
  }

  /**
   * The key becomes part of the cache key, so a new key makes a cached image of the same model
   * count as a different entry.
   */
  @Override
  @CheckResult
  @SuppressWarnings("unchecked")
  public @NonNull AppRequestBuilder<TranscodeType> signature(@NonNull Key key) {
    return (AppRequestBuilder<TranscodeType>) super.signature(key);
  }

  @Override
  @CheckResult
  @SuppressWarnings("unchecked")
  public @NonNull <Y> AppRequestBuilder<TranscodeType> set(@NonNull com.bumptech.glide.load.Option<Y> option,
                                                         @NonNull Y value) {
    return (AppRequestBuilder<TranscodeType>) super.set(option, value);
  }

  @Override
  @CheckResult
  @SuppressWarnings("unchecked")
  public @NonNull AppRequestBuilder<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
    return (AppRequestBuilder<TranscodeType>) super.transform(transformation);
  }

  @Override
  @CheckResult
  @SuppressWarnings("unchecked")
  public @NonNull AppRequestBuilder<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
    return (AppRequestBuilder<TranscodeType>) super.diskCacheStrategy(strategy);
  }

  @Override
  @CheckResult
  @SuppressWarnings("unchecked")
  public @NonNull AppRequestBuilder<TranscodeType> downsample(
      @NonNull DownsampleStrategy strategy) {
    return (AppRequestBuilder<TranscodeType>) super.downsample(strategy);
  }

  @Override
  @CheckResult
  @SuppressWarnings("unchecked")
  public @NonNull AppRequestBuilder<TranscodeType> apply(@NonNull BaseRequestOptions<?> options) {
    return (AppRequestBuilder<TranscodeType>) super.apply(options);
  }

  /**
   * Returns this builder itself, not the value super returns, so no cast is needed; a null
   * listener is accepted.
   */
  @Override
  @CheckResult
  public @NonNull AppRequestBuilder<TranscodeType> listener(
      @Nullable RequestListener<TranscodeType> targetListener) {
    super.listener(targetListener);
    return this;
  }

  @Override
  @CheckResult
  @SuppressWarnings("unchecked")
  public @NonNull AppRequestBuilder<TranscodeType> decode(@NonNull Class<?> resourceClass) {
    return (AppRequestBuilder<TranscodeType>) super.decode(resourceClass);
  }

  @Override
  @CheckResult
  @SuppressWarnings("unchecked")
  public @NonNull AppRequestBuilder<TranscodeType> load(
      @DrawableRes @Nullable @RawRes Integer resourceId) {
    return (AppRequestBuilder<TranscodeType>) super.load(resourceId);
  }

  /**
   * Like listener, this returns this builder directly rather than casting what super returns.
   */
  @Override
  @CheckResult
  public @NonNull AppRequestBuilder<TranscodeType> load(@Nullable Object model) {
    super.load(model);
    return this;
  }

  @Override
  @CheckResult
  @SuppressWarnings("unchecked")
  public @NonNull AppRequestBuilder<TranscodeType> skipMemoryCache(boolean flag) {
    return (AppRequestBuilder<TranscodeType>) super.skipMemoryCache(flag);
  }

  /**
   * When true, the load fails if no cached copy exists, instead of fetching from the source.
   */
  @Override
  @CheckResult
  @SuppressWarnings("unchecked")
  public @NonNull AppRequestBuilder<TranscodeType> onlyRetrieveFromCache(boolean flag) {
    return (AppRequestBuilder<TranscodeType>) super.onlyRetrieveFromCache(flag);
  }

  /**
   * Object.clone keeps the runtime class, so the copy is still an AppRequestBuilder and the cast
   * succeeds.
   */
  @Override
  @CheckResult
  @SuppressWarnings("unchecked")
  public AppRequestBuilder<TranscodeType> clone() {
    return (AppRequestBuilder<TranscodeType>) super.clone();
  }

}
