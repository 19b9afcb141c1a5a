package com.dravelin.successfulpregnancy.glide;

import android.graphics.Bitmap;

import androidx.annotation.CheckResult;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

import com.bumptech.glide.h;
import com.bumptech.glide.load.g_2;
import com.bumptech.glide.load.m;
import com.bumptech.glide.load.o.j;
import com.bumptech.glide.load.q.d.l;
import com.bumptech.glide.r.f_2;

/**
 * Narrows each inherited option setter's return type to AppRequestOptions so chained calls keep
 * this type without casts at each step.
 */
public final class AppRequestOptions extends f_2 implements Cloneable {

  /**
   * Overridden rather than cast because the superclass result is not returned; this instance
   * itself is mutated and returned.
   */
  @Override
  public @NonNull AppRequestOptions D() {
    super.D();
    return this;
  }

  @Override
  @CheckResult
  public @NonNull AppRequestOptions E() {
    // Each cast relies on the superclass returning an AppRequestOptions instance, either this
    // object or a clone of it.
    return (AppRequestOptions) super.E();
  }

  @Override
  @CheckResult
  public @NonNull AppRequestOptions F() {
    return (AppRequestOptions) super.F();
  }

  @Override
  @CheckResult
  public @NonNull AppRequestOptions G() {
    return (AppRequestOptions) super.G();
  }

  @Override
  public @NonNull AppRequestOptions a() {
    return (AppRequestOptions) super.a();
  }

  @Override
  @CheckResult
  public @NonNull AppRequestOptions a(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
    return (AppRequestOptions) super.a(sizeMultiplier);
  }

  @Override
  @CheckResult
  public @NonNull AppRequestOptions a(int width, int height) {
    return (AppRequestOptions) super.a(width, height);
  }

  @Override
  @CheckResult
  public @NonNull AppRequestOptions a(@NonNull h priority) {
    return (AppRequestOptions) super.a(priority);
  }

  @Override
  @CheckResult
  public @NonNull AppRequestOptions a(@NonNull g_2 option) {
    return (AppRequestOptions) super.a(option);
  }

  @Override
  @CheckResult
  public @NonNull <Y> AppRequestOptions a(@NonNull com.bumptech.glide.load.h<Y> option,
                                          @NonNull Y value) {
    return (AppRequestOptions) super.a(option, value);
  }

  @Override
  @CheckResult
  public @NonNull AppRequestOptions a(@NonNull m<Bitmap> transformation) {
    return (AppRequestOptions) super.a(transformation);
  }

  @Override
  @CheckResult
  public @NonNull AppRequestOptions a(@NonNull j strategy) {
    return (AppRequestOptions) super.a(strategy);
  }

  @Override
  @CheckResult
  public @NonNull AppRequestOptions a(@NonNull l drawableTransformation) {
    return (AppRequestOptions) super.a(drawableTransformation);
  }

  @Override
  @CheckResult
  public @NonNull AppRequestOptions a(@NonNull com.bumptech.glide.r.a<?> options) {
    return (AppRequestOptions) super.a(options);
  }

  @Override
  @CheckResult
  public @NonNull AppRequestOptions a(@NonNull Class<?> resourceClass) {
    return (AppRequestOptions) super.a(resourceClass);
  }

  @Override
  @CheckResult
  public @NonNull AppRequestOptions a(boolean flag) {
    return (AppRequestOptions) super.a(flag);
  }

  @Override
  @CheckResult
  public @NonNull AppRequestOptions b(boolean flag) {
    return (AppRequestOptions) super.b(flag);
  }

  @Override
  @CheckResult
  public AppRequestOptions clone() {
    return (AppRequestOptions) super.clone();
  }

}
