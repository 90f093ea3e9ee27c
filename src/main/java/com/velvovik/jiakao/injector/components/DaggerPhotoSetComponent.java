/*
 * Implements PhotoSetComponent, giving a PhotoSetActivity a presenter produced by PhotoSetModule.
 * Its Builder needs only the module, with no ApplicationComponent, and build() throws
 * IllegalStateException if the module was never set. The presenter factory is cached behind a
 * DoubleCheck provider and then passed to the activity's members injector. One component instance
 * therefore creates at most one presenter.
 */
package com.velvovik.jiakao.injector.components;

import com.velvovik.jiakao.injector.modules.PhotoSetModule;
import com.velvovik.jiakao.injector.modules.PhotoSetModule_ProvidePhotoSetPresenterFactory;
import com.velvovik.jiakao.module.base.IBasePresenter;
import com.velvovik.jiakao.module.news.photoset.PhotoSetActivity;
import com.velvovik.jiakao.module.news.photoset.PhotoSetActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPhotoSetComponent implements PhotoSetComponent {
  /**
   * Wraps PhotoSetModule's presenter method so it runs on the first get() and its result is reused
   * after that.
   */
  private Provider<IBasePresenter> providePhotoSetPresenterProvider;

  private MembersInjector<PhotoSetActivity> photoSetActivityMembersInjector;

  private DaggerPhotoSetComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    // Assigned before the members injector, which receives this provider and would otherwise get
    // null.
    this.providePhotoSetPresenterProvider = DoubleCheck.provider(PhotoSetModule_ProvidePhotoSetPresenterFactory.create(builder.photoSetModule));

    this.photoSetActivityMembersInjector = PhotoSetActivity_MembersInjector.create(providePhotoSetPresenterProvider);
  }

  @Override
  public void inject(PhotoSetActivity activity) {  
    // Sets the activity's injected presenter member; call it before the activity relies on that
    // member.
    photoSetActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private PhotoSetModule photoSetModule;
  
    private Builder() {  
    }
  
    public PhotoSetComponent build() {  
      // The sole check; a non-null module is guaranteed once the setter has run, because the
      // setter rejects null.
      if (photoSetModule == null) {
        throw new IllegalStateException(PhotoSetModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerPhotoSetComponent(this);
    }
  
    public Builder photoSetModule(PhotoSetModule photoSetModule) {
      this.photoSetModule = Preconditions.checkNotNull(photoSetModule);
      return this;
    }
  }
}
