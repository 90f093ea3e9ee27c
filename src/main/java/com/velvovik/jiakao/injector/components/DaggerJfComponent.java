/*
 * Implements JfComponent, supplying a JfActivity with a presenter and a BaseQuickAdapter from
 * JfModule. The Builder gathers the module and an ApplicationComponent, and build() throws
 * IllegalStateException if either is absent. initialize wraps each module factory in a caching
 * provider and then passes both providers to the activity's members injector. Each component
 * instance therefore hands out at most one presenter and one adapter, however many inject calls it
 * serves.
 */
package com.velvovik.jiakao.injector.components;

import com.velvovik.jiakao.injector.modules.JfModule;
import com.velvovik.jiakao.injector.modules.JfModule_ProvideAdapterFactory;
import com.velvovik.jiakao.injector.modules.JfModule_ProvidePresenterFactory;
import com.velvovik.jiakao.module.base.IBasePresenter;
import com.velvovik.jiakao.module.member.jf.JfActivity;
import com.velvovik.jiakao.module.member.jf.JfActivity_MembersInjector;
import com.dl7.recycler.adapter.BaseQuickAdapter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerJfComponent implements JfComponent {
  private Provider<IBasePresenter> providePresenterProvider;

  /**
   * Raw BaseQuickAdapter type; JfModule's adapter method runs lazily on the first get(), and later
   * gets return that same object.
   */
  private Provider<BaseQuickAdapter> provideAdapterProvider;

  private MembersInjector<JfActivity> jfActivityMembersInjector;

  private DaggerJfComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    this.providePresenterProvider = DoubleCheck.provider(JfModule_ProvidePresenterFactory.create(builder.jfModule));

    this.provideAdapterProvider = DoubleCheck.provider(JfModule_ProvideAdapterFactory.create(builder.jfModule));

    // Both provider fields must already be assigned here; with the order reversed, the injector
    // would receive nulls.
    this.jfActivityMembersInjector = JfActivity_MembersInjector.create(providePresenterProvider, provideAdapterProvider);
  }

  @Override
  public void inject(JfActivity activity) {  
    // Fills the activity's injected presenter and adapter members; the activity must call this
    // before it touches either one.
    jfActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private JfModule jfModule;
  
    private ApplicationComponent applicationComponent;
  
    private Builder() {  
    }
  
    public JfComponent build() {  
      if (jfModule == null) {
        throw new IllegalStateException(JfModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerJfComponent(this);
    }
  
    public Builder jfModule(JfModule jfModule) {
      // A null module fails here with NullPointerException, so build() only meets null when this
      // setter was skipped.
      this.jfModule = Preconditions.checkNotNull(jfModule);
      return this;
    }
  
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
