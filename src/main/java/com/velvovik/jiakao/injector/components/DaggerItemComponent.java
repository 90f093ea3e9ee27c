/*
 * Injects ItemFragment with a presenter and a list adapter. The presenter's DaoSession and RxBus
 * come from the parent ApplicationComponent through two small provider adapters, while ItemModule
 * supplies the presenter and adapter factories, each memoized with DoubleCheck per component.
 * build requires ItemModule and ApplicationComponent, and initialize wires the providers in
 * dependency order.
 */
package com.velvovik.jiakao.injector.components;

import com.velvovik.jiakao.injector.modules.ItemModule;
import com.velvovik.jiakao.injector.modules.ItemModule_ProvideAdapterFactory;
import com.velvovik.jiakao.injector.modules.ItemModule_ProvidePresenterFactory;
import com.velvovik.jiakao.local.table.DaoSession;
import com.velvovik.jiakao.module.base.IRxBusPresenter;
import com.velvovik.jiakao.module.jiakao.item.ItemFragment;
import com.velvovik.jiakao.module.jiakao.item.ItemFragment_MembersInjector;
import com.velvovik.jiakao.rxbus.RxBus;
import com.dl7.recycler.adapter.BaseQuickAdapter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerItemComponent implements ItemComponent {
  /**
   * These two parent-backed providers are not memoized here; each get calls the application
   * component, which itself returns its one shared instance.
   */
  private Provider<DaoSession> getDaoSessionProvider;

  private Provider<RxBus> getRxBusProvider;

  /**
   * Scoped to this component: one presenter and one adapter per DaggerItemComponent, shared by
   * every fragment it injects.
   */
  private Provider<IRxBusPresenter> providePresenterProvider;

  private Provider<BaseQuickAdapter> provideAdapterProvider;

  private MembersInjector<ItemFragment> itemFragmentMembersInjector;

  private DaggerItemComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.getDaoSessionProvider =
        new com_velvovik_jiakao_injector_components_ApplicationComponent_getDaoSession(builder.applicationComponent);

    this.getRxBusProvider =
        new com_velvovik_jiakao_injector_components_ApplicationComponent_getRxBus(builder.applicationComponent);

    // The presenter is built from the module plus the two parent providers. Because it is wrapped
    // in DoubleCheck, the session and bus are fetched once, when the presenter is first created.
    this.providePresenterProvider = DoubleCheck.provider(ItemModule_ProvidePresenterFactory.create(builder.itemModule, getDaoSessionProvider, getRxBusProvider));

    // The adapter factory needs only the module, with nothing from the parent component.
    this.provideAdapterProvider = DoubleCheck.provider(ItemModule_ProvideAdapterFactory.create(builder.itemModule));

    // Order matters: the injector takes the presenter and adapter providers, so both fields must
    // be assigned before this line or it would receive null.
    this.itemFragmentMembersInjector = ItemFragment_MembersInjector.create(providePresenterProvider, provideAdapterProvider);
  }

  @Override
  public void inject(ItemFragment itemFragment) {
    itemFragmentMembersInjector.injectMembers(itemFragment);
  }

  public static final class Builder {
    private ItemModule itemModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public ItemComponent build() {
      // Same build checks as the other components: the module first, then the parent component,
      // each missing one throwing IllegalStateException.
      if (itemModule == null) {
        throw new IllegalStateException(ItemModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerItemComponent(this);
    }

    public Builder itemModule(ItemModule itemModule) {
      this.itemModule = Preconditions.checkNotNull(itemModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Adapts the parent component's getDaoSession method to a Provider, holding the component and
   * asking it again on every get.
   */
  private static class com_velvovik_jiakao_injector_components_ApplicationComponent_getDaoSession implements Provider<DaoSession> {
    private final ApplicationComponent applicationComponent;

    com_velvovik_jiakao_injector_components_ApplicationComponent_getDaoSession(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public DaoSession get() {
      // A null from the parent becomes a NullPointerException with this message instead of
      // reaching the presenter.
      return Preconditions.checkNotNull(
          applicationComponent.getDaoSession(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter for the parent's getRxBus method, with the same null check on each get.
   */
  private static class com_velvovik_jiakao_injector_components_ApplicationComponent_getRxBus implements Provider<RxBus> {
    private final ApplicationComponent applicationComponent;

    com_velvovik_jiakao_injector_components_ApplicationComponent_getRxBus(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public RxBus get() {
      return Preconditions.checkNotNull(
          applicationComponent.getRxBus(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
