/*
 * Adapts PhotoSetModule.providePhotoSetPresenter to Dagger's Factory interface: get() calls the
 * module on every request, keeps no presenter of its own, and throws NullPointerException if the
 * module returns null.
 */
package com.velvovik.jiakao.injector.modules;

import com.velvovik.jiakao.module.base.IBasePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhotoSetModule_ProvidePhotoSetPresenterFactory
    implements Factory<IBasePresenter> {

  private final PhotoSetModule module;

  public PhotoSetModule_ProvidePhotoSetPresenterFactory(PhotoSetModule module) {
    // Only enforced when JVM assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public IBasePresenter get() {
    return Preconditions.checkNotNull(
        module.providePhotoSetPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IBasePresenter> create(PhotoSetModule module) {
    return new PhotoSetModule_ProvidePhotoSetPresenterFactory(module);
  }
}
