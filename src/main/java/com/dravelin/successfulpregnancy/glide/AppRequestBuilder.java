package com.dravelin.successfulpregnancy.glide;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.h;
import com.bumptech.glide.k;
import com.bumptech.glide.l;
import com.bumptech.glide.load.g_2;
import com.bumptech.glide.load.m;
import com.bumptech.glide.load.o.j;
import com.bumptech.glide.r.e_2;

/**
 * Request builder whose every chained setter returns AppRequestBuilder, so callers keep the typed
 * API through a whole chain.
 */
public class AppRequestBuilder<TranscodeType> extends k<TranscodeType> implements Cloneable {

  /**
   * Package-private so that only AppRequestManager in this package creates builders.
   */
  AppRequestBuilder(@NonNull com.bumptech.glide.c_2 glide, @NonNull l requestManager,
                    @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  @Override
  @CheckResult
  @SuppressWarnings("unchecked")
  public @NonNull AppRequestBuilder<TranscodeType> E() {
    // The unchecked casts rely on the superclass returning this builder or a clone, both of which
    // are AppRequestBuilder at runtime.
    return (AppRequestBuilder<TranscodeType>) super.E();
  }

  @Override
  @CheckResult
  @SuppressWarnings("unchecked")
  public @NonNull AppRequestBuilder<TranscodeType> F() {
    return (AppRequestBuilder<TranscodeType>) super.F();
  }

  @Override
  @CheckResult
  @SuppressWarnings("unchecked")
  public @NonNull AppRequestBuilder<TranscodeType> G() {
    return (AppRequestBuilder<TranscodeType>) super.G();
  }

  @Override
  @CheckResult
  @SuppressWarnings("unchecked")
  public @NonNull AppRequestBuilder<TranscodeType> a(
      @FloatRange(from = 0, to = 1) float sizeMultiplier) {
    return (AppRequestBuilder<TranscodeType>) super.a(sizeMultiplier);
  }

  @Override
  @CheckResult
  @SuppressWarnings("unchecked")
  public @NonNull AppRequestBuilder<TranscodeType> a(int width, int height) {
    return (AppRequestBuilder<TranscodeType>) super.a(width, height);
  }

  @Override
  @CheckResult
  @SuppressWarnings("unchecked")
  public @NonNull AppRequestBuilder<TranscodeType> a(@NonNull h priority) {
    return (AppRequestBuilder<TranscodeType>) super.a(priority);
  }

  @Override
  @CheckResult
  @SuppressWarnings("unchecked")
  public @NonNull AppRequestBuilder<TranscodeType> a(@NonNull g_2 option) {
    return (AppRequestBuilder<TranscodeType>) super.a(option);
  }

  @Override
  @CheckResult
  @SuppressWarnings("unchecked")
  public @NonNull <Y> AppRequestBuilder<TranscodeType> a(@NonNull com.bumptech.glide.load.h<Y> option,
                                                         @NonNull Y value) {
    return (AppRequestBuilder<TranscodeType>) super.a(option, value);
  }

  @Override
  @CheckResult
  @SuppressWarnings("unchecked")
  public @NonNull AppRequestBuilder<TranscodeType> a(@NonNull m<Bitmap> transformation) {
    return (AppRequestBuilder<TranscodeType>) super.a(transformation);
  }

  @Override
  @CheckResult
  @SuppressWarnings("unchecked")
  public @NonNull AppRequestBuilder<TranscodeType> a(@NonNull j strategy) {
    return (AppRequestBuilder<TranscodeType>) super.a(strategy);
  }

  @Override
  @CheckResult
  @SuppressWarnings("unchecked")
  public @NonNull AppRequestBuilder<TranscodeType> a(
      @NonNull com.bumptech.glide.load.q.d.l drawableTransformation) {
    return (AppRequestBuilder<TranscodeType>) super.a(drawableTransformation);
  }

  @Override
  @CheckResult
  @SuppressWarnings("unchecked")
  public @NonNull AppRequestBuilder<TranscodeType> a(@NonNull com.bumptech.glide.r.a<?> options) {
    return (AppRequestBuilder<TranscodeType>) super.a(options);
  }

  /**
   * Unlike most setters, this one calls super for its side effect and returns this, so no cast is
   * needed and the listener may be null.
   */
  @Override
  @CheckResult
  public @NonNull AppRequestBuilder<TranscodeType> a(
      @Nullable e_2<TranscodeType> targetListener) {
    super.a(targetListener);
    return this;
  }

  @Override
  @CheckResult
  @SuppressWarnings("unchecked")
  public @NonNull AppRequestBuilder<TranscodeType> a(@NonNull Class<?> resourceClass) {
    return (AppRequestBuilder<TranscodeType>) super.a(resourceClass);
  }

  @Override
  @CheckResult
  @SuppressWarnings("unchecked")
  public @NonNull AppRequestBuilder<TranscodeType> a(
      @DrawableRes @Nullable @RawRes Integer resourceId) {
    return (AppRequestBuilder<TranscodeType>) super.a(resourceId);
  }

  @Override
  @CheckResult
  public @NonNull AppRequestBuilder<TranscodeType> a(@Nullable Object model) {
    super.a(model);
    return this;
  }

  @Override
  @CheckResult
  @SuppressWarnings("unchecked")
  public @NonNull AppRequestBuilder<TranscodeType> a(boolean flag) {
    return (AppRequestBuilder<TranscodeType>) super.a(flag);
  }

  @Override
  @CheckResult
  @SuppressWarnings("unchecked")
  public @NonNull AppRequestBuilder<TranscodeType> b(boolean flag) {
    return (AppRequestBuilder<TranscodeType>) super.b(flag);
  }

  @Override
  @CheckResult
  @SuppressWarnings("unchecked")
  public AppRequestBuilder<TranscodeType> clone() {
    return (AppRequestBuilder<TranscodeType>) super.clone();
  }

}
